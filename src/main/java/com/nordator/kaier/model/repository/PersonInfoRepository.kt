/*
 * Fetches, saves and uploads the current user's profile data through the shared RetrofitClient
 * service. Each public suspend method wraps a private helper in safeApiCall from BaseRepository.
 * Each helper passes the raw service response to executeResponse, so callers get a KResult typed
 * by the endpoint. The class holds no state, so calls need no set order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.request.UserInfoModifyRequest
import com.nordator.kaier.model.response.DetailUserResponse
import okhttp3.MultipartBody

class PersonInfoRepository : BaseRepository() {

    suspend fun getUserDetailInfo(): KResult<DetailUserResponse> {
        return safeApiCall {
            requestUserInfo()
        }
    }

    suspend fun saveUserInfo(userInfoModifyRequest: UserInfoModifyRequest): KResult<Any> {
        return safeApiCall {
            requestSaveUserInfo(userInfoModifyRequest)
        }
    }

    /**
     * Sends one multipart part, built by the caller, to the uploadForUser endpoint, and the result
     * is typed as a String.
     */
    suspend fun upload(part: MultipartBody.Part): KResult<String> {
        return safeApiCall {
            requestUpload(part)
        }
    }

    private suspend fun requestUserInfo(): KResult<DetailUserResponse>{
        val response = RetrofitClient.service.getDetailUserInfo()
        return executeResponse(response)
    }

    private suspend fun requestSaveUserInfo(userInfoModifyRequest: UserInfoModifyRequest): KResult<Any>{
        val response = RetrofitClient.service.saveUserInfo(userInfoModifyRequest)
        return executeResponse(response)
    }

    private suspend fun requestUpload(multipart: MultipartBody.Part): KResult<String>{
        val response = RetrofitClient.service.uploadForUser(multipart)
        return executeResponse(response)
    }

    suspend fun updateNickName(params: Map<String, @JvmSuppressWildcards Any>): KResult<Boolean>{
        return safeApiCall {
            requestUpdateNickName(params)
        }
    }

    private suspend fun requestUpdateNickName(nameMap: Map<String, @JvmSuppressWildcards Any>): KResult<Boolean>{
        val response = RetrofitClient.service.updateNickName(nameMap)
        return executeResponse(response)
    }

    suspend fun updateAvatar(params: Map<String, @JvmSuppressWildcards Any>): KResult<Boolean> {
        return safeApiCall { requestUpdateAvatar(params) }
    }

    private suspend fun requestUpdateAvatar(avatarMap: Map<String, @JvmSuppressWildcards Any>): KResult<Boolean>{
        val response = RetrofitClient.service.uploadAvatar(avatarMap)
        return executeResponse(response)
    }


}
