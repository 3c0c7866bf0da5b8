/*
 * Lists AddPigeonBean rows with a checkbox image, ring number and colour, tinting odd positions.
 * Each bean's isCheck flag holds the selection: allCheck writes it across the whole list and
 * getCheckData reads it back. getSubmitDataSize counts the beans at status 1, which convert draws
 * as disabled.
 */
package com.nordator.kaier.adapter.add

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.AddPigeonBean
import com.nordator.kaier.util.ResourceUtil

class AddPigeonAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_specify_pigeon) : BaseQuickAdapter<AddPigeonBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: AddPigeonBean?) {
        item?.apply {
            val itemView = helper.getView<ImageView>(R.id.allSelectImg)
            itemView.apply {
                // Status 1 wins over isCheck: such a row shows the disabled icon and its image
                // view is disabled, whatever isCheck holds.
                setImageResource( if (status == 1) {
                    R.mipmap.general_checkbox_disenable_icon
                } else if (isCheck) {
                    R.mipmap.general_checkbox_selected_icon
                } else {
                    R.mipmap.general_checkbox_default_icon
                })
                isEnabled = status != 1
            }
            // Positions 1, 3, 5 and so on get the tinted colour and even positions get white,
            // which gives alternating stripes.
            if (helper.layoutPosition % 2 == 1) {
                helper.setBackgroundColor(R.id.ll_bg, ResourceUtil.getColor(R.color.F7F9FF))
            } else {
                helper.setBackgroundColor(R.id.ll_bg, Color.WHITE)
            }
            helper.setText(R.id.tv_code, ringNum)
            helper.setText(R.id.tv_color, color)
        }
    }

    fun allCheck(isCheck: Boolean) {
        for (it in data) {
            it.isCheck=isCheck
            notifyDataSetChanged()
        }
    }

    fun getCheckData(): List<AddPigeonBean> {
        return data.filter { it.isCheck }
    }

    fun getSubmitDataSize(): Int {
        return data.count {  it.status==1 }
    }
}
