/*
 * Binds ImageVo items into a picked-image list whose last entry is always treated as an "add
 * image" slot. Every other row shows a delete button wired as a child click and loads a local Uri
 * when present, otherwise the remote url. The last row shows the add icon and no delete button.
 */
package com.nordator.kaier.widget.addImg;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.util.GlideUtils;

import java.util.List;

public class ImgAddOneAdapter extends BaseQuickAdapter<ImageVo, BaseViewHolder> {
    public ImgAddOneAdapter(int layoutResId, List<ImageVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageVo item) {

        ImageView iv_img =helper.getView(R.id.iv_img);
        // Visibility is reset on every bind because view holders are recycled, and an earlier bind
        // may have hidden this view.
        iv_img.setVisibility(View.VISIBLE);
        // The last item is the "add image" button
        if (helper.getBindingAdapterPosition()!=getData().size()-1){
            helper.setVisible(R.id.iv_delete,true);
            // Routes delete taps to the adapter's item-child-click listener.
            helper.addOnClickListener(R.id.iv_delete);
            // A local Uri takes precedence over the url.
            if (item.getUri()!=null){
                GlideUtils.getRequest().load(item.getUri()).into(iv_img);
            }else {
                GlideUtils.getRequest().load(item.getUrl()).into(iv_img);
            }

        }else {
            // With exactly two entries, such as one picked image plus the add slot, the add slot's
            // image is hidden.
            if (getData().size()==2)
                iv_img.setVisibility(View.GONE);
            helper.setVisible(R.id.iv_delete,false);
            GlideUtils.getRequest().load(R.mipmap.img_add).fitCenter().into(iv_img);
        }
    }
}
