package com.nordator.kaier.model.api

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.BaseResponse

/**
 * Base of the repositories: turns the server envelope into a KResult. Code "200" is success;
 * anything else is an Error carrying the server's msg.
 */
open class BaseRepository {

    /** Runs [call]; an exception (network, HTTP status, parsing) becomes an Error. */
    suspend fun <T> safeApiCall(call: suspend () -> KResult<T>): KResult<T> = safeApiCall(call, "")

    /** As above; a non-empty [errorMessage] replaces the exception's message. */
    suspend fun <T> safeApiCall(call: suspend () -> KResult<T>, errorMessage: String): KResult<T> = try {
        call()
    } catch (e: Exception) {
        KResult.Error(if (errorMessage.isEmpty()) e else Exception(errorMessage, e))
    }

    fun <T> executeResponse(response: BaseResponse<T>): KResult<T> =
        if (response.code == "200") KResult.Success(response.data)
        else KResult.Error(Exception(response.msg))
}
