package com.nordator.kaier.ui.match.book

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorvinix.core.base.BaseVMActivity

/**
 * @Classname MatchBindingProvider
 * @Description 获取ViewDataBinding
 */
internal class MatchBindingProvider(private val activity: BaseVMActivity, private val resId: Int) :
    () -> ViewDataBinding {
    /**
     * Replaces the activity's whole content view, so call it once per activity.
     */
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            resId
        ).apply {
            lifecycleOwner = activity
        }
    }
}
