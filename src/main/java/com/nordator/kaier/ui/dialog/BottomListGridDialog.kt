/*
 * Shows a bottom-anchored dialog with a three-column grid of items, whose cell binding subclasses
 * supply through setContentData. Tapping a cell closes the dialog and reports its adapter position
 * and item. Tapping the title reports position -1 with null data, and the close icon only
 * dismisses.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.ui.record.util.ScreenUtils
import com.nordator.kaier.widget.pop.Utils

abstract class BottomListGridDialog<T>(
    private val mContext: Context,
    private val contents: List<T>? = null,
    private val onClickListener: OnClickListener<T>? = null
) : Dialog(mContext) {

    private lateinit var mDialogView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = mContext.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        mDialogView = inflater.inflate(R.layout.province_list, null)
        setContentView(mDialogView)
        initView()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * 初始化dialog视图
     */
    private fun initView() {
        findViewById<ImageView>(R.id.close_icon).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.title_text).setOnClickListener {
            onClickListener?.onContentClick(-1,null)
            dismiss()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // With 12 or more items, the grid height is fixed at two thirds of the screen height using
        // integer division, e.g. 1920 px gives 1920/3*2 = 1280 px. Smaller lists keep the height
        // set in the layout.
        if (recyclerView != null && contents!!.size >= 12) {
            val layoutParams = recyclerView.layoutParams
            layoutParams.height = ScreenUtils.getScreenHeight(mContext)/3*2
            recyclerView.layoutParams = layoutParams
        }
        if (recyclerView != null) {
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            // Cell spacing is 10 dp converted to pixels for the current screen density.
            recyclerView.addItemDecoration(CommonItemDecoration(Utils.dp2px(mContext, 10)))
            recyclerView.adapter = object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.province_item, contents) {
                override fun convert(helper: BaseViewHolder, item: T) {
                    setContentData(helper,item)
                    helper.itemView.setOnClickListener {
                        // Dismiss is called before the callback, so the listener runs while this
                        // dialog is already closing.
                        dismiss()
                        // adapterPosition is read at click time, so it reflects the cell's current
                        // position in the adapter rather than the position at bind time.
                        onClickListener?.onContentClick(helper.adapterPosition, item)
                    }
                }
            }
        }
    }

    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            window.setDimAmount(0.5f)
            // Sizing follows super.show() because mDialogView is only inflated in onCreate, which
            // the first show triggers. The content spans the full display width and sits at the
            // bottom over a transparent window background.
            val layoutParams = mDialogView.layoutParams
            layoutParams.width = context.resources.displayMetrics.widthPixels
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            mDialogView.layoutParams = layoutParams
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        }
    }

    /**
     * 内容数据
     */
    abstract fun setContentData(helper: BaseViewHolder, item: T)

    interface OnClickListener<T> {
        fun onContentClick(position:Int?, data: T?)
    }
}
