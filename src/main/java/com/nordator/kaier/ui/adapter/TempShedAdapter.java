/*
 * Lists sheds with their name and nickname and hides the count block. The action button is
 * relabelled with fixed text and registered as a child click, which the adapter's child-click
 * listener receives.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.BookBaseShedVo;

import java.util.List;

public class TempShedAdapter extends BaseQuickAdapter<BookBaseShedVo, BaseViewHolder> {

    public TempShedAdapter(int layoutResId, @Nullable List<BookBaseShedVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBaseShedVo item) {
        helper.setText(R.id.tv_name, item.getShedName());
        helper.setText(R.id.tv_user_name, item.getNickName());
        // With this holder's setGone, false hides the view.
        helper.setGone(R.id.ll_num, false);
        // Registered so the host's item-child click listener receives taps on the button.
        helper.addOnClickListener(R.id.btn_see);
        helper.setText(R.id.btn_see, "临时入棚");
    }
}
