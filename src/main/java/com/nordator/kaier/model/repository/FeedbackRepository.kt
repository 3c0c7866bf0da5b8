/*
 * Loads initial feedback data, submits feedback and uploads a file part for the user through the
 * shared Retrofit service. Each public suspend method hands a private request method to the
 * inherited safeApiCall. That method passes the service's response to the inherited
 * executeResponse to get the KResult. No state is kept between calls.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.FeedbackBean
import okhttp3.MultipartBody

class FeedbackRepository : BaseRepository() {

    suspend fun feedbackInit(): KResult<FeedbackBean> {
        return safeApiCall { feedbackDoInit() }
    }

    private suspend fun feedbackDoInit(): KResult<FeedbackBean> {
        val response = RetrofitClient.service.feedbackInit()
        return executeResponse(response)
    }

    suspend fun feedbackCommit(params: Map<String, Any?>): KResult<Boolean> {
        return safeApiCall { doDeedbackCommit(params) }
    }

    private suspend fun doDeedbackCommit(params: Map<String, Any?>): KResult<Boolean> {
        val response = RetrofitClient.service.feedbackCommit(params)
        return executeResponse(response)
    }


    /**
     * The caller builds the multipart part, which is sent to uploadForUser as is and yields a
     * String result.
     */
    suspend fun upload(part: MultipartBody.Part): KResult<String> {
        return safeApiCall { requestUpload(part) }

    }

    private suspend fun requestUpload(part: MultipartBody.Part): KResult<String> {
        return executeResponse(RetrofitClient.service.uploadForUser(part))
    }

}
