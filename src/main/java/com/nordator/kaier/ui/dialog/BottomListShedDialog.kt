/*
 * Shows a bottom-anchored dialog listing items in a single column, with row binding left to
 * subclasses through setContentData. An optional title replaces the layout's title text, and the
 * cancel button dismisses. The confirm button passes the dialog and the adapter's current data
 * list to the OnClickListener without closing, so the listener decides when to dismiss.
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R

abstract class BottomListShedDialog<T>(
    private val mContext: Context,
    private val contents: List<T>? = null,
    private val title: String? = null,
    private val onClickListener: OnClickListener? = null
) : Dialog(mContext) {

    private lateinit var mDialogView: View

    /**
     * Public so callers can read or replace the shown rows. Confirm reports whatever list the
     * adapter holds at that moment.
     */
    val adapter = object : BaseQuickAdapter<T,BaseViewHolder>(R.layout.item_bottom_shed_layout,contents){
        override fun convert(helper: BaseViewHolder, item: T) {
            setContentData(helper,item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = mContext.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        mDialogView = inflater.inflate(R.layout.dialog_bottom_shed_layout, null)
        setContentView(mDialogView)
        initView()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * 初始化dialog视图
     */
    private fun initView() {
        // A null title leaves the text defined in the layout.
        title?.let {
            findViewById<TextView>(R.id.titleBtn).text = it
        }
        findViewById<ImageView>(R.id.cancelButton).setOnClickListener { dismiss() }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            onClickListener?.onContentClick(this,adapter.data)
        }
    }

    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            window.setDimAmount(0.5f)
            // Sizing follows super.show() because the first show runs onCreate, which inflates
            // mDialogView. The content spans the full display width, wraps its height and is
            // pinned to the bottom.
            val layoutParams = mDialogView.layoutParams
            layoutParams.width = context.resources.displayMetrics.widthPixels
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            mDialogView.layoutParams = layoutParams
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            window.setWindowAnimations(R.style.popwin_anim_style) //设置窗口弹出动画
        }
    }

    /**
     * 内容数据
     */
    abstract fun setContentData(helper: BaseViewHolder, item: T)

    interface OnClickListener {
        fun onContentClick(dialog:Dialog,data: Any?)
    }
}
