/*
 * Shows a white pop-up of text rows in a scroll view, either stacked or side by side. The Builder
 * holds the click listener, the orientation and whether outside touches dismiss it; create builds
 * the window. setData fills the rows, and showAtDirectionByView opens the pop-up below or above an
 * anchor view.
 */
package com.nordator.kaier.widget.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

/** A small pop-up list of text rows next to a view; picking a row reports its position, text and id. */
class WPopup private constructor(private val builder: Builder) : PopupWindow(builder.context) {

    private val list = LinearLayout(builder.context).apply {
        // Only the exact string "HORIZONTAL" lays rows side by side; any other value stacks them.
        orientation = if (builder.orientation == "HORIZONTAL") LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
    }

    init {
        // The scroll direction follows the row direction, so overflowing rows can be scrolled into
        // view.
        val scroll = if (list.orientation == LinearLayout.HORIZONTAL) HorizontalScrollView(builder.context) else ScrollView(builder.context)
        scroll.addView(list)
        contentView = scroll
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // When cancelable is true, the window takes focus and a touch outside it dismisses it;
        // when false, it stays open until a row is picked or dismiss is called.
        isFocusable = builder.cancelable
        isOutsideTouchable = builder.cancelable
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    fun setData(data: List<WPopupModel>) {
        // Each call replaces the rows; the pad is 10 dp.
        list.removeAllViews()
        val pad = Utils.dp2px(builder.context, 10)
        data.forEachIndexed { position, model ->
            list.addView(TextView(builder.context).apply {
                text = model.text
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    // A row reports its own index, text and id, then closes the pop-up; with no
                    // listener it only closes.
                    builder.listener?.onItemClick(it, position, model.text, model.id)
                    dismiss()
                }
            })
        }
    }

    /** Shows the list below [view] when [direction] is negative or zero, above it when positive. */
    fun showAtDirectionByView(view: View, direction: Int) {
        if (direction > 0) {
            // The content is not yet laid out, so it is measured first to learn its height.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // The drop-down offset is counted from the anchor's bottom, so moving up by anchor
            // height plus list height puts the list's bottom on the anchor's top. A 40 px anchor
            // and a 200 px list give -240.
            showAsDropDown(view, 0, -(view.height + contentView.measuredHeight), Gravity.START)
        } else {
            showAsDropDown(view, 0, 0, Gravity.START)
        }
    }

    class Builder(val context: Context) {
        internal var cancelable = true
        internal var orientation = "VERTICAL"
        internal var listener: OnItemClickListener? = null

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /** "VERTICAL" (the default) or "HORIZONTAL". */
        fun setPopupOrientation(orientation: String) = apply { this.orientation = orientation }

        fun setOnItemClickListener(listener: OnItemClickListener) = apply { this.listener = listener }

        /**
         * The window's constructor is private, so create is the only way to build one.
         */
        fun create() = WPopup(this)

        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int, text: String, id: Int)
        }
    }
}
