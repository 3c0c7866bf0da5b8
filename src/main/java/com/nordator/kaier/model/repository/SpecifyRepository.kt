/*
 * Fetches and submits data for the 专项 screens through the shared Retrofit service and returns each
 * outcome as a KResult. Every public suspend method hands a private request method to safeApiCall
 * from BaseRepository. That private method calls one RetrofitClient.service endpoint and passes
 * the typed BaseResponse to executeResponse, whose result is what the caller gets. The class
 * declares no fields, so its methods need no calling order. Each must run inside a coroutine
 * because all of them suspend.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.CommonPigeonBean
import com.nordator.kaier.model.bean.SpecifyGroupBean
import com.nordator.kaier.model.request.SpecifyCommitRequest
import com.nordator.kaier.model.response.BaseResponse
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.model.response.SpecifyCheckBean
import com.nordator.kaier.model.response.SpecifyDetail
import com.nordator.kaier.model.response.SpecifyGameBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Description: 专项
 */
class SpecifyRepository : BaseRepository() {
    /**
     * The caller's parameter map reaches the service's getSpecifyGameList unchanged; this class
     * adds and checks no keys.
     */
    suspend fun getSpecifyGameList(params: Map<String, Any>): KResult<List<SpecifyGameBean>> {
        return safeApiCall { requestSpecifyGameList(params) }
    }

    /**
     * The request sits in its own method and runs inside the safeApiCall lambda, so the network
     * call and executeResponse both happen under that wrapper rather than before it.
     */
    private suspend fun requestSpecifyGameList(params: Map<String, Any>): KResult<List<SpecifyGameBean>> {
        val response: BaseResponse<List<SpecifyGameBean>> =
            RetrofitClient.service.getSpecifyGameList(params)
        // The declared BaseResponse type argument fixes the element type that executeResponse
        // hands back inside the KResult.
        return executeResponse(response)
    }

    suspend fun getSpecifyCheckList(params: Map<String, Any>): KResult<List<SpecifyCheckBean>> {
        return safeApiCall { requestSpecifyCheckList(params) }
    }

    private suspend fun requestSpecifyCheckList(params: Map<String, Any>): KResult<List<SpecifyCheckBean>> {
        val response: BaseResponse<List<SpecifyCheckBean>> = RetrofitClient.service.getSpecifyCheckList(params)
        return executeResponse(response)
    }

    suspend fun getSpecifyDetail(params: Map<String, Any>): KResult<SpecifyDetail> {
        return safeApiCall { requestSpecifyDetail(params) }
    }

    private suspend fun requestSpecifyDetail(params: Map<String, Any>): KResult<SpecifyDetail> {
        val response: BaseResponse<SpecifyDetail> = RetrofitClient.service.getSpecifyDetail(params)
        return executeResponse(response)
    }

    suspend fun getSpecifyPigeonList(params: Map<String, Any>): KResult<List<CommonPigeonBean>> {
        return safeApiCall { requestSpecifyPigeonList(params) }
    }

    private suspend fun requestSpecifyPigeonList(params: Map<String, Any>): KResult<List<CommonPigeonBean>> {
        val response: BaseResponse<List<CommonPigeonBean>> =
            RetrofitClient.service.getSpecifyPigeonList(params)
        return executeResponse(response)
    }

    suspend fun getSpecifyGroupList(params: Map<String, Any>): KResult<List<SpecifyGroupBean>> {
        return safeApiCall { requestSpecifyGroupList(params) }
    }

    private suspend fun requestSpecifyGroupList(params: Map<String, Any>): KResult<List<SpecifyGroupBean>> {
        val response: BaseResponse<List<SpecifyGroupBean>> =
            RetrofitClient.service.getSpecifyGroupList(params)
        return executeResponse(response)
    }

    /**
     * Unlike the map-based lookups, this one takes the rule id and the type as two separate Ints.
     */
    suspend fun getMatchAccountList(
        matchRulesId: Int,
        type: Int
    ): KResult<List<MatchAccountRecord>> {
        return safeApiCall { requestMatchAccount(matchRulesId, type) }
    }

    private suspend fun requestMatchAccount(
        matchRulesId: Int,
        type: Int
    ): KResult<List<MatchAccountRecord>> {
        val response: BaseResponse<List<MatchAccountRecord>> =
            RetrofitClient.service.getMatchAccount(matchRulesId, type)
        return executeResponse(response)
    }

    /**
     * The whole SpecifyCommitRequest goes to the service as one argument, and the Boolean in the
     * KResult comes from the response.
     */
    suspend fun submit(specifyCommitRequest: SpecifyCommitRequest): KResult<Boolean> {
        return safeApiCall { requestSubmit(specifyCommitRequest) }
    }

    private suspend fun requestSubmit(specifyCommitRequest: SpecifyCommitRequest): KResult<Boolean> {
        val response: BaseResponse<Boolean> = RetrofitClient.service.specifyCommit(specifyCommitRequest)
        return executeResponse(response)
    }

    /**
     * Takes one file part plus text fields already wrapped as RequestBody values, so the caller
     * builds the multipart form before calling.
     */
    suspend fun upload(
        part: MultipartBody.Part,
        params: Map<String, RequestBody>
    ): KResult<String> {
        return safeApiCall { requestUpload(part, params) }
    }

    private suspend fun requestUpload(
        part: MultipartBody.Part,
        params: Map<String, RequestBody>
    ): KResult<String> {
        // Uses the service's uploadForCommon endpoint rather than an upload endpoint specific to
        // 专项, and the String result is whatever executeResponse reads from the response.
        val response: BaseResponse<String> = RetrofitClient.service.uploadForCommon(part, params)
        return executeResponse(response)
    }
}
