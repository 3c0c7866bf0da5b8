/*
 * Acts as a Koin definition function that constructs a MineViewModel with the MineRepository found
 * in the scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MineRepository
import com.nordator.kaier.ui.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MineViewModelDefinition : Function2<Scope, DefinitionParameters, MineViewModel> {
    /**
     * The definition parameters play no part in building the view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MineViewModel {
        return MineViewModel(scope.get<MineRepository>())
    }
}
