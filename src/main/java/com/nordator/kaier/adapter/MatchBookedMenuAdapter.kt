/*
 * Binds the sign-up menu grid cells, each showing a menu name and loading its icon URL through
 * GlideUtil into iconIv.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.Menus
import com.nordator.kaier.util.GlideUtil

/**
 * 报名--功能列表
 */
class MatchBookedMenuAdapter(layoutId: Int = R.layout.item_grid_match_booked) :
        BaseQuickAdapter<Menus, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: Menus?) {
        // A null item leaves the cell as the recycled holder had it.
        item?.let {
            helper.setText(R.id.name, item.name)
            GlideUtil.loadUrl(mContext, item.icon, helper.getView(R.id.iconIv))
        }
    }
}
