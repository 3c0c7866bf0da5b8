/*
 * Binds one check-list row per SpecifyCheckBean, showing its title, amount, commit time and a
 * status label whose text and color depend on the numeric status.
 */
package com.nordator.kaier.adapter.specify

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.SpecifyCheckBean
import com.nordator.kaier.util.ResourceUtil

class SpecifyCheckAdapter
@JvmOverloads
constructor(layoutId: Int = R.layout.item_common_check_list): BaseQuickAdapter<SpecifyCheckBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: SpecifyCheckBean?) {
        item?.run {
            // An empty or null gameKingName is shown as an empty title rather than being passed
            // on.
            helper.setText(R.id.tv_title,if (TextUtils.isEmpty(item.gameKingName)) "" else item.gameKingName)
            helper.setText(R.id.tv_amount, amount.toString())
            helper.setText(R.id.tv_time, commitTime)
            // Statuses 1, 2 and 3 each set both a label and a color. Any other value sets nothing,
            // so tv_status keeps whatever text and color the reused view already had.
            when (item.status) {
                1 -> {
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.orange_FFBA69))
                    helper.setText(R.id.tv_status, ResourceUtil.getString(R.string.string_state_waiting))
                }
                2 -> {
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.blue_btn))
                    helper.setText(R.id.tv_status, ResourceUtil.getString(R.string.string_state_pass))
                }
                3 -> {
                    helper.setText(R.id.tv_status, ResourceUtil.getString(R.string.string_state_reject))
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.red))
                }
                else -> {}
            }
        }
    }
}
