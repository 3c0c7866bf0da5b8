/*
 * Binds member rows, showing each member's name and phone number behind fixed labels after the
 * superclass convert has run.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.MemberInfoBean

/**
 * 会员列表
 */
class MemberListAdapter(layoutId: Int = R.layout.item_member_list, br: Int = BR.memberInfo) :
        BaseBindAdapter<MemberInfoBean>(layoutId, br) {

    override fun convert(helper: BindViewHolder, item: MemberInfoBean) {
        super.convert(helper, item)
        helper.setText(R.id.playerName, "会员名称 : ${item.memberName}")
        helper.setText(R.id.phomeNum, "联系电话 : ${item.phone}")
    }
}
