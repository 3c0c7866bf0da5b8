/*
 * Lists racing pigeon entries by ring number and color, each with a delete control.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.BookBaseShedVo;

import java.util.List;

public class RacingPigeonAdapter extends BaseQuickAdapter<BookBaseShedVo.DataListBean, BaseViewHolder> {

    public RacingPigeonAdapter(int layoutResId, @Nullable List<BookBaseShedVo.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookBaseShedVo.DataListBean item) {

        // addOnClickListener only registers tv_delete; its taps reach the adapter's item-child
        // click listener, not the row click listener.
        holder.setText(R.id.tv_title, item.getRingNum())
                .setText(R.id.tv_color, item.getColorName())
                .addOnClickListener(R.id.tv_delete);
    }
}
