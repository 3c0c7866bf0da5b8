/*
 * Finds web addresses with Android's WEB_URL pattern. It either tests text for one, or turns each
 * match into a clickable span that opens through Router.navigateTo.
 */
package com.nordator.kaier.util

import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View

object UrlUtils {
    fun containsUrl(text: String?): Boolean = text != null && Patterns.WEB_URL.matcher(text).find()

    /** The text with each web address made a link that opens it in the app. */
    fun makeUrlsClickable(text: String?, context: Context): CharSequence {
        // Null text yields an empty spannable.
        val spannable = SpannableString(text ?: "")
        val matcher = Patterns.WEB_URL.matcher(spannable)
        while (matcher.find()) {
            val url = matcher.group().let { if (it.startsWith("http://") || it.startsWith("https://")) it else "http://$it" }
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = Router.navigateTo(context, url)
            }, matcher.start(), matcher.end(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
