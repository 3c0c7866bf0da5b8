package com.nordator.kaier.di

import com.nordator.kaier.model.api.ApiService
import com.nordator.kaier.model.repository.LoginRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginRepositoryDefinition : Function2<Scope, DefinitionParameters, LoginRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LoginRepository {
        // The only definition here with a dependency; ApiService must be resolvable from p1, or
        // this throws.
        val service = p1.get<ApiService>()
        return LoginRepository(service)
    }
}
