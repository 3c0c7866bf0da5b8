/*
 * Shows a bottom selector dialog with an optional title, a cancel button and a list whose rows
 * subclasses fill through setContentData. onCreate inflates the layout and runs initView to bind
 * the views. show then makes the window full width, anchors it at the bottom and sets its window
 * animation style. A row tap reports its position and item to the optional listener and then
 * closes the dialog.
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
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.widget.pop.Utils

/**
 * 底部selector弹窗
 */
abstract class BottomListDialog<T>(
    private val mContext: Context,
    private val contents: List<T>? = null,
    private val title: String? = null,
    private val onClickListener: OnClickListener? = null
) : Dialog(
    mContext
) {
    private lateinit var mDialogView: View

    /**
     * 初始化Dialog
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = mInflater.inflate(R.layout.dialog_bottom_selector_layout, null)

        setContentView(mDialogView)

        initView()

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /** 初始化弹窗视图 */
    private fun initView() {
        // With no title, the layout's own title text is left unchanged.
        title?.let {
            findViewById<TextView>(R.id.titleBtn).text  = it
        }
        findViewById<TextView>(R.id.cancelButton).setOnClickListener { dismiss() }

        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@BottomListDialog.context)
            addItemDecoration(
                CommonItemDecoration(Utils.dp2px(mContext, 1))
            )

            adapter = object : BaseQuickAdapter<T, BaseViewHolder>(
                R.layout.item_bottom_select_layout,
                contents
            ) {
                override fun convert(helper: BaseViewHolder, item: T) {
                    setContentData(helper, item)
                    // The last row hides its bottomLine divider and every other row shows it; with
                    // 3 items, only position 2 hides it. Both branches are needed because row
                    // views are recycled and would otherwise keep the visibility set for another
                    // position.
                    if (helper.adapterPosition == getData().size - 1) {
                        helper.setVisible(R.id.bottomLine, false)
                    } else {
                        helper.setVisible(R.id.bottomLine, true)
                    }

                    // Reassigned on each bind, so it captures the current item. The listener is
                    // told before dismiss, and the position may be -1 if the row has left the
                    // adapter.
                    helper.itemView.setOnClickListener {
                        onClickListener?.onContentClick(helper.adapterPosition,item)
                        dismiss()
                    }
                }
            }
        }
    }

    /** override方法，设置弹窗大小位置 */
    override fun show() {
        super.show()
        window?.run {
            setDimAmount(0.5f)
            // mDialogView is read only after super.show, which runs onCreate on first display and
            // so assigns it.
            val layoutParams = mDialogView.layoutParams
            layoutParams.width = this@BottomListDialog.context.resources.displayMetrics.widthPixels
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            mDialogView.layoutParams = layoutParams
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            setWindowAnimations(R.style.popwin_anim_style)
        }
    }

    /**
     * 设置单行数据
     */
    abstract fun setContentData(helper: BaseViewHolder, item: T)

    interface OnClickListener{
        fun onContentClick(position: Int?, item: Any?)
    }
}
