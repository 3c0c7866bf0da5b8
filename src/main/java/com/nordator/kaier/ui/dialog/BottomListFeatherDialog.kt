/*
 * Shows a bottom-anchored dialog listing colors, which the user narrows by typing into a search
 * field or picks by tapping a row. Each edit of the field replaces the adapter data with the items
 * whose color contains the typed text. A keyboard listener is created in onCreate, attached to the
 * host activity's root view in onStart and removed in onStop. Confirming passes the field's text
 * to the OnClickListener and closes the dialog.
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ColorResponse
import com.nordator.kaier.showToast
import com.nordator.kaier.util.KeyboardVisibilityListener
import com.nordator.kaier.widget.SimpleEditText

/**
 * mContext must be an AppCompatActivity, because the keyboard listener setup and its registration
 * cast it. Items are read as ColorResponse everywhere, and currentColor seeds the search field.
 */
abstract class BottomListFeatherDialog<T>(
    private val mContext: Context,
    private val contents: List<T>? = null,
    private val ringNum: String? = "",
    private val currentColor: String? = "",
    private val onClickListener: OnClickListener? = null
) : Dialog(mContext), KeyboardVisibilityListener.OnKeyboardVisibilityListener {

    private lateinit var mDialogView: View

    private var keyboardListener: KeyboardVisibilityListener? = null

    /**
     * Tapping a row writes its color into the search field, and the field's watcher then narrows
     * the list to items containing that color.
     */
    val adapter = object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_bottom_feather_layout,contents) {
        override fun convert(helper: BaseViewHolder, item: T) {
            val response = item as ColorResponse
            helper.getView<TextView>(R.id.itemTv).text = response.color
            helper.itemView.setOnClickListener {
                findViewById<SimpleEditText>(R.id.etKey).setText(response.color)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        val inflater = mContext.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        mDialogView = inflater.inflate(R.layout.dialog_bottom_feather_layout, null)
        setContentView(mDialogView)
        initView()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        // Registration waits until onStart because the listener only exists once initView has run
        // inside onCreate, which comes before the first start. onStop detaches it from the
        // activity's view tree.
        keyboardListener?.let {
            (mContext as AppCompatActivity).window.decorView.rootView.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }

    override fun onStop() {
        keyboardListener?.let {
            (mContext as AppCompatActivity).window.decorView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        super.onStop()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Example: with colors Blue and Black, the text "Bl" shows both rows. Hiding the keyboard
        // then clears the field, because "Bl" equals neither color, and the empty text restores
        // the full list since every color contains an empty string.
        if(!isVisible && !hasKey()){
            findViewById<SimpleEditText>(R.id.etKey).setText("")
        }
    }

    /**
     * Exact, case-sensitive match of the field text against each item's color; false when contents
     * is null or empty.
     */
    private fun hasKey():Boolean{
        return contents?.any {
            return@any it is ColorResponse && it.color == findViewById<SimpleEditText>(R.id.etKey).text.toString()
        } ?: false
    }

    /**
     * 初始化dialog视图
     */
    private fun initView() {
        val listener = KeyboardVisibilityListener(
            (mContext as AppCompatActivity).window.decorView.rootView,
            this
        )
        keyboardListener = listener
        findViewById<TextView>(R.id.ringNumTv).text = ringNum
        findViewById<ImageView>(R.id.cancelButton).setOnClickListener { dismiss() }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
        findViewById<SimpleEditText>(R.id.etKey).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               // Filters the original contents, not the list currently shown, so deleting
               // characters widens the result again.
               adapter.setNewData(contents?.filter { (it as ColorResponse).color.contains(s.toString()) })
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Runs after the watcher is attached, so the list opens already filtered to colors
        // containing currentColor. An empty or null value shows every item.
        findViewById<SimpleEditText>(R.id.etKey).setText(currentColor)
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // Empty text shows a toast and keeps the dialog open; any non-empty text is passed on.
            if(findViewById<SimpleEditText>(R.id.etKey).text.toString().isEmpty()){
                showToast("请选择羽色")
                return@setOnClickListener
            }
            onClickListener?.onConfirm(this,findViewById<SimpleEditText>(R.id.etKey).text.toString())
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            window.setDimAmount(0.5f)
            // Layout params exist only after onCreate, which the first super.show() runs, so
            // sizing must follow it. The content spans the full display width and wraps its
            // height.
            val layoutParams = mDialogView.layoutParams
            layoutParams.width = context.resources.displayMetrics.widthPixels
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            mDialogView.layoutParams = layoutParams
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            window.setWindowAnimations(R.style.popwin_anim_style) //设置窗口弹出动画
        }
    }

    interface OnClickListener {
        fun onConfirm(dialog: Dialog, data: Any?)
    }
}
