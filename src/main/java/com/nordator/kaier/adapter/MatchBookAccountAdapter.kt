/*
 * Binds the payment-account rows for match sign-up, showing card number, bank and account name,
 * with a copy action that puts the card number on the clipboard.
 */
package com.nordator.kaier.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.copyText
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.showToast

/**
 * 报名--账户适配器
 */
class MatchBookAccountAdapter(layoutId: Int = R.layout.item_match_book_account) :
    BaseQuickAdapter<MatchAccountRecord, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: MatchAccountRecord) {
        // setGone shows the view when its flag is true, so tv_desc is visible only on the row at
        // layout position 0.
        helper.setText(R.id.tv_account, item.cardNo).setText(R.id.tv_bank, item.bankName)
            .setText(R.id.tv_account_name, item.name)
            .setGone(R.id.tv_desc, helper.layoutPosition == 0)
        // The copy strips every space first, so "1234 5678" is copied as "12345678"; the toast is
        // shown before the copy runs.
        helper.getView<TextView>(R.id.tv_copy).setOnClickListener {
            showToast("复制成功！")
            copyText(mContext, item.cardNo.replace(" ", ""))
        }
    }
}
