/*
 * Fetches breed news and reports news clicks through the shared Retrofit service as KResult
 * values. Each public method wraps a private request in the inherited safeApiCall; the request
 * calls the service and hands its BaseResponse envelope to executeResponse.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.BaseResponse
import com.nordator.kaier.model.response.BreedResponse

class BreedRepository: BaseRepository() {

    suspend fun getBreedNews(params: Map<String, Any>): KResult<BreedResponse> {
        return safeApiCall { requestBreedNew(params) }
    }

    private suspend fun requestBreedNew(params: Map<String, Any>): KResult<BreedResponse> {
        val breedResponse: BaseResponse<BreedResponse> = RetrofitClient.service
            .getBreedNew(params)
        return executeResponse(breedResponse)
    }


    suspend fun click(id: Int): KResult<Any> {
        return safeApiCall { requestClick(id) }
    }

    /**
     * The reply payload is typed Any, so nothing from it is read here.
     */
    private suspend fun requestClick(id: Int): KResult<Any> {
        val breedResponse: BaseResponse<Any> = RetrofitClient.service
            .clickNews(id)
        return executeResponse(breedResponse)
    }
}
