/*
 * Binds agent member records through the data-binding base. Taps on each row's root layout go to
 * the adapter's item-child click listener.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AgentMemberRecord

/**
 * 代理会员adapter
 */
class ProxyMemberAdapter(layoutId: Int = R.layout.item_agent_member_list) :
    BaseBindAdapter<AgentMemberRecord>(layoutId, BR.memberInfo) {

    override fun convert(helper: BindViewHolder, item: AgentMemberRecord) {
        super.convert(helper, item)
        helper.addOnClickListener(R.id.ll_root)
    }

}
