/*
 * Shows one ring entry per row with its ring number and color, and hides the divider under the
 * last row.
 */
package com.nordator.kaier.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MyGroupBean

class MyGroupRingAdapter(layoutId: Int = R.layout.item_my_group_item) :
    BaseQuickAdapter<MyGroupBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: MyGroupBean?) {
        item?.let {
            helper.setText(R.id.tv_ring_num, item.ringNum)
            helper.setText(R.id.tv_color, item.color)
        }
        // Runs even when item is null, so the divider is still set.
        helper.let {
            // With 3 items, position 2 hides bottom_line while positions 0 and 1 show it. The else
            // branch resets views that were recycled from a last row.
            if (it.layoutPosition == data.size- 1) {
                helper.getView<View>(R.id.bottom_line).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.bottom_line).visibility = View.VISIBLE
            }
        }
    }
}
