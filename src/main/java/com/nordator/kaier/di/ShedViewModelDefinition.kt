/*
 * Koin definition lambda that resolves a ShedRepository from the calling scope and passes it into
 * a new ShedViewModel; parameters unused.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.ShedRepository
import com.nordator.kaier.ui.shed.ShedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ShedViewModelDefinition: Scope.(DefinitionParameters) -> ShedViewModel = {
    val repository = get<ShedRepository>()
    ShedViewModel(repository)
}
