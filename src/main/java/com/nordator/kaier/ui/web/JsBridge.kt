/*
 * Exposes app features to a WebView page as JavaScript-callable methods. Each method either
 * returns a string right away (fixed version values, the "satoken" cookie, or small JSON objects)
 * or acts on the app by posting EventBus events, routing from App.INSTANCE.mCurrentActivity, or
 * sending WeChat requests. Payment and share take a JSON string plus a callback name: Gson parses
 * it into PaymentData or ShareData, and the result is turned into a PayReq or SendMessageToWX.Req
 * sent through App.INSTANCE.wxApi. If either flow fails, the page is told by a posted
 * CallWebMethodEvent carrying the callback name and a code -1 JSON.
 */
package com.nordator.kaier.ui.web

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.nordator.kaier.App
import com.nordator.kaier.doLogout
import com.nordator.kaier.model.api.ApiService
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.constant.authStatus
import com.nordator.kaier.model.constant.fullScreen
import com.nordator.kaier.model.constant.h5MethodName
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.event.CallWebMethodEvent
import com.nordator.kaier.model.event.web.PaymentLoginEvent
import com.nordator.kaier.model.event.web.WebAppDetailsEvent
import com.nordator.kaier.model.event.web.WebLoginEvent
import com.nordator.kaier.showToast
import com.nordator.kaier.util.BitmapOptimizeUtils
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.LogUtil
import com.nordator.kaier.util.Router
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.PayReq
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.greenrobot.eventbus.EventBus

/**
 * 提供给 WebView 的 JavaScriptInterface：
 * - 登录、版本信息、token 读取与复制
 * - Kr 系列分享、支付、登录、实名、WebView 信息能力
 */
class JsBridge {

    /**
     * Takes no data from the page; the actual login flow is left to whoever subscribes to
     * WebLoginEvent.
     */
    @JavascriptInterface
    fun appCallJsLogin() {
        LogUtil.d("appCallJsLogin")
        // 发布登录事件
        EventBus.getDefault().post(WebLoginEvent())
    }

    @JavascriptInterface
    fun handleUrl(url: String?) {
        LogUtil.d("handleUrl")
        // A null url is ignored, and navigation is also skipped when App tracks no current
        // activity.
        url?.let { target ->
            // 让 Router 处理页面跳转
            App.INSTANCE.mCurrentActivity?.let { activity ->
                Router.navigateTo(activity, target)
            }
        }
    }

    /**
     * Both version values are hard-coded literals returned as-is.
     */
    @JavascriptInterface
    fun getVersion(): String {
        LogUtil.d("getVersion")
        return "7.0.1"
    }

    @JavascriptInterface
    fun getBuild(): String {
        LogUtil.d("getBuild")
        return "171"
    }

    @JavascriptInterface
    fun pop() {
        LogUtil.d("pop")
        // Does nothing when no current activity is tracked.
        App.INSTANCE.mCurrentActivity?.finish()
    }

    @JavascriptInterface
    fun appCallDetails(url: String?) {
        LogUtil.d("appCallDetails")
        url?.let {
            // 将详情地址通过事件总线传递给页面
            EventBus.getDefault().post(WebAppDetailsEvent(it))
        }
    }

    /**
     * Reads cookies the shared RetrofitClient jar holds for BASE_URL and returns the value of the
     * first one named "satoken"; url!! requires BASE_URL to parse as an HTTP URL.
     */
    @JavascriptInterface
    fun getToken(): String {
        LogUtil.d("getToken")
        val url = ApiService.BASE_URL.toHttpUrlOrNull()
        val cookies = RetrofitClient.cookieJar.loadForRequest(url!!)
        for (item in cookies) {
            if ("satoken" == item.name) {
                return item.value
            }
        }
        // 没找到 token：通知需要登录
        EventBus.getDefault().post(PaymentLoginEvent())
        // An empty string is the page's signal that no token exists, paired with the
        // PaymentLoginEvent above.
        return ""
    }

    @JavascriptInterface
    fun copyToClipboard(text: String) {
        LogUtil.d("copyToClipboard")
        // The raw text is posted as the event itself, so it reaches subscribers that accept a
        // String event.
        EventBus.getDefault().post(text)
    }

    // ---------------------- Kr 系列功能（微信/登录/实名） ----------------------

    @JavascriptInterface
    fun logout() {
        doLogout()
    }

    @JavascriptInterface
    fun gotoKrRealname() {
        App.INSTANCE.mCurrentActivity?.let { activity ->
            Router.navigateTo(activity, Router.ROUTE_REAL_NAME)
        }
    }

    @JavascriptInterface
    fun gotoKrLogin() {
        App.INSTANCE.mCurrentActivity?.let { activity ->
            Router.navigateTo(activity, Router.ROUTE_LOGIN)
        }
    }

    /**
     * Unlike getToken, the token is wrapped as JSON, e.g. {"satoken":"abc"}, and only when isLogin
     * is also true; otherwise "" is returned and no event is posted.
     */
    @JavascriptInterface
    fun getKrToken(): String {
        val map = mutableMapOf<String, Any>()
        val url = ApiService.BASE_URL.toHttpUrlOrNull()
        val cookies = RetrofitClient.cookieJar.loadForRequest(url!!)
        for (item in cookies) {
            if ("satoken" == item.name && isLogin) {
                map[item.name] = item.value
                return Gson().toJson(map)
            }
        }
        return ""
    }

    @JavascriptInterface
    fun getKrRealname(): String {
        return try {
            val map = mutableMapOf<String, Any>()
            // Yields e.g. {"realname":1} for whatever authStatus holds, or "{}" if serialization
            // throws.
            map["realname"] = authStatus
            Gson().toJson(map)
        } catch (e: Exception) {
            "{}"
        }
    }

    @JavascriptInterface
    fun getAppWebview(): String {
        return try {
            val context = App.INSTANCE
            val map = mutableMapOf<String, Any>()

            // 动态读取状态栏高并转换为dp
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // A resource id of 0 means the platform dimen was not found, so the height falls back
            // to 0.
            val statusBarHeightPixels = if (resourceId > 0) {
                context.resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
            val density = context.resources.displayMetrics.density
            // Pixels become dp by dividing by density and truncating, e.g. 72 px at density 3.0
            // gives 24, and 73 px gives 24 too.
            val statusBarHeightDp = (statusBarHeightPixels / density).toInt()

            // 读取全屏配置标记
            val fullScreenFlag = fullScreen

            map["statusBarHeight"] = statusBarHeightDp
            map["fullScreen"] = fullScreenFlag

            // Produces e.g. {"statusBarHeight":24,"fullScreen":true}; any exception yields "{}"
            // instead.
            Gson().toJson(map)
        } catch (e: Exception) {
            LogUtil.e("getAppWebview error: ${e.message}")
            "{}"
        }
    }

    @JavascriptInterface
    fun handleKrWxPay(data: String, callbackName: String) {
        LogUtil.d("handleKrWxPay with data: $data, callback: $callbackName")
        // h5MethodName is assigned before parsing, so it is updated even when the data then fails
        // to parse.
        try {
            // 保存 H5 回调名，以便在支付回调中使用
            h5MethodName = callbackName

            // Any exception from parsing or sending falls to the catch below, which answers the
            // page through callbackName.
            val paymentData = parsePaymentData(data)
            performWeChatPayment(paymentData)
        } catch (e: Exception) {
            LogUtil.e("微信支付异常: ${e.message}")
            val errorResponse = """{"code": -1, "msg": "支付异常: ${e.message}"}"""
            EventBus.getDefault().post(CallWebMethodEvent(callbackName, errorResponse))
        }
    }

    /**
     * No callback name is stored here; callbackName is only used to report exceptions.
     */
    @JavascriptInterface
    fun handleKrShare(data: String, callbackName: String) {
        try {
            // parseShareData never throws, so bad JSON still leads to a share using ShareData
            // defaults.
            val shareData = parseShareData(data)
            performWeChatShare(shareData)
        } catch (e: Exception) {
            LogUtil.e("微信分享异常: ${e.message}")
            val errorResponse = """{"code": -1, "msg": "分享异常: ${e.message}"}"""
            EventBus.getDefault().post(CallWebMethodEvent(callbackName, errorResponse))
        }
    }

    /**
     * Rethrows after logging so handleKrWxPay's catch can report the failure to the page.
     */
    private fun parsePaymentData(paymentDataStr: String): PaymentData {
        return try {
            Gson().fromJson(paymentDataStr, PaymentData::class.java)
        } catch (e: Exception) {
            LogUtil.e("解析支付数据失败: ${e.message}")
            throw e
        }
    }

    private fun parseShareData(shareDataStr: String): ShareData {
        return try {
            Gson().fromJson(shareDataStr, ShareData::class.java)
        } catch (e: Exception) {
            LogUtil.e("解析支付数据失败: ${e.message}")
            // Returns an all-default ShareData, which has an empty imageUrl and so shares without
            // a thumbnail.
            ShareData()
        }
    }

    private fun performWeChatShare(shareData: ShareData) {
        val wxApi = App.INSTANCE.wxApi
        // When WeChat is missing, only a toast is shown; the page gets no callback.
        if (!wxApi?.isWXAppInstalled!!) {
            showToast("请先安装微信")
            return
        }

        // With an image, sending is deferred until GlideUtil has saved the file locally and it
        // decodes to a Bitmap, then scaled to fit 300x300.
        if (shareData.imageUrl.isNotEmpty()) {
            GlideUtil.saveTolocal(App.INSTANCE, shareData.imageUrl, object : GlideUtil.Companion.DownLoadCallback {
                override fun onSuccess(result: String?) {
                    // A null path or a failed decode ends the flow without sending anything.
                    result?.let { path ->
                        BitmapFactory.decodeFile(path)?.let { bitmap ->
                            createAndSendShareMessage(
                                shareData,
                                BitmapOptimizeUtils.scaleBitmapToWechatSize(bitmap, 300, 300)
                            )
                        }
                    }
                }

                override fun onFailed() {
                }
            })
        } else {
            // 没有图片时直接分享
            createAndSendShareMessage(shareData, null)
        }
    }

    /**
     * Builds a mini-program card pointing at shareData.path with webpageUrl as its web link, and
     * sends it to a chat session.
     */
    private fun createAndSendShareMessage(shareData: ShareData, bitmap: Bitmap?) {
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = shareData.webpageUrl
            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            // 小程序原始ID
            userName = "gh_xxxxxxxxxxxx"
            // 小程序页面路径
            path = shareData.path
        }

        val msg = WXMediaMessage(miniProgramObj).apply {
            title = shareData.title
            description = shareData.description
            bitmap?.let {
                // 检查 Bitmap 是否可用
                if (!it.isRecycled) {
                    // 缩略图大小控制在 32KB 以内
                    val optimizedBitmap = if (it.width > 300 || it.height > 300) {
                        BitmapOptimizeUtils.scaleBitmapToWechatSize(it, 300, 300)
                    } else {
                        it
                    }
                    // 32 * 1024 = 32768 is the byte limit passed for the thumbnail data.
                    thumbData = BitmapOptimizeUtils.bitmapToByteArray(optimizedBitmap, 32 * 1024)
                }
            }
        }

        val req = SendMessageToWX.Req().apply {
            // Gives a tag like "miniProgram123" built from the current millisecond time.
            transaction = buildTransaction("miniProgram")
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession
        }
        App.INSTANCE.wxApi?.sendReq(req)
    }

    /**
     * Copies parsed fields straight into PayReq; because every PaymentData parameter has a
     * default, fields absent from the JSON keep those defaults, such as packageValue "Sign=WXPay".
     */
    private fun performWeChatPayment(paymentData: PaymentData) {
        // 校验微信安装状态
        val wxApi = App.INSTANCE.wxApi
        if (!wxApi?.isWXAppInstalled!!) {
            showToast("请先安装微信")
            return
        }

        val req = PayReq().apply {
            appId = paymentData.appId
            partnerId = paymentData.partnerId
            // 预支付交易单号
            prepayId = paymentData.prepayId
            // 扩展字段
            packageValue = paymentData.packageValue
            nonceStr = paymentData.nonceStr
            // 时间戳
            timeStamp = paymentData.timeStamp
            // 签名字符串
            sign = paymentData.sign
        }

        // Only sends the request; the payment result arrives elsewhere, outside this method.
        App.INSTANCE.wxApi?.sendReq(req)
    }

    /**
     * A null type yields just the millisecond time, e.g. "123"; otherwise the type is prefixed,
     * e.g. "miniProgram123".
     */
    fun buildTransaction(type: String?): String {
        return if (type == null) {
            System.currentTimeMillis().toString()
        } else {
            type + System.currentTimeMillis()
        }
    }

    // 微信支付数据类
    data class PaymentData(
        val appId: String = "",
        val partnerId: String = "",
        val prepayId: String = "",
        val nonceStr: String = "",
        val timeStamp: String = "",
        val sign: String = "",
        val packageValue: String = "Sign=WXPay"
    )

    // 微信分享数据类
    data class ShareData(
        val webpageUrl: String = "https://client.example",
        val path: String = "",
        val title: String = "",
        val description: String = "",
        val imageUrl: String = ""
    )
}
