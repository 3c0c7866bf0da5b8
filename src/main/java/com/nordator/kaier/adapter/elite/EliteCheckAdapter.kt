/*
 * Renders review records in a shared check-list row with title, amount, submit time and a status
 * label. The numeric status picks both the label's text and its colour from string and colour
 * resources.
 */
package com.nordator.kaier.adapter.elite

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.EliteCheckBean
import com.nordator.kaier.util.ResourceUtil

class EliteCheckAdapter constructor(layoutId: Int = R.layout.item_common_check_list) :
    BaseQuickAdapter<EliteCheckBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: EliteCheckBean?) {
        item?.let {
            helper.setText(R.id.tv_title, it.gameClassicName)
            // toString gives the raw amount with no number or currency formatting.
            helper.setText(R.id.tv_price, it.amount.toString())
            // 1 waiting, 2 passed, 3 rejected
            when (it.status) {
                1 -> {
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.orange_FFBA69))
                    helper.setText(
                        R.id.tv_status,
                        ResourceUtil.getString(R.string.string_state_waiting)
                    )
                }
                2 -> {
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.blue_btn))
                    helper.setText(R.id.tv_status, ResourceUtil.getString(R.string.string_state_pass))
                }
                3 -> {
                    helper.setText(
                        R.id.tv_status,
                        ResourceUtil.getString(R.string.string_state_reject)
                    )
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.red))
                }
            }
            helper.setText(R.id.tv_time, it.commitTime)
        }
    }
}
