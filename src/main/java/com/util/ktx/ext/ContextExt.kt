/*
 * Extensions for dp-to-pixel conversion, short toasts, screen size and visibility checks.
 */
package com.util.ktx.ext

import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, so 28.
 */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dp: Int): Int = context.dp2px(dp)

fun Context.toast(content: String, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, content, duration).show()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun View.isVisible(): Boolean = visibility == View.VISIBLE
