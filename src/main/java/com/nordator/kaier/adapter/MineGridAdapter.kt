/*
 * Binds the grid cells on the Mine page, loading each menu's icon URL into iv_img after the
 * superclass convert has run.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.UserMenuBean
import com.nordator.kaier.util.GlideUtil

/**
 * 我的--MEG
 */
class MineGridAdapter(layoutResId: Int = R.layout.item_mine_grid_layout) :
    BaseBindAdapter<UserMenuBean>(layoutResId, BR.mine) {

    override fun convert(helper: BindViewHolder, item: UserMenuBean) {
        super.convert(helper, item)
        // An img of 0 falls back to the mine_vip mipmap; the chosen id is passed to GlideUtil
        // twice.
        val imgId: Int = if (item.img == 0) R.mipmap.mine_vip else item.img
        GlideUtil.loadUrl(mContext, item.icon, helper.getView(R.id.iv_img), imgId, imgId)
    }

}
