package com.nordator.kaier.ui.match.book

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.lorvinix.core.base.BaseVMActivity

/**
 * @Classname MatchBindingProvider
 * @Description 获取ViewDataBinding
 */
internal class MatchBindingProvider(private val activity: BaseVMActivity, private val resId: Int) :
    () -> ViewDataBinding {
    /**
     * Replaces the activity's whole content view, so call it once per activity. The casts throw if
     * the activity is not an Activity and a LifecycleOwner.
     */
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(
            activity as Activity,
            resId
        ).apply {
            lifecycleOwner = activity as LifecycleOwner
        }
    }
}
