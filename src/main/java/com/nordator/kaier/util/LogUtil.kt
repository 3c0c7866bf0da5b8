package com.nordator.kaier.util

import android.util.Log

/** Log under the app's tag. Callers use the shared [INSTANCE]. */
class LogUtil private constructor() {

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    companion object {
        private const val TAG = "KAIER"

        @JvmField
        val INSTANCE = LogUtil()
    }
}
