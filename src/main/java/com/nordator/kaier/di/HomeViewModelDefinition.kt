/*
 * Koin definition function that builds a HomeViewModel from a HomeRepository resolved through the
 * scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.HomeRepository
import com.nordator.kaier.ui.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    /**
     * Each call creates a new HomeViewModel; Koin throws when HomeRepository cannot be resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        HomeViewModel(
            scope.get<HomeRepository>()
        )
}
