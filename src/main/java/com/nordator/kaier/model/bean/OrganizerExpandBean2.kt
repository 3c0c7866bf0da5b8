/*
 * Models a child row in the same expandable list.
 */
package com.nordator.kaier.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrganizerExpandBean2(
    val isLast: Boolean = false,
    val title: String? = null,
    val res: Int = 0,
    val state: String? = null
) : MultiItemEntity {
    /**
     * Type 1 separates child rows from the type-0 parents.
     */
    override fun getItemType(): Int {
        return 1
    }
}
