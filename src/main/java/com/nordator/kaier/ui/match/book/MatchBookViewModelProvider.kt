/*
 * Wraps a deferred Koin lookup of MatchBookViewModel: every invocation resolves it against the
 * stored LifecycleOwner, forwarding the optional qualifier and parameter definition as given.
 */
package com.nordator.kaier.ui.match.book

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * @Classname MatchBookViewModelProvider
 */
internal class MatchBookViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MatchBookViewModel {
    override fun invoke(): MatchBookViewModel {
        return owner.getViewModel(qualifier, parameters)
    }
}
