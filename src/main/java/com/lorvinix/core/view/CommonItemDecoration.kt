package com.lorvinix.core.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item spacing in px: [right] after each item (defaults to [space]), [spaceHeight] below it
 * (defaults to [space]) and [margin] before it.
 */
class CommonItemDecoration(
    private val space: Int = 0,
    private val spaceHeight: Int = space,
    private val right: Int = space,
    private val margin: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(margin, 0, right, spaceHeight)
    }
}
