/*
 * Runs a countdown on a verify-code button on the main thread. Each SEND_VERIFYCODE message lowers
 * the counter, disables the button and shows the seconds left with inText and inTextColor. It then
 * reposts itself one second later, until the count reaches zero. At zero it shows endText in
 * endTextColor and enables the button again.
 */
package com.nordator.kaier.ui.login

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView

import com.nordator.kaier.R
import com.nordator.kaier.util.ResourceUtil

class WeakReferenceHandler(
    private val tvCode: TextView, // 获取验证码按钮
    private val inText: String = ResourceUtil.getString(
        R.string.string_re_send
    ),
    private val inTextColor: Int = ResourceUtil.getColor(
        R.color.black_233a59
    ),
    private val endText: String = ResourceUtil.getString(
        R.string.string_get_verify
    ),
    private val endTextColor: Int = ResourceUtil.getColor(
        R.color.code_blue
    )
) : Handler(Looper.getMainLooper()) { // 使用主线程的looper对象创建handler
    /**
     * Seconds left. Because it is lowered before the check, the first message shows 59, and it is
     * reset to 60 when the countdown ends.
     */
    private var timeInt: Int = 60

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SEND_VERIFYCODE -> {
                --timeInt
                // The message that lowers 1 to 0 takes the else branch, so zero is never shown.
                if (timeInt > 0) { // 在倒计时过程之中
                    if (tvCode.isEnabled) {
                        tvCode.isEnabled = false
                    } // 让获取验证码按钮不可用

                    tvCode.setTextColor(inTextColor)

                    tvCode.text = timeInt.toString() + inText
                    // This self-reposting is the loop. Removing pending SEND_VERIFYCODE messages
                    // is the only way to stop it early.
                    sendEmptyMessageDelayed(
                        SEND_VERIFYCODE,
                        1000
                    )
                } else { // 倒计时结束
                    timeInt = 60
                    tvCode.text = endText
                    tvCode.setTextColor(endTextColor)

                    tvCode.isEnabled = true // 让获取验证码按钮可用
                }

                tvCode.postInvalidate()
            }
        }
    }

    companion object {
        val SEND_VERIFYCODE = 1
    }
}
