/*
 * Shows selectable rows for ring entries and keeps each row's check flag on the item itself, so
 * callers read selections back through the query methods. Status 1 rows get a disabled checkbox
 * and count as already submitted. Only checked rows with status 0 count as new picks.
 */
package com.nordator.kaier.adapter.elite

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ElitePigeon
import com.nordator.kaier.util.ResourceUtil

class ElitePigeonAdapter constructor(layoutId: Int = R.layout.item_specify_pigeon) :
    BaseQuickAdapter<ElitePigeon, BaseViewHolder>(layoutId) {

    var disableCheck = false

    override fun convert(helper: BaseViewHolder, item: ElitePigeon?) {
        item?.run {
            val checkbox = helper.getView<ImageView>(R.id.allSelectImg)
            // The when order matters: status 1 wins over isCheck, so an item that is submitted and
            // also checked still shows the disabled icon.
            checkbox.setImageResource(
                when {
                    status == 1 -> {//已报名
                        R.mipmap.general_checkbox_disenable_icon
                    }
                    isCheck -> {
                        R.mipmap.general_checkbox_selected_icon
                    }
                    else -> R.mipmap.general_checkbox_default_icon
                }
            )
            checkbox.isEnabled = status != 1
            // alternate row background
            if (helper.layoutPosition % 2 == 1) {
                // Odd positions such as 1 and 3 get the tinted background and even ones get white,
                // which gives alternating stripes.
                helper.setBackgroundColor(
                    R.id.ll_bg,
                    ResourceUtil.getColor(R.color.F7F9FF)
                )
            } else helper.setBackgroundColor(R.id.ll_bg, Color.WHITE)
            helper.setText(R.id.tv_code, item.ringNum)
            helper.setText(R.id.tv_color, item.color)
        }
    }

    /**
     * This also sets the flag on status 1 items; they still render as disabled and getCheckData
     * skips them.
     */
    fun allCheck(check: Boolean) {
        this.data.forEach {
            it.isCheck = check
            notifyDataSetChanged()
        }
    }

    /**
     * A checked item counts only when its status is 0; a checked item with status 2 is dropped.
     */
    fun getCheckData(): List<String> {
        val ids = mutableListOf<String>()
        data.forEach {
            if (it.isCheck) {
                if (it.status == 0) ids.add(it.ringNum)
            }
        }
        return ids
    }

    /**
     * Collects status 1 ring numbers whatever their check flag.
     */
    fun getSubmitData(): List<String> {
        val ids = mutableListOf<String>()
        data.forEach {
            if (it.status == 1) ids.add(it.ringNum)
        }
        return ids
    }

    /**
     * An item that is both checked and status 1 is added once, and items keep their list order.
     */
    fun getCheckedAndSubmitData(): List<ElitePigeon> {
        val list = mutableListOf<ElitePigeon>()
        data.forEach {
            if (it.isCheck || it.status == 1) {
                list.add(it)
            }
        }
        return list
    }
}
