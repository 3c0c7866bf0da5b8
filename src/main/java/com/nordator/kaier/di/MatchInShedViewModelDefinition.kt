/*
 * Koin definition function that builds a MatchInShedViewModel, which is backed by the
 * MatchRepository type taken from the scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MatchRepository
import com.nordator.kaier.ui.match.list.MatchInShedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MatchInShedViewModelDefinition : Function2<Scope, DefinitionParameters, MatchInShedViewModel> {
    /**
     * Each call creates a new instance; scope.get throws when no MatchRepository definition is
     * reachable.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        MatchInShedViewModel(
            scope.get<MatchRepository>()
        )
}
