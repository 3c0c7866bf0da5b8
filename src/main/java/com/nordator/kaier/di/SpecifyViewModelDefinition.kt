/*
 * Koin definition function that builds a SpecifyViewModel, resolving its SpecifyRepository through
 * the supplied scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.SpecifyRepository
import com.nordator.kaier.ui.match.specify.SpecifyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SpecifyViewModelDefinition : Function2<Scope, DefinitionParameters, SpecifyViewModel> {
    /**
     * Each call creates a new SpecifyViewModel; Koin throws when no SpecifyRepository definition
     * exists.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        SpecifyViewModel(
            scope.get<SpecifyRepository>()
        )
}
