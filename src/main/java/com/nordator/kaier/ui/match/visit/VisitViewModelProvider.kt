/*
 * Supplies VisitViewModel as a ViewModel factory function, resolving it through Koin for the given
 * LifecycleOwner with the optional qualifier and parameters.
 */
package com.nordator.kaier.ui.match.visit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 通过 Koin 获取 VisitViewModel
 */
class VisitViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The qualifier and parameters may be null and are passed through unchanged.
        return owner.getViewModel(VisitViewModel::class, qualifier, parameters)
    }
}
