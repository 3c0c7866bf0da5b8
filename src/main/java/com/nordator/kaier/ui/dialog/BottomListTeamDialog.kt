/*
 * Shows a list of items in a full-width dialog pinned to the bottom of the screen, and hands the
 * whole list back when the user confirms. A subclass binds each row through setContentData. The
 * shared adapter is built from the constructor contents and is attached to the RecyclerView when
 * onCreate runs during the first show(). replaceContents swaps the rows through that adapter. The
 * confirm button passes adapter.data, the rows the adapter holds now, to onConfirm together with
 * the dialog, and leaves the dialog open for the listener to close.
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

abstract class BottomListTeamDialog<T>(
    private val mContext: Context,
    private val contents: List<T>? = null,
    private val onClickListener: OnClickListener? = null
) : Dialog(mContext) {

    private lateinit var mDialogView: View

    /**
     * 内容
     */
    val adapter: BaseQuickAdapter<T, BaseViewHolder> =
        object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_bottom_team_layout, contents) {
            // Each row is bound by the subclass, which also receives this adapter.
            override fun convert(helper: BaseViewHolder, item: T) {
                setContentData(helper, item, this)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = inflater.inflate(R.layout.dialog_bottom_team_layout, null)
        setContentView(mDialogView)
        initView()
        setCancelable(true)// 设置是否可以按退回按键取消
        setCanceledOnTouchOutside(true)// 设置点击弹出窗体之外可取消
    }

    private fun initView() {
        findViewById<ImageView>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = LinearLayoutManager(this@BottomListTeamDialog.context)
            adapter = this@BottomListTeamDialog.adapter
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // Sends the full current data list, not one selected row, and does not dismiss; with
            // no listener the button does nothing.
            onClickListener?.onConfirm(this, adapter.data)
        }
    }

    fun replaceContents(list: List<T>) {
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            // Inside run this name resolves to the RecyclerView's own adapter, not the dialog's
            // property; if the view is missing or its adapter is not a BaseQuickAdapter, nothing
            // changes.
            val adapter = adapter
            if (null != adapter && adapter is BaseQuickAdapter<*, *>) {
                (adapter as BaseQuickAdapter<T, BaseViewHolder>).setNewData(list)
            }
        }
    }

    /**
     * 设置item内容
     */
    abstract fun setContentData(helper: BaseViewHolder, item: T, adapter : BaseQuickAdapter<T, BaseViewHolder>)

    override fun show() {
        // On the first showing, super.show() runs onCreate, so mDialogView is already set before
        // the layout params below use it.
        super.show()

        window?.apply {
            setDimAmount(0.5f)
            mDialogView.layoutParams = mDialogView.layoutParams.apply {
                // Stretches the content to the full display width in pixels, e.g. 1080 on a
                // 1080-pixel-wide screen, while the height follows the content.
                width = this@BottomListTeamDialog.context.resources.displayMetrics.widthPixels
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.BOTTOM)
            // A fully transparent window background leaves only the inflated layout's own
            // background visible.
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            setWindowAnimations(R.style.popwin_anim_style)
        }
    }

    interface OnClickListener {
        /**
         * 确认
         */
        fun onConfirm(dlg: Dialog, item: Any?)
    }
}
