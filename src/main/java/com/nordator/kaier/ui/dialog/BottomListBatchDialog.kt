/*
 * Shows a bottom-anchored, full-width dialog with a close icon and a list whose rows subclasses
 * fill through setContentData. onCreate inflates the layout and runs initView, which caps the list
 * height and attaches the adapter; show then sizes and places the window. Row taps go to the
 * optional listener without closing the dialog, and replaceContents swaps the list data once the
 * dialog exists.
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
import android.view.WindowManager
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.ui.record.util.ScreenUtils

/**
 * 批量操作选择
 */
abstract class BottomListBatchDialog<T>(
    private val mContext: Context,
    private val contents: List<T>? = null,
    private val onClickListener: OnClickListener<T>? = null
) : Dialog(mContext) {
    private lateinit var mDialogView: View

    /**
     * 初始化Dialog
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = mInflater.inflate(R.layout.batch_list, null)

        setContentView(mDialogView)

        initView()

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /** 初始化弹窗视图 */
    private fun initView() {
        findViewById<ImageView>(R.id.close_icon).setOnClickListener { dismiss() }

        // 条目较多时，列表高度限制为屏幕高度的2/3
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            // The cap is decided once, from the constructor list. With 12 or more items the list
            // is held to two thirds of the screen height using integer division; for example, 2400
            // px gives 2400 / 3 * 2 = 1600. A list passed later to replaceContents does not change
            // it.
            if ((contents?.size ?: 0) >= 12) {
                val layoutParams = layoutParams
                val deviceWidth = ScreenUtils.getScreenHeight(mContext)
                layoutParams.height = (deviceWidth / 3 * 2)
                setLayoutParams(layoutParams)
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = object : BaseQuickAdapter<T, BaseViewHolder>(
                R.layout.item_batch,
                contents
            ) {
                override fun convert(helper: BaseViewHolder, item: T) {
                    setContentData(helper, item)
                }
            }.apply {
                // Uses the adapter's own item-click listener and reads the element from the
                // adapter's current data, so taps after replaceContents report items from the new
                // list; the dialog stays open.
                setOnItemClickListener { _, _, position ->
                    onClickListener?.onContentClick(position, data[position])
                }
            }
        }
    }

    /** 重新设置数据 */
    fun replaceContents(list: List<T>) {
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            if (null != adapter && adapter is BaseQuickAdapter<*, *>) {
                (adapter as BaseQuickAdapter<T, *>).setNewData(list)
            }
        }
    }


    /** override方法，设置弹窗大小位置 */
    override fun show() {
        // super.show runs onCreate on first display, which assigns mDialogView before its layout
        // params are read below.
        super.show()
        window?.run {
            setDimAmount(0.5f)
            val layoutParams = mDialogView.layoutParams
            layoutParams.width = this@BottomListBatchDialog.context.resources.displayMetrics.widthPixels
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            mDialogView.layoutParams = layoutParams
            setGravity(Gravity.BOTTOM)
            // A transparent window background leaves only the layout's own background visible, in
            // place of the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))

        }
    }

    /**
     * 设置单行数据
     */
    abstract fun setContentData(helper: BaseViewHolder, item: T)

    interface OnClickListener<T> {
        fun onContentClick(position: Int?, item: T)
    }
}
