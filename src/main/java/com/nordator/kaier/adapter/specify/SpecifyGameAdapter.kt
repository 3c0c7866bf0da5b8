/*
 * Binds one row per SpecifyGameBean with its name, a deadline line and a match-state label, all
 * driven by the numeric status.
 */
package com.nordator.kaier.adapter.specify

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.SpecifyGameBean
import com.nordator.kaier.util.ResourceUtil

class SpecifyGameAdapter
@JvmOverloads
constructor(layoutId: Int = R.layout.item_game_specify) : BaseQuickAdapter<SpecifyGameBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: SpecifyGameBean?) {
        item?.run {
            helper.setText(R.id.tv_title, name)
            helper.setText(R.id.tv_end_time, String.format("截止时间：%s", deadline))
            // The deadline text is formatted for every item but shown only when status is 2, the
            // running state.
            helper.setVisible(R.id.tv_end_time, status == 2)
            // Statuses other than 1 to 3 leave tv_match_state untouched.
            when (status) {
                //状态1为未开始
                1 -> helper.setText(R.id.tv_match_state, ResourceUtil.getString(R.string.string_match_state_no))
                //状态2为开始中
                2 -> helper.setText(R.id.tv_match_state, ResourceUtil.getString(R.string.string_match_state_ing))
                //状态3为已结束
                3 -> helper.setText(R.id.tv_match_state, ResourceUtil.getString(R.string.string_match_state_done))
                else -> {}
            }
        }
    }
}
