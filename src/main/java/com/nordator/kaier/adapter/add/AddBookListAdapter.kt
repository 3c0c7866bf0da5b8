/*
 * Binds each AddBookBean to one item_add_book_list row, writing its memberName into tv_name and
 * its ringNum into tv_code; when the item is null, convert sets no text at all.
 */
package com.nordator.kaier.adapter.add

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AddBookBean

class AddBookListAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_add_book_list) : BaseQuickAdapter<AddBookBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: AddBookBean?) {
        val cardView: CardView = helper.getView(R.id.cardView)
        item?.apply {
            helper.setText(R.id.tv_name, memberName)
            helper.setText(R.id.tv_code, ringNum)
        }

    }
}
