/*
 * Sends three visit-booking requests keyed by bookId. Each public suspend method runs a private
 * request inside safeApiCall, and that request calls the matching RetrofitClient.service endpoint
 * and turns the response into a KResult through executeResponse.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.VisitScanResultResponse

/**
 * @Description: 扫码仓库
 */
class ScanRepository : BaseRepository() {

    /**
     * The return type is inferred from the block, here KResult<Boolean>, and status is passed
     * through unchanged.
     */
    suspend fun visitSceneScan(bookId: Int, status: Int) = safeApiCall {
        requestVisitSceneScan(bookId, status)
    }

    private suspend fun requestVisitSceneScan(bookId: Int, status: Int): KResult<Boolean> {
        val response = RetrofitClient.service.visitSceneScan(bookId, status)
        return executeResponse(response)
    }

    suspend fun getVisitScanInfo(bookId: Int) = safeApiCall {
        requestVisitScanInfo(bookId)
    }

    /**
     * This is the only request that yields a VisitScanResultResponse rather than a Boolean.
     */
    private suspend fun requestVisitScanInfo(bookId: Int): KResult<VisitScanResultResponse> {
        val response = RetrofitClient.service.getVisitScanInfo(bookId)
        return executeResponse(response)
    }

    suspend fun visitRegister(bookId: Int) = safeApiCall {
        requestVisitRegister(bookId)
    }

    private suspend fun requestVisitRegister(bookId: Int): KResult<Boolean> {
        val response = RetrofitClient.service.visitRegister(bookId)
        return executeResponse(response)
    }
}
