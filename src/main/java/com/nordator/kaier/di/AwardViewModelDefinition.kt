/*
 * Koin definition function that builds an AwardViewModel, taking its AwardRepository from the
 * supplied Koin scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.AwardRepository
import com.nordator.kaier.ui.match.award.AwardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AwardViewModelDefinition : Function2<Scope, DefinitionParameters, AwardViewModel> {
    /**
     * Each call creates a new AwardViewModel; resolution fails with a Koin exception if no
     * AwardRepository is defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        AwardViewModel(
            scope.get<AwardRepository>()
        )
}
