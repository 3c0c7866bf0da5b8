/*
 * Shows one row per pigeon record: the first image loaded through Glide, the ring number, the
 * name, the best score and the live day count. Each row also shows a fixed green status label and
 * a modify icon whose taps go to the child click listener.
 */
package com.nordator.kaier.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class PigeonAdapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {

    public PigeonAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        List<String> imgS = item.getImgsList();
        // Only the first image is loaded; a null or empty list loads a null model, which clears the view.
        if (imgS != null && imgS.size() > 0) {
            GlideUtils.getRequest().load(imgS.get(0)).into(imageView);
        } else {
            GlideUtils.getRequest().load((String) null).into(imageView);
        }
        // Taps on iv_modify go to the adapter's child click listener rather than the item click
        // listener.
        helper.addOnClickListener(R.id.iv_modify);
        helper.setText(R.id.tv_title,item.getRingNum());
        helper.setText(R.id.tv_desc,item.getName());
        helper.setText(R.id.tv_honor,item.getMaxScore());
        helper.setText(R.id.tv_date,item.getLiveDay());
        // The status label does not come from the item: every row shows the text returned for
        // reservation status 2 in green.
        helper.setText(R.id.tv_status, KaierUtils.getReservationStatus(2));
        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.status_green_color));
    }
}
