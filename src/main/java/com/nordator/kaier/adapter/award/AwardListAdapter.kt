/*
 * Binds each AwardData to an award row: a cover image loaded from coverImage, a rank label, and
 * the member name, ring number, colour and area as text.
 */
package com.nordator.kaier.adapter.award

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AwardData
import com.nordator.kaier.util.GlideUtil

class AwardListAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_award) :
        BaseQuickAdapter<AwardData, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: AwardData?) {
        // A null item leaves the row unbound.
        item?.let {
            GlideUtil.loadUrl(mContext, item.coverImage,holder.getView<ImageView>(R.id.imgeView))
            // The rank sits between fixed characters, so rank 3 displays as 第3名.
            holder.setText(R.id.rankName,"第"+it.rank+"名")
            holder.setText(R.id.menberName,"${it.memberName}")
            holder.setText(R.id.ringNumTv,"${it.ringNum}")
            holder.setText(R.id.colorTv,"${it.color}")
            holder.setText(R.id.areaTv,"${it.area}")
        }
    }
}
