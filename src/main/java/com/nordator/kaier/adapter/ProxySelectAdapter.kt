/*
 * Lists agent lofts by Chinese name and phone number using plain view lookups instead of data
 * binding. A null item leaves the recycled row's text as it was.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.AgentBean

/**
 * 代理棚舍的适配器
 */
class ProxySelectAdapter(
    layoutId: Int = R.layout.item_agent_select
) :
    BaseQuickAdapter<AgentBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: AgentBean?) {
        item?.let {
            helper.setText(R.id.tv_shed_name, it.chineseName)
            helper.setText(R.id.tv_tel, it.phone)
        }
    }
}
