/*
 * Shows one advertising banner per row: the base class binds the bean to the advbanner variable,
 * then the image URL is loaded into iv_img.
 */
package com.nordator.kaier.adapter

import android.widget.ImageView
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.BannerResponseBean
import com.nordator.kaier.util.GlideUtil
import com.youth.banner.util.BannerUtils

/**
 * 广告banner
 */

class AdvBannerAdapter(layoutResId: Int = R.layout.item_advbanner_layout
) : BaseBindAdapter<BannerResponseBean>(layoutResId,BR.advbanner) {


    override fun convert(helper: BindViewHolder, item: BannerResponseBean) {
       super.convert(helper, item)
        GlideUtil.loadUrl(mContext,item.image,helper.getView(R.id.iv_img))
        // The corners are rounded again on every bind, with 30f as the radius.
        BannerUtils.setBannerRound(helper.getView<ImageView>(R.id.iv_img),30f)
    }
}
