/*
 * Koin definition function that builds a GameViewModel whose GameRepository comes from the
 * supplied Koin scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.GameRepository
import com.nordator.kaier.ui.match.game.GameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GameViewModelDefinition : Function2<Scope, DefinitionParameters, GameViewModel> {
    /**
     * Each call creates a new GameViewModel; Koin throws when no GameRepository is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GameViewModel(
            scope.get<GameRepository>()
        )
}
