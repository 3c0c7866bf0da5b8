package com.nordator.kaier.widget

import com.google.android.material.snackbar.Snackbar

/** Holds the snackbar on screen (e.g. a permission explanation) so it can be taken down. */
object SnackBarUtil {
    var snackBar: Snackbar? = null

    fun hideSnackBar() {
        snackBar?.dismiss()
        snackBar = null
    }
}
