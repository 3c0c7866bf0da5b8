/*
 * Fills item_menu_layout rows with menu entries. After the base adapter's convert, the item's icon
 * url is loaded into iv_img through GlideUtil, using the row's own context.
 */
package com.nordator.kaier.adapter

import android.widget.ImageView
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MenuBean
import com.nordator.kaier.util.GlideUtil

class HomeMenuAdapter(layoutResId: Int) : BaseBindAdapter<MenuBean>(layoutResId, BR.menu) {
    constructor() : this(R.layout.item_menu_layout)

    override fun convert(helper: BindViewHolder, item: MenuBean) {
        super.convert(helper, item)
        val iconView = helper.getView<ImageView>(R.id.iv_img)
        GlideUtil.loadUrl(helper.itemView.context,item.icon,iconView)
    }

}
