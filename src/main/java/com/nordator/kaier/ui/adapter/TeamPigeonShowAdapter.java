/*
 * Lists pigeon records read-only, with alternating row backgrounds, a 1-based row number, and the
 * ring number, colour and status text.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamPigeonShowAdapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {

    Map<Integer, Boolean> check = new HashMap<>();

    public TeamPigeonShowAdapter(int layoutResId, @Nullable List<PigeonBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_bg, ColorUtils.string2Int("#F7F9FF"));
        } else {
            helper.setBackgroundColor(R.id.ll_bg, ColorUtils.string2Int("#FFFFFF"));
        }
        // The position is incremented before the empty string is concatenated, so position 0 shows
        // "1" and not "01".
        helper.setText(R.id.tv_no, helper.getLayoutPosition() + 1 + "");
        helper.setText(R.id.tv_code, item.getRingNum());
        helper.setText(R.id.tv_color, item.getColorName());
        helper.setText(R.id.tv_status, item.getStatusName());
    }
}
