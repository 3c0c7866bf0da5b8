/*
 * Loads the launch screen and global config from the shared Retrofit service. Each public suspend
 * call hands its private request, as a lambda, to the inherited safeApiCall, and that request
 * passes the raw service call to executeResponse.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.GlobalResponse
import com.nordator.kaier.model.response.LaunchScreenResponse

class GuidRepository : BaseRepository() {

    /**
     * The request is passed uninvoked, so safeApiCall controls when it runs.
     */
    suspend fun getLaunchScreen(): KResult<LaunchScreenResponse> = safeApiCall({ requestLaunchScreen() })

    private suspend fun requestLaunchScreen(): KResult<LaunchScreenResponse> =
        executeResponse(RetrofitClient.service.launchScreen())

    suspend fun getGlobalConfig(): KResult<GlobalResponse> = safeApiCall({ requestGlobalConfig() })

    private suspend fun requestGlobalConfig(): KResult<GlobalResponse> =
        executeResponse(RetrofitClient.service.globalConfig())
}
