/*
 * Wraps two backend calls. Each public suspend method hands a private request lambda to
 * safeApiCall from BaseRepository and returns the KResult it yields. The private half calls
 * RetrofitClient.service and passes the raw response through executeResponse.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient

/**
 * 关于相关接口
 *
 * 功能：
 *   1. 登出
 *   2. 推荐二维码
 */
class AboutRepository : BaseRepository() {

    /**
     * 登出
     */
    suspend fun logOff(): KResult<Any> {
        return safeApiCall { requestLogOff() }
    }

    /**
     * Runs only inside safeApiCall from logOff, never directly.
     */
    private suspend fun requestLogOff(): KResult<Any> {
        val response = RetrofitClient.service.logOff()
        return executeResponse(response)
    }

    /**
     * 获取推荐二维码
     */
    suspend fun recommendQr(): KResult<String> {
        return safeApiCall { requestRecommendQr() }
    }

    /**
     * The type parameter String sets the payload type executeResponse produces here.
     */
    private suspend fun requestRecommendQr(): KResult<String> {
        val response = RetrofitClient.service.recommendQr()
        return executeResponse(response)
    }
}
