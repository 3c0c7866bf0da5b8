/*
 * Shows a web page in an X5WebView under a toolbar, loading the URL from the intent extras after
 * copying the matching cookies from the app's HTTP cookie jar into the web cookie store. The
 * WebViewClient blocks Play Store links and special-cases two logo URLs. The WebChromeClient
 * drives the progress bar and the toolbar title, and handles pop-up windows, full-screen video and
 * file uploads. Uploads use either a legacy single-Uri callback or a multi-Uri callback (gallery
 * or camera); onActivityResult routes each result by request code, and finishFileSelection answers
 * the pending callback and clears the shared state. EventBus subscribers open the login route, run
 * JavaScript in the page, or copy text to the clipboard.
 */
package com.nordator.kaier.ui.web

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.content.FileProvider

import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R
import com.nordator.kaier.model.api.ApiService
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.constant.fullScreen
import com.nordator.kaier.model.event.CallWebMethodEvent
import com.nordator.kaier.model.event.web.PaymentLoginEvent
import com.nordator.kaier.util.LogUtil
import com.nordator.kaier.util.PermissionUtil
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

import java.io.File
import java.io.IOException

import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebViewActivity : BaseActivity() {
    /**
     * Pending callback from the legacy openFileChooser path. onActivityResult answers it for
     * FILECHOOSER_RESULTCODE and then clears it.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser. Only finishFileSelection answers and clears it, so
     * at most one request is outstanding at a time.
     */
    var mUploadMessage5: ValueCallback<Array<Uri>>? = null
    /**
     * The three shouldInterceptRequest overloads check for this URL and the next one; for them
     * they log and return null.
     */
    val imgFavicon = "https://www.windy.com/img/favicon.png"
    val icon = "https://www.windy.com/img/logo201802/logo-text-windycom-white.svg"
    /**
     * Cookies the shared Retrofit cookie jar holds for ApiService.BASE_URL, read once when the
     * activity is constructed. syncCookie later keeps only the ones that match the page URL.
     */
    val cookies = ApiService.BASE_URL.toHttpUrlOrNull()?.let { RetrofitClient.cookieJar.loadForRequest(it) } as List<Cookie>
    private var contentUrl = ""
    private var contentTitle = ""
    /**
     * Set together with pendingCameraUri only once a camera intent is fully built. A non-null URI
     * makes onActivityResult report the photo instead of parsing the returned intent;
     * finishFileSelection deletes this file when there is no result.
     */
    private var pendingCameraFile: File? = null
    private var pendingCameraUri: Uri? = null
    /**
     * When true, page titles never replace the toolbar title, even if the title extra is empty.
     */
    private var hidetitle = false
    /**
     * Request codes that tell onActivityResult which callback a result belongs to. Gallery and
     * camera both use the second one.
     */
    val FILECHOOSER_RESULTCODE = 5173
    val FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174

    companion object {
        const val URL = "url"
        const val TITLE = "title"
        const val HIDETITLE = "hidetitle"
    }

    override fun getLayoutResId(): Int = R.layout.activity_browser

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentLoginEvent(event: PaymentLoginEvent) {
        Router.navigateTo(this, Router.ROUTE_LOGIN)
        finish()
    }

    override fun getExtras() {
        if (intent != null && intent.extras != null) {
            val bundle = intent?.extras
            bundle?.apply {
                // Cookies are synced for the URL as soon as it is read, so they are in the cookie
                // store before initData loads the page.
                getString(URL)?.let {
                    contentUrl = it
                    syncCookie(contentUrl, cookies)
                }
                getString(TITLE)?.let {
                    contentTitle = it
                }
                // An absent extra reads as false.
                hidetitle = getBoolean(HIDETITLE)
            }
        }
    }

    override fun initView() {
        fullScreen = 0
        LogUtil.d("initView")
        // With no title extra and hidetitle false, a loading placeholder is shown until
        // onReceivedTitle replaces it. Otherwise contentTitle is shown as is, including an empty
        // string.
        if (contentTitle.isEmpty() && !hidetitle) {
            findViewById<MaterialToolbar>(R.id.mToolbar).title = getString(R.string.is_loading)
        } else
            findViewById<MaterialToolbar>(R.id.mToolbar).title = contentTitle
        findViewById<MaterialToolbar>(R.id.mToolbar).setNavigationIcon(R.drawable.ic_arrow_back_black)
        initWebView()
    }

    override fun initData() {
        findViewById<MaterialToolbar>(R.id.mToolbar).setNavigationOnClickListener { onBackPressed() }
        val settings = findViewById<X5WebView>(R.id.webView).settings
        // Appends " xxxin" to the engine's default user agent. It is set before loadUrl, so the
        // first request already carries it.
        settings.userAgentString = settings.userAgentString + " xxxin"
        findViewById<X5WebView>(R.id.webView).loadUrl(contentUrl)
    }

    //各个回调接口
    private fun initWebView() {
        val webView = findViewById<X5WebView>(R.id.webView)
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(webView, url)
            }
            override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
                // 先检查URL是否包含google
                    val url = request?.url.toString()
                    // Returning true stops the WebView from loading the link, and nothing else
                    // opens it, so Play Store links do nothing.
                    if (url.contains("play.google.com")) {
                        LogUtil.d("play.google.com")
                        return true
                    }

                // 所有其他链接都在WebView中处理
                return super.shouldOverrideUrlLoading(webView, request)
            }

            override fun shouldInterceptRequest(webView: WebView?, url: String?): WebResourceResponse? {
                // For the two logo URLs this logs and returns null. Any other URL gets the default
                // handling. The other two overloads repeat the same check for their own
                // signatures.
                if (url == icon || url == imgFavicon) {
                    LogUtil.e("p11  " + url?.substring(1))
                    var response: WebResourceResponse? = null

                    try {
                        response = null
                    } catch (e: Exception) {
                        LogUtil.d(e.toString())
                        response = super.shouldInterceptRequest(webView, url)
                    }
                    return response
                }
                return super.shouldInterceptRequest(webView, url)
            }

            override fun shouldInterceptRequest(webView: WebView?, request: WebResourceRequest?, extraData: Bundle?): WebResourceResponse? {
                if (request?.url.toString() == imgFavicon || request?.url.toString() == icon) {
                    LogUtil.e("p12  " + request?.url.toString().substring(1))
                    var response: WebResourceResponse? = null
                    try {
                        response = null
                    } catch (e: Exception) {
                        LogUtil.d(e.toString())
                        response = super.shouldInterceptRequest(webView, request)
                    }
                    return response
                }
                return super.shouldInterceptRequest(webView, request, extraData)
            }

            override fun shouldInterceptRequest(webView: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                if (request?.url.toString() == imgFavicon || request?.url.toString() == icon) {
                    LogUtil.e("p13  " + request?.url.toString().substring(1))
                    var response: WebResourceResponse? = null

                    try {
                        response = null
                    } catch (e: Exception) {
                        LogUtil.d(e.toString())
                        response = super.shouldInterceptRequest(webView, request)
                    }
                    return response
                }
                return super.shouldInterceptRequest(webView, request)
            }
        })

        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                // Any value below 100 shows the bar at that value; reaching 100 hides it.
                if (newProgress < 100) {
                    findViewById<ProgressBar>(R.id.progressBar).progress = newProgress
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                } else {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
                Log.e("browser", newProgress.toString())
            }

            override fun onReceivedTitle(webView: WebView?, title: String?) {
                super.onReceivedTitle(webView, title)
                // A page title fills the toolbar only when no title extra was given and hidetitle
                // is false, so a title passed in always wins.
                if (contentTitle.isEmpty() && !hidetitle) {
                    title?.let {
                        findViewById<MaterialToolbar>(R.id.mToolbar).title = title
                    }
                }
            }

            // The new window's WebView is never added to the layout. Its client sends the first
            // URL it tries to load to Router and cancels that load. Returning true tells the
            // engine the window was created.
            override fun onCreateWindow(webView: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                Log.e("browser", resultMsg.toString())
                val href = X5WebView(this@WebViewActivity)
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                // 新窗口的链接交给 Router 打开
                href.setWebViewClient(object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                        if (url != null) {
                            Router.navigateTo(this@WebViewActivity, url)
                        }
                        return true
                    }
                })

                // The transport must carry the new view before the message is sent back, so that
                // the engine loads the pop-up into href.
                transport.webView = href
                resultMsg.sendToTarget()

                return true
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                // Leaving full screen hides and empties the video container that landScreen
                // filled.
                porTraitScreen()
            }

            override fun onShowCustomView(view: View?, requestedOrientation: Int, customViewCallback: IX5WebChromeClient.CustomViewCallback?) {
                // Puts the page's full-screen view into the video container, which overlays the
                // page until onHideCustomView.
                landScreen(view)
                super.onShowCustomView(view, requestedOrientation, customViewCallback)
            }

            override fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?) {
                landScreen(view)
                super.onShowCustomView(view, customViewCallback)
            }

            // Both legacy overloads funnel into the three-argument version, which ignores
            // acceptType and capture and always asks for any file type.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                openFileChooser(uploadMsg, "*/*")
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                openFileChooser(uploadMsg, acceptType, null)
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                // A request still pending from an earlier chooser is answered with null first, so
                // its page is not left waiting.
                finishFileSelection(null)
                if (filePathCallback == null) {
                    return false
                }
                mUploadMessage5 = filePathCallback
                // Without capture, it opens the gallery. With capture, the camera opens only from
                // onPermissionGranted, and true is returned before the permission answer arrives.
                if (!fileChooserParams.isCaptureEnabled) {
                    return openGalleryChooser(fileChooserParams)
                }
                PermissionUtil.checkCameraPermission(this@WebViewActivity, object : PermissionUtil.OnpermissionGrantListener {
                    override fun onPermissionGranted() {
                        openCameraChooser()
                    }
                })
                return true
            }
        })
    }

    private fun openGalleryChooser(fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
        // The intent is built from the page's parameters, but its type is overwritten, so only
        // images are offered whatever the page accepts. If no app can handle it, the callback gets
        // null and false is returned.
        val i = fileChooserParams.createIntent()
        i.type = "image/*"
        return try {
            startActivityForResult(i, FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
            true
        } catch (e: ActivityNotFoundException) {
            finishFileSelection(null)
            false
        }
    }

    private fun openCameraChooser() {
        try {
            val imageFile = createCameraImageFile()
            // The photo URI comes from the "<packageName>.fileprovider" authority. It is passed as
            // EXTRA_OUTPUT and as clipData with read/write grant flags, so the camera app is
            // allowed to write to it.
            val photoUri = FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                imageFile
            )
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                clipData = ClipData.newRawUri("camera-output", photoUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            // The pending fields are set only after the URI and intent exist. Any of the four
            // caught exceptions answers the callback with null instead.
            pendingCameraFile = imageFile
            pendingCameraUri = photoUri
            startActivityForResult(cameraIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
        } catch (e: java.io.IOException) {
            finishFileSelection(null)
        } catch (e: IllegalArgumentException) {
            finishFileSelection(null)
        } catch (e: ActivityNotFoundException) {
            finishFileSelection(null)
        } catch (e: SecurityException) {
            finishFileSelection(null)
        }
    }

    @Throws(IOException::class)
    private fun createCameraImageFile(): File {
        // Uses the app-specific external pictures folder, or files/images in internal storage when
        // that is unavailable. Files are named "webview_camera_<random>.jpg".
        val imageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(filesDir, "images")
        imageDir.mkdirs()
        return File.createTempFile("webview_camera_", ".jpg", imageDir)
    }

    private fun finishFileSelection(result: Array<Uri>?) {
        // The callback and file are copied to locals and the fields cleared before the callback
        // runs, so a chooser started from inside the callback begins with no stale state.
        val callback = mUploadMessage5
        val cameraFile = pendingCameraFile
        mUploadMessage5 = null
        pendingCameraUri = null
        pendingCameraFile = null
        // A null result with a camera file pending means no photo was used, so the empty temp file
        // is removed. A non-null result keeps it, since the page now refers to its URI.
        if (result == null && cameraFile != null) {
            cameraFile.delete()
        }
        callback?.onReceiveValue(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return
            // A cancelled pick or a missing intent gives the legacy callback null; otherwise it
            // gets the single chosen URI.
            val result = if (intent == null || resultCode != RESULT_OK) null else intent.data
            mUploadMessage!!.onReceiveValue(result)
            mUploadMessage = null
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessage5) return
            val cameraUri = pendingCameraUri
            // For a camera request that returned OK, the pre-made photo URI is the result,
            // whatever the intent contains. Otherwise (gallery picks, or a cancelled camera) the
            // intent is parsed as a chooser result.
            val result = if (resultCode == RESULT_OK && cameraUri != null) {
                arrayOf(cameraUri)
            } else {
                WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
            }
            finishFileSelection(result)
        }
    }

    private fun landScreen(view: View?) {
        // Called with the page's full-screen view; porTraitScreen undoes both steps.
        findViewById<FrameLayout>(R.id.flVideoContainer).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.flVideoContainer).addView(view)
    }

    private fun porTraitScreen() {
        findViewById<FrameLayout>(R.id.flVideoContainer).visibility = View.GONE
        findViewById<FrameLayout>(R.id.flVideoContainer).removeAllViews()
    }

    override fun onBackPressed() {
        // Back first walks the page history; only when there is none does it leave the activity.
        if (findViewById<X5WebView>(R.id.webView).canGoBack()) {
            findViewById<X5WebView>(R.id.webView).goBack()
        } else
            super.onBackPressed()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallJavascript(event: CallWebMethodEvent) {
        // The data is inserted verbatim, so it must already be valid JavaScript. For example,
        // callbackName "onPay" and data {"ok":1} run onPay({"ok":1}). The result is discarded.
        val javaScript = event.callbackName + "(" + event.data + ")";
        findViewById<X5WebView>(R.id.webView).evaluateJavascript(javaScript, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClipboardEvent(event: String) {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Copied Text", event)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * webview 共享 安卓 和 h5 cookie
     */
    fun syncCookie(url: String?, cookies: List<Cookie>) {
        // Removes all WebView cookies, then re-adds each jar cookie that matches url and has a
        // non-empty name and value. For example, cookies a=1 and b=2 become "a=1;b=2;", which
        // splits into "a=1" and "b=2", each set for url. A null or unparsable url adds nothing,
        // but the removal still happens.
        CookieSyncManager.createInstance(this)
        //清空原有cookie信息
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeAllCookie()
        //清空后，重新拼装cookie信息
        val buffer = StringBuffer()
        val httpUrl = url?.toHttpUrlOrNull()
        for (cooky in cookies) {
            if (httpUrl == null || !cooky.matches(httpUrl)) {
                continue
            }
            val name = cooky.name
            val value = cooky.value
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                buffer.append("$name=")
                buffer.append("$value;")
            }
        }
        val cookieValue = buffer.toString()
        //修改cookie
        val split = cookieValue.split(";".toRegex()).dropLastWhile { it.isEmpty() } .toTypedArray()
        for (value in split) {
            cookieManager.setCookie(url, value)
        }
        // Before Lollipop the legacy sync manager writes cookies to storage; later versions use
        // flush on the cookie manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync()
        } else {
            cookieManager.flush()
        }
    }
}
