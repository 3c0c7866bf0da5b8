/*
 * Binds each AddMatchBean to one row, showing its name, its control-status label and its cutoff
 * date after a fixed label. The label is coloured by the numeric control status, and the cutoff
 * line is shown only for status 2.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.AddMatchBean;

import java.util.List;

public class AddAdapter extends BaseQuickAdapter<AddMatchBean, BaseViewHolder> {

    public AddAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMatchBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_type, item.getControlStatusName());
        helper.setText(R.id.tv_end_time, String.format("截止时间：%s", item.getControlDate()));
        // In this library's BaseViewHolder the boolean means visible, so true shows the view and
        // false sets it to GONE.
        helper.setGone(R.id.tv_end_time, item.getControlStatus() == 2);
        // Statuses 1, 2 and 3 each pick a colour. Any other value sets no colour, so the label
        // keeps whatever colour its recycled view last had.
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
            default:
                break;
        }
    }
}
