/*
 * Binds VisitPigeonBean items into a numbered table of ring number, color and a return status
 * label, with row backgrounds alternating by position.
 */
package com.nordator.kaier.adapter.visit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.VisitPigeonBean
import com.nordator.kaier.util.ResourceUtil

class VisitPigeonAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_visit_pigeon) :
    BaseQuickAdapter<VisitPigeonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: VisitPigeonBean?) {
        if (item != null) {
            // Rows alternate by zero-based layout position: even rows get the flat gray fill and
            // odd rows the stroked drawable, so row 0, shown as number 1, is filled.
            if (helper.layoutPosition % 2 == 0) {
                helper.setBackgroundColor(
                    R.id.ll_bg,
                    ResourceUtil.getColor(R.color.gray_f7f8fc)
                )
            } else {
                helper.setBackgroundRes(
                    R.id.ll_bg,
                    R.drawable.shape_gray_stoke
                )
            }
            helper.setText(R.id.tv_no, "" + (helper.layoutPosition + 1))
            helper.setText(R.id.tv_code, item.ringNum)
            helper.setText(R.id.tv_color, item.color)
            // Status 1 reads normal and 2 reads late return; any other value, including 0, reads
            // not returned.
            helper.setText(
                R.id.tv_status,
                if (item.status == 1) "正常" else if (item.status == 2) "迟归" else "未归巢"
            )
        }
    }
}
