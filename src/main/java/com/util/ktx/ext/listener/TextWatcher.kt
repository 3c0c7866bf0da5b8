/*
 * Lets a caller attach a text watcher by supplying only the onTextChanged lambda.
 */
package com.util.ktx.ext.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/** `editText.textWatcher { onTextChanged { s, start, before, count -> … } }` */
fun TextView.textWatcher(init: KTextWatcher.() -> Unit) = addTextChangedListener(KTextWatcher().apply(init))

/**
 * Only onTextChanged reaches the caller; the before and after callbacks do nothing.
 */
class KTextWatcher : TextWatcher {

    private var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    fun onTextChanged(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        // A second call replaces the first handler, so only the last one runs.
        onTextChanged = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Until a handler is set, text changes are ignored.
        onTextChanged?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {}
}
