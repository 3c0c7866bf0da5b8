/*
 * Shows a centred, abstract dialog offering two choices, transfer or refund, and reports the
 * chosen one to an optional listener before closing. onCreate inflates the layout into mDialogView
 * and wires the option rows and the close icon in initView. show() then sizes the window to the
 * screen width and applies the dim, gravity, background and animation. Back press and outside
 * touches both cancel it without any callback.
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
import android.widget.ImageView
import android.widget.LinearLayout
import com.nordator.kaier.R

abstract class CenterTypeDialog(
    /**
     * 上下文
     */
    private val mContext: Context,
    /**
     * 点击监听
     */
    private val onClickListener: OnClickListener? = null
) : Dialog(mContext) {

    private lateinit var mDialogView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = mContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = inflater.inflate(R.layout.dialog_center_type_layout, null)
        setContentView(mDialogView)
        initView()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        // Each option row calls its listener method and then dismisses. With a null listener, a
        // tap only closes the dialog.
        findViewById<LinearLayout>(R.id.ll_transfer).setOnClickListener {
            onClickListener?.onTransferClick()
            this.dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_refund).setOnClickListener {
            onClickListener?.onRefundClick()
            this.dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            this.dismiss()
        }
    }

    override fun show() {
        // Must come before the window setup, since the first show() calls onCreate, which assigns
        // mDialogView.
        super.show()
        window?.let {
            it.setDimAmount(0.5f)
            val layoutParams = mDialogView.layoutParams
            // The width is the display width in pixels, so the content spans the screen, while its
            // height follows the content.
            layoutParams.width = context.resources.displayMetrics.widthPixels
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mDialogView.layoutParams = layoutParams
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            it.setWindowAnimations(R.style.popwin_anim_style)
        }
    }

    interface OnClickListener {
        /**
         * 转账事件
         */
        fun onTransferClick()

        /**
         * 退款事件
         */
        fun onRefundClick()
    }
}
