/*
 * Renders booking rows with pigeon quantity, creation time and a nested three-column grid of
 * NameAdapter cells built from the item's data map list.
 */
package com.nordator.kaier.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.BookListBean;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {

    /**
     * Kept from the constructor so the nested grid's layout manager can be built.
     */
    private Context mContext;

    public BookListAdapter(Context context, int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {
        helper.setText(R.id.tv_num, item.getPigeonQuantity());
        helper.setText(R.id.tv_time, KaierUtils.convertTime(item.getCreatedTime()));
        RecyclerView recyclerView = helper.getView(R.id.rv_data);
        // The layout manager and nested adapter are rebuilt on every bind, so a recycled row never
        // shows the previous item's names.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(new NameAdapter(R.layout.item_name,item.getDataMapList()));
    }
}
