package com.nordator.kaier.di

import com.nordator.kaier.model.repository.CollectPigeonRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CollectPigeonRepositoryDefinition : Function2<Scope, DefinitionParameters, CollectPigeonRepository> {
    /**
     * Needs nothing from scope, so it resolves regardless of which other definitions are loaded.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CollectPigeonRepository {
        return CollectPigeonRepository()
    }
}
