/*
 * Supplies RefundAccountViewModel instances to Koin, wiring in the MyAccountRepository resolved
 * from the given scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.ui.mine.myaccount.RefundAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RefundAccountViewModelDefinition :
    Function2<Scope, DefinitionParameters, RefundAccountViewModel> {
    /**
     * Each call constructs a new view model, and the definition parameters are not consulted.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RefundAccountViewModel {
        return RefundAccountViewModel(scope.get<MyAccountRepository>())
    }
}
