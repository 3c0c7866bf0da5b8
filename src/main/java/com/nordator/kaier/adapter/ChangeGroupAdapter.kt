/*
 * Lists groups by ring number, color and group number, and registers ll_group so that taps reach
 * the adapter's item-child click listener.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MyGroupBean

/**
 * 更多组别
 */

class ChangeGroupAdapter(layoutResId: Int = R.layout.item_change_group
) : BaseQuickAdapter<MyGroupBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MyGroupBean?) {
        // A null item is skipped, and the row keeps its old contents.
        item?.apply {
            helper.setText(R.id.tv_ring,this.ringNum)
            helper.setText(R.id.tv_color,this.color)
            helper.setText(R.id.tv_group_num,this.groupNo)
            helper.addOnClickListener(R.id.ll_group)
        }
    }



}
