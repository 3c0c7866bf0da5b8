/*
 * Koin definition function that builds a GroupViewModel around a GroupRepository taken from the
 * given scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.GroupRepository
import com.nordator.kaier.ui.match.group.GroupViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GroupViewModelDefinition : Function2<Scope, DefinitionParameters, GroupViewModel> {
    /**
     * Each call creates a new GroupViewModel; resolution fails if GroupRepository has no reachable
     * definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GroupViewModel(
            scope.get<GroupRepository>()
        )
}
