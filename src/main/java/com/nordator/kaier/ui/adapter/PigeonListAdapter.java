/*
 * Binds each name-list entry to a row showing its nickname and shed name.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.BookListBean;

import java.util.List;

public class PigeonListAdapter extends BaseQuickAdapter<BookListBean.NameList, BaseViewHolder> {

    public PigeonListAdapter(int layoutResId, List<BookListBean.NameList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BookListBean.NameList item) {
        helper.setText(R.id.tv_name,item.getNickName());
        helper.setText(R.id.tv_shed_name,item.getShedName());
        // The count label is the same fixed zero value for every row and does not read from the
        // item.
        helper.setText(R.id.tv_num,"0羽");
    }



}
