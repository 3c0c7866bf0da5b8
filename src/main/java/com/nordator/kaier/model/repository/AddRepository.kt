/*
 * Fetches and submits data for an add-and-check workflow through the shared RetrofitClient.service
 * and hands each response back as a KResult. Each public suspend method passes its private request
 * method to safeApiCall from BaseRepository. That private method makes one service call and
 * converts the response with executeResponse. The class keeps no state of its own, so the calls
 * are independent and need no particular order, but all must run inside a coroutine.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.AddPigeonResponse
import com.nordator.kaier.model.bean.SpecifyPigeonBean
import com.nordator.kaier.model.request.AddCommitRequest
import com.nordator.kaier.model.response.AddBookListResponse
import com.nordator.kaier.model.response.AddCheckBean
import com.nordator.kaier.model.response.AddDetailResponse
import com.nordator.kaier.model.response.AddGameResponse
import com.nordator.kaier.model.response.MatchAccountRecord
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no fields, and every request reads RetrofitClient.service at call time, so all methods
 * share that single service instance.
 */
class AddRepository : BaseRepository() {

    /**
     * The public return type is inferred from safeApiCall, so what callers receive is decided by
     * BaseRepository rather than by the KResult type declared on the private method.
     */
    suspend fun getAddCheckList(params: Map<String, Any?>) = safeApiCall {
        requestAddCheckList(params)
    }

    private suspend fun requestAddCheckList(params: Map<String, Any?>): KResult<List<AddCheckBean>> {
        // The params map is forwarded unchanged, including any null values, so the caller builds
        // the full query.
        val response = RetrofitClient.service.getAddCheckList(params)
        return executeResponse(response)
    }

    suspend fun getPigeonList(params: Map<String, Any?>) = safeApiCall {
        requestPigeonList(params)
    }

    private suspend fun requestPigeonList(params: Map<String, Any?>): KResult<AddPigeonResponse> {
        val response = RetrofitClient.service.getAddPigeonList(params)
        return executeResponse(response)
    }

    suspend fun getPigeonByRings(params: Map<String, Any?>) = safeApiCall {
        requestPigeonByRings(params)
    }

    private suspend fun requestPigeonByRings(params: Map<String, Any?>): KResult<List<SpecifyPigeonBean>> {
        val response = RetrofitClient.service.getPigeonByRings(params)
        return executeResponse(response)
    }

    /**
     * matchRulesId and type are passed by position to getMatchAccount, so their order must match
     * that service method's parameters.
     */
    suspend fun getMatchAccountList(matchRulesId: Int, type: Int) = safeApiCall {
        requestMatchAccount(matchRulesId, type)
    }

    private suspend fun requestMatchAccount(matchRulesId: Int, type: Int): KResult<List<MatchAccountRecord>> {
        val response = RetrofitClient.service.getMatchAccount(matchRulesId, type)
        return executeResponse(response)
    }

    /**
     * The file part and the named RequestBody fields are sent together in one call, and the
     * server's reply comes back as KResult<String>.
     */
    suspend fun upload(part: MultipartBody.Part, params: Map<String, RequestBody>) = safeApiCall {
        requestUpload(part, params)
    }

    private suspend fun requestUpload(part: MultipartBody.Part, params: Map<String, RequestBody>): KResult<String> {
        val response = RetrofitClient.service.uploadForCommon(part, params)
        return executeResponse(response)
    }

    suspend fun getExtraGameInfo(params: Map<String, Any?>) = safeApiCall {
        requestExtraGameInfo(params)
    }

    private suspend fun requestExtraGameInfo(params: Map<String, Any?>): KResult<AddGameResponse> {
        val response = RetrofitClient.service.initExtraGame(params)
        return executeResponse(response)
    }

    suspend fun getAddDetail(params: Map<String, Any?>) = safeApiCall {
        requestAddDetail(params)
    }

    private suspend fun requestAddDetail(params: Map<String, Any?>): KResult<AddDetailResponse> {
        val response = RetrofitClient.service.getAddDetail(params)
        return executeResponse(response)
    }

    /**
     * Unlike the map-based calls, submit sends a typed AddCommitRequest and yields
     * KResult<Boolean>.
     */
    suspend fun submit(request: AddCommitRequest) = safeApiCall {
        requestSubmit(request)
    }

    private suspend fun requestSubmit(request: AddCommitRequest): KResult<Boolean> {
        val response = RetrofitClient.service.submitAddConfirm(request)
        return executeResponse(response)
    }

    /**
     * Follows the same wrap-then-execute pattern, returning the book list response through
     * safeApiCall.
     */
    suspend fun getBookList(param: Map<String, Any?>) = safeApiCall {
        requestBookList(param)
    }

    private suspend fun requestBookList(param: Map<String, Any?>): KResult<AddBookListResponse> {
        val response = RetrofitClient.service.getAddBookList(param)
        return executeResponse(response)
    }

}
