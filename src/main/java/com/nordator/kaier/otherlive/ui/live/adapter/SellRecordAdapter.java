/*
 * Lists the bids on an auction, treating the first entry as the leading bid and every later entry
 * as outbid. The caller must order the list with the top bid at index 0. Each holder records the
 * price view's original color and paint flags once, so binding can switch between the leading and
 * outbid styles on a recycled view.
 */
package com.nordator.kaier.otherlive.ui.live.adapter;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nordator.kaier.R;
import com.nordator.kaier.otherlive.data.model.SellRecordBean;
import com.nordator.kaier.otherlive.ui.base.EaseBaseRecyclerViewAdapter;
import com.nordator.kaier.util.GlideUtils;

public class SellRecordAdapter extends EaseBaseRecyclerViewAdapter<SellRecordBean> {
    private int selectedPosition = -1;


    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.em_item_sell_record_list, parent, false);
        return new GiftViewHolder(itemView);
    }

    private class GiftViewHolder extends ViewHolder<SellRecordBean> {
        private ImageView ivImage;
        private TextView mName, mPrice, mStatus;
        /**
         * Price text colors and paint flags captured in initView before any binding changes them;
         * restoring them is the only way back from the gray, struck-through outbid style.
         */
        private ColorStateList defaultPriceColors;
        private int defaultPriceFlags;

        public GiftViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            mStatus = findViewById(R.id.iv_status);
            mName = findViewById(R.id.tv_name);
            mPrice = findViewById(R.id.tv_price);
            defaultPriceColors = mPrice.getTextColors();
            defaultPriceFlags = mPrice.getPaintFlags();
            ivImage = findViewById(R.id.iv_image);
        }

        @Override
        public void setData(SellRecordBean item, int position) {
            mName.setText(item.getPayerName());
            mPrice.setText(String.valueOf(item.getAmount()));
            GlideUtils.circleImg(ivImage, "");
            // Any position other than 0 is outbid. For example, with three bids rows 1 and 2 show
            // "出局" and a gray struck-through price, and row 0 shows "领先".
            if (position != 0) {
                mStatus.setBackgroundResource(R.drawable.shape_auction_over_gray);
                mStatus.setText("出局");
                mPrice.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.auction_gray));
                // setFlags replaces the whole flag set with strike-through. The else branch
                // restores the captured flags, so a view reused at position 0 loses the line
                // again.
                mPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mStatus.setBackgroundResource(R.drawable.shape_auction_normal);
                mStatus.setText("领先");
                mPrice.setTextColor(defaultPriceColors);
                mPrice.getPaint().setFlags(defaultPriceFlags);
            }
        }
    }

}
