package com.nordator.kaier.ui.match.book

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.lorvinix.core.base.BaseVMActivity

class MatchBookBindingFactory(private val activity: BaseVMActivity,@LayoutRes private val resId:Int): () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        // Replaces the activity's content view with the inflated layout.
        val binding:ViewDataBinding = DataBindingUtil.setContentView(activity, resId)
        return binding.apply {
            // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
            lifecycleOwner = activity
        }
    }
}
