/*
 * Fills each row of the pickup map list with the owner's nickname, phone and address. It registers
 * no click handlers, so any row taps must be handled through the base adapter's item listeners.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.GetPigeonBean;

import java.util.List;

/**
 * 接鸽地图列表
 */
public class MapListAdapter extends BaseQuickAdapter<GetPigeonBean, BaseViewHolder> {
    public MapListAdapter(int layoutResId, @Nullable List<GetPigeonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPigeonBean item) {
        helper.setText(R.id.tv_name, item.getUserNickName());
        helper.setText(R.id.tv_phone, item.getUserPhoneNumber());
        helper.setText(R.id.tv_address, item.getAddresData());
    }
}
