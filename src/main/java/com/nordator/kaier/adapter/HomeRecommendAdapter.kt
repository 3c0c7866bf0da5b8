/*
 * Fills item_home_recommend rows with recommendation items. The base adapter's convert runs first.
 * Then GlideUtil loads the item's coverImage into the row's iv_img view, using the row view's
 * context.
 */
package com.nordator.kaier.adapter

import android.widget.ImageView
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.RecommendBean
import com.nordator.kaier.util.GlideUtil

class HomeRecommendAdapter(layoutResId: Int) : BaseBindAdapter<RecommendBean>(layoutResId, BR.homeRecommend) {
    constructor() : this(R.layout.item_home_recommend)

    override fun convert(helper: BindViewHolder, item: RecommendBean) {
        super.convert(helper, item)
        val iconView = helper.getView<ImageView>(R.id.iv_img)
        GlideUtil.loadUrl(helper.itemView.context,item.coverImage,iconView)
    }

}
