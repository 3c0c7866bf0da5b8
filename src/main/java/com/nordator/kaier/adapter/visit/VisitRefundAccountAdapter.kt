/*
 * Shows refund bank accounts as selectable cards. Each row prints bank, card number, holder, area
 * and branch, and copies item.checked into both the checkbox and the card border. Clicks on the
 * delete button go to the adapter's child-click listener.
 */
package com.nordator.kaier.adapter.visit

import android.widget.CheckBox
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.RefundAccountResponse
import com.nordator.kaier.util.ResourceUtil

class VisitRefundAccountAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_refund_account_layout) :
    BaseQuickAdapter<RefundAccountResponse, BaseViewHolder>(layoutId) {
    /**
     * Read only while a row binds, so a new value reaches rows only after they are bound again,
     * for example after notifyDataSetChanged.
     */
    var bankAccountId: Int? = null

    override fun convert(helper: BaseViewHolder, item: RefundAccountResponse?) {
        if (item != null) {
            helper.setText(R.id.bankNameTag, item.belongBank)
            helper.setText(R.id.bankCode, item.cardNo)
            helper.setText(R.id.userName, "卡主：" + item.name)
            helper.setText(R.id.openAreaName, "开户行地区：" + item.area)
            helper.setText(R.id.openBankName, "开户行名称：" + item.bankName)
            val checkBox = helper.getView<CheckBox>(R.id.checkBox)
            checkBox.isChecked = item.checked
            helper.addOnClickListener(R.id.deleteBack)

            // The delete button's visibility depends only on whether bankAccountId is null, the
            // same for every row.
            helper.setGone(R.id.deleteBack,bankAccountId == null)

            // Both branches set a border, so a recycled card never keeps the previous row's
            // selection outline.
            if (item.checked) {
                helper.getView<LinearLayout>(R.id.root)
                    .setBackground(ResourceUtil.getDrawable(R.drawable.shape_red_stoke_radius_12))
            } else if (!item.checked) {
                helper.getView<LinearLayout>(R.id.root)
                    .setBackground(ResourceUtil.getDrawable(R.drawable.shape_gray_stoke_radius_12))
            }
        }
    }
}
