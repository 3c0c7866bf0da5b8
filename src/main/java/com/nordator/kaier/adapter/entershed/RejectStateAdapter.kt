/*
 * Renders one rejected EnterShedPhoto row with its name, area and upload time, the rejection
 * reason after a fixed label, and two thumbnails, one from recListImgs and one from enterShedImgs.
 * The moreLayout view is registered as a child-click target, so the hosting screen's
 * item-child-click listener handles taps on it.
 */
package com.nordator.kaier.adapter.entershed

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.EnterShedPhoto
import com.nordator.kaier.util.GlideUtil

class RejectStateAdapter(layoutId: Int = R.layout.item_enter_shed_reject) :
    BaseQuickAdapter<EnterShedPhoto, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: EnterShedPhoto?) {
        item?.apply {
            helper.setText(R.id.title, item.name)
            helper.setText(R.id.address, item.area)
            helper.setText(R.id.timeTv, item.uploadTime)
            // The reason is joined to the label by plain string concatenation.
            helper.setText(R.id.des, "驳回原因:" + item.rejectReason)
            val img1 = helper.getView<ImageView>(R.id.image1)
            val img2 = helper.getView<ImageView>(R.id.image2)
            // Only the first entry of each image list is loaded.
            GlideUtil.loadUrl(mContext, item.recListImgs?.firstOrNull() ?: "", img1, R.color.gray_F5F7F5)
            // The second thumbnail is loaded the same way as the first. A null or empty
            // enterShedImgs gives an empty URL string, which is still passed to GlideUtil along
            // with the gray color resource.
            GlideUtil.loadUrl(
                mContext,
                item.enterShedImgs?.firstOrNull() ?: "",
                img2,
                R.color.gray_F5F7F5
            )

            helper.addOnClickListener(R.id.moreLayout)
        }
    }
}
