/*
 * Shows a general confirm dialog with a title, an optional message and one or two buttons, and
 * reports the choice to a listener set with setClickListner. onCreate inflates the layout,
 * stretches the window to fill the screen and runs initView, which finds the text views, fills
 * them through setContent and wires the buttons. mCancelable controls back press, outside touch
 * and taps on content_layout alike. Because mTitle and mContent come after parameters with
 * defaults, callers must pass them by name to keep the default button labels.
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
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.nordator.kaier.R
import com.nordator.kaier.util.ResourceUtil

class CommonConfirmDialog(
    private val mContext: Context,
    private var mConfirm: String? = ResourceUtil.getString(R.string.string_confirm),
    private var mCancel: String? = ResourceUtil.getString(R.string.string_cancel),
    private var mTitle: String?,
    private var mContent: String?,
    private var mCancelable : Boolean = true
) : Dialog(mContext) {

    private var titleText: TextView? = null
    private var contentText: TextView? = null
    private var confirmText: TextView? = null
    private var cancleText: TextView? = null
    private var line: View? = null
    private var mDialogView: View? = null
    private var clickListner: ClickListner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = mContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = inflater.inflate(R.layout.dialog_common_confirm, null)
        mDialogView!!.findViewById<View>(R.id.content_layout).setOnClickListener {
            if (mCancelable) {
                dismiss()
            }
        }
        setContentView(mDialogView!!)
        val dialogWindow: Window = window!!
        // Sizes the window to match its parent in both directions, rather than wrapping the
        // inflated layout.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        initView()
        setCancelable(mCancelable)
        setCanceledOnTouchOutside(mCancelable)
    }

    private fun initView() {
        titleText = findViewById(R.id.tv_common_title_text)
        contentText = findViewById(R.id.tv_common_description)
        confirmText = findViewById(R.id.tv_common_confirm_with_title_right)
        cancleText = findViewById(R.id.tv_common_confirm_with_title_left)
        line = findViewById(R.id.tv_common_confirm_with_title_line)
        setContent()
        findViewById<View>(R.id.tv_common_confirm_with_title_right).setOnClickListener {
            // Both buttons dismiss before calling the listener. With no listener set, a tap only
            // closes the dialog.
            this.dismiss()
            clickListner?.onConfirmClick()
        }
        findViewById<View>(R.id.tv_common_confirm_with_title_left).setOnClickListener {
            this.dismiss()
            clickListner?.onCancleClick()
        }
    }

    /**
     * Has an effect only after onCreate, since cancleText stays null until initView runs. The
     * divider line keeps its current visibility.
     */
    fun hdieCancle() {
        cancleText?.visibility = View.GONE
    }

    private fun setContent() {
        // A null or empty title leaves the layout's title text as it is, while an empty message
        // hides its view.
        if (!TextUtils.isEmpty(mTitle)) {
            titleText!!.text = mTitle
        }
        if (!TextUtils.isEmpty(mContent)) {
            contentText?.text = mContent
            contentText!!.visibility = View.VISIBLE
        } else {
            contentText!!.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mConfirm)) {
            confirmText?.text = mConfirm
        }
        // A null or empty mCancel hides the cancel button and the divider together and leaves the
        // confirm button alone.
        if (!TextUtils.isEmpty(mCancel)) {
            cancleText?.text = mCancel
            cancleText!!.visibility = View.VISIBLE
            line!!.visibility = View.VISIBLE
        } else {
            cancleText!!.visibility = View.GONE
            line!!.visibility = View.GONE
        }
    }

    /**
     * The listener is read at click time, so it can be set before or after show().
     */
    fun setClickListner(clickListner: ClickListner?) {
        this.clickListner = clickListner
    }

    override fun show() {
        val dialogWindow = window
        if (dialogWindow !== null) {
            val wl = dialogWindow.attributes
            wl.gravity = Gravity.CENTER //设置重力
            // The assignment replaces the window's existing flags with just these two, which let
            // touches outside the window pass to the windows behind it.
            wl.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            wl.format = PixelFormat.TRANSLUCENT
            dialogWindow.setAttributes(wl)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        super.show()
    }

    interface ClickListner {
        /**
         * 确定事件
         */
        fun onConfirmClick()

        /**
         * 退出事件
         */
        fun onCancleClick()
    }

}
