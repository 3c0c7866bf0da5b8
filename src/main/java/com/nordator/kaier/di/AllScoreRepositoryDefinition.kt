/*
 * Supplies Koin with a factory function that builds an AllScoreRepository from its no-argument
 * constructor.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.AllScoreRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The object has no fields, so the same instance can be reused for every resolution.
 */
internal object AllScoreRepositoryDefinition : Function2<Scope, DefinitionParameters, AllScoreRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AllScoreRepository {
        return AllScoreRepository()
    }
}
