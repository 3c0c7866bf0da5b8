package com.nordator.kaier.di

import com.nordator.kaier.model.repository.FeedbackRepository
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FeedbackRepositoryDefinition : Function2<Scope, DefinitionParameters, FeedbackRepository> {
    /**
     * p2 is unused, so values passed via parametersOf never reach FeedbackRepository.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): FeedbackRepository {
        return FeedbackRepository()
    }
}
