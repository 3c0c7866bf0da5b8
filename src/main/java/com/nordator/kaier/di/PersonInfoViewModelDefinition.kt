/*
 * Koin definition lambda that resolves a PersonInfoRepository from the calling scope and passes it
 * into a new PersonInfoViewModel; the parameters go unused.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.PersonInfoRepository
import com.nordator.kaier.ui.mine.info.PersonInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PersonInfoViewModelDefinition: Scope.(DefinitionParameters) -> PersonInfoViewModel = {
    val repository = get<PersonInfoRepository>()
    PersonInfoViewModel(repository)
}
