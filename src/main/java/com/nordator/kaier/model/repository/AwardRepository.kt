/*
 * Fetches award data from the remote service: an award response for pigeons and a list of award
 * games. Each public suspend function passes a private request function to the inherited
 * safeApiCall. The private function calls the matching RetrofitClient.service endpoint with the
 * caller's params and converts the reply with executeResponse.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.AwardGames
import com.nordator.kaier.model.response.AwardResponse

class AwardRepository : BaseRepository() {

    suspend fun getAwardPigeons(params: Map<String, Any>): KResult<AwardResponse> {
        return safeApiCall { requestAwardPigeons(params) }
    }

    private suspend fun requestAwardPigeons(params: Map<String, Any>): KResult<AwardResponse> {
        val response = RetrofitClient.service.getAwardPigeons(params)
        return executeResponse(response)
    }

    /**
     * The result is typed as a plain List<AwardGames> with no wrapping response class, so the
     * games list is the value carried by the KResult.
     */
    suspend fun getAwardGames(params: Map<String, Any>): KResult<List<AwardGames>> {
        return safeApiCall { requestAwardGames(params) }
    }
    private suspend fun requestAwardGames(params: Map<String, Any>): KResult<List<AwardGames>> {
        val response = RetrofitClient.service.getAwardGames(params)
        return executeResponse(response)
    }


}
