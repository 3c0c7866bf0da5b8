/*
 * Lists areas with one highlighted row, whose index is held in choosePos and starts at the first
 * row.
 */
package com.nordator.kaier.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.AreaBean;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public int choosePos = 0;

    public AreaAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public int getChoosePos() {
        return choosePos;
    }

    /**
     * Only stores the index; the highlight moves only once the adapter is notified to rebind.
     */
    public void setChoosePos(int choosePos) {
        this.choosePos = choosePos;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // highlight. The chosen row gets the two fixed colours, and other rows get the resource
        // text colour on white.
        if (helper.getAdapterPosition() == choosePos) {
            helper.setBackgroundColor(R.id.tv_area, Color.parseColor("#ffeaf3fe"));
            helper.setTextColor(R.id.tv_area, Color.parseColor("#2F89FC"));
        } else {
            helper.setTextColor(R.id.tv_area, helper.itemView.getContext().getResources().getColor(R.color.flexible_text_color));
            helper.setBackgroundColor(R.id.tv_area, Color.WHITE);
        }
        helper.setText(R.id.tv_area, item.getExtName());
    }
}
