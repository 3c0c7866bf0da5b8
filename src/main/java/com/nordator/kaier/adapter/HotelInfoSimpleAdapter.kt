/*
 * Lists people's names and ID numbers with no edit handling. Each row's two labels carry a
 * one-based number. bindingAdapterPosition starts at 0, so the first row reads 姓名 1 and the third
 * reads 身份证号 3.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.Person

class HotelInfoSimpleAdapter(layoutId: Int) : BaseQuickAdapter<Person, BaseViewHolder>(layoutId) {

    constructor() : this(R.layout.item_hotel_simple_info)
    override fun convert(helper: BaseViewHolder, item: Person?) {
        helper.setText(R.id.nameStart, "姓名 " + (helper.bindingAdapterPosition + 1))
        helper.setText(R.id.idCardStart, "身份证号 " + (helper.bindingAdapterPosition + 1))
        helper.setText(R.id.nameEt, item?.name)
        helper.setText(R.id.idCardEt, item?.idNo)
    }
}
