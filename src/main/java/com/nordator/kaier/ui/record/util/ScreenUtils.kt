/*
 * Returns the display height in pixels from the context's resources.
 */
package com.nordator.kaier.ui.record.util

import android.content.Context

object ScreenUtils {
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
