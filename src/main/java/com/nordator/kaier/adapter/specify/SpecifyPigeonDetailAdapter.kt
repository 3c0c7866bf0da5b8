/*
 * Shows read-only pigeon detail rows: ring number, color, group items and amount, each taken from
 * one SpecifyInfo.
 */
package com.nordator.kaier.adapter.specify

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.SpecifyInfo

class SpecifyPigeonDetailAdapter(layoutResId: Int = R.layout.item_specify_pigeon_detail) : BaseQuickAdapter<SpecifyInfo, BaseViewHolder>(layoutResId) {


    override fun convert(helper: BaseViewHolder, item: SpecifyInfo?) {
        // For a null item, the prefixed labels end in the text "null", while the color and group
        // fields are set to null.
        helper.setText(R.id.tv_code, "赛鸽：" + item?.ringNum)
        helper.setText(R.id.tv_color, item?.color)
        helper.setText(R.id.groupInfo, item?.groupItems)
        helper.setText(R.id.amountInfo, "金额：￥" + item?.amount)
    }
}
