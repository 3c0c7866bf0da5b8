/*
 * Renders one news row with an optional cover image, the title, the converted announce time, the
 * source and the page view count. The image view is hidden when the record has no image URL.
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

public class NewsInfoAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {

    public NewsInfoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.RecordsBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        if (TextUtils.isEmpty(item.getTitleImg())) {
            // TextUtils.isEmpty treats both null and "" as empty, so both cases hide the image.
            img.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled holder may have been hidden for
            // an earlier item.
            img.setVisibility(View.VISIBLE);
            GlideUtils.getRequest().load(item.getTitleImg()).into(img);
        }

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, KaierUtils.convertTime(item.getAnnounce_time()));
        helper.setText(R.id.tv_from, item.getSources());
        // The page view is followed by the text "reads", so 120 is shown as "120阅读量".
        helper.setText(R.id.tv_comment, String.format("%s阅读量", item.getPageView()));
    }
}
