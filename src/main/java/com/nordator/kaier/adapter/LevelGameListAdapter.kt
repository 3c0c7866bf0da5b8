/*
 * Lists member entries with a name, amount, commit time and review-state badge. The badge's text,
 * text color and background are all chosen from the entry's status in a single when.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MemberEntryBean
import com.nordator.kaier.util.ResourceUtil

class LevelGameListAdapter(layoutId: Int) : BaseQuickAdapter<MemberEntryBean, BaseViewHolder>(layoutId) {

    constructor() : this(R.layout.item_level_game_list)

    override fun convert(helper: BaseViewHolder, item: MemberEntryBean?) {
        // A null item leaves every view untouched, so a reused row keeps its previous content.
        if (item != null) {
            helper.setText(R.id.nameTv, item.mfName)

            // %s uses the value's string form. An amount of 12.5 shows 金额：12.5, and a null amount
            // prints null.
            val feeStr = String.format("金额：%s", item.amount)
            helper.setText(R.id.tv_fee, feeStr)

            val commitTimeStr = String.format("提交时间：%s", item.commitTime)
            helper.setText(R.id.tv_commit_time, commitTimeStr)

            // Status 1 uses the waiting string and 3 the reject string, both with the red style.
            // Status 2 uses the pass string in green. Any other value leaves the badge as the
            // reused view last showed it.
            when(item.status) {
                1 -> {
                    helper.setText(R.id.btnMatchState, ResourceUtil.getString(R.string.string_match_book_waiting))
                    helper.setTextColor(R.id.btnMatchState, ResourceUtil.getColor(R.color.red_F65348))
                    helper.setBackgroundRes(R.id.btnMatchState, R.drawable.shape_light_red_rectange_radius_8)
                }
                2 -> {
                    helper.setText(R.id.btnMatchState, ResourceUtil.getString(R.string.string_state_pass2))
                    helper.setTextColor(R.id.btnMatchState, ResourceUtil.getColor(R.color.green_4F9D00))
                    helper.setBackgroundRes(R.id.btnMatchState, R.drawable.shape_light_green_rectange_radius_8)
                }
                3 -> {
                    helper.setText(R.id.btnMatchState, ResourceUtil.getString(R.string.string_state_reject))
                    helper.setTextColor(R.id.btnMatchState, ResourceUtil.getColor(R.color.red_F65348))
                    helper.setBackgroundRes(R.id.btnMatchState, R.drawable.shape_light_red_rectange_radius_8)
                }
            }
        }
    }

}
