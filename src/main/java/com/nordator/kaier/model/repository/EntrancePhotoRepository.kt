/*
 * Loads entrance photos and fetches a photo view string through the shared Retrofit service,
 * returning KResult values. Each public method wraps a private request in the inherited
 * safeApiCall, and the request passes the service's BaseResponse envelope to executeResponse to
 * produce the result.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.BaseResponse
import com.nordator.kaier.model.response.EntranceResponse

class EntrancePhotoRepository: BaseRepository() {

    suspend fun getEntrancePhotos(params: Map<String, Any>): KResult<List<EntranceResponse>> {
        return safeApiCall { requestEntrancePhotos(params) }
    }

    private suspend fun requestEntrancePhotos(params: Map<String, Any>): KResult<List<EntranceResponse>> {
        val response: BaseResponse<List<EntranceResponse>> = RetrofitClient.service
            .getEnterancePhoto(params)
        return executeResponse(response)
    }



    suspend fun getPhotoView(params: Map<String, Any>): KResult<String> {
        return safeApiCall { requestPhotoView(params) }
    }

    /**
     * The params map reaches photoView unchanged, and the payload is declared as a String.
     */
    private suspend fun requestPhotoView(params: Map<String, Any>): KResult<String> {
        val response: BaseResponse<String> = RetrofitClient.service
            .photoView(params)
        return executeResponse(response)
    }

}
