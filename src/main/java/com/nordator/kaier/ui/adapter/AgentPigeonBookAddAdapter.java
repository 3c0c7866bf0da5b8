/*
 * Binds each GetPigeonBean to a row with the user's nickname, phone number and address data. The
 * adapter keeps no selection or click state of its own.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.GetPigeonBean;

import java.util.List;

public class AgentPigeonBookAddAdapter extends BaseQuickAdapter<GetPigeonBean, BaseViewHolder> {

    public AgentPigeonBookAddAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPigeonBean item) {
        // All three values go to setText as the bean returns them, with no empty-value handling.
        helper.setText(R.id.tv_title, item.getUserNickName());
        helper.setText(R.id.tv_phone, item.getUserPhoneNumber());
        helper.setText(R.id.tv_address, item.getAddresData());
    }
}
