/*
 * Top-level helpers that screens share: toasts shown through CustomToast, one full-screen loading
 * dialog with a minimum display time, logout, icon and label lookups for shed ids and names,
 * ring-number checking and formatting, clipboard copy, a shared video cache proxy, push-alias
 * calls and proxy request parameters. The loading helpers share state. showLoadingExt stores the
 * dialog in loadingDialog and its start time in showTime. dismissLoadingExt reads both to decide
 * whether to close the dialog now or after a timer. doLogout clears login state and then calls
 * handleAlias, while userId still holds the old id.
 */
package com.nordator.kaier

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.jpush.android.api.JPushInterface
import com.danikula.videocache.HttpProxyCacheServer
import com.lorvinix.core.KResult
import com.nordator.kaier.model.bean.RingNumBean
import com.nordator.kaier.model.constant.PROXY_TAG
import com.nordator.kaier.model.constant.PROXY_TAG_NO
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.globalData
import com.nordator.kaier.model.constant.localMatchBookData
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.constant.matchBookEliteData
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.event.LoginEvent
import com.nordator.kaier.ui.login.activity.LoginActivity
import com.nordator.kaier.ui.main.MainActivity
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.widget.CustomToast
import com.util.ktx.ext.getScreenHeight
import com.util.ktx.ext.getScreenWidth
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

/**
 * Set each time a new loading dialog is created. Dismiss calls subtract it from the current time
 * to enforce showLoadingTime.
 */
private var showTime: Long = 0

/**
 * Created on the first getProxy call and reused by every later call.
 */
private var proxy: HttpProxyCacheServer? = null

private const val showLoadingTime = 1000  //最少显示时间

/**
 * Success passes its data to onSuccess and Error passes its exception message, possibly null, to
 * onError. Any other result calls neither callback.
 */
fun <T : Any> KResult<T>.checkResult(onSuccess: (data: T) -> Unit, onError: (msg: String?) -> Unit) {
    if (this is KResult.Success) {
        onSuccess(data as T)
    } else if (this is KResult.Error) {
        onError(exception.message)
    }
}


/**
 * Resource-id overloads always show a toast. String overloads skip empty text.
 */
fun showLongToast(content: Int) {
    CustomToast(App.INSTANCE, ResourceUtil.getString(content), Toast.LENGTH_LONG).show()
}

fun showLongToast(content: String) {
    if (content.isNotEmpty()) {
        CustomToast(
            App.INSTANCE,
            content,
            Toast.LENGTH_LONG
        ).show()
    }
}


fun showToast(content: Int) {
    CustomToast(App.INSTANCE, ResourceUtil.getString(content)).show()
}

fun showToast(content: String) {
    if (content.isNotEmpty()) {
        CustomToast(
            App.INSTANCE,
            content
        ).show()
    }
}

fun Fragment.showToast(content: String) {
    if (content.isNotEmpty()) {
        CustomToast(requireContext(), content).show()
    }
}

fun Context.showToast(content: String) {
    if (content.isNotEmpty()) {
        CustomToast(this, content).show()
    }
}

fun Context.showToast(res: Int) {
    CustomToast(this, ResourceUtil.getString(res)).show()
}

/**
 * 显示进度对话框
 *
 */
fun AppCompatActivity.showLoadingExt(message: String = "") {
    if (!isFinishing) {
        if (loadingDialog?.isShowing == true) {
            return
        }
        // Only one dialog exists at a time. The early return above keeps a second call from
        // replacing a visible dialog or resetting showTime.
        loadingDialog = Dialog(this, R.style.Theme_AppCompat_Dialog).apply { setOwnerActivity(this@showLoadingExt) }
        showTime = System.currentTimeMillis()
        val view = layoutInflater.inflate(R.layout.dialog_common_progressbar_layout, null)
        val textView = view.findViewById<TextView>(R.id.text)
        if (message.isEmpty()) textView.visibility = View.GONE
        else {
            textView.text = message
            textView.visibility = View.VISIBLE
        }
        loadingDialog?.apply {
            this.setContentView(view) // 设置布局
            val window = this.window!! // 获得窗口
            val params = window.attributes // 获得窗口参数
            window.setGravity(Gravity.CENTER)
            // Width and height equal the screen size and the background is transparent, so the
            // dialog layer covers the whole screen around the centred progress layout.
            params.width = context.getScreenWidth() // 宽度为屏幕宽度
            params.height = context.getScreenHeight() // 高度为屏幕高度
            window.attributes = params // 设置窗口参数
            setCanceledOnTouchOutside(true) // 外部可点击
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))  //设置透明背景
            show() // 显示对话框
        }
    }
}

/**
 * Same as the activity version, but it uses the host activity and skips everything when the
 * fragment is not attached.
 */
fun Fragment.showLoadingExt(message: String = "") {
    val activity = this.activity
    if (activity != null && !activity.isFinishing) {
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog = Dialog(activity, R.style.Theme_AppCompat_Dialog).apply { setOwnerActivity(activity) }
        showTime = System.currentTimeMillis()
        val view = layoutInflater.inflate(R.layout.dialog_common_progressbar_layout, null)
        val textView = view.findViewById<TextView>(R.id.text)
        if (message.isEmpty()) textView.visibility = View.GONE
        else {
            textView.text = message
            textView.visibility = View.VISIBLE
        }
        loadingDialog?.apply {
            this.setContentView(view) // 设置布局
            val window = this.window!! // 获得窗口
            val params = window.attributes // 获得窗口参数
            window.setGravity(Gravity.CENTER)
            params.width = context.getScreenWidth() // 宽度为屏幕宽度
            params.height = context.getScreenHeight() // 高度为屏幕高度
            window.attributes = params // 设置窗口参数
            setCanceledOnTouchOutside(true) // 外部可点击
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))  //设置透明背景
            show() // 显示对话框
        }
    }
}

/**
 * Shared by the activity and fragment helpers, so a dismiss from either side closes whichever
 * dialog was shown last.
 */
private var loadingDialog: Dialog? = null

/** Dismisses the loading dialog unless its activity is already destroyed, and drops the reference. */
private fun releaseLoadingDialog() {
    // If ownerActivity is null, the comparison is false and dismiss is skipped, but the reference
    // is still cleared.
    if (loadingDialog?.ownerActivity?.isDestroyed == false) loadingDialog?.dismiss()
    loadingDialog = null
}

/**
 * 关闭对话框
 *
 */
fun Activity.dismissLoadingExt() {
    // A finishing or destroyed activity dismisses the dialog at once, without the minimum
    // display time.
    if (isFinishing || isDestroyed) {
        releaseLoadingDialog()
        return
    }
    // If the dialog has been up for less than 1000 ms, the remaining time is scheduled. For
    // example, shown 300 ms ago gives a delay of 1000 - 300 = 700 ms.
    if (System.currentTimeMillis() - showTime < showLoadingTime) {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                releaseLoadingDialog()
            }
        }, showLoadingTime - (System.currentTimeMillis() - showTime))
    } else {
        // The finishing and destroyed cases already returned above, so this path dismisses
        // directly.
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}

fun Fragment.dismissLoadingExt() {
    // A detached or departing fragment dismisses the dialog at once, as the activity version does.
    if (!isAdded || isRemoving) {
        releaseLoadingDialog()
        return
    }
    // A null activity makes both checks false, so control falls through to the timing logic.
    if (activity?.isFinishing == true || activity?.isDestroyed == true) {
        releaseLoadingDialog()
        return
    }
    if (System.currentTimeMillis() - showTime < showLoadingTime) {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                releaseLoadingDialog()
            }
        }, showLoadingTime - (System.currentTimeMillis() - showTime))
    } else {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}


/**
 * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the back stack and drops the
 * activities above it. This activity then finishes.
 */
fun Activity.goMain() {
    val intent = Intent(this, MainActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    startActivity(intent)
    finish()
}

/**
 * Login flags and cached strings are cleared first. A current activity other than LoginActivity is
 * sent to MainActivity, and LoginEvent(false) is posted.
 */
fun doLogout() {
    isLogin = false
    localMatchBookData = ""
    matchBookEliteData = ""
    globalData = ""
    val activity = App.INSTANCE.mCurrentActivity
    if (activity != null) {
        if (activity !is LoginActivity) {
            val intent = Intent()
            intent.setClass(activity, MainActivity::class.java)
            activity.startActivity(intent)
            EventBus.getDefault().post(LoginEvent(false))
        }
        // 1：删除推送别名
        activity.handleAlias(userId, 1)
    }
    // Reset only after handleAlias has used the old userId as the alias sequence. Moving it
    // earlier would delete the alias with -1.
    userId = -1
}

/**
 * Substrings are checked in order, so a name containing both 青年队 and 先锋队 gets icon_home_menu3.
 * Empty or unmatched names get icon_home_menu4.
 */
fun getBaseIconByName(name: String): Int {
    if (TextUtils.isEmpty(name)) return R.mipmap.icon_home_menu4
    return when {
        name.contains("青年队") -> {
            R.mipmap.icon_home_menu3
        }
        name.contains("先锋队") -> {
            R.mipmap.icon_home_menu4
        }
        name.contains("爱心公棚") -> {
            R.mipmap.icon_home_menu2
        }
        else -> {
            R.mipmap.icon_home_menu4
        }
    }
}

/**
 * Ids other than 8, 5, 1 and 2 fall back to icon_home_menu3.
 */
fun getNameIconByBaseId(shedId: Int): Int {
    return when (shedId) {
        8 -> {
            R.mipmap.icon_home_menu2
        }
        5 -> {
            R.string.string_shed_type1
        }
        1 -> {
            R.mipmap.icon_home_menu3
        }
        2 -> {
            R.mipmap.icon_home_menu4
        }
        else -> {
            R.mipmap.icon_home_menu3
        }
    }
}

/**
 * The id is mapped to a string resource and resolved through ResourceUtil. Unlisted ids give
 * string_member_shed_name.
 */
fun getNameStringByBaseId(shedId: Int): String {
    val id: Int
    id = when (shedId) {
        8 -> {
            R.string.string_shed_type4
        }
        5 -> {
            R.string.string_shed_type1
        }
        1 -> {
            R.string.string_shed_type2
        }
        2 -> {
            R.string.string_shed_type3
        }
        else -> {
            R.string.string_member_shed_name
        }
    }
    return ResourceUtil.getString(id)
}

/**
 * Type 0 needs a 4-character year, a 2-character second part and a non-empty third part, and on
 * failure leaves content empty. Type 1 allows up to 5 and 7 characters and returns a message on
 * failure. Other types always succeed.
 */
fun isRingNumWithYear(type: Int, yearTxt: String, secondTxt: String, thirdTxt: String): RingNumBean {
    var result: Boolean
    var content = ""
    val bean = RingNumBean()
    when (type) {
        0 -> {
            result = yearTxt.length == 4 && secondTxt.length == 2 && !TextUtils.isEmpty(thirdTxt)
            var yearSt = thirdTxt
            // 第三段左侧补零至 7 位
            if (thirdTxt.length != 7) {
                // A third part longer than 7 makes the range empty and is kept as is. Example:
                // "2024", "01", "123" gives "2024-01-0000123".
                for (i in 0 until (7 - thirdTxt.length)) {
                    yearSt = "0$yearSt"
                }
            }
            if (result) content = String.format("%s-%s-%s", yearTxt, secondTxt, yearSt)
        }
        1 -> {
            result =
                yearTxt.length == 4 && !TextUtils.isEmpty(secondTxt) && !TextUtils.isEmpty(thirdTxt) && secondTxt.length <= 5 && thirdTxt.length <= 7
            if (result) content = String.format("%s-%s-%s", yearTxt, secondTxt, thirdTxt)
            else content = "请输入正确的环号！"
        }
        else -> {
            result = true
            content = String.format("%s-%s-%s", yearTxt, secondTxt, thirdTxt)
        }
    }
    bean.result = result
    bean.content = content
    return bean
}

fun Context.copyText(text: CharSequence){
    // The app's package name is used as the clip label.
    val cmb: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // 将文本内容放到系统剪贴板里。
    cmb.setPrimaryClip(ClipData.newPlainText(this.packageName, text))
}

/**
 * The first caller's context builds the proxy. Later calls return the same instance whatever their
 * receiver.
 */
fun Context.getProxy(): HttpProxyCacheServer {
    if (proxy == null) {
        proxy = newProxy()
    }
    return proxy!!
}

fun Context.newProxy(): HttpProxyCacheServer {
    return HttpProxyCacheServer(this)
}

/**
 * Types 1 to 4 map to fixed delivery labels. Any other value returns an empty string.
 */
fun getNewBookNameType(type: Int): String {
    if (type == 1) {
        return "上门收鸽"
    }
    if (type == 2) {
        return "邮寄"
    }
    if (type == 3) {
        return "送至公棚"
    }
    if (type == 4) {
        return "送至代理"
    }
    return ""
}

/**
 * Whole values drop the decimal part, for example 3.0 gives "3". Others are rounded half-up to two
 * places from their decimal string form, for example 2.345 gives "2.35".
 */
fun Double.formatDouble(): String {
    val value = BigDecimal(this)
    val one = BigDecimal.ONE
    val fraction = value.remainder(one)
    return if (fraction == BigDecimal.ZERO) {
        toLong().toString()
    } else {
        BigDecimal.valueOf(this).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }
}

/**
 * type：0 查询别名，1 删除别名，2 设置别名
 */
fun Context.handleAlias(sequence: Int, type: Int) {
    // For type 2 the sequence number also serves as the alias text. Types other than 0, 1 and 2 do
    // nothing.
    when(type){
        2 -> JPushInterface.setAlias(this, sequence, sequence.toString())
        1 -> JPushInterface.deleteAlias(this, sequence)
        0 -> JPushInterface.getAlias(this, sequence)
    }
}

fun getProxyParams(): MutableMap<String, Any> {
    // A new map is built on each call, so callers may add their own keys to it.
    val map = mutableMapOf<String, Any>()
    // The proxy user id is sent only for user type USER_TYPE_PROXY with a proxy user set; otherwise
    // only proxy=0 is sent.
    if (userType == USER_TYPE_PROXY && proxyUserId != -1) {
        map["userId"] = proxyUserId
        map["proxy"] = PROXY_TAG
    } else {
        map["proxy"] = PROXY_TAG_NO
    }
    return map
}

// The same helpers in the form many screens call them, with the receiver passed first.
@JvmName("showToastOn")
fun showToast(context: Context?, content: String) { context?.showToast(content) }

/**
 * Both overloads may share the JVM name showToastOn because their parameter types differ. The
 * rename keeps them apart from the extension versions, which compile to the same static
 * signatures. A null context shows nothing.
 */
@JvmName("showToastOn")
fun showToast(context: Context?, res: Int) { context?.showToast(res) }

/**
 * The remaining wrappers only forward to the matching extension. The renamed JVM methods avoid
 * signature clashes with those extensions.
 */
@JvmName("dismissLoadingOf")
fun dismissLoadingExt(activity: Activity) = activity.dismissLoadingExt()

@JvmName("goMainFrom")
fun goMain(activity: Activity) = activity.goMain()

@JvmName("handleAliasOf")
fun handleAlias(context: Context, sequence: Int, type: Int) = context.handleAlias(sequence, type)

@JvmName("copyTextOf")
fun copyText(context: Context, text: CharSequence) = context.copyText(text)

/**
 * Same rules as Double.formatDouble: whole numbers lose the fraction, others are rounded half-up
 * to two decimals.
 */
@JvmName("formatDoubleOf")
fun formatDouble(value: Double) = value.formatDouble()
