/*
 * Koin definition lambda that resolves an AccountRepository from the calling scope and passes it
 * into a new MyAccountViewModel; the parameters go unused.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.AccountRepository
import com.nordator.kaier.ui.match.account.MyAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MyAccountViewModelDefinition: Scope.(DefinitionParameters) -> MyAccountViewModel = {
    val repository = get<AccountRepository>()
    MyAccountViewModel(repository)
}
