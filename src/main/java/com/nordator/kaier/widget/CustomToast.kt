package com.nordator.kaier.widget

import android.content.Context
import android.widget.Toast

/** A toast of [text], shown from the application context so it outlives the screen. */
class CustomToast(context: Context, private val text: String, private val duration: Int = Toast.LENGTH_SHORT) {
    private val context = context.applicationContext ?: context

    fun show() {
        Toast.makeText(context, text, duration).show()
    }
}
