/*
 * Koin definition function that builds a WelfareViewModel with a WelfareRepository resolved from
 * the scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.WelfareRepository
import com.nordator.kaier.ui.welfare.WelfareViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WelfareViewModelDefinition : Function2<Scope, DefinitionParameters, WelfareViewModel> {
    /**
     * Each call creates a new WelfareViewModel; scope.get throws if WelfareRepository cannot be
     * resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        WelfareViewModel(
            scope.get<WelfareRepository>()
        )
}
