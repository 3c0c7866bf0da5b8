/*
 * Shows account records with plain BaseQuickAdapter binding: each text view gets one field of the
 * record, and two child views are registered for item-child clicks.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AccountRecordResponse

/**
 * 账户
 */

class AwardRecordAdapter(layoutId: Int = R.layout.item_award_record_layout
) : BaseQuickAdapter<AccountRecordResponse, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: AccountRecordResponse?) {
        // A null item leaves the row untouched; taps on rl_setting and tv_delete go to the
        // adapter's item-child click listener.
        item?.apply {
            helper.setText(R.id.tv_game_name,this.gameName)
            helper.setText(R.id.tv_belong_bank,this.belongBank)
            helper.setText(R.id.tv_card_no,this.cardNo)
            helper.setText(R.id.tv_name,this.name)
            helper.setText(R.id.tv_area,this.area)
            helper.setText(R.id.tv_bank_name,this.bankName)
            helper.setText(R.id.tv_create_time,this.createTime)
            helper.addOnClickListener(R.id.rl_setting)
            helper.addOnClickListener(R.id.tv_delete)
        }
    }


}
