package com.nordator.kaier.di

import com.nordator.kaier.model.repository.NoticeRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NoticeRepositoryDefinition : Function2<Scope, DefinitionParameters, NoticeRepository> {
    /**
     * NoticeRepository has no constructor dependencies, so p1 is not consulted.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): NoticeRepository {
        return NoticeRepository()
    }
}
