/*
 * Resolves MatchBookViewModel through Koin for the given owner and passes along the optional
 * qualifier and parameters. The result is typed only as ViewModel, so callers must cast it to
 * reach MatchBookViewModel members.
 */
package com.nordator.kaier.ui.match.book

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MatchBookViewModelFactory(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel<MatchBookViewModel>(qualifier, parameters)
    }
}
