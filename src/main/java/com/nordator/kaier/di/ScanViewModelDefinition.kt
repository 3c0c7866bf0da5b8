/*
 * Koin definition function that builds a ScanViewModel from a ScanRepository resolved via the
 * scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.ScanRepository
import com.nordator.kaier.ui.scan.ScanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScanViewModelDefinition : Function2<Scope, DefinitionParameters, ScanViewModel> {
    /**
     * Each call creates a new ScanViewModel; Koin throws when ScanRepository cannot be resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ScanViewModel(
            scope.get<ScanRepository>()
        )
}
