/*
 * Provides ShedMainViewModel from another package lazily: each call asks Koin to resolve it
 * against the stored LifecycleOwner, handing over the optional qualifier and parameter definition
 * untouched.
 */
package com.nordator.kaier.ui.match.book

import androidx.lifecycle.LifecycleOwner
import com.nordator.kaier.ui.shed.ShedMainViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * @Classname ShedMainViewModelProvider
 */
internal class ShedMainViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ShedMainViewModel {
    override fun invoke(): ShedMainViewModel {
        return owner.getViewModel(qualifier, parameters)
    }
}
