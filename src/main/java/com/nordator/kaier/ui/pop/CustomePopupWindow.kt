/*
 * A full-width pop-up window that lists GameInfoRecord items and reports a tapped item to a
 * listener supplied by the caller. The constructor's init block builds the content view, binds the
 * lazy adapter to its RecyclerView and stores the listener. setData replaces the list, and
 * showPopupWindow places the window at the top of the parent.
 */
package com.nordator.kaier.ui.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordator.kaier.R
import com.nordator.kaier.adapter.BaseBindAdapter
import com.nordator.kaier.model.response.GameInfoRecord

class CustomePopupWindow(ctx: Context, clickListener: CustomePopupWindow.OnClickListener?) :
    PopupWindow(ctx) {


    private val squareAdapter: BaseBindAdapter<GameInfoRecord> by lazy {
        BaseBindAdapter<GameInfoRecord>(R.layout.item_pop_text_constraint, 10)
    }

    private fun init(context: Context) {

        val view = LayoutInflater.from(context).inflate(R.layout.pop_list_layout, null)
        this.contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isTouchable = true
        // The window is not focusable and outside touches do not dismiss it, so it stays up until
        // code closes it.
        isFocusable = false
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white)))
        contentView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)

        squareAdapter.bindToRecyclerView(contentView.findViewById(R.id.recyclerView))


        // Clicks on child views trigger the callback, not clicks on whole rows. The listener is
        // read at click time, so when it is null the tap is simply dropped.
        squareAdapter.setOnItemChildClickListener { adapter, view, position ->

            squareAdapter.getItem(position)?.let { onClickListener?.onContentClick(it) }

        }

        animationStyle = R.anim.popup_enter

    }


    fun showPopupWindow(parent: View) {
        // Guarding on isShowing stops a second call from showing the window again.
        if (!this.isShowing) {
            this.showAtLocation(parent, Gravity.TOP, 0, 0)
        }
    }

    fun setData(list: List<GameInfoRecord>) {
        squareAdapter.replaceData(list)
    }

    private var onClickListener: CustomePopupWindow.OnClickListener? = null

    /**
     * Must stay below the onClickListener declaration. Kotlin runs initializers in source order,
     * so if this block came earlier, the field's null initializer would overwrite the stored
     * listener.
     */
    init {
        init(ctx)
        this.onClickListener = clickListener
    }


    interface OnClickListener {
        fun onContentClick(gameInfoRecord: GameInfoRecord)
    }
}
