/*
 * Binds each EntranceResponse in the list to one row of item_entrance_photo. The photo URL is
 * loaded into the image view through GlideUtil, and the ring number, color and name fill three
 * text views.
 */
package com.nordator.kaier.adapter.entershed

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.EntranceResponse
import com.nordator.kaier.util.GlideUtil

class EntrancePhotoListAdapter(layoutId: Int = R.layout.item_entrance_photo) :
    BaseQuickAdapter<EntranceResponse, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: EntranceResponse?) {
        // A null item skips every step, so the recycled row keeps whatever it showed before.
        item?.apply {
            GlideUtil.loadUrl(mContext,url,helper.getView<ImageView>(R.id.imgeView))
            helper.setText(R.id.ringNum,ringNum)
            helper.setText(R.id.color,color)
            helper.setText(R.id.des,name)
        }
    }
}
