/*
 * Acts as a Koin definition function that creates an AwardAccountViewModel around the
 * MyAccountRepository resolved from the supplied scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.ui.mine.myaccount.AwardAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AwardAccountViewModelDefinition :
    Function2<Scope, DefinitionParameters, AwardAccountViewModel> {
    /**
     * The repository comes from the scope, and the definition parameters play no part here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AwardAccountViewModel {
        return AwardAccountViewModel(scope.get<MyAccountRepository>())
    }
}
