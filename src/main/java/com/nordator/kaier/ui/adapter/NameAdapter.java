/*
 * Shows one row per entry of a name list, putting the shed name in tv_type and the nickname in
 * tv_user.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.BookListBean;

import java.util.List;

public class NameAdapter extends BaseQuickAdapter<BookListBean.NameList, BaseViewHolder> {

    public NameAdapter(int layoutResId, List<BookListBean.NameList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean.NameList item) {
        helper.setText(R.id.tv_type, item.getShedName());
        helper.setText(R.id.tv_user, item.getNickName());
    }
}
