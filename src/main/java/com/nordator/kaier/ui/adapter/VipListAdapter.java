/*
 * Lists members with their name, phone and season. The modify action is registered as a child
 * click and shown only when isUpdateName is true.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.VipInfoBean;

import java.util.List;

public class VipListAdapter extends BaseQuickAdapter<VipInfoBean, BaseViewHolder> {

    public VipListAdapter(int layoutResId, @Nullable List<VipInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInfoBean item) {
        helper.setText(R.id.tv_name, item.getMemberName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_title, item.getSeasonYear());
        // Taps reach the host through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_modify);
        //需要更新名字
        helper.setGone(R.id.tv_modify, item.isUpdateName());
    }
}
