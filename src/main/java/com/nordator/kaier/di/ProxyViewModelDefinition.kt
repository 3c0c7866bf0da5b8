/*
 * Koin definition lambda that resolves an AgentRepository, not a ProxyRepository, from the calling
 * scope and passes it into a new ProxyViewModel.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.AgentRepository
import com.nordator.kaier.ui.mine.agent.ProxyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ProxyViewModelDefinition: Scope.(DefinitionParameters) -> ProxyViewModel = {
    val repository = get<AgentRepository>()
    ProxyViewModel(repository)
}
