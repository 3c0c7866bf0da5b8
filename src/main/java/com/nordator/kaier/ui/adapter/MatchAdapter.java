/*
 * Renders news or match entries with a title image, title and announcement time. The type passed
 * in is kept for the binding step, and the image is loaded through the project's Glide request
 * helper.
 */
package com.nordator.kaier.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.NewsBean;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class MatchAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {
    int type = 1;

    public MatchAdapter(int layoutResId, @Nullable List<NewsBean.RecordsBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.RecordsBean item) {
        if (type == 1) {
            helper.setGone(R.id.tv_order_match, false);
        } else {
            helper.setGone(R.id.tv_order_match, false);
        }
        ImageView img = helper.getView(R.id.iv_img);
        String titleImg = item.getTitleImg();
        // A missing image URL is still sent through load with a null model instead of being
        // skipped. Glide's into then replaces any earlier request on this reused ImageView, so the
        // previous row's picture is not left in place.
        if (titleImg != null) {
            GlideUtils.getRequest().load(titleImg).into(img);
        } else {
            GlideUtils.getRequest().load((String) null).into(img);
        }

        helper.setText(R.id.tv_title, item.getTitle());
        // The announcement time is converted to display text by KaierUtils.convertTime.
        helper.setText(R.id.tv_time, KaierUtils.convertTime(item.getAnnounce_time()));
    }
}
