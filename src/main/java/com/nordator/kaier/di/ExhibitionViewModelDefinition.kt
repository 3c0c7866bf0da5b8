/*
 * Koin definition function that builds an ExhibitionViewModel backed by the ExhibitonRepository
 * type, spelled as declared, from the scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.ExhibitonRepository
import com.nordator.kaier.ui.exhibition.ExhibitionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExhibitionViewModelDefinition :
    Function2<Scope, DefinitionParameters, ExhibitionViewModel> {
    /**
     * The explicit return type pins the definition to ExhibitionViewModel; each call constructs a
     * new one.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExhibitionViewModel =
        ExhibitionViewModel(
            scope.get<ExhibitonRepository>()
        )

}
