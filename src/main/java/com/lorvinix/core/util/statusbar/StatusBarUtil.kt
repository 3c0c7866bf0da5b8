package com.lorvinix.core.util.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.util.WeakHashMap

/**
 * Status bar colour, translucency and icon mode.
 */
object StatusBarUtil {

    /** Colours the status bar; [alpha] 0..255 darkens the colour by that much. */
    fun setColor(activity: Activity, color: Int, alpha: Int = 0) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = if (alpha == 0) color else {
            val brightness = 1 - alpha / 255f
            Color.argb(255, (Color.red(color) * brightness).toInt(), (Color.green(color) * brightness).toInt(), (Color.blue(color) * brightness).toInt())
        }
    }

    /** Lets the content draw under a transparent status bar ([alpha] 0..255 of black over it). */
    fun setTranslucentForImageView(activity: Activity, alpha: Int, needOffsetView: View?) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.argb(alpha, 0, 0, 0)
        needOffsetView?.let { setViewOffsetForTranslucent(activity, it) }
    }

    private val offsetViews = WeakHashMap<View, Boolean>()

    /** Moves [view] down by the status bar height, once. */
    fun setViewOffsetForTranslucent(activity: Context, view: View) {
        if (offsetViews.containsKey(view)) return
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.topMargin += statusBarHeight(activity)
        view.layoutParams = lp
        offsetViews[view] = true
    }

    /** Dark icons on a light status bar. */
    fun setLightMode(activity: Activity) = setLightStatusBar(activity, true)

    /** Light icons on a dark status bar. */
    fun setDarkMode(activity: Activity) = setLightStatusBar(activity, false)

    fun setLightStatusBar(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun statusBarHeight(activity: Context): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
