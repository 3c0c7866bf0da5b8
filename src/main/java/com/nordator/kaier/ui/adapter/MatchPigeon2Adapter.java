/*
 * Lists race pigeons with ring number and colour, plus the group each is assigned to and the
 * amount for that group, each as a labelled line.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonBean;

import java.util.List;

/**
 * 赛鸽分组及金额列表
 */
public class MatchPigeon2Adapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {
    public MatchPigeon2Adapter(int layoutResId, @Nullable List<PigeonBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {
        helper.setText(R.id.tv_code, item.getRingNum());
        helper.setText(R.id.tv_color, item.getColorName());
        // The values go through %s, so for group name G the text reads 分组：G, and a null name or
        // amount shows as the text null.
        helper.setText(R.id.tv_group, String.format("分组：%s", item.getSpecifyName()));
        helper.setText(R.id.tv_money, String.format("金额：%s", item.getSpecifyAmount()));
    }
}
