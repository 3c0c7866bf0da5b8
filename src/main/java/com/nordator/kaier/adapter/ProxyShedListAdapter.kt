/*
 * Binds each agent loft through the data-binding base. Afterwards it loads the loft's logo URL
 * into the row's image through GlideUtil, using the adapter's context.
 */
package com.nordator.kaier.adapter

import android.widget.ImageView
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.AgentShedInfo
import com.nordator.kaier.util.GlideUtil

/**
 * 代理管理中鸽棚列表adapter
 */
class ProxyShedListAdapter(layoutId: Int = R.layout.item_agent_shed_list, br:Int = BR.shedInfo) :
    BaseBindAdapter<AgentShedInfo>(layoutId, br) {

    override fun convert(helper: BindViewHolder, item: AgentShedInfo) {
        super.convert(helper, item)
        val target = helper.getView<ImageView>(R.id.iv_shed_logo)
        GlideUtil.loadUrl(mContext, item.shedLogo, target)
    }
}
