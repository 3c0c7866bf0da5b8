package com.lorvinix.core.binding

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["title", "icon", "navigationClick"], requireAll = false)
fun Toolbar.init(titleResId: String?, iconResId: Int, action: (() -> Unit)?) {
    // titleResId holds the title text itself, not a resource id.
    title = titleResId
    if (iconResId != 0) setNavigationIcon(iconResId)
    setNavigationOnClickListener {
        action?.invoke()
    }
}
