/*
 * Binds each book entry to a list row, showing its member name and ring number; a null item skips
 * both setText calls, so the row keeps the text it last showed.
 */
package com.nordator.kaier.adapter.elite

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.EliteBookBean

class EliteBookListAdapter constructor(layoutId: Int = R.layout.item_elite_book_list) :
    BaseQuickAdapter<EliteBookBean?, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: EliteBookBean?) {
        val cardView = helper.getView<CardView>(R.id.cardView)
        item?.run {
            helper.setText(R.id.tv_owner_name, memberName)
            helper.setText(R.id.tv_pigeon_code, ringNum)
        }
    }
}
