/*
 * Binds each VisitBookBean to one visit booking row showing member name, area, cage number and a
 * visit type label that getTypeName maps from the numeric type.
 */
package com.nordator.kaier.adapter.visit

import android.text.TextUtils
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.VisitBookBean

class VisitBookListAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_visit_book_list) :
    BaseQuickAdapter<VisitBookBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: VisitBookBean?) {
        val cardView = helper.getView<CardView>(R.id.cardView)
        // A null item leaves the row's views as they were, so a recycled row keeps the previous
        // booking's texts.
        if (item != null) {
            helper.setText(R.id.name, item.memberName)
            helper.setText(R.id.visitType, getTypeName(item.type))
            helper.setText(R.id.visitAddress, item.area)
            // An empty or null cage number shows a single space instead of the bare prefix.
            helper.setText(
                R.id.cageNum,
               if(TextUtils.isEmpty(item.cageNum)) " " else  ("笼号：" + item.cageNum)
            )
        }
    }

    /**
     * 参观类型【1、现场；2、视频；3、不参观】
     */
    private fun getTypeName(type: Int): String{
        // Codes 1 to 3 give on-site, video and no visit; any other code gives an empty label.
        return when (type) {
            1 -> "现场探视"
            2 -> "视频探视"
            3 -> "不探视"
            else -> ""
        }
    }

}
