/*
 * Shows a centred, abstract dialog with a customer-service QR code and save and close buttons, and
 * reports either tap to an optional listener. onCreate inflates the layout, keeps its root in
 * mDialogView and wires the buttons through initView. show() then sizes the window to the full
 * screen width and sets the dim, gravity, background and animation. Back press cancels the dialog,
 * but touches outside it do not.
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
import android.widget.TextView
import com.nordator.kaier.R
import com.nordator.kaier.model.response.CustomerService
import com.nordator.kaier.util.GlideUtil

abstract class CenterCommitDialog(
    /**
     * 上下文
     */
    private val mContext: Context,
    /**
     * 数据
     */
    private val data: CustomerService? = null,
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
        mDialogView = inflater.inflate(R.layout.dialog_center_commit_layout, null)
        setContentView(mDialogView)
        initView()
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        // The image load is skipped when data or its qrCode is null, so the ImageView is left
        // untouched.
        data?.qrCode?.let {
            GlideUtil.loadUrl(mContext, it, findViewById<ImageView>(R.id.iv_qrcode))
        }
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // Each button reports to the listener before it dismisses, so the callback runs while
            // the dialog is still showing.
            onClickListener?.onSaveClick()
            this.dismiss()
        }
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            onClickListener?.onCloseClick()
            this.dismiss()
        }
    }

    override fun show() {
        // super.show() must come first: on the first showing, Dialog.show() calls onCreate, which
        // sets the lateinit mDialogView read below.
        super.show()
        window?.let {
            it.setDimAmount(0.5f)
            val layoutParams = mDialogView.layoutParams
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
         * 保存事件
         */
        fun onSaveClick()

        /**
         * 关闭事件
         */
        fun onCloseClick()
    }
}
