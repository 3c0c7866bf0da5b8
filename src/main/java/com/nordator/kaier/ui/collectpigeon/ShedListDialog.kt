/*
 * Binds each shed row of the bottom selection dialog, showing the name and keeping the row's
 * checkbox and the ShedBean's isChecked flag in step. ShedSelectListener later reads those flags
 * to find the chosen sheds, so isChecked on the beans, not the views, holds the selection.
 */
package com.nordator.kaier.ui.collectpigeon

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ShedBean
import com.nordator.kaier.ui.dialog.BottomListShedDialog

class ShedListDialog(activity: AddPigeonInfoActivity, list: MutableList<ShedBean>?, title: String, onClickListener: ShedSelectListener) :
    BottomListShedDialog<ShedBean>(activity, list, title, onClickListener) {
    override fun setContentData(helper: BaseViewHolder, item: ShedBean) {
        helper.setText(R.id.tv_shed_name, item.name)
        val checkBox = helper.getView<CheckBox>(R.id.cb_check)
        // 先移除复用视图上的旧监听，避免改动上一项的选中状态
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item.isChecked
        // A tap on the checkbox writes straight to the item and needs no rebind, because the box
        // already shows the new state.
        helper.getView<CheckBox>(R.id.cb_check).setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
        }
        // A tap elsewhere on the row flips the flag and rebinds this position, which runs this
        // method again to update the checkbox.
        helper.itemView.setOnClickListener {
            item.isChecked = !item.isChecked
            // If the holder is no longer attached, bindingAdapter is null and the checkbox is not
            // refreshed, although the flag has already changed.
            helper.bindingAdapter?.notifyItemChanged(helper.adapterPosition)
        }

    }

}
