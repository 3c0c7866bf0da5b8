/*
 * Koin definition lambda that resolves an EliteRepository from the calling scope and passes it
 * into a new EliteViewModel; parameters go unused.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.EliteRepository
import com.nordator.kaier.ui.match.elite.EliteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val EliteViewModelDefinition: Scope.(DefinitionParameters) -> EliteViewModel = {
    val repository = get<EliteRepository>()
    EliteViewModel(repository)
}
