/*
 * A function object that Koin can call to get a HotToolsRepository built from its empty
 * constructor.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.HotToolsRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HotToolsRepositoryDefinition : Function2<Scope, DefinitionParameters, HotToolsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HotToolsRepository {
        // Arguments given through parametersOf at the injection site are dropped here.
        return HotToolsRepository()
    }
}
