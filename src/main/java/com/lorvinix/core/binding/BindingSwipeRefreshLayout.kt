/*
 * Data-binding adapter that runs a layout-supplied action whenever SmartRefreshLayout triggers a
 * refresh.
 */
package com.lorvinix.core.binding

import androidx.databinding.BindingAdapter

import com.scwang.smartrefresh.layout.SmartRefreshLayout

//绑定SmartRefreshLayout刷新
@BindingAdapter("onRefresh")
fun SmartRefreshLayout.onRefresh(action: () -> Unit) {
    setOnRefreshListener { action.invoke() }
}
