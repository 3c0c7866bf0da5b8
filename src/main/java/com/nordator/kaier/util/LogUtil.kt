package com.nordator.kaier.util

import android.util.Log
import com.nordator.kaier.model.constant.TAG

/** Log under the app's tag. */
object LogUtil {

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
