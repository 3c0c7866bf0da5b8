/*
 * Builds a ScoreViewModel as a Koin definition function using the ScoreRepository taken from the
 * scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.ScoreRepository
import com.nordator.kaier.ui.score.ScoreViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ScoreViewModelDefinition : Function2<Scope, DefinitionParameters, ScoreViewModel> {
    /**
     * The definition parameters are not read, and the scope supplies the only dependency.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScoreViewModel {
        return ScoreViewModel(scope.get<ScoreRepository>())
    }
}
