/*
 * Builds a DeliveryAddressRepository for Koin; the object fits Koin's Definition shape, which
 * takes Scope as the receiver and DefinitionParameters as the argument.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.DeliveryAddressRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryAddressRepositoryDefinition : Function2<Scope, DefinitionParameters, DeliveryAddressRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeliveryAddressRepository {
        // Each call constructs a fresh instance.
        return DeliveryAddressRepository()
    }
}
