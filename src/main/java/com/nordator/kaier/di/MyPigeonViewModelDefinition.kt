/*
 * Koin definition lambda that resolves a PigeonRepository from the calling scope and passes it
 * into a new MyPigeonViewModel; parameters go unused.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.PigeonRepository
import com.nordator.kaier.ui.match.pigeon.MyPigeonViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MyPigeonViewModelDefinition: Scope.(DefinitionParameters) -> MyPigeonViewModel = {
    val repository = get<PigeonRepository>()
    MyPigeonViewModel(repository)
}
