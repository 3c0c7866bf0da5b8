/*
 * Declares an adapter for BookListBean rows whose convert binds nothing, so each row shows only
 * its layout's static content.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.bean.BookListBean;

import java.util.List;

public class BookAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {

    public BookAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {

    }
}
