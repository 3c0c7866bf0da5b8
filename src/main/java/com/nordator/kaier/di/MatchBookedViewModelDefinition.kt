/*
 * Builds a MatchBookedViewModel for Koin, pulling the MatchRepository out of the scope handed to
 * invoke.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MatchRepository
import com.nordator.kaier.ui.match.list.MatchBookedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MatchBookedViewModelDefinition :
    Function2<Scope, DefinitionParameters, MatchBookedViewModel> {
    /**
     * The definition parameters are not read; only the scope supplies what the constructor needs.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MatchBookedViewModel {
        return MatchBookedViewModel(scope.get<MatchRepository>())
    }
}
