package com.nordator.kaier.di

import com.nordator.kaier.model.repository.HotRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition lambda creating a new HotRepository per invocation; scope and parameters go
 * unused.
 */
val HotRepositoryDefinition: Scope.(DefinitionParameters) -> HotRepository = {
    HotRepository()
}
