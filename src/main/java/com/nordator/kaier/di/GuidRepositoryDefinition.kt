package com.nordator.kaier.di

import com.nordator.kaier.model.repository.GuidRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GuidRepositoryDefinition : Function2<Scope, DefinitionParameters, GuidRepository> {
    /**
     * Constructs GuidRepository directly; both scope and parameters are left unread.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GuidRepository {
        return GuidRepository()
    }
}
