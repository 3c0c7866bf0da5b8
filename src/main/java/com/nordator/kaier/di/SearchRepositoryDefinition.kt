package com.nordator.kaier.di

import com.nordator.kaier.model.repository.SearchRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition lambda creating a new SearchRepository per invocation; the scope and parameters
 * go unused.
 */
val SearchRepositoryDefinition: Scope.(DefinitionParameters) -> SearchRepository = {
    SearchRepository()
}
