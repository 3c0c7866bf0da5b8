/*
 * Creates a SearchViewModel for Koin by resolving the SearchRepository from the scope passed to
 * invoke.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.SearchRepository
import com.nordator.kaier.ui.search.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    /**
     * The definition parameters are not read, and each call yields a separate view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchViewModel {
        return SearchViewModel(scope.get<SearchRepository>())
    }
}
