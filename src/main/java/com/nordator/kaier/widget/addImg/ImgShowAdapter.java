/*
 * Grid adapter that loads each ImageVo into iv_img through the app's Glide request. Items built
 * with convert2Vo carry only an address.
 */
package com.nordator.kaier.widget.addImg;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.util.GlideUtils;

import java.util.List;

/** Read-only image grid: each item's image (local uri first, else url) in iv_img. */
public class ImgShowAdapter extends BaseQuickAdapter<ImageVo, BaseViewHolder> {
    public ImgShowAdapter(int layoutResId, List<ImageVo> data) {
        super(layoutResId, data);
    }

    /** An item for an image address. */
    public ImageVo convert2Vo(String url) {
        // Only the url is set; a uri, if the adapter reads one, would be ignored.
        ImageVo vo = new ImageVo();
        vo.setUrl(url);
        return vo;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageVo item) {
        ImageView image = helper.getView(R.id.iv_img);
        // A local uri is preferred; when it is null the remote url is loaded instead.
        if (item.getUri() != null) GlideUtils.getRequest().load(item.getUri()).into(image);
        else GlideUtils.getRequest().load(item.getUrl()).into(image);
    }
}
