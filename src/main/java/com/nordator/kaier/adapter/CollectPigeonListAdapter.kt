/*
 * Binds CollectPigeon rows with member name, ring number and colour on striped cards. Even
 * positions are white and odd positions are light gray.
 */
package com.nordator.kaier.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.CollectPigeon

class CollectPigeonListAdapter constructor(layoutId: Int = R.layout.item_collect_pigeon_list) :
    BaseQuickAdapter<CollectPigeon, BaseViewHolder>(layoutId)  {
    override fun convert(helper: BaseViewHolder, item: CollectPigeon?) {
        val cardView = helper.getView<CardView>(R.id.cardView)
        // For example, position 0 gives white and position 3 gives gray. A position of -1 gives -1
        // % 2 == -1, which also falls to gray.
        if (helper.bindingAdapterPosition % 2 == 0) {
            cardView.setCardBackgroundColor(mContext.resources.getColor(R.color.white))
        } else {
            cardView.setCardBackgroundColor(mContext.resources.getColor(R.color.gray_f5))
        }
        // Runs after the card colour, so a null item still gets its stripe but no texts.
        item?.apply {
            helper.setText(R.id.tv_memberName, memberName).setText(R.id.tv_ringNum, ringNum).setText(R.id.tv_color, color)
        }

    }

}
