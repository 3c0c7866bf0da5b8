/*
 * Shows a titled list in a dialog pinned to the bottom of the screen and reports which row was
 * tapped. The adapter is built inside initView, so it exists only after onCreate has run during
 * the first show(), and it holds the constructor contents as given. A subclass binds each row
 * through setContentData. A tap calls onContentClick with the row's position and item and leaves
 * the dialog open.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R

/**
 *  轨迹列表弹框
 */

abstract class BottomListTrackDialog<T>(
    private val mContext: Context,
    private val contents: List<T>? = null,
    private val title: String? = null,
    private val onClickListener: OnClickListener? = null
) : Dialog(mContext) {

    private lateinit var mDialogView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = inflater.inflate(R.layout.dialog_bottom_track_layout, null)
        setContentView(mDialogView)
        initView()
        setCancelable(true)// 设置是否可以按退回按键取消
        setCanceledOnTouchOutside(true)// 设置点击弹出窗体之外可取消
    }

    private fun initView() {
        //标题
        title?.let {
            // Only a non-null title replaces the text; otherwise the layout's own text stays.
            findViewById<TextView>(R.id.titleBtn).text = it
        }
        findViewById<ImageView>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = LinearLayoutManager(this@BottomListTrackDialog.context)
            adapter = object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_bottom_track_layout, contents) {
                override fun convert(helper: BaseViewHolder, item: T) {
                    setContentData(helper, item)
                }
            }.apply {
                // The item is looked up from the tapped index, so tapping the third row sends
                // position 2 and that row's item.
                setOnItemClickListener { quickAdapter, _, position ->
                    onClickListener?.onContentClick(position, quickAdapter.getItem(position))
                }
            }
        }
    }

    /**
     * 设置item内容
     */
    abstract fun setContentData(helper: BaseViewHolder, item: T)

    override fun show() {
        super.show()

        window?.apply {
            setDimAmount(0.5f)
            // Full display width and wrapped height, the same as the other bottom dialogs;
            // mDialogView was set by onCreate inside super.show().
            mDialogView.layoutParams = mDialogView.layoutParams.apply {
                width = this@BottomListTrackDialog.context.resources.displayMetrics.widthPixels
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
        fun onContentClick(position: Int?, item: Any?)
    }
}
