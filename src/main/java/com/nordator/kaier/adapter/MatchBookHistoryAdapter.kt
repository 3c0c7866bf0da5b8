package com.nordator.kaier.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.ui.match.member.MatchBookHistoryInfoActivity

/**
 * Earlier bookings: the name and phone, then the area, of each; tapping one opens its details
 * (MATCH_DATA), from where it can be taken over into a new booking.
 */
class MatchBookHistoryAdapter : BaseQuickAdapter<MatchBookData, BaseViewHolder>(android.R.layout.simple_list_item_2) {

    override fun convert(helper: BaseViewHolder, item: MatchBookData) {
        helper.setText(android.R.id.text1, "${item.realName.ifEmpty { item.name }}  ${item.mobile}")
        helper.setText(android.R.id.text2, item.area)
        helper.itemView.setOnClickListener {
            mContext.startActivity(Intent(mContext, MatchBookHistoryInfoActivity::class.java).putExtra("MATCH_DATA", item))
        }
    }
}
