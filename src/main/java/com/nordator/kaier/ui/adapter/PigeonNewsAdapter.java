/*
 * Builds one sentence per pigeon news record from string resources and shows it beside the
 * creation time.
 */
package com.nordator.kaier.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonNewsBean;

import java.util.List;

public class PigeonNewsAdapter extends BaseQuickAdapter<PigeonNewsBean.RecordsBean, BaseViewHolder> {

    public PigeonNewsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonNewsBean.RecordsBean item) {
        // The title format is filled with the ring number, game name and rank. If the rank bonus
        // is null or empty a full stop "。" is appended; otherwise the award format, filled with
        // the bonus, is appended.
        helper.setText(R.id.tv_title, String.format(mContext.getString(R.string.string_pigeon_news_title), item.getPigeonRingNum(), item.getGameName(), item.getRank()) + (TextUtils.isEmpty(item.getRankBonus()) ? "。" : String.format(mContext.getString(R.string.string_pigeon_news_award), item.getRankBonus())));
        helper.setText(R.id.tv_time, item.getCreatedTime());
    }
}
