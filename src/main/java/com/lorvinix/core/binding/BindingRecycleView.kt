/*
 * Data-binding adapters for RecyclerView: one adds item spacing from four optional padding
 * attributes, the other sets the adapter from a layout attribute.
 */
package com.lorvinix.core.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvinix.core.view.SpaceItemDecoration

//扩展RecyclerView item间距
@BindingAdapter(
    value = ["itemTopPadding", "itemLeftPadding", "itemBottomPadding", "itemRightPadding"],
    requireAll = false
)
fun RecyclerView.addItemPadding(
    top: Int = 0, left: Int = 0, bottom: Int = 0, right: Int = 0
) {
    // Each call adds another decoration, so binding again stacks spacing instead of replacing it.
    addItemDecoration(SpaceItemDecoration(top, left, bottom, right))
}

@BindingAdapter(value = ["adapter"], requireAll = true)
fun RecyclerView.adapter(adapter: RecyclerView.Adapter<*>) {
    this.adapter = adapter
}
