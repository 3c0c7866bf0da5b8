/*
 * Fills each message row with its title, relative time and latest task text, and picks the icon
 * from the unread flag.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MyMessageBean

class MyMessageAdapter(layoutId: Int = R.layout.item_my_message) :
    BaseQuickAdapter<MyMessageBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: MyMessageBean?) {
        // A null item throws here, because item is forced to be non-null.
        helper.setText(R.id.tvTaskName, item!!.title)
        helper.setText(R.id.tv_time, item.timeAgo)
        helper.setText(R.id.tv_content, item.latestTask)
        // Only a hasUnRead value of 1 gives icon_message. Any other value, such as 0, gives
        // icon_un_message.
        if (item.hasUnRead == 1) {
            helper.setImageResource(R.id.iv_img, R.mipmap.icon_message)
        } else {
            helper.setImageResource(R.id.iv_img, R.mipmap.icon_un_message)
        }
    }
}
