/*
 * Lists pigeons as rows with a checkbox image, ring number and color, shading alternate rows, and
 * offers helpers that set or read each pigeon's isCheck selection.
 */
package com.nordator.kaier.adapter.specify

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.CommonPigeonBean
import com.nordator.kaier.util.ResourceUtil

class SpecifyPigeonAdapter
@JvmOverloads
constructor(layoutResId: Int = R.layout.item_specify_pigeon) : BaseQuickAdapter<CommonPigeonBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CommonPigeonBean?) {
        item?.run {
            val cbCheck: ImageView = helper.getView(R.id.allSelectImg)
            // No click handler is set here; the icon changes only when isCheck changes and the row
            // is bound again.
            if (this.isCheck)
                cbCheck.setImageResource(R.mipmap.general_checkbox_selected_icon)
            else cbCheck.setImageResource(R.mipmap.general_checkbox_default_icon)
            // Odd layout positions get the F7F9FF background and even ones white, so rows 1 and 3
            // are tinted and rows 0 and 2 are plain.
            if (helper.layoutPosition % 2 == 1) helper.setBackgroundColor(R.id.ll_bg, ResourceUtil.getColor(R.color.F7F9FF))
            else helper.setBackgroundColor(R.id.ll_bg, Color.WHITE)
            helper.setText(R.id.tv_code, ringNum)
            helper.setText(R.id.tv_color, color)
        }
    }

    // Marks every pigeon with the same value and calls notifyDataSetChanged inside the loop, once
    // per item.
    fun allCheck(checked: Boolean) {
        data.forEach {
            it.isCheck = checked
            notifyDataSetChanged()
        }
    }

    fun getCheckData(): List<CommonPigeonBean> {
        return data.filter { it.isCheck }
    }

    // Uses the same filter as getCheckData but returns only ring numbers, in list order.
    fun getCheckStringData(): List<String> {
        val pigeonData = mutableListOf<String>()
        data.forEach {
            if (it.isCheck)
                pigeonData.add(it.ringNum)
        }
        return pigeonData
    }
}
