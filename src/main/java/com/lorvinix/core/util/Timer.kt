/*
 * Measures elapsed wall-clock time per tag: start records the current millis, and stop logs the
 * difference at error level, then forgets the tag.
 */
package com.lorvinix.core.util

import android.util.Log

import java.util.HashMap

object Timer {

    private val tagMap = HashMap<String, Long>()

    //耗时统计，从start-->stop的时间
    fun start(tag: String) {
        tagMap[tag] = System.currentTimeMillis()
    }

    fun stop(tag: String) {
        // A stop with no matching start, or a second stop, logs nothing.
        if (!tagMap.containsKey(tag)) {
            return
        }
        val cost = System.currentTimeMillis() - (tagMap[tag] ?: 0L)
        tagMap.remove(tag)
        Log.e("timer", "$tag cost : $cost")

    }
}
