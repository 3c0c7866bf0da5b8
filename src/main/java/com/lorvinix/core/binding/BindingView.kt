/*
 * Data-binding adapter mapping a boolean to VISIBLE or GONE, so hidden views take no layout space.
 */
package com.lorvinix.core.binding

import android.view.View

import androidx.databinding.BindingAdapter

//动态绑定isVisible
@BindingAdapter("isVisible")
fun View.isVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
