/*
 * Binds one selectable transfer option: its title, the amount shown as ¥amount/羽, and a checkbox
 * mirroring checked, with a red border when checked and a gray one otherwise.
 */
package com.nordator.kaier.adapter

import android.widget.CheckBox
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.TransferResponse
import com.nordator.kaier.util.ResourceUtil

class TransferAdapter(layoutId: Int = R.layout.item_transfer_out_layout) :
    BaseQuickAdapter<TransferResponse, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: TransferResponse?) {
        item?.let {
            helper.setText(R.id.name, it.title)
            helper.setText(R.id.amount, "¥" + it.amount + "/羽")
            helper.getView<CheckBox>(R.id.checkBox).isChecked = it.checked
            // Taps are only forwarded to the adapter's child click listener; nothing here changes
            // item.checked, so the box and border follow whatever checked holds at the next bind.
            helper.addOnClickListener(R.id.checkBox)
            if (it.checked) {
                helper.getView<LinearLayout>(R.id.root).background =
                    ResourceUtil.getDrawable(R.drawable.shape_red_stoke_radius_12)
            } else if (it.checked.not()) {
                helper.getView<LinearLayout>(R.id.root).background =
                    ResourceUtil.getDrawable(R.drawable.shape_gray_stoke_radius_12)
            }
        }
    }
}
