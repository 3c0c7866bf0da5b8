/*
 * Adds data binding to BaseQuickAdapter: getItemView inflates rows through DataBindingUtil and
 * tags each root view with its binding, BindViewHolder reads that tag back, and convert puts the
 * item into the given variable id and flushes it.
 */
package com.nordator.kaier.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R

open class BaseBindAdapter<T>(layoutResId: Int, private val _br: Int) :
        BaseQuickAdapter<T, BaseBindAdapter.BindViewHolder>(layoutResId) {
    override fun convert(helper: BindViewHolder, item: T) {
        val binding = helper.binding
        binding.setVariable(_br, item)
        binding.executePendingBindings()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding: ViewDataBinding? = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        // When the layout has no data binding, inflate returns null and the plain view is used;
        // such rows carry no tag, so binding only works for data-binding layouts.
        return if (binding == null) {
            super.getItemView(layoutResId, parent)
        } else {
            val view = binding.root
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            view
        }
    }

    class BindViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
}
