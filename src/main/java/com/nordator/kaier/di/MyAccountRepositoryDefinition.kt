/*
 * Hands Koin a MyAccountRepository built with no arguments whenever this definition is invoked.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MyAccountRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyAccountRepositoryDefinition : Function2<Scope, DefinitionParameters, MyAccountRepository> {
    /**
     * The Scope receiver and DefinitionParameters are required by the Definition signature but go
     * unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyAccountRepository {
        return MyAccountRepository()
    }
}
