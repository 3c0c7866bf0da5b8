/*
 * Renders one pending EnterShedPhoto row with its upload time and two thumbnails. It registers
 * ivDel, delete and moreLayout as child-click targets for the hosting screen. Unlike the
 * rejected-state row, it skips the image load when a list is null or empty.
 */
package com.nordator.kaier.adapter.entershed

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.EnterShedPhoto
import com.nordator.kaier.util.GlideUtil

class WaitStateAdapter(layoutId: Int = R.layout.item_enter_shed_wait) :
    BaseQuickAdapter<EnterShedPhoto, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: EnterShedPhoto?) {
        item?.apply {
            helper.setText(R.id.timeTv, item.uploadTime)
            val img1 = helper.getView<ImageView>(R.id.image1)
            val img2 = helper.getView<ImageView>(R.id.image2)
            // Both images are cleared first because rows are recycled. Without this, an item with
            // no images would still show the previous item's pictures.
            img1.setImageDrawable(null)
            img2.setImageDrawable(null)
            // Each image loads only when its list has an entry; otherwise the view stays empty.
            if (item.recListImgs.isNullOrEmpty().not()) {
                GlideUtil.loadUrl(
                    mContext,
                    item.recListImgs[0] as String,
                    img1,
                    R.color.gray_F5F7F5
                )
            }
            if (item.enterShedImgs.isNullOrEmpty().not()) {
                GlideUtil.loadUrl(
                    mContext,
                    item.enterShedImgs[0] as String,
                    img2,
                    R.color.gray_F5F7F5
                )
            }

            // Three views are registered here, and the screen's child-click listener tells them
            // apart by view id.
            helper.addOnClickListener(R.id.ivDel)
            helper.addOnClickListener(R.id.delete)
            helper.addOnClickListener(R.id.moreLayout)
        }
    }
}
