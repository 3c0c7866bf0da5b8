/*
 * Renders refund records: game, bank account details and creation time, plus a status badge whose
 * text, background and text colour come from item.status. Taps on operate, cancel and the two
 * picture views (bankPic, idPic) are registered as child clicks for the owning screen to handle.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AccountRecordResponse
import com.nordator.kaier.util.ResourceUtil

class RefundRecordAdapter(layoutRes: Int = R.layout.item_refund_record_layout) : BaseQuickAdapter<AccountRecordResponse, BaseViewHolder>(layoutRes) {
    override fun convert(helper: BaseViewHolder, item: AccountRecordResponse?) {
        item?.run {
            helper?.setText(R.id.tv_game_title, item.gameName)
                    ?.setText(R.id.tv_bank_account, item.belongBank)
                    ?.setText(R.id.tv_account_number, item.cardNo)
                    ?.setText(R.id.tv_card_host, item.name)
                    ?.setText(R.id.tv_belong_bank, item.area)
                    ?.setText(R.id.tv_belong_bank_name, item.bankName)
                    ?.setText(R.id.tv_time, item.createTime)
                    ?.addOnClickListener(R.id.tv_operate)
                    ?.addOnClickListener(R.id.tv_cancel)
                    ?.addOnClickListener(R.id.bankPic, R.id.idPic)

            // Status 1 is in progress (red), 2 is completed (green) and 3 is cancelled (gray badge
            // with white text). Any other value, for example 0, falls back to the in-progress
            // style. Each branch sets text, background and colour together, so a recycled row does
            // not keep an earlier badge.
            when (item.status) {
                1 -> {
                    helper.setText(R.id.tv_status, "进行中")
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_light_red_rectange_radius_8)
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.red_F65348))
                }
                2 -> {
                    helper.setText(R.id.tv_status, "已完成")
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_light_green_rectange_radius_8)
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.green_4F9D00))
                }
                3 -> {
                    helper.setText(R.id.tv_status, "已取消")
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_light_gray_rectange_radius_8)
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.white))
                }
                else -> {
                    helper.setText(R.id.tv_status, "进行中")
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_light_red_rectange_radius_8)
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.red_F65348))
                }
            }
        }
    }

}
