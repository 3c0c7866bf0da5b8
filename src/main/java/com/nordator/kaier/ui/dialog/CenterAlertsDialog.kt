/*
 * Shows a banner carousel in a centered dialog and reports which slide was tapped. initBanner
 * builds a BannerImageAdapter from the constructor list, ties the banner to lifecycleOwner and
 * adds a circle indicator. Tapping a slide sends its data to onContentClick and then dismisses.
 * Sizing matches the bottom dialogs, except that the window is centered.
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
import androidx.lifecycle.LifecycleOwner
import com.nordator.kaier.R
import com.nordator.kaier.adapter.BannerImageAdapter
import com.nordator.kaier.model.response.BannerResponseBean
import com.util.ktx.ext.dp2px
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 *  居中弹框
 */

abstract class CenterAlertsDialog(
    private val mContext: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val list: MutableList<BannerResponseBean>? = null,
    private val onClickListener: OnClickListener? = null
) : Dialog(mContext) {

    private lateinit var mDialogView: View
    /**
     * Null until onCreate runs initBanner during the first show(); it is then replaced with an
     * adapter over list.
     */
    var bannerImageAdapter: BannerImageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = inflater.inflate(R.layout.dialog_center_alerts_layout, null)
        setContentView(mDialogView)
        initView()
        setCancelable(true)// 设置是否可以按退回按键取消
        setCanceledOnTouchOutside(true)// 设置点击弹出窗体之外可取消
    }

    private fun initView() {
        findViewById<ImageView>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        initBanner()
    }

    private fun initBanner() {
        bannerImageAdapter = BannerImageAdapter(list)
        (findViewById<Banner<BannerResponseBean, BannerImageAdapter>?>(R.id.banner))?.run {
            // Registers the banner as an observer of lifecycleOwner, so the banner follows that
            // owner's lifecycle rather than the dialog's show and dismiss.
            addBannerLifecycleObserver(lifecycleOwner)
            setIndicator(CircleIndicator(context).apply {
                // The indicator radius comes from dp2px(4) on the banner view.
                indicatorConfig.setRadius(this@run.dp2px(4))
            })
            setAdapter(bannerImageAdapter)
            setOnBannerListener { data, _ ->
                onClickListener?.onContentClick(data)
                // A tap always closes the dialog, after the listener, if there is one, has
                // received that slide's data.
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        window?.apply {
            setDimAmount(0.5f)
            mDialogView.layoutParams = mDialogView.layoutParams.apply {
                width = this@CenterAlertsDialog.context.resources.displayMetrics.widthPixels
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Centered rather than pinned to the bottom, while still spanning the full display
            // width with wrapped height.
            setGravity(Gravity.CENTER)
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
