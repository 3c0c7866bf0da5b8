/*
 * Koin definition lambda that ignores both arguments and constructs a new GameRepository each time
 * it runs.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.GameRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GameRepositoryDefinition:
Function2<Scope, DefinitionParameters, GameRepository> = { scope, parameterList ->
    GameRepository()
}
