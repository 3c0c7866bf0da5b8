/*
 * Shows a modal for entering a verification code, with an optional phone number at the top. The
 * get-code button hands itself to the listener. The confirm button checks the typed code before
 * passing it on and dismissing. The layout is built in onCreate and sized in show() once the base
 * class has created it: full screen width, content height and the popwin_anim_style window
 * animation.
 */
package com.nordator.kaier.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.nordator.kaier.R
import com.nordator.kaier.showToast

abstract class PhoneCodeDialog(
    private val mContext: Context,
    private val phone: String? = null,
    private val onClickListener: OnClickListener? = null
) : Dialog(mContext) {
    private lateinit var mDialogView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = mInflater.inflate(R.layout.dialog_phone_code_layout, null)
        setContentView(mDialogView)

        initView()

        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        // A null phone leaves the layout's text as it is.
        if (phone != null) {
            findViewById<TextView>(R.id.tv_new_phone).text = phone
        }

        findViewById<TextView>(R.id.tv_get_code).setOnClickListener {
            if (onClickListener != null) {
                // The button view itself is handed over so the caller can act on it.
                onClickListener.onGetCodeClick(findViewById(R.id.tv_get_code))
            }
        }

        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // Input is trimmed before the check, so blank or whitespace-only input shows a toast
            // and keeps the dialog open.
            if (findViewById<EditText>(R.id.et_code).text.toString().trim().isEmpty()) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            // The code is trimmed again, so " 1234 " is passed as "1234"; the dialog dismisses
            // even when there is no listener.
            onClickListener?.onSureClick(findViewById<EditText>(R.id.et_code).text.toString().trim())
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    interface OnClickListener {
        fun onGetCodeClick(tv_get_code: TextView)
        fun onSureClick(code: String)
    }

    override fun show() {
        // Must run first, because onCreate, which sets mDialogView, happens inside it on the first
        // show.
        super.show()

        val window = this.window
        if (window != null) {
            window.setDimAmount(0.5f)
            //设置view宽高
            val params = mDialogView.layoutParams
            params.width =
                getContext().resources.displayMetrics.widthPixels
            // Full screen width, but only as tall as its content.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mDialogView.layoutParams = params
            window.setGravity(Gravity.CENTER) // 设置显示位置
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            window.setWindowAnimations(R.style.popwin_anim_style)

        }
    }
}
