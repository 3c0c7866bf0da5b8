/*
 * Koin definition lambda that ignores its scope and parameters and constructs a new
 * CoroutinesDispatcherProvider whenever it is invoked.
 */
package com.nordator.kaier.di

import com.nordator.kaier.CoroutinesDispatcherProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CoroutinesDispatcherProviderDefinition:
Function2<Scope, DefinitionParameters, CoroutinesDispatcherProvider> = { scope, parameterList ->
    CoroutinesDispatcherProvider()
}
