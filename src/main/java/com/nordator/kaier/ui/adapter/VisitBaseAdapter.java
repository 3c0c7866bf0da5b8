/*
 * Lists visit bases with an icon, loaded through Glide from a resource picked by the base name,
 * along with the name, an end time and a status label. The label's text, background and colour are
 * set on every bind because rows are recycled. The layout's original text colours are cached on
 * the view as a tag, so they can be restored when a row falls back to the plain status name.
 */
package com.nordator.kaier.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.VisitBaseBean;
import com.nordator.kaier.bean.enums.VisitStatus;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class VisitBaseAdapter extends BaseQuickAdapter<VisitBaseBean, BaseViewHolder> {

    public VisitBaseAdapter(int layoutResId, @Nullable List<VisitBaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitBaseBean item) {
        ImageView iv = helper.getView(R.id.iv_icon);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // The cache is filled on this view's first bind, before any colour is set, so the tag
        // holds the layout's colours. The view id is used as the tag key.
        if (tvStatus.getTag(R.id.tv_status) == null) {
            tvStatus.setTag(R.id.tv_status, tvStatus.getTextColors());
        }
        GlideUtils.getRequest().load(KaierUtils.getBaseIconByName(item.getName())).into(iv);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_end_time, String.format("截止时间：%s", item.getControlDate()));
        // The end time is visible only when controlStatus is 2.
        helper.setGone(R.id.tv_end_time, item.getControlStatus() == 2);
        // Only controlStatus 2 shows a per-visit status. Otherwise the controlStatusName text is
        // shown with no background and the layout's original text colour.
        if (item.getControlStatus() == 2) {
            // Sets the text from the status type. Case 2 below overwrites it.
            helper.setText(R.id.tv_status, VisitStatus.getNameByType(item.getStatus()));
            // Each case resets the background as well as the colour, because a recycled row may
            // still carry the case-2 drawable. An unlisted status keeps the previous row's colour.
            switch (item.getStatus()) {
                case 1:
                    helper.setBackgroundColor(R.id.tv_status, Color.TRANSPARENT);
                    helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.ok_orange));
                    break;
                case 2:
                    // Only status 2 gets a drawable background, with fixed text and white text
                    // colour.
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_auction_over);
                    helper.setText(R.id.tv_status, "预约");
                    helper.setTextColor(R.id.tv_status, Color.WHITE);
                    break;
                case 3:
                    helper.setBackgroundColor(R.id.tv_status, Color.TRANSPARENT);
                    helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.ok_orange));
                    break;
                case 4:
                    helper.setBackgroundColor(R.id.tv_status, Color.TRANSPARENT);
                    helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.ok_green));
                    break;
                case 5:
                    helper.setBackgroundColor(R.id.tv_status, Color.TRANSPARENT);
                    helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.ok_green));
                    break;
                case 6:
                    helper.setBackgroundColor(R.id.tv_status, Color.TRANSPARENT);
                    helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.ok_orange));
                    break;
                case 7:
                    helper.setBackgroundColor(R.id.tv_status, Color.TRANSPARENT);
                    helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.ok_green));
                    break;
                default:
                    break;
            }
        } else {
            helper.setText(R.id.tv_status, item.getControlStatusName());
            helper.setBackgroundColor(R.id.tv_status, Color.TRANSPARENT);
            // Restores the cached colour list, which undoes any colour a status case set on an
            // earlier binding.
            tvStatus.setTextColor((ColorStateList) tvStatus.getTag(R.id.tv_status));
        }
    }
}
