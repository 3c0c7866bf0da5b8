/*
 * Renders one refund bank account per row: bank, card number, then the holder, region and branch
 * name, each with a label. A check box and the row border both follow item.checked. Taps on delete
 * and edit are registered as child clicks, so the owning screen handles them through the adapter's
 * item-child click listener.
 */
package com.nordator.kaier.adapter

import android.widget.CheckBox
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.RefundAccountResponse
import com.nordator.kaier.util.ResourceUtil

class RefundAccountAdapter(layoutRes: Int = R.layout.item_refund_account_layout) : BaseQuickAdapter<RefundAccountResponse, BaseViewHolder>(layoutRes) {
    override fun convert(helper: BaseViewHolder, item: RefundAccountResponse?) {
        item?.run {
            helper?.setText(R.id.tv_bank_account, item?.belongBank)
                    ?.setText(R.id.tv_account_number, item?.cardNo)
                    ?.setText(R.id.tv_card_host, "卡主：${item.name}")
                    ?.setText(R.id.tv_belong_bank, "开户行地区：${item.area}")
                    ?.setText(R.id.tv_belong_bank_name, "开户行名称：${item.bankName}")
            // The box is set from the item on every bind, so a recycled row does not keep another
            // account's tick.
            helper.getView<CheckBox>(R.id.checkBox).isChecked = item.checked
            helper.addOnClickListener(R.id.iv_delete)
            helper.addOnClickListener(R.id.edit)
            // Both branches set a border: red when checked, gray otherwise. A reused row therefore
            // never keeps a stale highlight.
            when (item.checked) {
                true -> helper?.getView<LinearLayout>(R.id.root)?.background = ResourceUtil.getDrawable(R.drawable.shape_red_stoke_radius_12)
                false -> helper?.getView<LinearLayout>(R.id.root)?.background = ResourceUtil.getDrawable(R.drawable.shape_gray_stoke_radius_12)
            }
        }
    }
}
