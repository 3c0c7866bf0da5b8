/*
 * Base adapter for image rows. convert hands every item to setImage, which each subclass
 * implements for its item type.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R

abstract class CommonImageAdapter<T> constructor(layoutId:Int = R.layout.item_common_img) : BaseQuickAdapter<T, BaseViewHolder>(layoutId) {
    override fun convert(baseViewHolder: BaseViewHolder, item: T) {
        setImage(baseViewHolder, item)
    }

    /**
     * Declared with a nullable item, so implementations must handle null even though convert
     * passes a T.
     */
    abstract fun setImage(baseViewHolder: BaseViewHolder, item: T?);
}
