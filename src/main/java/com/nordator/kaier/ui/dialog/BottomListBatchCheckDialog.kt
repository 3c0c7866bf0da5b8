/*
 * Shows a bottom-anchored, full-width dialog with a search box and a list whose rows subclasses
 * fill through setContentData. onCreate inflates the layout and wires the views in initView, and
 * show then sizes and places the window. Rows, the clear action and the search box all report to
 * the one optional OnClickListener. A row tap or the clear action closes the dialog before the
 * listener is told, while searching leaves it open.
 */
package com.nordator.kaier.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.widget.SimpleEditText

/**
 * 批量操作选择-有搜索，单选类型
 */
abstract class BottomListBatchCheckDialog<T>(
    private val mContext: Context,
    private val contents: List<T>? = null,
    private val onClickListener: OnClickListener<T>? = null
) : Dialog(mContext) {
    /**
     * Root of the inflated layout. It is assigned only in onCreate, which runs during the first
     * show, so show must call super.show before reading it.
     */
    private lateinit var mDialogView: View

    /**
     * 初始化Dialog
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the window from resizing or panning when the keyboard opens for the search box;
        // show sets the same mode again.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        val mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDialogView = mInflater.inflate(R.layout.batch_list_check, null)
        setContentView(mDialogView)

        // Must follow setContentView, since every findViewById in initView searches the content
        // that was just set.
        initView()

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /** 初始化弹窗视图 */
    private fun initView() {
        findViewById<ImageView>(R.id.close_icon).setOnClickListener { dismiss() }
        //清除
        findViewById<TextView>(R.id.clear_text).setOnClickListener {
            dismiss()
            onClickListener?.onClearClick()
        }

        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = object : BaseQuickAdapter<T, BaseViewHolder>(
                R.layout.item_batch_check,
                contents
            ) {
                override fun convert(helper: BaseViewHolder, item: T) {
                    setContentData(helper, item)
                    // The click listener is replaced on each bind, so it carries the item bound
                    // last to this row. adapterPosition can be RecyclerView.NO_POSITION (-1) if
                    // the row has left the adapter, and that value is passed on as is.
                    helper.itemView.setOnClickListener {
                        dismiss()
                        onClickListener?.onContentClick(helper.adapterPosition, item)
                    }
                }
            }
        }

        //搜索框
        findViewById<SimpleEditText>(R.id.etKey).apply {

            // Only the keyboard's search action reports the key, read from the box at that moment.
            this.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onClickListener?.onSearchClick(
                        this@BottomListBatchCheckDialog.findViewById<SimpleEditText>(R.id.etKey).text.toString()
                    )
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Reports only when the box becomes empty, passing its now-empty text, so clearing
                // the key triggers a search without the search action; any other edit reports
                // nothing.
                override fun afterTextChanged(s: Editable?) {
                    // 清空回调
                    if (s == null || s.isEmpty()) {
                        onClickListener?.onSearchClick(this@BottomListBatchCheckDialog.findViewById<SimpleEditText>(R.id.etKey).text.toString())
                    }
                }
            })
        }
    }

    /** 重新设置数据 */
    fun replaceContents(list: List<T>) {
        // If the list view is not found, for example before onCreate has set the content, this
        // does nothing. Otherwise setNewData replaces the adapter's list and refreshes the rows.
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            if (null != adapter && adapter is BaseQuickAdapter<*, *>) {
                (adapter as BaseQuickAdapter<T, *>).setNewData(list)
            }
        }
    }

    /** override方法，设置弹窗大小位置 */
    override fun show() {
        super.show()
        window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            setDimAmount(0.5f)
            val layoutParams = mDialogView.layoutParams
            // The width is the display width in pixels. The transparent background set below
            // removes the default dialog frame, so only the layout's own drawing shows.
            layoutParams.width = this@BottomListBatchCheckDialog.context.resources.displayMetrics.widthPixels
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            mDialogView.layoutParams = layoutParams
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        }
    }

    /**
     * 设置单行数据
     */
    abstract fun setContentData(helper: BaseViewHolder, item: T)

    interface OnClickListener<T> {
        fun onContentClick(position: Int?, item: T)
        fun onSearchClick(key: String)
        fun onClearClick()
    }
}
