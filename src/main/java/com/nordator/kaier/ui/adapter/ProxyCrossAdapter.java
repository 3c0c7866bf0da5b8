/*
 * Lists proxy booking records with the user's name, a collection status label, the paid pigeon
 * count and the creation time.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MineBookBean;

import java.util.List;

public class ProxyCrossAdapter extends BaseQuickAdapter<MineBookBean, BaseViewHolder> {

    public ProxyCrossAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBookBean item) {
        helper.setText(R.id.tv_name,item.getUserChineseName());
        // A document status of 3 shows "awaiting collection" (待收鸽); any other value shows
        // "collected" (已收鸽).
        helper.setText(R.id.tv_status,item.getDocumentsStatus()==3?"待收鸽":"已收鸽");
        helper.setText(R.id.tv_num,item.getPayPigeonCount()+"");
        helper.setText(R.id.tv_type,item.getCreatedTime());
    }
}
