/*
 * Creates a MessageModel for Koin from the MyMessageRepository resolved in the supplied scope.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.repository.MyMessageRepository
import com.nordator.kaier.ui.message.MessageModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessageModelDefinition : Function2<Scope, DefinitionParameters, MessageModel> {
    /**
     * Each call returns a new MessageModel, and the definition parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MessageModel = MessageModel(scope.get<MyMessageRepository>())
}
