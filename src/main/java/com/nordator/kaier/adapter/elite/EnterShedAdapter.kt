/*
 * Fills an entry record row with owner name, phone, base and ring number. A null item still binds
 * every field.
 */
package com.nordator.kaier.adapter.elite

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.EnterShedRecord

class EnterShedAdapter constructor(layoutId: Int = R.layout.item_new_into_shed_list) :
    BaseQuickAdapter<EnterShedRecord, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: EnterShedRecord?) {
        helper.setText(R.id.tv_owner_name, item?.userChineseName)
        helper.setText(R.id.tv_phone, item?.userPhone)
        helper.setText(R.id.tv_base, item?.baseShedName)
        // Ring number and colour name are joined by two spaces; a null item gives "null  null".
        helper.setText(R.id.tv_ring_num, "${item?.ringNum}  ${item?.colorName}")
    }
}
