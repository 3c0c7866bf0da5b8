package com.nordator.kaier.di

import com.nordator.kaier.model.repository.ExhibitonRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for ExhibitonRepository; parameters are ignored, so call-site parameters have no effect.
 */
internal object ExhibitonRepositoryDefinition : Function2<Scope, DefinitionParameters, ExhibitonRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExhibitonRepository {
        return ExhibitonRepository()
    }
}
