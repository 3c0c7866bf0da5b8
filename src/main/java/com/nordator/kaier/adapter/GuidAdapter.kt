/*
 * Fills guide rows with launch images. The base adapter gets the row layout and binding variable,
 * and its convert runs first. Then the row's iv_img view loads either the item's local image path
 * or its url.
 */
package com.nordator.kaier.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.LaunchImagesData
import com.nordator.kaier.util.GlideUtil

class GuidAdapter(layoutResId: Int) : BaseBindAdapter<LaunchImagesData>(layoutResId, BR.launchImagesData) {

    constructor() : this(R.layout.item_guid_layout)

    override fun convert(helper: BindViewHolder, item: LaunchImagesData) {
        super.convert(helper, item)
        // Prefer the local image path, fall back to the remote url
        if (!TextUtils.isEmpty(item.imagePath)) {
            Glide.with(mContext)
                .load(item.imagePath)
                .into(helper.getView<ImageView>(R.id.iv_img))
        } else {
            // Reached when imagePath is null or empty. The url goes through GlideUtil with the
            // adapter's context instead of calling Glide directly.
            GlideUtil.loadUrl(mContext,item.url,helper.getView(R.id.iv_img))
        }
    }

}
