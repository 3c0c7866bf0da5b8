package com.nordator.kaier.di

import com.nordator.kaier.model.repository.ExhibitonRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for ExhibitonRepository; p2 is ignored, so call-site parameters have no effect.
 */
internal object ExhibitonRepositoryDefinition : Function2<Scope, DefinitionParameters, ExhibitonRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ExhibitonRepository {
        return ExhibitonRepository()
    }
}
