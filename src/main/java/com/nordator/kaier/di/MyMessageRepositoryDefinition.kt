/*
 * Provides a MyMessageRepository to the Koin container through a function object that holds no
 * state.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MyMessageRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyMessageRepositoryDefinition : Function2<Scope, DefinitionParameters, MyMessageRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyMessageRepository {
        // The result depends on nothing passed in, and every call yields a newly constructed
        // repository.
        return MyMessageRepository()
    }
}
