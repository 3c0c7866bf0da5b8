/*
 * Creates a MatchBookViewModel as a Koin definition function, taking its MatchRepository from the
 * given scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MatchRepository
import com.nordator.kaier.ui.match.book.MatchBookViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MatchBookViewModelDefinition :
    Function2<Scope, DefinitionParameters, MatchBookViewModel> {
    /**
     * The view model is freshly constructed per call, and the definition parameters are not
     * consulted.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MatchBookViewModel {
        return MatchBookViewModel(scope.get<MatchRepository>())
    }
}
