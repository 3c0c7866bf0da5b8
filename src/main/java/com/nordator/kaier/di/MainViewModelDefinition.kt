/*
 * Koin definition function that builds a MainViewModel with a MainRepository resolved from the
 * scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MainRepository
import com.nordator.kaier.ui.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    /**
     * Each call creates a new MainViewModel; Koin throws if MainRepository has no definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        MainViewModel(
            scope.get<MainRepository>()
        )
}
