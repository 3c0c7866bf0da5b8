package com.nordator.kaier.widget.addImg;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.util.GlideUtils;

import java.util.List;

/**
 * Upload strip: one tile per picked image (preview and delete) and, last, the "add" tile. Child clicks
 * on addLayout, iv_prevideo and iv_del go to the OnItemChildClickListener.
 */
public class ImgAddAdapter extends BaseQuickAdapter<ImageVo, BaseViewHolder> {
    public ImgAddAdapter(List<ImageVo> data) {
        super(R.layout.item_media_upload_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageVo item) {
        boolean addTile = helper.getBindingAdapterPosition() == getData().size() - 1;
        helper.setGone(R.id.addLayout, addTile)
                .setGone(R.id.preParentLayout, !addTile)
                .setGone(R.id.iv_play, false)
                .addOnClickListener(R.id.addLayout, R.id.iv_prevideo, R.id.iv_del);
        if (!addTile) {
            ImageView preview = helper.getView(R.id.iv_prevideo);
            // A local uri takes priority over the uploaded url.
            if (item.getUri() != null) GlideUtils.getRequest().load(item.getUri()).into(preview);
            else GlideUtils.getRequest().load(item.getUrl()).into(preview);
        }
    }
}
