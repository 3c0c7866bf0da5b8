package com.nordator.kaier.di

import com.nordator.kaier.model.repository.GuidRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GuidRepositoryDefinition : Function2<Scope, DefinitionParameters, GuidRepository> {
    /**
     * Constructs GuidRepository directly; both p1 and p2 are left unread.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): GuidRepository {
        return GuidRepository()
    }
}
