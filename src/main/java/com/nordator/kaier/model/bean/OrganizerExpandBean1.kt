/*
 * Models a top-level expandable row whose children are OrganizerExpandBean2 items, for a
 * multi-type list from the com.chad adapter library.
 */
package com.nordator.kaier.model.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrganizerExpandBean1(
    val title: String? = null,
    val dataList: MutableList<OrganizerExpandBean2>? = null
) : AbstractExpandableItem<OrganizerExpandBean2>(), MultiItemEntity {
    /**
     * Item type 0 and level 0 mark this as the parent row; expanding it reads dataList, which may
     * be null.
     */
    override fun getItemType(): Int = 0
    override fun getLevel(): Int = 0
    override fun getSubItems(): MutableList<OrganizerExpandBean2>? = dataList
}
