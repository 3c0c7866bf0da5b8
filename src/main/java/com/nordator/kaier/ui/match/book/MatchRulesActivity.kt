/*
 * Shows match rules HTML, received through the launching intent, in an X5WebView under a toolbar
 * with a back arrow. getExtras stores the HTML string, initView sets up the toolbar and web chrome
 * client, and initData loads the stored string, doing nothing if none arrived. Pages that call
 * window.open get a separate web view that forwards every URL it would load to Router. Back
 * presses step through the web view's history before leaving the activity.
 */
package com.nordator.kaier.ui.match.book

import android.os.Message
import android.util.Log
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.nordator.kaier.widget.X5WebView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class MatchRulesActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key under which the caller puts the rules HTML string.
         */
        const val DATA = "DATA"
    }

    /**
     * Raw rules HTML; it stays null when the extra is absent, and then initData loads nothing.
     */
    private var matchRules: String? = null
    /**
     * A missing intent, bundle or DATA key leaves matchRules unchanged.
     */
    override fun getExtras() {
        intent?.extras?.let {
            it.getString(DATA)?.apply { matchRules = this }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_match_rules
    }

    override fun initView() {
        val mToolbar = findViewById<MaterialToolbar>(R.id.mToolbar)
        mToolbar.title = ResourceUtil.getString(R.string.string_match_rules)
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black)
        // The arrow goes through the overridden onBackPressed, so it also walks back through web
        // history first.
        mToolbar.setNavigationOnClickListener {  onBackPressed() }
        initWebView()
    }

    override fun initData() {
        // Loads the stored string as UTF-8 text/html with a null base URL and a null history URL.
        matchRules?.apply {
            findViewById<X5WebView>(R.id.webView).loadDataWithBaseURL(null, this, "text/html", "UTF-8", null)
        }

    }

    /**
     * Wraps a body fragment in a full page whose viewport meta fits the device width with zooming
     * disabled and whose style caps images at 100% width; for example "<p>x</p>" becomes the head
     * string followed by "<body><p>x</p></body></html>".
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
        return "$head<body>$bodyHTML</body></html>"
    }

    private fun initWebView() {
        // The progress override only defers to the superclass; the behaviour that matters is in
        // onCreateWindow.
        findViewById<X5WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // 在js中调用window.open时触发此方法
            override fun onCreateWindow(
                webView: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                Log.e("browser", resultMsg.toString())
                // This new view becomes the target window for the page's window.open request.
                val newWebView = X5WebView(this@MatchRulesActivity)
                // The web engine carries the transport in the message's obj field; the new view is
                // handed back to the engine through it.
                val transport = resultMsg?.obj as WebView.WebViewTransport
                newWebView.webViewClient = object : WebViewClient() {
                    // Every URL the popup tries to load goes to Router instead, and returning true
                    // stops the web view from loading it itself; a null url is skipped but still
                    // reported as handled.
                    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                        url?.run { Router.navigateTo(this@MatchRulesActivity, this) }
                        return true
                    }
                }
                // The transport must hold the new view before sendToTarget delivers the message
                // back to the engine.
                transport.webView = newWebView
                resultMsg.sendToTarget()
                // Returning true tells the engine that a new window was supplied.
                return true
            }
        }
    }

    /**
     * Only when the web view has no earlier page does the activity's normal back handling run.
     */
    override fun onBackPressed() {

        if (findViewById<X5WebView>(R.id.webView).canGoBack()) {  // 表示按返回键时的操作
            findViewById<X5WebView>(R.id.webView).goBack()
        } else {
            super.onBackPressed()
        }
    }
}
