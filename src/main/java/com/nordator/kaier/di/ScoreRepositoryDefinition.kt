package com.nordator.kaier.di

import com.nordator.kaier.model.repository.ScoreRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition lambda creating a new ScoreRepository per invocation; the scope and parameters
 * go unused.
 */
val ScoreRepositoryDefinition: Scope.(DefinitionParameters) -> ScoreRepository = {
    ScoreRepository()
}
