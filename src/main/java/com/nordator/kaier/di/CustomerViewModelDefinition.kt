/*
 * Produces a CustomerViewModel for Koin by looking up the MyAccountRepository in the scope passed
 * to invoke.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.ui.mine.myaccount.CustomerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CustomerViewModelDefinition :
    Function2<Scope, DefinitionParameters, CustomerViewModel> {
    /**
     * The definition parameters play no part, so every call with the same scope wires the same
     * repository lookup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CustomerViewModel {
        return CustomerViewModel(scope.get<MyAccountRepository>())
    }
}
