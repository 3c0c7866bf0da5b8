/*
 * Shows UserMenuBean rows through the binding base adapter and also loads each row's icon image
 * from a URL.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.UserMenuBean
import com.nordator.kaier.util.GlideUtil

/**
 * 我的列表
 */
class MineListAdapter(layoutResId: Int = R.layout.item_mine_list_layout) :
    BaseBindAdapter<UserMenuBean>(layoutResId, BR.mine) {
    override fun convert(helper: BindViewHolder, item: UserMenuBean) {
        super.convert(helper, item)
        // Runs after the base convert call, filling iv_img from item.icon with the adapter's
        // context.
        GlideUtil.loadUrl(mContext, item.icon, helper.getView(R.id.iv_img))
    }
}
