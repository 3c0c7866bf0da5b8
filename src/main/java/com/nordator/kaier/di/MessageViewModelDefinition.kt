/*
 * Koin definition lambda that resolves a MessageRepository from the calling scope and passes it
 * into a new MessageViewModel; parameters go unused.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MessageRepository
import com.nordator.kaier.ui.mine.notice.MessageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MessageViewModelDefinition: Scope.(DefinitionParameters) -> MessageViewModel = {
    val repository = get<MessageRepository>()
    MessageViewModel(repository)
}
