/*
 * Hides the soft keyboard through InputMethodManager using a view's window token; a null view does
 * nothing.
 */
package com.nordator.kaier.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyBoardUtil {
    /** Hides the soft keyboard shown for [view]'s window. */
    fun hideKeyBoard(context: Context, view: View?) {
        view ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hide the keyboard whether or not it was shown implicitly.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
