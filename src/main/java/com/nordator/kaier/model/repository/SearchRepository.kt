/*
 * Runs an article search and records an article click against the remote service, wrapping each
 * request the same way: a public method passes safeApiCall a lambda around a private method that
 * hands the service call's result to executeResponse.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.SelectpageResponse

class SearchRepository: BaseRepository() {
    /**
     * 获取搜索结果
     */
    suspend fun getSearch(params : Map<String,@JvmSuppressWildcards Any>) : KResult<SelectpageResponse>{

        return safeApiCall ({ requestLatestNewsList(params)},"")
    }

    private suspend fun requestLatestNewsList(params : Map<String,@JvmSuppressWildcards Any>) : KResult<SelectpageResponse>{
        // Search results are read from the service's getLatestNews call, with the params map
        // passed through as given.
        return executeResponse(RetrofitClient.service.getLatestNews(params))
    }

    /**
     * 点击文章
     */
    suspend fun click(id :Int): KResult<*>{
        return safeApiCall{requestClick(id)}
    }

    private suspend fun requestClick(id :Int) : KResult<*>{
        return executeResponse(RetrofitClient.service.clickNews(id))
    }
}
