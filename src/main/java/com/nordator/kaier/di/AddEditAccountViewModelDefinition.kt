/*
 * Supplies AddEditAccountViewModel instances as a Koin definition function, wiring in the
 * MyAccountRepository taken from the scope it is given.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.ui.mine.myaccount.AddEditAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddEditAccountViewModelDefinition :
    Function2<Scope, DefinitionParameters, AddEditAccountViewModel> {
    /**
     * Each call builds a new view model, and the definition parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddEditAccountViewModel {
        return AddEditAccountViewModel(scope.get<MyAccountRepository>())
    }
}
