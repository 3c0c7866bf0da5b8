/*
 * Uses the same warning layout and window setup as the single-button warning dialog, plus a caller
 * hook. The confirm button dismisses the dialog and then notifies an optional ClickListner. The
 * listener is read at click time, so setClickListner works whether it is called before or after
 * show(). Taps on content_layout, the back key and outside touches all depend on the one
 * mCancelable flag, and none of them notify the listener.
 */
package com.nordator.kaier.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.nordator.kaier.R
import com.nordator.kaier.util.ResourceUtil

open class CommonWarnJumpDialog(
    private val mContext: Context,
    /**
     * 按钮文字
     */
    private var mConfirm: String = ResourceUtil.getString(R.string.string_confirm),
    /**
     * 标题
     */
    private var mTitle: String?,
    /**
     * 确认内容
     */
    private var mContent: String?,
    /**
     * 是否点击外部取消
     */
    private var mCancelable: Boolean = true
) : Dialog(mContext) {

    private var titleText: TextView? = null
    private var contentText: TextView? = null
    private var confirmText: TextView? = null

    private var mDialogView: View? = null  //对话框视图

    /**
     * When null, confirm only dismisses the dialog.
     */
    private var clickListner: ClickListner? = null

    fun setClickListner(clickListner: ClickListner?) {
        this.clickListner = clickListner
    }

    /**
     * Implemented by callers that must act when the confirm button is pressed; it is not called on
     * cancel.
     */
    interface ClickListner {
        fun onConfirmClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取Dialog布局

        val mInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = mInflater.inflate(R.layout.dialog_common_warn, null)

        // Dismisses without notifying clickListner, and only when mCancelable is true.
        mDialogView!!.findViewById<View>(R.id.content_layout).setOnClickListener {
            if (mCancelable) {
                dismiss()
            }
        }

        setContentView(mDialogView!!)
        // Needs setContentView first so the window has content; sizes the window to the full
        // screen.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)//全屏

        // 获取控件
        initView()
        setCancelable(mCancelable)
        setCanceledOnTouchOutside(mCancelable)
    }

    /**
     * Runs after setContentView, since findViewById searches the dialog's content view.
     */
    private fun initView() {
        titleText = findViewById<TextView>(R.id.tv_common_title_text)
        contentText = findViewById<TextView>(R.id.tv_common_description)
        confirmText = findViewById<TextView>(R.id.tv_common_confirm_with_title_right)

        // 设置显示的内容
        setContent()
        findViewById<View>(R.id.tv_common_confirm_with_title_right).setOnClickListener(View.OnClickListener {
            dismiss()
            // Called after dismiss(), so the listener sees the dialog already closing; a null
            // listener is skipped.
            clickListner?.onConfirmClick()
        })
    }

    private fun setContent() {
        if (!TextUtils.isEmpty(mTitle)) {
            titleText!!.text = mTitle
        }

        // For example, content "" hides the body (GONE), while "x" shows it.
        if (!TextUtils.isEmpty(mContent)) {
            contentText?.text = mContent
            contentText!!.visibility = View.VISIBLE
        } else {
            contentText!!.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mConfirm)) {
            confirmText?.text = mConfirm
        }
    }

    /**
     * Window attributes are set before super.show(), which creates the dialog through onCreate on
     * its first call.
     */
    override fun show() {
        val window = this.window // 得到对话框
        if (window != null) {
            val wl = window.attributes
            wl.gravity = Gravity.CENTER
            // The assignment replaces the window's previous flags rather than adding to them.
            wl.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            wl.format = PixelFormat.TRANSLUCENT // 设置背景全透明
            window.attributes = wl
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        super.show()
    }

}
