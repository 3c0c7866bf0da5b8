package com.nordator.kaier.widget.addImg;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.util.GlideUtils;

import java.util.List;

/** Read-only image grid: each item's picture (local uri first, else its url) in iv_img. */
public class ImgShowAdapter extends BaseQuickAdapter<ImageVo, BaseViewHolder> {
    public ImgShowAdapter(int layoutResId, List<ImageVo> data) {
        super(layoutResId, data);
    }

    /** An item for the image at [url]. */
    public ImageVo convert2Vo(String url) {
        ImageVo vo = new ImageVo();
        vo.setUrl(url);
        return vo;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageVo item) {
        ImageView image = helper.getView(R.id.iv_img);
        GlideUtils.getRequest().load(item.getUri() != null ? item.getUri() : item.getUrl()).into(image);
    }
}
