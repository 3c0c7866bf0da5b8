/*
 * Lists booked base sheds with shed name, nickname and pigeon count, and registers the see button
 * for child clicks. Unlike BaseShedAdapter, it leaves the button's text and background as the
 * layout defines them.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.BookBaseShedVo;

import java.util.List;

public class BookBaseShedAdapter extends BaseQuickAdapter<BookBaseShedVo, BaseViewHolder> {

    public BookBaseShedAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBaseShedVo item) {
        helper.setText(R.id.tv_name, item.getShedName());
        helper.setText(R.id.tv_user_name, item.getNickName());
        // A null pigeon list is shown as a count of 0.
        helper.setText(R.id.tv_num, item.getPigeonList() == null ? "0羽" : item.getPigeonList().size() + "羽");
        helper.addOnClickListener(R.id.btn_see);
    }
}
