/*
 * Fetches member and booking data from the remote service exposed by RetrofitClient, with one
 * endpoint per public method. Each public suspend function runs its private helper inside
 * safeApiCall from BaseRepository. The helper awaits the matching service call and passes the raw
 * response to executeResponse, which yields a KResult. The repository keeps no fields, so its
 * methods can be called in any order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.response.MemberInfoResponse

class MemberRepository : BaseRepository() {

    /**
     * Unlike the booking methods, this map allows null values, and its result is
     * KResult<MemberInfoResponse>.
     */
    suspend fun getMemberInfo(param: Map<String, @JvmSuppressWildcards Any?>) = safeApiCall {
        requestMemberInfo(param)
    }

    /**
     * Only getMemberInfo calls this, so the request always runs inside safeApiCall.
     */
    private suspend fun requestMemberInfo(param: Map<String, @JvmSuppressWildcards Any?>):
            KResult<MemberInfoResponse> {
        val response = RetrofitClient.service.getMemberList(param);
        return executeResponse(response)
    }

    /**
     * The four booking methods all return MatchBookData and differ only in which service endpoint
     * they call.
     */
    suspend fun getBookInfo(param: Map<String, @JvmSuppressWildcards Any>) = safeApiCall {
        requestBookInfo(param)
    }

    private suspend fun requestBookInfo(param: Map<String, @JvmSuppressWildcards Any>):
            KResult<MatchBookData> {
        val response = RetrofitClient.service.getBookedInfo(param);
        return executeResponse(response)
    }


    suspend fun getBookDesInfo(param: Map<String, @JvmSuppressWildcards Any>) = safeApiCall {
        requestBookDesInfo(param)
    }

    private suspend fun requestBookDesInfo(param: Map<String, @JvmSuppressWildcards Any>):
            KResult<MatchBookData> {
        val response = RetrofitClient.service.getBookDesInfo(param);
        return executeResponse(response)

    }

    suspend fun getClassicBookedInfo(param: Map<String, @JvmSuppressWildcards Any>) = safeApiCall {
        requestClassicBookedInfo(param)
    }

    private suspend fun requestClassicBookedInfo(param: Map<String, @JvmSuppressWildcards Any>):
            KResult<MatchBookData> {
        val response = RetrofitClient.service.getClassicBookedInfo(param);
        return executeResponse(response)
    }

    suspend fun getClassicBookedDesInfo(param: Map<String, @JvmSuppressWildcards Any>) = safeApiCall {
        requestClassicBookedDesInfo(param)
    }

    /**
     * Like the other helpers, this passes param to the service as it is, so callers must supply
     * every key the endpoint needs.
     */
    private suspend fun requestClassicBookedDesInfo(param: Map<String, @JvmSuppressWildcards Any>):
            KResult<MatchBookData> {
        val response = RetrofitClient.service.getClassicBookedDesInfo(param);
        return executeResponse(response)

    }
}
