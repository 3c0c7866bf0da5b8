/*
 * Displays one row per user with the Chinese name, phone, sex name, native place, email and status
 * name, each copied straight into its text view with no click targets.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.UserInfo;

import java.util.List;

public class ProxyDoAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public ProxyDoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.setText(R.id.tv_name, item.getChineseName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_sex, item.getSexName());
        helper.setText(R.id.tv_place, item.getNativePlace());
        helper.setText(R.id.tv_mail, item.getEmail());
        helper.setText(R.id.tv_status, item.getStatusName());
    }
}
