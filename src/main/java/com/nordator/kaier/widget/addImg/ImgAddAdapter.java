package com.nordator.kaier.widget.addImg;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.util.GlideUtils;

import java.util.List;

/**
 * Upload grid: picked or uploaded images (a video shows its play mark), each with a delete button,
 * and the data list's last entry is the add tile. Taps on addLayout, iv_prevideo and iv_del go to
 * the child click listener.
 */
public class ImgAddAdapter extends BaseQuickAdapter<ImageVo, BaseViewHolder> {
    public ImgAddAdapter(List<ImageVo> data) {
        super(R.layout.item_media_upload_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageVo item) {
        boolean addTile = helper.getBindingAdapterPosition() == getData().size() - 1;
        helper.setGone(R.id.addLayout, addTile);
        helper.setGone(R.id.preParentLayout, !addTile);
        if (addTile) {
            helper.addOnClickListener(R.id.addLayout);
            return;
        }
        String url = item.getUrl();
        helper.setGone(R.id.iv_play, url != null && (url.contains("mp4") || url.contains("avi")));
        ImageView preview = helper.getView(R.id.iv_prevideo);
        GlideUtils.getRequest().load(item.getUri() != null ? item.getUri() : url).into(preview);
        helper.addOnClickListener(R.id.iv_prevideo, R.id.iv_del);
    }
}
