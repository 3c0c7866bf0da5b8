/*
 * Binds each AddBookInfo to a compact row with only its ring number and colour; the ?. calls pass
 * null text for a null item instead of skipping the calls.
 */
package com.nordator.kaier.adapter.add

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AddBookInfo

class AddPigeonSimpleAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_new_match_pigeon_simple) : BaseQuickAdapter<AddBookInfo, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: AddBookInfo?) {
        helper.setText(R.id.tv_code, item?.ringNum)
        helper.setText(R.id.tv_color, item?.color)
    }
}
