/*
 * Fills each elite list row with a name, a control status label and a deadline line. The label is
 * coloured and the deadline shown or hidden according to the numeric control status.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.EliteBean;

import java.util.List;

/**
 * 精英列表
 */
public class EliteAdapter extends BaseQuickAdapter<EliteBean, BaseViewHolder> {

    public EliteAdapter(int layoutResId, @Nullable List<EliteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EliteBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_type, item.getControlStatusName());
        // The deadline is formatted into the text on every bind, even for rows where the next line
        // hides it.
        helper.setText(R.id.tv_end_time, String.format("截止时间：%s", item.getControlDate()));
        // BaseViewHolder.setGone takes a visible flag, so the deadline shows only when control
        // status is 2 and is hidden for every other status.
        helper.setGone(R.id.tv_end_time, item.getControlStatus() == 2);
        // Statuses 1, 2 and 3 map to blue, red and orange. Any other value sets no colour, so a
        // recycled row keeps the colour it last had.
        switch (item.getControlStatus()) {
            case 1:
                helper.setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.txt_blue));
                break;
            case 2:
                helper.setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.red));
                break;
            case 3:
                helper.setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.ok_orange));
                break;
        }
    }
}
