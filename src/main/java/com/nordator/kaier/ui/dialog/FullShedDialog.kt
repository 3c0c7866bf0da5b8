/*
 * Shows a full-screen preview of a local image file with retake, confirm and close actions.
 * Subclasses fill in three header text views. onCreate inflates the layout, wires the buttons,
 * asks setTitleText for the header and loads the file at path into a LargeImageView. show() then
 * sizes the view to the screen. Retake and confirm report to the optional listener before
 * dismissing, and confirm passes path back unchanged.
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
import android.widget.ImageView
import android.widget.TextView

import com.nordator.kaier.R
import com.shizhefei.view.largeimage.LargeImageView
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory

abstract class FullShedDialog(
    private val mContext: Context,
    private val path: String? = null,
    private val onClickListener: OnClickListener? = null
) : Dialog(mContext) {
    /**
     * Set in onCreate; show() reads it only after super.show() has run onCreate.
     */
    private lateinit var mDialogView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = mInflater.inflate(R.layout.dialog_full_shed_layout, null)
        setContentView(mDialogView)

        initView()

        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }

    private fun initView() {

        findViewById<ImageView>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        // The listener is notified first, then the dialog dismisses; with no listener the button
        // only closes it.
        findViewById<TextView>(R.id.retake).setOnClickListener {
            onClickListener?.reTake()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            onClickListener?.onCommit(path)
            dismiss()
        }

        val shedNameTv = findViewById<TextView>(R.id.shedNameTv)
        val ringNumTv = findViewById<TextView>(R.id.ringNumTv)
        val colorTv = findViewById<TextView>(R.id.colorTv)
        // Subclass hook, called during onCreate with the three header views already looked up.
        setTitleText(
            shedNameTv,
            ringNumTv,
            colorTv,
        )

        val largeImageView = findViewById<LargeImageView>(R.id.largeImg)
        // The image is decoded from the file at path, which is passed through as given, including
        // null.
        largeImageView.setImage(FileBitmapDecoderFactory(path))
    }

    abstract fun setTitleText(
        titleTv: TextView,
        ringNumTv: TextView,
        colorTv: TextView
    )

    interface OnClickListener {
        fun reTake()
        // Receives the same path the dialog was built with.
        fun onCommit(item: Any?)
    }

    override fun show() {
        // Runs first so that onCreate has initialized mDialogView; reading it earlier would throw
        // for an uninitialized lateinit.
        super.show()

        val window = this.window
        if (window != null) {
            window.setDimAmount(0.5f)
            //设置view宽高
            val params = mDialogView.layoutParams
            // Uses the screen's pixel size; for example, a 1080×2340 display gives a 1080×2340
            // view.
            params.width =
                getContext().resources.displayMetrics.widthPixels
            params.height =
                getContext().resources.displayMetrics.heightPixels
            mDialogView.layoutParams = params
            window.setGravity(Gravity.CENTER) // 设置显示位置
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            window.setWindowAnimations(R.style.animAlpha)

        }
    }
}
