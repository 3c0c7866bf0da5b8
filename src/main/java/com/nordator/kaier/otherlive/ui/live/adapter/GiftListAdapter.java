/*
 * Shows a grid or list of gifts with image, name and price, and highlights at most one selected
 * row. The selection is held as a single index in the adapter. setSelectedPosition updates it and
 * rebinds every row, and each bind copies the result into the gift's checked flag.
 */
package com.nordator.kaier.otherlive.ui.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nordator.kaier.R;
import com.nordator.kaier.otherlive.data.model.GiftBean;
import com.nordator.kaier.otherlive.ui.base.EaseBaseRecyclerViewAdapter;
import com.nordator.kaier.util.GlideUtils;

public class GiftListAdapter extends EaseBaseRecyclerViewAdapter<GiftBean> {
    /**
     * Index of the highlighted row; -1 matches no position, so nothing is highlighted until a
     * selection is set.
     */
    private int selectedPosition = -1;


    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.em_item_gift_list, parent, false);
        return new GiftViewHolder(itemView);
    }

    private class GiftViewHolder extends ViewHolder<GiftBean> {
        private ImageView ivGift;
        private TextView tvGiftName, tvGiftPrice;

        public GiftViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            ivGift = findViewById(R.id.iv_gift);
            tvGiftName = findViewById(R.id.tv_gift_name);
            tvGiftPrice = findViewById(R.id.tv_gift_price);
        }

        @Override
        public void setData(GiftBean item, int position) {
            GlideUtils.getRequest()
                    .load(item.getGiftImg())
                    .into(ivGift);
            tvGiftName.setText(item.getGiftName());
            // The price is shown with the "点" unit appended, for example 10 becomes "10点".
            tvGiftPrice.setText(item.getGiftPrice() + "点");
            // Both branches set the checked flag and the background, so a recycled view never
            // keeps the highlight of the row it showed before. Only rows that get bound have their
            // flag updated.
            if (selectedPosition == position) {
                item.setChecked(true);
                itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.em_gift_selected_shape));
            } else {
                item.setChecked(false);
                itemView.setBackground(null);
            }
        }
    }


    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full rebind is needed because the previously selected row must also lose its highlight
        // and checked flag, not just the new row gain them.
        notifyDataSetChanged();
    }
}
