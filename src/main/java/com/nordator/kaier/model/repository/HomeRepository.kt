/*
 * Fetches banner lists, paged article and latest-news results and an init payload, and reports a
 * news click, all through RetrofitClient.service. Each public method wraps a private request
 * helper in safeApiCall from BaseRepository. The helper calls one service endpoint and passes the
 * response to executeResponse, so every result comes back as a KResult. No state is kept between
 * calls, so they can be made in any order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.BannerResponseBean
import com.nordator.kaier.model.response.HomeResponse
import com.nordator.kaier.model.response.SelectpageResponse

class HomeRepository : BaseRepository() {

    /**
     * An empty string is passed as the second safeApiCall argument here and in every fetch except
     * click.
     */
    suspend fun getBanners(): KResult<List<BannerResponseBean?>?> {
        return safeApiCall({
            requestBanners()
        }, "")
    }

    private suspend fun requestBanners(): KResult<List<BannerResponseBean?>?> {
        val response = RetrofitClient.service.getBanner()
        return executeResponse(response)
    }

    /**
     * params is forwarded unchanged to the endpoint, so the keys it needs are set by the service
     * definition.
     */
    suspend fun getArticleList(params: Map<String, Any?>): KResult<SelectpageResponse> {
        return safeApiCall({
            requestArticleList(params)
        }, "")
    }

    private suspend fun requestArticleList(params: Map<String, Any?>): KResult<SelectpageResponse> {
        val response = RetrofitClient.service.getArticles(params)
        return executeResponse(response)
    }

    suspend fun getLatestNewsList(params: Map<String, Any?>): KResult<SelectpageResponse> {
        return safeApiCall({
            requestLatestNewsList(params)
        }, "")
    }

    private suspend fun requestLatestNewsList(params: Map<String, Any?>): KResult<SelectpageResponse> {
        val response = RetrofitClient.service.getLatestNews(params)
        return executeResponse(response)
    }

    /**
     * Passes no second argument to safeApiCall, so its default applies, and the result is typed
     * only as Any.
     */
    suspend fun click(id: Int): KResult<Any> {
        return safeApiCall({
            requestClick(id)
        })
    }

    private suspend fun requestClick(id: Int): KResult<Any> {
        val response = RetrofitClient.service.clickNews(id)
        return executeResponse(response)
    }

    /**
     * Same shape as getBanners but hits a separate endpoint, and the list and its elements may
     * both be null.
     */
    suspend fun getAdvBanner(): KResult<List<BannerResponseBean?>?> {
        return safeApiCall({
            requestAdvBanner()
        }, "")
    }

    private suspend fun requestAdvBanner(): KResult<List<BannerResponseBean?>?> {
        val response = RetrofitClient.service.getAdvBanner()
        return executeResponse(response)
    }

    suspend fun getHomeInit(): KResult<HomeResponse> {
        return safeApiCall({
            requestHomeInit()
        }, "")
    }

    private suspend fun requestHomeInit(): KResult<HomeResponse> {
        val response = RetrofitClient.service.homeInit()
        return executeResponse(response)
    }
}
