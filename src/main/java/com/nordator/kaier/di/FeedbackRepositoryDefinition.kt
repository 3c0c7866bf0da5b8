package com.nordator.kaier.di

import com.nordator.kaier.model.repository.FeedbackRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FeedbackRepositoryDefinition : Function2<Scope, DefinitionParameters, FeedbackRepository> {
    /**
     * parameters are unused, so values passed via parametersOf never reach FeedbackRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeedbackRepository {
        return FeedbackRepository()
    }
}
