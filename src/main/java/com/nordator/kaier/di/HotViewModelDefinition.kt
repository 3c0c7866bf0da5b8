/*
 * Koin definition function that builds a HotViewModel, pulling its HotRepository out of the given
 * Koin scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.HotRepository
import com.nordator.kaier.ui.home.HotViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HotViewModelDefinition : Function2<Scope, DefinitionParameters, HotViewModel> {
    /**
     * Declares HotViewModel as the return type explicitly; each call constructs a new instance
     * from the resolved repository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HotViewModel =
        HotViewModel(
            scope.get<HotRepository>()
        )

}
