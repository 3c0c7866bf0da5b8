/*
 * Wraps five identity and user-info requests as suspend functions that return KResult. Each public
 * method passes the inherited safeApiCall a lambda that runs a private helper, and the helper
 * hands the RetrofitClient.service call to executeResponse. The class declares no fields of its
 * own.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.IdentifyBean
import com.nordator.kaier.model.response.BaseUserResponse
import okhttp3.MultipartBody

class IdentifyRepository : BaseRepository() {

    suspend fun commitIdentifyInfo(params: Map<String, Any>): KResult<Any> {
        // The service call is evaluated inside this lambda, so it runs while safeApiCall is
        // executing rather than before it.
        return safeApiCall({ requestCommitIdentifyInfo(params) })
    }

    private suspend fun requestCommitIdentifyInfo(params: Map<String, Any>): KResult<Any> {
        return executeResponse(RetrofitClient.service.commitIdentifyInfo(params))
    }

    suspend fun modifyIdentifyInfo(params: Map<String, Any>): KResult<Any> {
        return safeApiCall({ requestModifyIdentifyInfo(params) })
    }

    private suspend fun requestModifyIdentifyInfo(params: Map<String, Any>): KResult<Any> {
        return executeResponse(RetrofitClient.service.modifyIdentifyInfo(params))
    }

    /**
     * Unlike the commit and modify calls, the result is typed as IdentifyBean rather than Any.
     */
    suspend fun getIdentifyInfo(params: Map<String, Any>): KResult<IdentifyBean> {
        return safeApiCall({ requestIdentifyInfo(params) })
    }

    private suspend fun requestIdentifyInfo(params: Map<String, Any>): KResult<IdentifyBean> {
        return executeResponse(RetrofitClient.service.getIdentifyInfo(params))
    }

    /**
     * Sends a single multipart part to uploadForCommon; the result is typed as a String.
     */
    suspend fun upload(part: MultipartBody.Part): KResult<String> {
        return safeApiCall({ requestUpload(part) })
    }

    private suspend fun requestUpload(part: MultipartBody.Part): KResult<String> {
        return executeResponse(RetrofitClient.service.uploadForCommon(part))
    }

    suspend fun getUserInfo(): KResult<BaseUserResponse> {
        return safeApiCall({ requestUserInfo() })
    }

    private suspend fun requestUserInfo(): KResult<BaseUserResponse> {
        return executeResponse(RetrofitClient.service.getBaseUserInfo())
    }
}
