package com.nordator.kaier.di

import com.nordator.kaier.model.repository.LoginRepository
import com.nordator.kaier.ui.login.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition lambda that resolves a LoginRepository from the calling scope and passes it into
 * a new LoginViewModel; parameters unused.
 */
val LoginViewModelDefinition: Scope.(DefinitionParameters) -> LoginViewModel = {
    val repository = get<LoginRepository>()
    LoginViewModel(repository)
}
