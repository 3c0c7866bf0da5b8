/*
 * Reads strings, colors and drawables from the application context, so callers need no Context of
 * their own.
 */
package com.nordator.kaier.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** App resources read through the application context. */
object ResourceUtil {

    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

    /**
     * Colors and drawables resolve against the application's theme, not an activity's.
     */
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(Utils.getApp(), id)
}
