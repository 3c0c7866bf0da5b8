/*
 * Runs a single-choice header menu: the selected item's title is red and the others are black, and
 * a tap moves the selection and reports the position.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.HomeMenu
import com.nordator.kaier.util.ResourceUtil

/**
 * 页面header Menu
 *
 */
class WebMenuAdapter(
    layoutResId: Int = R.layout.item_webcontainer_menu,
    var onMenuItemClick: OnMenuItemClick?
) : BaseBindAdapter<HomeMenu>(layoutResId, BR.webMenu) {

    override fun convert(helper: BindViewHolder, item: HomeMenu) {
        super.convert(helper, item)
        // A null selected flag counts as unselected.
        if (item.selected == true) {
            helper?.setTextColor(R.id.title, ResourceUtil.getColor(R.color.red))
        } else {
            helper?.setTextColor(R.id.title, ResourceUtil.getColor(R.color.black))
        }

        // Clears every flag before setting this one so only one item stays selected, then redraws
        // all rows.
        helper?.itemView?.setOnClickListener {
            for (menu in data) {
                menu.selected = false
            }
            item.selected = true
            onMenuItemClick?.onItemClick(helper.adapterPosition)
            notifyDataSetChanged()
        }
    }

    interface OnMenuItemClick {
        fun onItemClick(adapterPosition: Int)
    }
}
