/*
 * Every item gets the same offsets, so rows with top 4 and bottom 4 sit 8 px apart.
 */
package com.lorvinix.core.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The same padding (px) around every item. */
class SpaceItemDecoration(
    private val top: Int = 0,
    private val left: Int = 0,
    private val bottom: Int = 0,
    private val right: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rect.set takes left, top, right, bottom, not the constructor's order.
        outRect.set(left, top, right, bottom)
    }
}
