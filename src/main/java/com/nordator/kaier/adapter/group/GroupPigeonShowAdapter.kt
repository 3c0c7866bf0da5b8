/*
 * Renders read-only pigeon rows with a one-based row number, ring number, color and homing status
 * on alternating backgrounds.
 */
package com.nordator.kaier.adapter.group

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.GroupGamePigeon
import com.nordator.kaier.util.ResourceUtil

class GroupPigeonShowAdapter(layoutId: Int = R.layout.item_group_pigeon_show) :
    BaseQuickAdapter<GroupGamePigeon, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: GroupGamePigeon?) {
        // Striping and numbering run without any null check, so a null item still gets a
        // background, a row number and the third status label.
        if (helper.layoutPosition%2 == 1) {
            helper.setBackgroundColor(R.id.ll_bg, ResourceUtil.getColor(R.color.F7F9FF))
        } else {
            helper.setBackgroundColor(R.id.ll_bg, Color.WHITE)
        }
        // Position 0 is shown as 1, and the empty string prefix turns the sum into text.
        helper.setText(R.id.tv_no, "" + (helper.layoutPosition+1))
        helper.setText(R.id.tv_code, item?.ringNum)
        helper.setText(R.id.tv_color, item?.color)
        helper.setText(
            R.id.tv_status,
            if (item?.status == 1) "正常" else if (item?.status == 2) "迟归" else "未归巢"
        )
    }
}
