package com.nordator.kaier.di

import com.nordator.kaier.model.repository.SpecifyRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SpecifyRepositoryDefinition : Function2<Scope, DefinitionParameters, SpecifyRepository> {
    /**
     * Builds a new SpecifyRepository on every call; neither scope nor parameters are read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SpecifyRepository {
        return SpecifyRepository()
    }
}
