package com.nordator.kaier.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.nordator.kaier.ui.web.JsBridge
import com.tencent.smtt.sdk.WebView

/**
 * The app's web view (Tencent X5): JavaScript, DOM storage and new windows (the screens handle
 * onCreateWindow) on, and the app's [JsBridge] exposed to
 * the page as `window.jsBridge`.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        addJavascriptInterface(JsBridge(), "jsBridge")
    }
}
