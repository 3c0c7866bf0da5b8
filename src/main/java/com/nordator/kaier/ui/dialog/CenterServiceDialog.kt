/*
 * Shows a centred, abstract dialog for one customer-service contact, with its QR code, name and
 * region and buttons to save and to call. onCreate inflates the layout into mDialogView, then
 * fills and wires it through initView. show() then widens the window to the screen width and
 * applies the dim, gravity, background and animation. The dialog can be cancelled by back press or
 * by touching outside it.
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

abstract class CenterServiceDialog(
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
        mDialogView = inflater.inflate(R.layout.dialog_center_service_layout, null)
        setContentView(mDialogView)
        initView()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        // Unlike the check in the commit dialog, this load runs whenever data is non-null and
        // passes qrCode even if it is null.
        data?.let {
            GlideUtil.loadUrl(mContext, it.qrCode, findViewById<ImageView>(R.id.iv_qrcode))
        }
        findViewById<TextView>(R.id.tv_name).text = data?.name
        // A null data or remark leaves the region blank after the label.
        findViewById<TextView>(R.id.tv_region).text = "负责区域: ${data?.remark ?: ""}"
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            onClickListener?.onSaveClick()
            this.dismiss()
        }
        // The call button does not dismiss, so the dialog stays open after onCallClick. Of the
        // buttons, only tv_save and iv_close close it.
        findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            onClickListener?.onCallClick()
        }
        // Closing reports nothing to the listener.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            this.dismiss()
        }
    }

    override fun show() {
        // Runs first because Dialog.show() triggers onCreate on the first display, and onCreate
        // sets the lateinit mDialogView used below.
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
         * 联系事件
         */
        fun onCallClick()
    }
}
