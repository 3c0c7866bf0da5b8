/*
 * Binds each driver booking record to a row with the user's Chinese name and phone number. It also
 * registers the see button so that taps on it reach the host's item-child click listener, not the
 * row click.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MineBookBean;

import java.util.List;

/**
 * 司机的预约详情列表
 */
public class DriverBookDetailAdapter extends BaseQuickAdapter<MineBookBean, BaseViewHolder> {

    public DriverBookDetailAdapter(int layoutResId, @Nullable List<MineBookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBookBean item) {
        helper.setText(R.id.tv_name, item.getUserChineseName());
        helper.setText(R.id.tv_phone, item.getSysUserPhone());
        // Only tv_see is registered, so tv_see is the one child view in the row whose taps go to
        // the item-child click listener.
        helper.addOnClickListener(R.id.tv_see);
    }
}
