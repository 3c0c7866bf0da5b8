/*
 * Shows team group labels as a single-choice strip: the row at choosePosition is drawn red with
 * white text, every other row transparent with black text.
 */
package com.nordator.kaier.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;

import java.util.List;

public class TeamGroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any choice is made.
     */
    int choosePosition = 0;

    public TeamGroupAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        holder.setText(R.id.tv_name, String.format("团体分组%s", item));
        if (choosePosition == holder.getLayoutPosition()) {
            holder.setBackgroundColor(R.id.tv_name, ColorUtils.string2Int("#F56C6C"));
            holder.setTextColor(R.id.tv_name, Color.WHITE);
        } else {
            holder.setBackgroundColor(R.id.tv_name, Color.TRANSPARENT);
            holder.setTextColor(R.id.tv_name, Color.BLACK);
        }
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    /**
     * Only the index is stored; rows must be refreshed, for instance with notifyDataSetChanged,
     * before the highlight moves.
     */
    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
    }
}
