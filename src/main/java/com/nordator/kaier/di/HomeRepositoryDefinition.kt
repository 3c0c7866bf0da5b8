package com.nordator.kaier.di

import com.nordator.kaier.model.repository.HomeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition lambda creating a new HomeRepository per invocation; the scope and parameters go
 * unused.
 */
val HomeRepositoryDefinition: Scope.(DefinitionParameters) -> HomeRepository = {
    HomeRepository()
}
