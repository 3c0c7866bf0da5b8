/*
 * Fetches shed dynamics and industry news and reports a news click via the RetrofitClient service;
 * each public suspend method wraps a private request in BaseRepository's safeApiCall, which
 * returns executeResponse's KResult.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.NoticesResponse

class NoticeRepository : BaseRepository() {
    /**
     * Unlike getIndustryNews, this map may hold null values, which reach shedDynamics unchanged.
     */
    suspend fun getShedDynamics(params: Map<String, Any?>): KResult<NoticesResponse> {
        return safeApiCall {
            requestShedDynamics(params)
        }
    }

    private suspend fun requestShedDynamics(params: Map<String, Any?>): KResult<NoticesResponse> {
        return executeResponse(
            RetrofitClient.service.shedDynamics(params)
        )
    }

    suspend fun getIndustryNews(params: Map<String, Any>): KResult<NoticesResponse> {
        return safeApiCall {
            requestIndustryNews(params)
        }
    }

    private suspend fun requestIndustryNews(params: Map<String, Any>): KResult<NoticesResponse> {
        return executeResponse(
            RetrofitClient.service.industryNews(params)
        )
    }

    /**
     * The result is typed KResult<Any>, so callers get no specific response model.
     */
    suspend fun click(id: Int): KResult<Any> {
        return safeApiCall {
            requestClick(id)
        }
    }

    private suspend fun requestClick(id: Int): KResult<Any> {
        return executeResponse(
            RetrofitClient.service.clickNews(id)
        )
    }
}
