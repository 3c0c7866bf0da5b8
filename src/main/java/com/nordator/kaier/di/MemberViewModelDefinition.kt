/*
 * Koin definition lambda that resolves a MemberRepository from the calling scope and passes it
 * into a new MemberViewModel; parameters go unused.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MemberRepository
import com.nordator.kaier.ui.match.member.MemberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MemberViewModelDefinition: Scope.(DefinitionParameters) -> MemberViewModel = {
    val repository = get<MemberRepository>()
    MemberViewModel(repository)
}
