/*
 * Renders one row per news record with a title image loaded through Glide, the title, the announce
 * time converted by KaierUtils.convertTime, and a colored status label. The status label has fixed
 * texts for the values 1, 2 and 3.
 */
package com.nordator.kaier.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.NewsBean;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class NewMatchAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {

    /**
     * Defaults to 1, and the constructor overwrites it with the value it is given.
     */
    int type = 1;

    public NewMatchAdapter(int layoutResId, List data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.RecordsBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        String url = item.getTitleImg();
        // A null title image loads a null model, which clears the view; an empty string still loads.
        if (url != null) {
            GlideUtils.getRequest().load(url).into(img);
        } else {
            GlideUtils.getRequest().load((String) null).into(img);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, KaierUtils.convertTime(item.getAnnounce_time()));
        // 1 shows gray "starting soon", 2 shows orange "in progress", 3 shows gray "ended"; any
        // other value leaves the label's text and color from the last item this holder showed.
        switch (item.getStatus()) {
            case 1:
                //即将开始
                helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.flexible_text_gray));
                helper.setText(R.id.tv_status, "即将开始");
                break;
            case 2:
                //进行中
                helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.ok_orange));
                helper.setText(R.id.tv_status, "进行中");
                break;
            case 3:
                //已结束
                helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.flexible_text_gray));
                helper.setText(R.id.tv_status, "已结束");
                break;
        }
    }
}
