/*
 * Fills one row per booking record, showing the shed name, the document status name, the paid
 * pigeon count and the creation time, and exposes a view button as a child click target.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MineBookBean;

import java.util.List;

public class MineBookAdapter extends BaseQuickAdapter<MineBookBean, BaseViewHolder> {

    public MineBookAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBookBean item) {
        helper.setText(R.id.tv_name, item.getBaseShedName());
        helper.setText(R.id.tv_status, item.getDocumentsStatusName());
        // Appending "" turns the count into text, so setText takes the CharSequence overload
        // instead of reading the int as a string resource id.
        helper.setText(R.id.tv_num, item.getPayPigeonCount() + "");
        helper.setText(R.id.tv_type, item.getCreatedTime());
        // Taps on tv_see go to the adapter's child click listener set by the host screen, not to
        // the row's item click.
        helper.addOnClickListener(R.id.tv_see);
    }
}
