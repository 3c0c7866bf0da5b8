/*
 * Renders a list of filter labels and highlights one row, the one at choosePos, with a pale blue
 * background and blue text. Every other row gets the theme's flexible text colour on white.
 */
package com.nordator.kaier.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int getChoosePos() {
        return choosePos;
    }

    /**
     * Only stores the index and sends no notify, so rows change their highlight only when they are
     * next bound.
     */
    public void setChoosePos(int choosePos) {
        this.choosePos = choosePos;
    }

    /**
     * Defaults to 0, so the first row starts highlighted. An index outside the list highlights
     * nothing.
     */
    public int choosePos = 0;

    public FilterAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The highlight is decided by adapter position, so it follows the index and not the label
        // string.
        if (helper.getAdapterPosition() == choosePos) {
            helper.setBackgroundColor(R.id.tv_name, Color.parseColor("#ffeaf3fe"));
            helper.setTextColor(R.id.tv_name, Color.parseColor("#2F89FC"));
        } else {
            helper.setTextColor(R.id.tv_name, helper.itemView.getContext().getResources().getColor(R.color.flexible_text_color));
            helper.setBackgroundColor(R.id.tv_name, Color.WHITE);
        }
        helper.setText(R.id.tv_name, item);
    }
}
