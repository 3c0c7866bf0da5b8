/*
 * A Koin definition that produces MatchRepository; the object implements the two-argument function
 * type that Koin's Definition alias expands to.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MatchRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Scope is also unused, so no other registration has to exist for this to resolve.
 */
internal object MatchRepositoryDefinition: Function2<Scope, DefinitionParameters, MatchRepository> {
    /**
     * A new MatchRepository on each invocation; parameters are discarded.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MatchRepository {
        return MatchRepository()
    }
}
