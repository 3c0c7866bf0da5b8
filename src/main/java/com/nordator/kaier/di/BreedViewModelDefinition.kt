/*
 * Koin definition function that builds a BreedViewModel around a BreedRepository resolved from the
 * given scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.BreedRepository
import com.nordator.kaier.ui.breed.BreedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BreedViewModelDefinition : Function2<Scope, DefinitionParameters, BreedViewModel> {
    /**
     * Each call creates a new BreedViewModel, so sharing depends on how Koin registers this
     * definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        BreedViewModel(
            scope.get<BreedRepository>()
        )
}
