/*
 * Wraps the shed-entry and photo network calls, so callers get a KResult instead of a raw
 * response. Each public suspend function passes a private request function to safeApiCall, which
 * comes from BaseRepository. That request function reads RetrofitClient.service, calls one
 * endpoint with the caller's arguments unchanged, and passes the response to executeResponse to
 * build the KResult. The class holds no fields, so its methods share no state and need no call
 * order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.EnterShedPhoto
import com.nordator.kaier.model.response.EnterShedPhotoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EnterShedRepository : BaseRepository() {
    /**
     * The result is star-projected, so callers get back no typed payload, only the outcome carried
     * by the KResult.
     */
    suspend fun enterShedCommit(params: Map<String, Any>): KResult<*> {
        return safeApiCall { requestEnterShedCcommit(params) }
    }

    private suspend fun requestEnterShedCcommit(params: Map<String, Any>): KResult<*> {
        val apiService = RetrofitClient.service
        val response = apiService.enterShedCommit(params)
        return executeResponse(response)
    }

    suspend fun enterShedReCommit(params:Map<String,Any>):KResult<*>{
        return safeApiCall { requestEnterShedReCommit(params) }
    }
    private suspend fun requestEnterShedReCommit(params:Map<String,Any>):KResult<*>{
        val apiService = RetrofitClient.service
        val response = apiService.enterShedRecommit(params)
        return executeResponse(response)
    }

    /**
     * This call differs from commit and recommit because its KResult is typed as Int, taken from
     * the service's enterShedCheckSeason endpoint.
     */
    suspend fun enterShedCheck(params:Map<String,Any>):KResult<Int>{
        return safeApiCall { enterShedCheckSeason(params) }
    }
    private suspend fun enterShedCheckSeason(params:Map<String,Any>):KResult<Int>{
        val apiService = RetrofitClient.service
        val response = apiService.enterShedCheckSeason(params)
        return executeResponse(response)
    }

    /**
     * This call reaches the service's enterPhotoRemove endpoint, not an endpoint named for shed
     * removal.
     */
    suspend fun enterShedRemove(params:Map<String,Any>):KResult<*>{
        return safeApiCall { requestEnterShedRemove(params) }
    }
    private suspend fun requestEnterShedRemove(params:Map<String,Any>):KResult<*>{
        val apiService = RetrofitClient.service
        val response = apiService.enterPhotoRemove(params)
        return executeResponse(response)
    }


    suspend fun getListPhotoTaken(params:Map<String, Any>):KResult<EnterShedPhotoResponse> {
        return safeApiCall { requestListPhotoTaken(params) }
    }

    private suspend fun requestListPhotoTaken(params:Map<String, Any>):KResult<EnterShedPhotoResponse> {
        val apiService = RetrofitClient.service
        val response = apiService.listPhotoTaken(params)
        return executeResponse(response)
    }

    suspend fun getEnterShedDetail(params: Map<String, Any>): KResult<EnterShedPhoto> {
        return safeApiCall { requestEnterShedDetail(params) }
    }

    private suspend fun requestEnterShedDetail(params: Map<String, Any>): KResult<EnterShedPhoto> {
        val apiService = RetrofitClient.service
        val response = apiService.enterShedDetail(params)
        return executeResponse(response)
    }

    /**
     * The file part and the text fields travel in one multipart request through uploadForCommon,
     * and the result comes back as a String.
     */
    suspend fun upload(
        part: MultipartBody.Part,
        params: Map<String, RequestBody>
    ): KResult<String> {
        return safeApiCall { requestUpload(part, params) }
    }

    /**
     * Each params value is already a RequestBody, so callers must wrap plain text fields before
     * calling upload.
     */
    private suspend fun requestUpload(
        part: MultipartBody.Part,
        params: Map<String, RequestBody>
    ): KResult<String> {
        val apiService = RetrofitClient.service
        val response = apiService.uploadForCommon(part, params)
        return executeResponse(response)
    }
}
