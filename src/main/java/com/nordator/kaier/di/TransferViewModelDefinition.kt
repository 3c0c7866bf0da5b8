/*
 * Produces a TransferViewModel as a Koin definition function, taking its MyAccountRepository from
 * the supplied scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.ui.mine.myaccount.TransferViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TransferViewModelDefinition : Function2<Scope, DefinitionParameters, TransferViewModel> {
    /**
     * Each call builds a new view model, and the definition parameters are not consulted.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TransferViewModel {
        return TransferViewModel(scope.get<MyAccountRepository>())
    }
}
