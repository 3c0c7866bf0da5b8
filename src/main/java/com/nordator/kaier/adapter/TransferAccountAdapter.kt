/*
 * Binds one account row for a transfer: three text views get the account name, opening bank and
 * card number, each after a fixed Chinese label, with no click handling.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AccountsBean

class TransferAccountAdapter(layoutId: Int = R.layout.item_transfer_account) :
    BaseQuickAdapter<AccountsBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: AccountsBean) {
        helper.setText(R.id.name, "账户名称：" + item.name)
        helper.setText(R.id.bank, "开户行：" + item.bankName)
        helper.setText(R.id.cardNo, "开户账号：" + item.cardNo)
    }

}
