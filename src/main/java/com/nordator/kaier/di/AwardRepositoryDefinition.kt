/*
 * Produces an AwardRepository for Koin, typed as a function of Scope and DefinitionParameters so
 * it fits Koin's Definition type.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.AwardRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AwardRepositoryDefinition : Function2<Scope, DefinitionParameters, AwardRepository> {
    /**
     * Neither argument is read when building the repository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AwardRepository {
        return AwardRepository()
    }
}
