/*
 * Reports whether the calling thread runs the main looper.
 */
package com.util.ktx.core

import android.os.Looper

val isOnMainThread: Boolean
    get() = Looper.myLooper() == Looper.getMainLooper()
