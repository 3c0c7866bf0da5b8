/*
 * Binds message rows. The content always goes into checkInfoTv, and reasonTv shows a rejection
 * reason only for messages whose tableId is 3.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MessageRecord

class MessageAdapter(layoutId: Int = R.layout.item_message_layout) :
    BaseQuickAdapter<MessageRecord, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: MessageRecord?) {
        item?.let {
            if (item.tableId == 3) {//仅此类消息显示驳回原因
                helper.setGone(R.id.reasonTv, true)
                // The %s in the format string is replaced by rejectInfo, so the text reads as the
                // fixed prefix followed by the reason.
                item.rejectInfo?.let {
                    helper.setText(R.id.reasonTv, "驳回原因：%s".format(it))
                }
            } else {
                helper.setGone(R.id.reasonTv, false)
            }
            helper.setText(R.id.checkInfoTv, item.content)
        }
    }
}
