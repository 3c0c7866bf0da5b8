/*
 * Koin definition lambda that resolves an AboutRepository from the calling scope and passes it
 * into a new AboutViewModel; parameters go unused.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.AboutRepository
import com.nordator.kaier.ui.mine.abount.AboutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AboutViewModelDefinition: Scope.(DefinitionParameters) -> AboutViewModel = {
    val repository = get<AboutRepository>()
    AboutViewModel(repository)
}
