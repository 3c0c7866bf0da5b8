/*
 * Fetches shed article pages and shed info, and reports an article click, through the shared
 * RetrofitClient service. Each public suspend function hands its private request function to the
 * inherited safeApiCall. That request function then passes the raw service response to
 * executeResponse to build the KResult. No state is kept between calls.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.SelectpageResponse
import com.nordator.kaier.model.response.ShedInfoResponse

/**
 * @Description 大棚仓库
 */
class ShedMainRepository : BaseRepository() {

    /**
     * The params map is forwarded as-is to getShedArticles, so key names and null values are left
     * to the service.
     */
    suspend fun getArticleList(params: Map<String, Any?>): KResult<SelectpageResponse> {
        return safeApiCall {
            requestArticleList(params)
        }
    }

    private suspend fun requestArticleList(params: Map<String, Any?>): KResult<SelectpageResponse> {
        val response = RetrofitClient.service.getShedArticles(params)
        return executeResponse(response)
    }

    suspend fun getShedInfo(params: Map<String, Any?>): KResult<ShedInfoResponse> {
        return safeApiCall {
            requestShedInfo(params)
        }
    }

    private suspend fun requestShedInfo(params: Map<String, Any?>): KResult<ShedInfoResponse> {
        val response = RetrofitClient.service.getShedInfo(params)
        return executeResponse(response)
    }

    /**
     * The id goes straight to clickNews, and the result is typed Any?, so callers get no typed
     * payload back.
     */
    suspend fun click(id: Int): KResult<Any?> {
        return safeApiCall {
            requestClick(id)
        }
    }

    private suspend fun requestClick(id: Int): KResult<Any?> {
        val response = RetrofitClient.service.clickNews(id)
        return executeResponse(response)
    }

}
