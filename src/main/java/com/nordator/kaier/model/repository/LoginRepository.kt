/*
 * Wraps the account endpoints behind suspend calls: password or SMS login, verification code
 * requests, password updates and basic user info. Each public method hands a private helper to the
 * inherited safeApiCall. Each helper fetches the service from RetrofitClient, awaits the call and
 * passes the response to the inherited executeResponse to get a KResult. The methods share no
 * state, so they can be called in any order, but they must run inside a coroutine.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.ApiService
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.request.UpdatePasswordRequest
import com.nordator.kaier.model.response.BaseUserResponse

class LoginRepository(val service: ApiService) : BaseRepository() {

    // type 0 logs in with a password, any other value with an SMS code
    suspend fun login(type: Int, params: Map<String, Any?>) =
        safeApiCall {
            // Both helpers return KResult<Int>, so callers see the same result type whichever
            // login route is taken.
            if (type == 0) requestLogin(params) else requestSmsLogin(params)
        }

    private suspend fun requestLogin(params: Map<String, Any?>): KResult<Int> {
        val response = RetrofitClient.getService().login(params)
        return executeResponse(response)
    }

    private suspend fun requestSmsLogin(params: Map<String, Any?>): KResult<Int> {
        val response = RetrofitClient.getService().smsLogin(params)
        return executeResponse(response)
    }

    suspend fun getVerifyCode(params: Map<String, Any?>) = safeApiCall {
        requestVerifyCode(params)
    }

    suspend fun updatePassword(update: UpdatePasswordRequest) =
        safeApiCall {
            requestUpdatePassword(update)
        }


    private suspend fun requestVerifyCode(
        params: Map<String, Any?>
    ): KResult<out Any> {
        // The payload is typed only as out Any, so callers get no specific result type from a code
        // request.
        val response = RetrofitClient.getService().getVerifyCode(params)
        return executeResponse(response)
    }

    private suspend fun requestUpdatePassword(
        params: UpdatePasswordRequest
    ): KResult<Boolean> {
        val response = RetrofitClient.getService().updatePassword(params)
        return executeResponse(response)
    }


    suspend fun getUserInfo() =
        safeApiCall {
            requestUserInfo()
        }

    private suspend fun requestUserInfo(): KResult<BaseUserResponse> {
        val response = RetrofitClient.getService().getBaseUserInfo()
        return executeResponse(response)
    }
}
