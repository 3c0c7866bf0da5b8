/*
 * Shows each Integer item as an image, loaded through the request returned by
 * GlideUtils.getRequest into the row's image view.
 */
package com.nordator.kaier.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.util.GlideUtils;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public BannerAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView view = helper.getView(R.id.iv_img);
        // Passing an Integer to Glide's load treats it as a drawable resource id.
        GlideUtils.getRequest().load(item).into(view);
    }
}
