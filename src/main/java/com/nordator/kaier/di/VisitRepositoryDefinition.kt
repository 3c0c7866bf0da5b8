/*
 * Koin definition lambda that ignores its scope and parameters and builds a fresh VisitRepository
 * whenever invoked.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.VisitRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val VisitRepositoryDefinition:
Function2<Scope, DefinitionParameters, VisitRepository> = { scope, parameterList ->
    VisitRepository()
}
