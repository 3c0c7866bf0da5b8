/*
 * Lists pigeons to pick for a group, each row showing ring number, colour and a check box set from
 * item.checked. No listener is attached to the box here, so a selection shows only after
 * item.checked changes and the row rebinds.
 */
package com.nordator.kaier.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AvailablePigeons

class SelectGroupPigeonAdapter(layoutRes: Int = R.layout.item_ring_select) : BaseQuickAdapter<AvailablePigeons, BaseViewHolder>(layoutRes) {
    override fun convert(helper: BaseViewHolder, item: AvailablePigeons?) {
        item?.run {
            helper?.setText(R.id.tv_ring, item.ringNum)
                    ?.setText(R.id.tv_color, item.color)
            helper.getView<CheckBox>(R.id.checkBox).isChecked = item.checked
        }
    }

}
