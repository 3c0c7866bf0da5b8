/*
 * Lists refundable games, each row showing a name and a check box read from item.checked. No
 * listener is set on the box here, so a selection shows only once item.checked changes and the row
 * is rebound.
 */
package com.nordator.kaier.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.RefundGameResponse

class RefundMatchAdapter(layoutRes: Int = R.layout.item_refund_match_layout) : BaseQuickAdapter<RefundGameResponse, BaseViewHolder>(layoutRes) {
    override fun convert(helper: BaseViewHolder, item: RefundGameResponse?) {
        item?.run {
            helper.setText(R.id.tv_card_host, item.gameName)
            helper.getView<CheckBox>(R.id.checkBox).isChecked = item.checked
        }
    }

}
