/*
 * Koin definition function that builds a DeliveryAddressViewModel, resolving its
 * DeliveryAddressRepository from the scope passed in.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.DeliveryAddressRepository
import com.nordator.kaier.ui.mine.info.DeliveryAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryAddressViewModelDefinition : Function2<Scope, DefinitionParameters, DeliveryAddressViewModel> {
    /**
     * Each call creates a new instance; scope.get throws if no DeliveryAddressRepository
     * definition can be found.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        DeliveryAddressViewModel(
            scope.get<DeliveryAddressRepository>()
        )
}
