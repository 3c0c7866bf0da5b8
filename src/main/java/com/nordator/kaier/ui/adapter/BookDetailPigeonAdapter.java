/*
 * Shows each child entity of a booking as a single line: the ring number and the colour name,
 * separated by two spaces.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MineBookBean;

import java.util.List;

public class BookDetailPigeonAdapter extends BaseQuickAdapter<MineBookBean.ChildEntitiesBean, BaseViewHolder> {

    public BookDetailPigeonAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBookBean.ChildEntitiesBean item) {
        // String concatenation turns a null field into the text "null".
        helper.setText(R.id.tv_ring_num, item.getRingNum() + "  " + item.getColorName());
    }
}
