/*
 * Koin definition lambda that resolves a VisitRepository from the calling scope and passes it into
 * a new VisitViewModel; parameters go unused.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.VisitRepository
import com.nordator.kaier.ui.match.visit.VisitViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val VisitViewModelDefinition: Scope.(DefinitionParameters) -> VisitViewModel = {
    val repository = get<VisitRepository>()
    VisitViewModel(repository)
}
