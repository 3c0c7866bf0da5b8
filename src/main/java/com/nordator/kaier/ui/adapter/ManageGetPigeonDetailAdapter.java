/*
 * Binds each user in an admin pickup booking to a row with nickname, phone and address. The detail
 * button is registered so the host's item-child click listener can open that user's entry.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.BookDetailBean;

import java.util.List;

/**
 * 管理员后台接鸽预约详情
 */
public class ManageGetPigeonDetailAdapter extends BaseQuickAdapter<BookDetailBean.UserDataListBean, BaseViewHolder> {
    public ManageGetPigeonDetailAdapter(int layoutResId, @Nullable List<BookDetailBean.UserDataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDetailBean.UserDataListBean item) {
        helper.setText(R.id.tv_title, item.getUserNickName());
        helper.setText(R.id.tv_phone, item.getUserPhoneNumber());
        helper.setText(R.id.tv_address, item.getAddresData());
        // Only tv_detail is registered, so tv_detail is the one child view whose taps reach the
        // item-child listener.
        helper.addOnClickListener(R.id.tv_detail);
    }
}
