/*
 * Hosts a web page inside an X5 WebView and connects it to the rest of the app. During setup,
 * cookies that the app's HTTP client holds for the API base url are copied into the WebView cookie
 * store for the page url, and the client callbacks are installed. A suffix is then added to the
 * user agent and the page is loaded. The chrome client handles progress, pop-up windows,
 * full-screen video and file pickers; each picker callback is held in a field until
 * onActivityResult answers it. EventBus events arrive on the main thread and either call a
 * JavaScript function in the page or reload the page after login.
 */
package com.nordator.kaier.ui.auction

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.lorvinix.core.base.BaseFragment
import com.nordator.kaier.R
import com.nordator.kaier.model.api.ApiService
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.constant.fullScreen
import com.nordator.kaier.model.event.CallWebMethodEvent
import com.nordator.kaier.model.event.LoginEvent
import com.nordator.kaier.util.LogUtil
import com.nordator.kaier.util.Router
import com.nordator.kaier.widget.X5WebView
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.fragment_auction.*
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuctionFragment : BaseFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_auction
    override fun useEventBus(): Boolean = true

    /**
     * Pending callback from the single-file picker path. It is set in openFileChooser, then
     * answered and cleared in onActivityResult under FILECHOOSER_RESULTCODE.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser, answered with an array of Uris under
     * FILECHOOSER_RESULTCODE_FOR_ANDROID_5. At most one is kept at a time.
     */
    var mUploadMessage5: ValueCallback<Array<Uri>>? = null

    val imgFavicon = "https://www.windy.com/img/favicon.png"
    val icon = "https://www.windy.com/img/logo201802/logo-text-windycom-white.svg"
    /**
     * Computed once when the fragment is constructed: the cookies the shared cookie jar would send
     * to the API base url. syncCookie filters them again against the page url.
     */
    val cookies = ApiService.BASE_URL.toHttpUrlOrNull()?.let {
        RetrofitClient.cookieJar.loadForRequest(it)
    } as List<Cookie>

    companion object {
        const val URL = "url"
        const val TITLE = "title"
    }

    /**
     * Set from the URL argument in initView and reloaded by onLoginEvent. If the argument is
     * missing, it keeps its initial value and no cookies are synced.
     */
    private var contentUrl = ""
    private var contentTitle = ""

    /**
     * Copies cookies into the WebView store before installing the clients. The contentUrl set here
     * is the url that initData loads.
     */
    override fun initView() {
        arguments?.getString(URL)?.let {
            contentUrl = it
            syncCookie(it, cookies)
        }

        initWebView()
    }

    override fun initData() {
        fullScreen = 1

        //set user agent
        val webSettings = webView.settings
        val userAgent = webSettings.userAgentString
        // The existing user agent is kept and a token is appended after a space, so the page sees
        // the normal browser string plus this marker.
        webSettings.userAgentString = "$userAgent xxxin"

        webView.loadUrl(contentUrl)
    }


    private fun initWebView() {
        webView.run {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    request?.let {
                        val url = request.url.toString()
                        // Links to the Play Store are swallowed instead of being loaded
                        if (url.contains("play.google.com")) {
                            LogUtil.d("play.google.com")
                            return true
                        }
                    }
                    // Any other url falls through to the default handling, which lets the WebView
                    // load it.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // The three intercept overloads treat the two icon urls the same way and log each
                // one without its first character. Every other url is passed to the default
                // implementation.
                override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {

                    if (url == icon || url == imgFavicon) {
                        LogUtil.e("p11  ${url?.substring(1)}")
                        var response: WebResourceResponse?
                        response = null
                        try {
                        } catch (e: Exception) {
                            LogUtil.d(e.toString())
                            response = super.shouldInterceptRequest(view, url)
                        }
                        return response
                    }
                    return super.shouldInterceptRequest(view, url)
                }

                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?, extraData: Bundle?): WebResourceResponse? {
                    if (request?.url.toString() == imgFavicon || request?.url.toString() == icon) {
                        LogUtil.e("p12  ${request?.url.toString().substring(1)}")
                        var response: WebResourceResponse?
                        response = null
                        try {
                        } catch (e: Exception) {
                            LogUtil.d(e.toString())
                            response = super.shouldInterceptRequest(view, request)
                        }
                        return response
                    }
                    return super.shouldInterceptRequest(view, request, extraData)
                }

                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    if (request?.url.toString() == imgFavicon || request?.url.toString() == icon) {
                        LogUtil.e("p13  ${request?.url.toString().substring(1)}")
                        var response: WebResourceResponse?
                        response = null
                        try {
                        } catch (e: Exception) {
                            LogUtil.d(e.toString())
                            response = super.shouldInterceptRequest(view, request)
                        }
                        return response
                    }
                    return super.shouldInterceptRequest(view, request)
                }


            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The bar shows the current value while the page loads and is hidden once
                    // progress reaches 100.
                    progressBar?.let {
                        if (newProgress < 100) {
                            progressBar.progress = newProgress.coerceAtMost(100)
                            progressBar.visibility = View.VISIBLE
                        } else {
                            progressBar.visibility = View.GONE
                        }
                    }
                    Log.e("browser", "$newProgress")
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                }

                // The popup is backed by a new X5WebView handed back through the transport in
                // resultMsg. sendToTarget delivers it so the pending window request completes, and
                // returning true tells the WebView that a window was created.
                override fun onCreateWindow(
                    webView: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    Log.e("browser", "$resultMsg")
                    val newWebView = X5WebView(this@run.context)

                    val transport = resultMsg?.obj as WebView.WebViewTransport
                    // Urls opened in a new window are handed to the app's router
                    newWebView.webViewClient = object : WebViewClient() {
                        // Returning true stops the popup view from loading the url itself, so it
                        // stays blank while Router handles the navigation.
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            url?.let {
                                Router.navigateTo(requireContext(), it)
                            }
                            return true
                        }
                    }

                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                    return true
                }

                override fun onHideCustomView() {
                    super.onHideCustomView()
                    porTraitScreen()
                }

                // The full-screen view is put into flVideoContainer before the default handling
                // runs; onHideCustomView empties the container again.
                override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
                    landScreen(view)
                    super.onShowCustomView(view, callback)
                }

                override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: IX5WebChromeClient.CustomViewCallback?) {
                    landScreen(view)
                    super.onShowCustomView(view, requestedOrientation, callback)
                }

                // These overloads only fill in defaults and end in the three-argument version.
                // acceptType and capture are not used there, and the picker always asks for any
                // file type.
                fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                    openFileChooser(uploadMsg, "*/*")
                }

                fun openFileChooser(
                    uploadMsg: ValueCallback<Uri>?, acceptType: String?
                ) {
                    openFileChooser(uploadMsg, acceptType, null)
                }
                override fun openFileChooser(
                    uploadMsg: ValueCallback<Uri>?, acceptType: String?,
                    capture: String?
                ) {
                    // Only the latest callback is kept; onActivityResult answers it with one Uri
                    // or null.
                    mUploadMessage = uploadMsg
                    val i = Intent(Intent.ACTION_GET_CONTENT)
                    i.addCategory(Intent.CATEGORY_OPENABLE)
                    i.type = "*/*"
                    startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE
                    )
                }

                override fun onShowFileChooser(
                    mWebView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // A callback still waiting from an earlier call is answered with null and
                    // dropped before the new one is stored, so no earlier request is left open.
                    if (mUploadMessage5 != null) {
                        mUploadMessage5!!.onReceiveValue(null)
                        mUploadMessage5 = null
                    }
                    mUploadMessage5 = filePathCallback
                    // The intent is built from the page's parameters, but its type is then forced
                    // to images.
                    val intent = fileChooserParams.createIntent()
                    intent.type = "image/*"
                    try {
                        startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
                    } catch (e: ActivityNotFoundException) {
                        mUploadMessage5 = null
                        return false
                    }
                    return true
                }


            }
        }
    }


    /**
     * Request codes that tell the two picker paths apart in onActivityResult.
     */
    val FILECHOOSER_RESULTCODE = 5173
    val FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // On the single-Uri path, result stays null unless the picker returned RESULT_OK with an
        // intent. The callback is cleared after it is answered, so a later result finds nothing to
        // answer.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return
            var result: Uri? = null
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.data
            }
            mUploadMessage!!.onReceiveValue(result)
            mUploadMessage = null
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessage5) return
            // parseResult turns the result code and intent into the Uri array the page expects, or
            // null when nothing was picked.
            mUploadMessage5!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    intent
                )
            )
            mUploadMessage5 = null
        }
    }


    /**
     * Shows the video container and adds the full-screen view passed by onShowCustomView.
     */
    private fun landScreen(view: View?) {
        flVideoContainer.visibility = View.VISIBLE
        flVideoContainer.addView(view)
    }

    /**
     * Hides the container and removes every child view, undoing landScreen.
     */
    private fun porTraitScreen() {

        flVideoContainer.visibility = View.GONE
        flVideoContainer.removeAllViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallJavascript(event: CallWebMethodEvent) {
        // Builds a call expression: for example, callbackName onResult with data 1 gives
        // onResult(1). The data is inserted as-is, so a string value must already carry its own
        // quotes. The script's return value is not read.
        val funcNameData = "${event.callbackName}(${event.data})"
        webView.evaluateJavascript(funcNameData, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // Sets fullScreen back to 1, as initData does, and reloads the original url.
        fullScreen = 1
        webView.loadUrl(contentUrl)
    }

    /**
     * All existing WebView cookies are cleared first. Only cookies that match the page url and
     * have a non-empty name and value are then copied; if the url is null or cannot be parsed,
     * none are copied.
     */
    fun syncCookie(url: String?, cookies: List<Cookie>) {
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeAllCookie()
        val sb = StringBuffer()
        val httpUrl = url?.toHttpUrlOrNull()
        for (c in cookies) {
            if (httpUrl == null || !c.matches(httpUrl)) {
                continue
            }
            val key = c.name
            val value = c.value
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                sb.append("$key=")
                sb.append("$value;")
            }
        }
        // Example: cookies a=1 and b=2 give the string a=1;b=2; which splits into a=1 and b=2
        // after the trailing empty piece is dropped. Each is then set on the url separately.
        val cookie = sb.toString()
        val split = cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (c in split) {
            cookieManager.setCookie(url, c)
        }
        // Pending cookie writes are persisted through CookieSyncManager below Lollipop and through
        // flush from Lollipop on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync()
        } else {
            cookieManager.flush()
        }
    }
}
