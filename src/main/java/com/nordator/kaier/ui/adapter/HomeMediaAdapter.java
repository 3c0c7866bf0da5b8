/*
 * Binds news records to list rows, showing each record's title, its announce time as formatted by
 * KaierUtils.convertTime, and a Glide-loaded title image that is hidden when the record has no
 * image URL.
 */
package com.nordator.kaier.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.NewsBean;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class HomeMediaAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {

    /**
     * The row layout must contain iv_img, tv_title and tv_time, because convert looks each one up
     * on every bind.
     */
    public HomeMediaAdapter(int layoutResId, List<NewsBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.RecordsBean item) {
        ImageView ivImage = helper.getView(R.id.iv_img);
        // TextUtils.isEmpty treats null and an empty string alike, so either one collapses the
        // image with GONE instead of leaving blank space.
        if (TextUtils.isEmpty(item.getTitle_img())) {
            ivImage.setVisibility(View.GONE);
        } else {
            // Recycled holders may have been hidden for an item without an image
            ivImage.setVisibility(View.VISIBLE);
            GlideUtils.getRequest().load(item.getTitle_img()).into(ivImage);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, KaierUtils.convertTime(item.getAnnounce_time()));
    }
}
