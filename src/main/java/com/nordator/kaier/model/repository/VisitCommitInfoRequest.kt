package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.VisitCommitInfo

/**
 * Suspend block that loads the visit commit info for the given parameters.
 */
internal class VisitCommitInfoRequest(private val repository: VisitRepository, private val params:Map<String, Any>) :
    suspend () -> KResult<VisitCommitInfo> {
    /**
     * The params map is held by reference, so changes made before invoke are sent.
     */
    override suspend fun invoke(): KResult<VisitCommitInfo> {
        return repository.requestVisitCommitInfo(params)
    }
}
