/*
 * Fetches pigeon tasks and batch data, submits orders and uploads a picture through the shared
 * Retrofit service, returning each result as a KResult. Every public suspend method passes a
 * lambda that calls its private request counterpart to safeApiCall from BaseRepository. The
 * private method makes the service call and hands the raw response to executeResponse. The class
 * holds no state beyond the RetrofitClient.service singleton, so its calls need no particular
 * order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.BatchResponse
import com.nordator.kaier.model.response.LastBatchResponse
import com.nordator.kaier.model.response.PigeonTaskResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PigeonTaskRepository : BaseRepository() {

    /**
     * Unlike the other calls, this one takes no parameters, so the request carries no query or
     * body map.
     */
    suspend fun listRecPigeonTask(): KResult<List<PigeonTaskResponse>> =
        safeApiCall { requestListRecPigeonTask() }

    private suspend fun requestListRecPigeonTask(): KResult<List<PigeonTaskResponse>> {

        val response = RetrofitClient.service.listRecPigeonTask()

        return executeResponse(response)
    }

    /**
     * The params map is passed to the service unchanged, and its keys are not checked here.
     */
    suspend fun getLastBatchNo(params: Map<String, Any?>): KResult<LastBatchResponse> =
        safeApiCall { requestLastBatchNo(params) }

    private suspend fun requestLastBatchNo(params: Map<String, Any?>): KResult<LastBatchResponse> {

        val response = RetrofitClient.service.getLastBatchNo(params)

        return executeResponse(response)
    }

    suspend fun showMore(params: Map<String, Any?>): KResult<List<BatchResponse>> =
        safeApiCall { requestShowMore(params) }

    private suspend fun requestShowMore(params: Map<String, Any?>): KResult<List<BatchResponse>> {

        val response = RetrofitClient.service.showMore(params)

        return executeResponse(response)
    }

    suspend fun listBatchNo(params: Map<String, Any?>): KResult<List<String>> =
        safeApiCall { requestListBatchNo(params) }

    private suspend fun requestListBatchNo(params: Map<String, Any?>): KResult<List<String>> {

        val response = RetrofitClient.service.listBatchNo(params)

        return executeResponse(response)
    }

    suspend fun submitOrder(params: Map<String, Any?>): KResult<Boolean> =
        safeApiCall { requestSubmitOrder(params) }

    private suspend fun requestSubmitOrder(params: Map<String, Any?>): KResult<Boolean> {

        val response = RetrofitClient.service.submitOrder(params)

        return executeResponse(response)
    }

    /**
     * The file goes as the single multipart part, while the other form fields go in params as
     * RequestBody values, which may be null.
     */
    suspend fun uploadPic(
        part: MultipartBody.Part,
        params: Map<String, RequestBody?>
    ): KResult<String> = safeApiCall { requestUploadPic(part, params) }

    private suspend fun requestUploadPic(
        part: MultipartBody.Part,
        params: Map<String, RequestBody?>
    ): KResult<String> {
        val response = RetrofitClient.service.uploadPic(part, params)
        return executeResponse(response)
    }
}
