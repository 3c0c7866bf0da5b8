/*
 * Turns a Koin resolution request into a new EntrancePhotoRepository, ignoring both the scope and
 * any parameters passed in.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.EntrancePhotoRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Function2 here is the same function type as Koin's Definition with a Scope receiver, which lets
 * the object be handed to Koin.
 */
internal object EntrancePhotoRepositoryDefinition : Function2<Scope, DefinitionParameters, EntrancePhotoRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EntrancePhotoRepository {
        return EntrancePhotoRepository()
    }
}
