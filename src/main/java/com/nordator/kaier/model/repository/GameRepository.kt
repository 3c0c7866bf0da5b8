/*
 * Fetches the game list for a caller-supplied parameter map: the public suspend method wraps the
 * private request in safeApiCall, and the request hands the Retrofit service response to
 * executeResponse.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.GameListResponse

class GameRepository : BaseRepository() {

    suspend fun getGameList(param: Map<String, Any>) : KResult<GameListResponse> {
        return safeApiCall { requestGameList(param) }
    }

    private suspend fun requestGameList(params: Map<String, Any>): KResult<GameListResponse> {
        val response = RetrofitClient.service.getGameList(params)
        return executeResponse(response)
    }


}
