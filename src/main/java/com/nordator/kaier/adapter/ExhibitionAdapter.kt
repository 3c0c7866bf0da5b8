/*
 * Binds each exhibition's image, name and maxScore into one list row, loading the image with
 * GlideUtil and skipping null items.
 */
package com.nordator.kaier.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ExhibitionData
import com.nordator.kaier.util.GlideUtil

class ExhibitionAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_exhition) : BaseQuickAdapter<ExhibitionData, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: ExhibitionData?) {
        item?.run {
            // The image is loaded from the imgs field as a URL into imgeView.
            GlideUtil.loadUrl(mContext, this.imgs, helper.getView<ImageView>(R.id.imgeView))
            helper.setText(R.id.titleView, this.name)
            helper.setText(R.id.subTitle, this.maxScore)
        }
    }
}
