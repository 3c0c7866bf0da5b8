package com.nordator.kaier.di

import com.nordator.kaier.model.repository.EnterShedPigeonRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterShedPigeonRepositoryDefinition : Function2<Scope, DefinitionParameters, EnterShedPigeonRepository> {
    /**
     * Returns a new EnterShedPigeonRepository each call; scope and parameters do not affect the result.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnterShedPigeonRepository {
        return EnterShedPigeonRepository()
    }
}
