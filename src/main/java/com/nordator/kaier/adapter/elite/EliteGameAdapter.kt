/*
 * Lists contests in rows showing name, a deadline line and a state label. The numeric status picks
 * the label and decides whether the deadline line shows.
 */
package com.nordator.kaier.adapter.elite

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.EliteInitResponse
import com.nordator.kaier.util.ResourceUtil

class EliteGameAdapter constructor(layoutId: Int = R.layout.item_game_specify) :
    BaseQuickAdapter<EliteInitResponse, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: EliteInitResponse?) {
        item?.apply {
            helper.setText(R.id.tv_title, name)
            helper.setText(R.id.tv_end_time, "截止时间：${deadline}")
            // Only status 2 shows the deadline; for status 1 or 3 it is hidden.
            helper.setVisible(R.id.tv_end_time, this.status == 2)
            // A status outside 1 to 3 leaves the label as a recycled row last set it.
            when (status) {
                1 -> {
                    helper.setText(R.id.tv_status, ResourceUtil.getString(R.string.string_match_state_no))
                }
                2 -> {
                    helper.setText(R.id.tv_status, ResourceUtil.getString(R.string.string_match_state_ing))
                }
                3 -> {
                    helper.setText(R.id.tv_status, ResourceUtil.getString(R.string.string_match_state_done))
                }
            }
        }
    }
}
