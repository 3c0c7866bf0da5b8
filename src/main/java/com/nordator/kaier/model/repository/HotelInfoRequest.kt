package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.HotelInfoResponse

/**
 * Suspend block that loads the hotel condition for the given rules id.
 */
internal class HotelInfoRequest(private val repository: VisitRepository, private val rulesId:Int) :
    suspend () -> KResult<HotelInfoResponse> {
    /**
     * Nothing runs until invoke, and each invoke calls requestHotelCondition again with the same
     * rulesId.
     */
    override suspend fun invoke(): KResult<HotelInfoResponse> {
        return repository.requestHotelCondition(rulesId)
    }
}
