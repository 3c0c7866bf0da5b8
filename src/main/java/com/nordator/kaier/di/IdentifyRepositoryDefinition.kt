package com.nordator.kaier.di

import com.nordator.kaier.model.repository.IdentifyRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IdentifyRepositoryDefinition : Function2<Scope, DefinitionParameters, IdentifyRepository> {
    /**
     * IdentifyRepository takes no constructor arguments, so scope is never used for lookups.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IdentifyRepository {
        return IdentifyRepository()
    }
}
