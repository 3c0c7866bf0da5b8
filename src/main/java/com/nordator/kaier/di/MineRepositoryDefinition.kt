package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MineRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition lambda creating a new MineRepository per invocation; the scope and parameters go
 * unused.
 */
val MineRepositoryDefinition: Scope.(DefinitionParameters) -> MineRepository = {
    MineRepository()
}
