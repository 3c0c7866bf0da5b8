/*
 * Layout id 0 is never inflated. getItemView builds a full-size PhotoView instead, and convert
 * loads each item's URL into it.
 */
package com.nordator.kaier.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import com.nordator.kaier.util.GlideUtil

/** Full-page zoomable pictures, one per address, for the swipe-through image preview. */
class ImagePrewAdapter : BaseQuickAdapter<String, BaseViewHolder>(0) {

    /**
     * parent must be non-null here; the match-parent size makes each page fill the pager.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View = PhotoView(parent!!.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        // The cast holds because getItemView only ever returns a PhotoView.
        GlideUtil.loadUrl(mContext, item, helper.itemView as PhotoView)
    }
}
