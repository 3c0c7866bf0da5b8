package com.nordator.kaier.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    fun getTimeFormatStr(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** Millis of a "yyyy-MM-dd" date; 0 when the text is missing or unreadable. */
    fun getDateFromStr(date: String?): Long {
        if (date.isNullOrEmpty()) return 0
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
