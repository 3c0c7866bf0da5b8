/*
 * Koin definition lambda that ignores its scope and parameters and builds a fresh
 * WelfareRepository whenever invoked.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.WelfareRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val WelfareRepositoryDefinition:
Function2<Scope, DefinitionParameters, WelfareRepository> = { scope, parameterList ->
    WelfareRepository()
}
