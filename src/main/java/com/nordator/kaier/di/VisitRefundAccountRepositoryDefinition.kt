/*
 * A Koin definition that builds a VisitRefundAccountRepository from its no-argument constructor.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.VisitRefundAccountRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Typed as Function2 over Scope and DefinitionParameters, matching Koin's Definition with Scope as
 * the receiver, so Koin can call it directly.
 */
internal object VisitRefundAccountRepositoryDefinition : Function2<Scope, DefinitionParameters, VisitRefundAccountRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VisitRefundAccountRepository {
        return VisitRefundAccountRepository()
    }
}
