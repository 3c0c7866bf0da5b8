/*
 * Fetches a score list, collect-pigeon data and a score summary from the remote service, each
 * returned as a KResult. Every public method hands safeApiCall a lambda that calls its private
 * counterpart, and that counterpart passes the matching RetrofitClient.service call's result to
 * executeResponse, with the caller's parameter map forwarded unchanged.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.CollectPigeonResponse
import com.nordator.kaier.model.response.ScoreListResponse
import com.nordator.kaier.model.response.ScoreSumBean

class ScoreRepository : BaseRepository() {

    /**
     * The mutable map is forwarded as a plain Map, so the request path receives it typed
     * read-only.
     */
    suspend fun getMyScoreList(param: MutableMap<String, Any>): KResult<ScoreListResponse> {

        return safeApiCall { requestMyScoreList(param) }

    }

    private suspend fun requestMyScoreList(param: Map<String, Any>): KResult<ScoreListResponse> {

        return executeResponse(RetrofitClient.service.getScoreList(param))
    }

    suspend fun getCollectPigeon(param: Map<String, Any>): KResult<CollectPigeonResponse> {

        return safeApiCall { requestCollectPigeon(param) }
    }

    private suspend fun requestCollectPigeon(param: Map<String, Any>): KResult<CollectPigeonResponse> {

        return executeResponse(RetrofitClient.service.getCollectPigeon(param))
    }

    suspend fun getScoreSummarize(params: Map<String, Any>): KResult<ScoreSumBean> {
        return safeApiCall { requestScoreSummarize(params) }

    }

    private suspend fun requestScoreSummarize(params: Map<String, Any>): KResult<ScoreSumBean> {
        return executeResponse(RetrofitClient.service.getScoreSummarize(params))
    }

}
