/*
 * Koin definition that builds an AddViewModel by resolving its AddRepository from the scope it is
 * given.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.AddRepository
import com.nordator.kaier.ui.match.add.AddViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddViewModelDefinition : Function2<Scope, DefinitionParameters, AddViewModel> {
    /**
     * Creates a new AddViewModel on each call; Koin's get throws when no AddRepository definition
     * is reachable.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        AddViewModel(
            scope.get<AddRepository>()
        )
}
