/*
 * Turns one JSON dictation result into plain text and keeps whatever words were read before any
 * parse error.
 */
package com.nordator.kaier.util

import org.json.JSONObject

/** Reads the words out of an iFlytek dictation result: ws[].cw[0].w joined. */
object JsonParser {
    fun parseIatResult(json: String?): String {
        val text = StringBuilder()
        try {
            // A null json returns an empty string before any parsing.
            val words = JSONObject(json ?: return "").getJSONArray("ws")
            for (i in 0 until words.length()) {
                val candidates = words.getJSONObject(i).getJSONArray("cw")
                text.append(candidates.getJSONObject(0).getString("w"))
            }
        } catch (e: Exception) {
            // A malformed result is only logged, so the caller gets the words appended before the
            // error, possibly an empty string.
            e.printStackTrace()
        }
        return text.toString()
    }
}
