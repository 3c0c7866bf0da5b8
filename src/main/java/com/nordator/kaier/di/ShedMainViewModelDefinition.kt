/*
 * Koin definition function that builds a ShedMainViewModel around a ShedMainRepository obtained
 * from the given scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.ShedMainRepository
import com.nordator.kaier.ui.shed.ShedMainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShedMainViewModelDefinition : Function2<Scope, DefinitionParameters, ShedMainViewModel> {
    /**
     * Each call creates a new ShedMainViewModel; resolution fails if ShedMainRepository is not
     * defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ShedMainViewModel(
            scope.get<ShedMainRepository>()
        )
}
