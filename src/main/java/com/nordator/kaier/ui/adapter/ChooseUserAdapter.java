/*
 * Lists users to choose from, each with name, phone and address name. The adapter keeps no
 * selection state itself.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.UserInfo;

import java.util.List;

public class ChooseUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public ChooseUserAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.setText(R.id.tv_name, item.getChineseName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_address, item.getAddressName());
    }
}
