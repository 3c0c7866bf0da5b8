/*
 * Koin definition lambda that ignores its scope and parameters and builds a fresh BreedRepository
 * whenever invoked.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.BreedRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val BreedRepositoryDefinition:
        Function2<Scope, DefinitionParameters, BreedRepository> = { scope, parameterList ->
    BreedRepository()
}
