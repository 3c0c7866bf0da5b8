/*
 * Each ToolsBean fills one item_menu_layout cell. Its name is the label and the icon's content
 * description, GlideUtil loads the icon by URL, and a tap routes by its action string.
 */
package com.nordator.kaier.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ToolsBean
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.Router

/** Grid of hot tools: each shows its icon and name and opens the tool's route when tapped. */
class HotToolsAdapter(private val context: Context) : BaseQuickAdapter<ToolsBean, BaseViewHolder>(R.layout.item_menu_layout) {

    override fun convert(helper: BaseViewHolder, item: ToolsBean) {
        val icon = helper.getView<ImageView>(R.id.iv_img)
        icon.contentDescription = item.name
        helper.setText(R.id.tv_name, item.name)
        GlideUtil.loadUrl(context, item.icon, icon)
        // Set again on every bind, so a recycled cell routes to the current item's action.
        helper.itemView.setOnClickListener { Router.navigateTo(context, item.action) }
    }
}
