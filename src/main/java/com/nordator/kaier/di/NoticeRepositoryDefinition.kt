/*
 * A Koin-compatible function object that produces NoticeRepository instances, typed as Function2
 * over Scope and DefinitionParameters so it fits Koin's Definition alias.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.NoticeRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NoticeRepositoryDefinition : Function2<Scope, DefinitionParameters, NoticeRepository> {
    /**
     * NoticeRepository has no constructor dependencies, so scope is not consulted.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NoticeRepository {
        // DefinitionParameters are also ignored, so each call returns a new repository whatever
        // the call site passes.
        return NoticeRepository()
    }
}
