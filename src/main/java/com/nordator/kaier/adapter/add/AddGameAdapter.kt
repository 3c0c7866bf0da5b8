/*
 * Shows each AddGameResponse as a game row with its name, a deadline line that is visible only
 * while the game is in progress, and a state label picked from status.
 */
package com.nordator.kaier.adapter.add

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AddGameResponse
import com.nordator.kaier.util.ResourceUtil

class AddGameAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_game_specify) :
        BaseQuickAdapter<AddGameResponse, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: AddGameResponse?) {

        item?.apply {
            holder.setText(R.id.tv_name,name)
            holder.setText(R.id.tv_end_time,"截止时间："+deadline)
            // Only status 2 shows the deadline line; every other status hides it.
            holder.setVisible(R.id.tv_end_time,status==2)
            //状态:1 未开始 2 进行中 3 已结束
            when(item.status){
                1-> holder.setText(R.id.tv_state, ResourceUtil.getString(R.string.string_match_state_no))
                2-> holder.setText(R.id.tv_state, ResourceUtil.getString(R.string.string_match_state_ing))
                3-> holder.setText(R.id.tv_state, ResourceUtil.getString(R.string.string_match_state_done))
            }

        }
    }
}
