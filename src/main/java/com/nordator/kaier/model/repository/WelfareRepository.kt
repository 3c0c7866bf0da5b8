/*
 * Fetches the welfare list by passing the caller's params map to the shared Retrofit service's
 * getWelfare call and turning the response into a KResult with executeResponse, all run inside
 * safeApiCall.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.WelfareResponse

class WelfareRepository : BaseRepository() {

    // 获取福利列表
    suspend fun getWelfareNews(params: Map<String, Any>): KResult<WelfareResponse> = safeApiCall {
        requestWelfareNews(params)
    }

    /**
     * Kept separate so getWelfareNews only wraps this call in safeApiCall.
     */
    private suspend fun requestWelfareNews(params: Map<String, Any>): KResult<WelfareResponse> {
        val response = RetrofitClient.service.getWelfare(params)
        return executeResponse(response)
    }
}
