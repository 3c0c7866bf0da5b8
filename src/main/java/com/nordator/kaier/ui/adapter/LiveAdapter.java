/*
 * Binds live-room entries to rows, picking a type label and icon background from the room's
 * live-type string, then loading its cover image and showing its title.
 */
package com.nordator.kaier.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.otherlive.data.model.KaierLiveRoom;
import com.nordator.kaier.util.GlideUtils;

import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<KaierLiveRoom, BaseViewHolder> {

    public LiveAdapter(int layoutResId, List<KaierLiveRoom> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final KaierLiveRoom item) {

        ImageView ivType=helper.getView(R.id.iv_type);
        // The live type is matched as the strings 0, 1 and 2. Any other value sets neither label
        // nor background, so a recycled row keeps what it showed before.
        if("0".equals(item.getLiveType())){
            helper.setText(R.id.tv_type,"拍卖直播");
            ivType.setBackgroundResource(R.drawable.shape_sell_live);
        }
        if("2".equals(item.getLiveType())){
            helper.setText(R.id.tv_type,"日常直播");
            ivType.setBackgroundResource(R.drawable.shape_normal_live);
        }
        if("1".equals(item.getLiveType())){
            helper.setText(R.id.tv_type,"赛事直播");
            ivType.setBackgroundResource(R.drawable.shape_game_live);
        }
        ImageView ivPhoto=helper.getView(R.id.iv_photo);
        // No error drawable is set here, unlike the other adapters that load images.
        GlideUtils.getRequest().load(item.getLiveImg()).into(ivPhoto);
        helper.setText(R.id.tv_title,item.getLiveTitle());
    }
}
