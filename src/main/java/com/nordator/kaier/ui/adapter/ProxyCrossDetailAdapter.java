/*
 * Shows a contact row for each booking with the pay contact's name and phone number, plus a view
 * button that reports taps through the child click listener.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MineBookBean;

import java.util.List;

public class ProxyCrossDetailAdapter extends BaseQuickAdapter<MineBookBean, BaseViewHolder> {

    public ProxyCrossDetailAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBookBean item) {
        helper.setText(R.id.tv_name,item.getPayPigeonContact());
        helper.setText(R.id.tv_phone,item.getPayPigeonPhone());
        helper.addOnClickListener(R.id.tv_see);
    }
}
