/*
 * A Koin definition that creates an EnterShedRepository without drawing any dependencies from the
 * scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.EnterShedRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterShedRepositoryDefinition : Function2<Scope, DefinitionParameters, EnterShedRepository> {
    /**
     * Because scope is never queried, this does not rely on any other definition being registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnterShedRepository {
        return EnterShedRepository()
    }
}
