/*
 * Shows a fixed list of Int items, passing each one to GlideUtil.loadUrl for the iv_img view.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.util.GlideUtil

class BannerListAdapter( layoutResId: Int = R.layout.item_img,data: List<Int>
) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Int?) {
       GlideUtil.loadUrl(mContext,item,helper.getView(R.id.iv_img))
    }



}
