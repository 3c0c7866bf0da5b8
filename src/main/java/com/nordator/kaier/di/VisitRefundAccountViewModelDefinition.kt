/*
 * Acts as a Koin definition function that creates a VisitRefundAccountViewModel around the
 * VisitRefundAccountRepository resolved from the given scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.VisitRefundAccountRepository
import com.nordator.kaier.ui.match.visit.VisitRefundAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VisitRefundAccountViewModelDefinition :
    Function2<Scope, DefinitionParameters, VisitRefundAccountViewModel> {
    /**
     * The definition parameters are not read, so the scope alone determines which repository the
     * view model receives.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VisitRefundAccountViewModel {
        return VisitRefundAccountViewModel(scope.get<VisitRefundAccountRepository>())
    }
}
