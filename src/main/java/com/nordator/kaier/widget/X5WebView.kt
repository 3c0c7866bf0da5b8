package com.nordator.kaier.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.nordator.kaier.ui.web.JsBridge
import com.tencent.smtt.sdk.WebView

/**
 * The app's web view (Tencent X5): JavaScript and DOM storage on, and the app's [JsBridge] exposed to
 * the page as `window.jsBridge`.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        addJavascriptInterface(JsBridge(), "jsBridge")
    }
}
