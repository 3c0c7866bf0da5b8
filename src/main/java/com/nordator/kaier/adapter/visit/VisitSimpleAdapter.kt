/*
 * Binds VisitPigeonBean items into a compact row with labelled ring number and feather color,
 * alternating backgrounds by position.
 */
package com.nordator.kaier.adapter.visit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.VisitPigeonBean
import com.nordator.kaier.util.ResourceUtil

class VisitSimpleAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_new_match_simple) :
    BaseQuickAdapter<VisitPigeonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: VisitPigeonBean?) {
        // With a null item, item?.ringNum is null and the template prints the word null after the
        // label.
        helper.setText(R.id.tv_code, "环号: ${item?.ringNum}")
        helper.setText(R.id.tv_color, "羽色: ${item?.color}")
        // Even zero-based positions get the gray fill and odd positions the stroked drawable.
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
    }
}
