/*
 * Reports whether the active network is connected; having no active network counts as offline.
 */
package com.nordator.kaier.util

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtils {
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
