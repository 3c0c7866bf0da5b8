/*
 * A deferred initializer that, when called, inflates the layout as the activity's content view
 * through data binding and returns the binding.
 */
package com.nordator.kaier.ui.collectpigeon

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorvinix.core.base.BaseVMActivity

class ContentBindingInitializer(
    private val activity: BaseVMActivity, private val resId: Int
) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val contentView = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        contentView.lifecycleOwner = activity
        return contentView
    }
}
