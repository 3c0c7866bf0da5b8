/*
 * Hosts one X5WebView that loads the url given to the constructor and drives a progress bar from
 * the page's load callbacks. initWebView attaches the page and progress clients. initData starts
 * the load. Both find the web view again by id through requireView, so they need the fragment's
 * view to exist.
 */
package com.nordator.kaier.ui.web

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.lorvinix.core.base.BaseFragment
import com.nordator.kaier.R
import com.nordator.kaier.widget.X5WebView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebViewContainerFragment(val url: String?) : BaseFragment() {
    override fun initView() {
        initWebView()
    }

    override fun initData() {
        // A null url starts no load at all.
        url?.let {
            requireView().findViewById<X5WebView>(R.id.webView).loadUrl(it)
        }
    }

    private fun initWebView() {
        requireView().findViewById<X5WebView>(R.id.webView).let { webView ->
            webView.settings.setSupportZoom(false)
            // The progress bar is shown when a page starts and hidden when it finishes, so it is
            // only visible while a page is loading.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    webView: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(webView, url, favicon)
                    requireView().findViewById<ProgressBar>(R.id.progressBar)
                        ?.visibility = View.VISIBLE
                }

                override fun onPageFinished(
                    webView: WebView?,
                    url: String?
                ) {
                    super.onPageFinished(webView, url)
                    requireView().findViewById<ProgressBar>(R.id.progressBar)
                        ?.visibility = View.GONE
                }
            }


            // This client only feeds load progress into the bar; onReceivedTitle just calls the
            // base version.
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                    super.onProgressChanged(webView, newProgress)
                    // newProgress is copied straight into the bar. A report of 40 sets the bar's
                    // progress to 40, on top of the show and hide done by the page client above.
                    requireView().findViewById<ProgressBar>(R.id.progressBar)
                        ?.progress =
                        newProgress
                    Log.e("browser", newProgress.toString())
                }

                override fun onReceivedTitle(
                    webView: WebView?,
                    title: String?
                ) {
                    super.onReceivedTitle(webView, title)
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_browser
}
