/*
 * Renders pigeon rows with a checkbox image, alternating backgrounds, ring number, color and
 * homing status, and supports bulk selection. The isCheck flag on each GroupGamePigeon holds the
 * selection state. convert reads it, allCheck writes it on every item, and getCheckData returns
 * the checked items in list order.
 */
package com.nordator.kaier.adapter.group

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.GroupGamePigeon
import com.nordator.kaier.util.ResourceUtil

class GroupEditPigeonAdapter(layoutId: Int = R.layout.item_specify_pigeon) :
    BaseQuickAdapter<GroupGamePigeon, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: GroupGamePigeon?) {
        item?.apply {
            val checkBox = helper.getView<View>(R.id.allSelectImg) as ImageView
            if (item.isCheck) {
                checkBox.setImageResource(R.mipmap.general_checkbox_selected_icon)
            } else {
                checkBox.setImageResource(R.mipmap.general_checkbox_default_icon)
            }
            // Odd layout positions get the light tint and even ones get white, so positions 0, 1
            // and 2 show white, tint, white. Setting both cases keeps recycled rows correct.
            if (helper.layoutPosition%2 == 1) {
                helper.setBackgroundColor(R.id.ll_bg, ResourceUtil.getColor(R.color.F7F9FF))
            } else {
                helper.setBackgroundColor(R.id.ll_bg, Color.WHITE)
            }
            helper.setText(R.id.tv_code, ringNum)
            helper.setText(R.id.tv_color, color)
            helper.getView<TextView>(R.id.tv_status).visibility = View.VISIBLE
            // Status 1 and status 2 each have their own label. Any other value shows the third
            // label.
            helper.setText(R.id.tv_status, if (status == 1) "正常" else if (status == 2) "迟归" else "未归巢")
        }
    }

    fun allCheck(isChecked:Boolean){
        data.forEach {
            it.isCheck = isChecked
            notifyDataSetChanged()
        }

    }

    /**
     * Builds a new list filtered from data, which is empty when nothing is checked.
     */
    fun getCheckData(): List<GroupGamePigeon> = data.filter { it.isCheck }
}
