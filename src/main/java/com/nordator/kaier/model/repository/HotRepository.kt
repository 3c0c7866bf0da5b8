/*
 * Fetches article pages and reports news clicks through RetrofitClient.service. Each public
 * suspend function passes a private request lambda to safeApiCall, and that lambda turns the
 * service reply into a KResult through executeResponse.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.SelectpageResponse

/**
 *  仓库层统一处理数据
 */
class HotRepository : BaseRepository() {

    /**
     * The params map goes unchanged to getArticles, so the caller decides every request field.
     */
    suspend fun getArticleList(
        params: MutableMap<String, Any?>
    ): KResult<SelectpageResponse> {
        return safeApiCall({ requestArticleList(params) }, "")
    }

    private suspend fun requestArticleList(params: MutableMap<String, Any?>): KResult<SelectpageResponse> =
        executeResponse(RetrofitClient.service.getArticles(params))
    /**
     * Reports a click on the news item with the given id.
     */
    suspend fun click(id: Int)=  safeApiCall({ requestClick(id) })
    private suspend fun requestClick(id: Int): KResult<Any> =
        executeResponse(RetrofitClient.service.clickNews(id))
}
