/*
 * Data-binding adapter that attaches a TextWatcher passing the EditText's whole current text, as a
 * String, to a callback set in the layout on each change.
 */
package com.lorvinix.core.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.databinding.BindingAdapter

//绑定EditText文本变化
@BindingAdapter("afterTextChanged")
fun EditText.afterTextChanged(action: (s: String) -> Unit): Unit {

    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs in onTextChanged; a null sequence would arrive as the string "null".
            action.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    })
}
