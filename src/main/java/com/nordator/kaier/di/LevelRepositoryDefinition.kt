/*
 * Creates a LevelRepository on demand for Koin; the object matches Koin's Definition function
 * shape.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.LevelRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LevelRepositoryDefinition : Function2<Scope, DefinitionParameters, LevelRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LevelRepository {
        // Nothing is looked up in scope, so the repository starts with no injected collaborators.
        return LevelRepository()
    }
}
