/*
 * Renders one game group row with its name, its deadline after a fixed label, and a status label.
 * Statuses 1, 2 and 3 each map to their own color and string resource.
 */
package com.nordator.kaier.adapter.group

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.GroupGameInfo
import com.nordator.kaier.util.ResourceUtil

class GroupGameAdapter(layoutId: Int = R.layout.item_game_group) : BaseQuickAdapter<GroupGameInfo,BaseViewHolder>(layoutId){

    override fun convert(helper: BaseViewHolder, item: GroupGameInfo?) {
        item?.apply {
            helper.setText(R.id.title, item.name)
            helper.setText(R.id.tv_end_time, String.format("截止时间：%s", item.deadline))
            // The deadline is visible only when status is 2 and is otherwise removed from the
            // layout, so status 1 or 3 hides it.
            helper.setGone(R.id.tv_end_time, item.status==2)

            // Each branch sets both the color and the text, so the status label changes together
            // with its color.
            when (item.status) {
                1 -> {
                    helper.setTextColor(R.id.status, ResourceUtil.getColor(R.color.gray_999))
                    helper.setText(R.id.status, ResourceUtil.getString(R.string.string_match_state_no))
                }
                2 -> {
                    helper.setTextColor(R.id.status, ResourceUtil.getColor(R.color.orange_FFBA69))
                    helper.setText(R.id.status, ResourceUtil.getString(R.string.string_match_state_ing))
                }
                3 -> {
                    helper.setTextColor(R.id.status, ResourceUtil.getColor(R.color.black_505152))
                    helper.setText(R.id.status, ResourceUtil.getString(R.string.string_match_state_done))
                }
            }
        }


    }
}
