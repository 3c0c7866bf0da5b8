package com.nordator.kaier.di

import com.nordator.kaier.model.api.ApiService
import com.nordator.kaier.model.repository.LoginRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginRepositoryDefinition : Function2<Scope, DefinitionParameters, LoginRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginRepository {
        // The only definition here with a dependency; ApiService must be resolvable from scope, or
        // this throws.
        val service = scope.get<ApiService>()
        return LoginRepository(service)
    }
}
