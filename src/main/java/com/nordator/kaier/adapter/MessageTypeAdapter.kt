/*
 * Binds message-type rows with their content, their notice time and an unread dot.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MessageData

class MessageTypeAdapter(layoutId: Int = R.layout.item_message_type) :
    BaseQuickAdapter<MessageData, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: MessageData?) {
        helper.setText(R.id.tvTaskName, item!!.content)
        helper.setText(R.id.tv_time, item.noticeTime)
        // The dot is hidden only when read is 1. setVisible switches to INVISIBLE rather than
        // GONE, so the row keeps the dot's space either way.
        if (item.read == 1) {
            helper.setVisible(R.id.viewPoint, false)
        } else {
            helper.setVisible(R.id.viewPoint, true)
        }
    }
}
