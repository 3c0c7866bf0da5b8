/*
 * Koin definition lambda that ignores both arguments and constructs a new AddRepository each time
 * it runs.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.AddRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val AddRepositoryDefinition:
Function2<Scope, DefinitionParameters, AddRepository> = { scope, parameterList ->
    AddRepository()
}
