/*
 * Fetches score data from the remote service: the full score list, the caller's own score list and
 * a score summary. Each public suspend function hands a private request function to the inherited
 * safeApiCall. That request function calls the matching endpoint on RetrofitClient.service and
 * turns the reply into a KResult through executeResponse.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.ScoreListResponse
import com.nordator.kaier.model.response.ScoreSummaryResponse

class AllScoreRepository : BaseRepository() {


    /**
     * The params map goes to the endpoint unchanged; this class adds, checks or drops no keys, so
     * callers must build the full query themselves.
     */
    suspend fun getAllScore(params: Map<String, Any>): KResult<ScoreListResponse> {
        return safeApiCall { requestAllScore(params) }
    }

    private suspend fun requestAllScore(params: Map<String, Any>): KResult<ScoreListResponse> {
        val response = RetrofitClient.service.allScore(params)
        return executeResponse(response)
    }

    suspend fun getMyScore(params: Map<String, Any>): KResult<ScoreListResponse> {
        return safeApiCall { requestMyScore(params) }
    }

    private suspend fun requestMyScore(params: Map<String, Any>): KResult<ScoreListResponse> {
        val response = RetrofitClient.service.myScore(params)
        return executeResponse(response)
    }

    /**
     * Same request path as the two list calls, but the result is typed as ScoreSummaryResponse
     * instead of ScoreListResponse.
     */
    suspend fun getMyScoreSummary(params: Map<String, Any>): KResult<ScoreSummaryResponse> {
        return safeApiCall { requestMyScoreSummary(params) }
    }

    private suspend fun requestMyScoreSummary(params: Map<String, Any>): KResult<ScoreSummaryResponse> {
        val response = RetrofitClient.service.myScoreSummary(params)
        return executeResponse(response)
    }



}
