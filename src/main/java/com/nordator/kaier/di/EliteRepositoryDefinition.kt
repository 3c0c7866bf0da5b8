/*
 * Koin definition lambda that ignores its scope and parameters and builds a fresh EliteRepository
 * whenever invoked.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.EliteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val EliteRepositoryDefinition:
        Function2<Scope, DefinitionParameters, EliteRepository> = { scope, parameterList ->
    EliteRepository()
}
