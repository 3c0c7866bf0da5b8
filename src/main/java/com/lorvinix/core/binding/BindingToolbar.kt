/*
 * Data-binding adapter that sets a Toolbar's title, navigation icon and navigation click from
 * layout attributes.
 */
package com.lorvinix.core.binding

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["title", "icon", "navigationClick"], requireAll = false)
fun Toolbar.init(titleText: String?, iconResId: Int, action: (() -> Unit)?) {
    title = titleText
    // An icon id of 0 leaves the current icon unchanged.
    if (iconResId != 0) setNavigationIcon(iconResId)
    setNavigationOnClickListener {
        action?.invoke()
    }
}
