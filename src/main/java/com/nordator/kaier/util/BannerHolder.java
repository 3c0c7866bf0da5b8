/*
 * Binds banner records to a full-width image whose height is half the screen width. initView looks
 * up the image view and sizes it. updateUI then loads each record's getData() into it through
 * GlideUtils.getRequest(), decoding at that same 2:1 size.
 */
package com.nordator.kaier.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.BannerBean;

import flexible.xd.android_base.utils.ScreenUtils;

public class BannerHolder extends Holder<BannerBean.RecordsBean> {
    private ImageView imageView;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_banner);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // With a 1080-pixel-wide screen this gives 1080 by 540. FIT_XY stretches the image to fill
        // that box whatever its own aspect ratio.
        params.height = ScreenUtils.getScreenWidth() / 2;
        params.width = ScreenUtils.getScreenWidth();
    }

    @Override
    public void updateUI(BannerBean.RecordsBean data) {
        GlideUtils.getRequest()
                .load(data.getData())
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() / 2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
