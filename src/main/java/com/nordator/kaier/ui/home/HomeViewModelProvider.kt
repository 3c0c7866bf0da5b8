/*
 * Defers the HomeViewModel lookup: each invocation asks Koin for the view model tied to the stored
 * LifecycleOwner and passes the optional qualifier and parameters through unchanged.
 */
package com.nordator.kaier.ui.home

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * @Classname HomeViewModelProvider
 */
internal class HomeViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        return owner.getViewModel(qualifier, parameters)
    }
}
