package com.nordator.kaier.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Global-layout listener on [rootView] that reports when the soft keyboard opens or closes. */
class KeyboardVisibilityListener(
    private val rootView: View,
    private val listener: OnKeyboardVisibilityListener
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var visible: Boolean? = null

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val height = rootView.rootView.height
        // The keyboard takes more than a sixth of the screen.
        val nowVisible = height - rect.bottom > height / 6
        if (nowVisible != visible) {
            visible = nowVisible
            listener.onVisibilityChanged(nowVisible)
        }
    }

    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(isVisible: Boolean)
    }
}
