/*
 * Binds confirmation entries to a plain row with ring number and colour. A null item passes null
 * to both setText calls.
 */
package com.nordator.kaier.adapter.elite

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ConfirmInfo

class ElitePigeonSimpleAdapter constructor(layoutResId: Int = R.layout.item_new_match_pigeon_simple) :
    BaseQuickAdapter<ConfirmInfo, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ConfirmInfo?) {
        helper.setText(R.id.tv_code, item?.ringNum)
        helper.setText(R.id.tv_color, item?.color)
    }
}
