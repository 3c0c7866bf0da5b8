/*
 * Asks the user for a cancellation reason in a bottom dialog and passes the choice on. The radio
 * group writes a code into mCancelType as the selection changes. The confirm button reads that
 * code and refuses to go on while it is still 0. Otherwise it packs the code with the free-text
 * reason into a CancelParamsItem for the listener and then dismisses. The close icon and the close
 * text both dismiss without any callback.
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
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.CancelParamsItem

/**
 * 取消原因弹框
 */

abstract class BottomReasonDialog(
    private val mContext: Context,
    private val title: String? = null,
    private val onClickListener: OnClickListener? = null
) : Dialog(mContext) {

    /**
     * 0 means no reason picked yet; the radio buttons set 1, 2 or 3. Nothing resets it, so it
     * carries over if the same instance is dismissed and shown again.
     */
    private var mCancelType = 0
    private lateinit var mDialogView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = inflater.inflate(R.layout.dialog_bottom_reason_layout, null)
        setContentView(mDialogView)
        initView()
        setCancelable(true)// 设置是否可以按退回按键取消
        setCanceledOnTouchOutside(true)// 设置点击弹出窗体之外可取消
    }

    private fun initView() {
        //标题
        title?.let {
            findViewById<TextView>(R.id.titleBtn).text = it
        }
        findViewById<ImageView>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
        // Any other checked id, including -1 when the check is cleared, leaves the previous code
        // in place.
        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.msgError -> {
                    mCancelType = 1
                }
                R.id.notWant -> {
                    mCancelType = 2
                }
                R.id.otherRb -> {
                    mCancelType = 3
                }
            }
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // With no radio button checked the code stays 0, so only a toast is shown and the
            // dialog stays open.
            if (mCancelType == 0) {
                Toast.makeText(mContext, "请选择取消原因", Toast.LENGTH_SHORT).show()
            } else {
                if (onClickListener != null) {
                    CancelParamsItem().apply {
                        cancelType = mCancelType
                        // The text is read whatever code was picked, so it may be empty; e.g.
                        // choosing notWant with an empty field sends cancelType 2 and an empty
                        // otherReason.
                        otherReason = findViewById<EditText>(R.id.reasonEt).text.toString()
                    }.also {
                        onClickListener.onContentClick(it)
                    }
                }
                // Dismisses after a valid choice even when no listener was given.
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()

        window?.apply {
            setDimAmount(0.5f)
            mDialogView.layoutParams = mDialogView.layoutParams.apply {
                // Full display width and wrapped height, set after super.show() has run onCreate
                // and set mDialogView.
                width = this@BottomReasonDialog.context.resources.displayMetrics.widthPixels
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            setWindowAnimations(R.style.popwin_anim_style)
        }
    }

    interface OnClickListener {
        /**
         * 内容点击后回调
         */
        fun onContentClick(item: Any?)
    }
}
