/*
 * Lists matched payment accounts with card number, bank and holder name. Each row gets a copy
 * button for its card number, which shows a toast and then copies the number.
 */
package com.nordator.kaier.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.copyText
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.showToast
import com.nordator.kaier.util.ResourceUtil

class MatchAccountAdapter(layoutId: Int) : BaseQuickAdapter<MatchAccountRecord, BaseViewHolder>(layoutId) {

    constructor() : this(R.layout.item_match_account)

    override fun convert(helper: BaseViewHolder, item: MatchAccountRecord?) {
        if (item != null) {
            helper.setText(R.id.tv_account, item.cardNo)
            helper.setText(R.id.tv_bank, item.bankName)
            helper.setText(R.id.tv_name, item.name)

            // Copy the card number without spaces
            helper.getView<TextView>(R.id.tv_copy).setOnClickListener {
                showToast(ResourceUtil.getString(R.string.string_copy_success))
                // replace strips every space, so 1234 5678 is copied as 12345678.
                copyText(mContext, item.cardNo.replace(" ", ""))
            }
        }
    }

}
