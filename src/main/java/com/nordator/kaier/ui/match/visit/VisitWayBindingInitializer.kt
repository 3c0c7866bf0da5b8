/*
 * Invoking it sets resId as the activity's content view and returns the resulting binding.
 */
package com.nordator.kaier.ui.match.visit

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorvinix.core.base.BaseVMActivity

/**
 * 设置布局并绑定生命周期
 */
class VisitWayBindingInitializer(private val activity: BaseVMActivity, private val resId:Int):
    () -> ViewDataBinding
{
    override fun invoke(): ViewDataBinding  = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        .apply{
            // Lets LiveData bound in the layout follow the activity's lifecycle.
            this.lifecycleOwner = activity
        }
}
