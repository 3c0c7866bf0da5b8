/*
 * Binds designation entries with a name, a control status label colored by status code, and a
 * deadline line whose visibility follows whether the status is 2.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.SpecifyBean;

import java.util.List;

public class SpecifyAdapter extends BaseQuickAdapter<SpecifyBean, BaseViewHolder> {

    public SpecifyAdapter(int layoutResId, @Nullable List<SpecifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecifyBean item) {

        // String.format renders a null control date as the text "null" after the deadline label.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_type, item.getControlStatusName())
                .setText(R.id.tv_end_time, String.format("截止时间：%s", item.getControlDate()))
                .setGone(R.id.tv_end_time, item.getControlStatus() == 2);

        // Codes 1, 2 and 3 map to blue, red and orange; any other code sets no color, so the label
        // keeps whatever color the recycled view last had.
        switch (item.getControlStatus()) {
            case 1:
                holder.setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.txt_blue));
                break;
            case 2:
                holder.setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.red));
                break;
            case 3:
                holder.setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.ok_orange));
                break;
        }
    }
}
