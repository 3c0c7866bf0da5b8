/*
 * Renders each AddCheckBean as a row of the shared check-list layout, showing title, amount and
 * commit time as text, plus a status label whose wording and colour both follow the numeric
 * status.
 */
package com.nordator.kaier.adapter.add

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AddCheckBean
import com.nordator.kaier.util.ResourceUtil

class AddCheckAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_common_check_list) : BaseQuickAdapter<AddCheckBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: AddCheckBean?) {
        item?.apply {
            helper.setText(R.id.tv_title, gameExtraName)
            // The template always passes a String, so setText shows the value itself; an amount of
            // 50, for example, displays as 50.
            helper.setText(R.id.tv_order_num, "${amount}")
            helper.setText(R.id.tv_time, commitTime)
            // Status 1 is waiting in orange, 2 is passed in blue and 3 is rejected in red; any
            // other value changes neither the text nor the colour of tv_status.
            when (status) {
                1 -> {
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.orange_FFBA69))
                    helper.setText(R.id.tv_status,ResourceUtil.getString(R.string.string_state_waiting))
                }
                2 -> {
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.blue_btn))
                    helper.setText(R.id.tv_status,ResourceUtil.getString(R.string.string_state_pass))
                }
                3 -> {
                    helper.setText(R.id.tv_status,ResourceUtil.getString(R.string.string_state_reject))
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.red))
                }
            }
        }
    }
}
