/*
 * Binds notice records to rows using the same live-type label and icon scheme as the live-room
 * list, plus a cover image, a start time and a title.
 */
package com.nordator.kaier.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.NoticeListBean;
import com.nordator.kaier.util.GlideUtils;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeListBean, BaseViewHolder> {

    public NoticeListAdapter(int layoutResId, List<NoticeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoticeListBean item) {

        ImageView ivType=helper.getView(R.id.iv_type);
        // Same three-way match on the type string; values outside 0, 1 and 2 leave the label and
        // background from the row's previous bind.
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
        // The cover is center-cropped to fill the view, and a failed load falls back to the
        // launcher icon.
        GlideUtils.getRequest().load(item.getNoticeImg()).error(R.mipmap.ic_launcher).centerCrop().into(ivPhoto);
        // The start time is shown exactly as the bean supplies it, with no formatting.
        helper.setText(R.id.tv_time,item.getStartTime());
        helper.setText(R.id.tv_title,item.getNoticeTitle());
    }
}
