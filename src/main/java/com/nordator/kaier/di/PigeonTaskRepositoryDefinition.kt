/*
 * Supplies PigeonTaskRepository to Koin through a function object that never reads its Scope or
 * DefinitionParameters inputs.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.PigeonTaskRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PigeonTaskRepositoryDefinition : Function2<Scope, DefinitionParameters, PigeonTaskRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PigeonTaskRepository {
        // Every invocation constructs a separate repository object.
        return PigeonTaskRepository()
    }
}
