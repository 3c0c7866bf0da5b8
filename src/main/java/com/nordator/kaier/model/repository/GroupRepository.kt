/*
 * Wraps four group endpoints of the shared Retrofit service (game list, group info, join
 * submission and book list), each as a public suspend method paired with a private request method.
 * Every public method runs its private counterpart inside safeApiCall. Every private method makes
 * the service call and passes the response to executeResponse from BaseRepository. The class
 * declares no fields of its own, and its methods need no particular call order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.GroupGameInfo
import com.nordator.kaier.model.request.GroupJoinRequest
import com.nordator.kaier.model.response.GroupBookListResponse
import com.nordator.kaier.model.response.GroupGameInfoResponse

class GroupRepository : BaseRepository() {

    suspend fun getGroupGameList(params: Map<String, Any>) : KResult<List<GroupGameInfo>> {
        return safeApiCall { requestGroupGameList(params) }
    }

    private suspend fun requestGroupGameList(params: Map<String, Any>): KResult<List<GroupGameInfo>> {
        val response = RetrofitClient.service.getGroupGameList(params)
        return executeResponse(response)
    }

    suspend fun getGroupInfo(params: Map<String, Any>): KResult<GroupGameInfoResponse> {
        return safeApiCall { requestGroupInfo(params) }
    }

    private suspend fun requestGroupInfo(params: Map<String, Any>): KResult<GroupGameInfoResponse> {
        val response = RetrofitClient.service.getGroupGameInfo(params)
        return executeResponse(response)
    }

    /**
     * The declared result is a star projection, so callers see KResult<*> and cannot read the
     * Boolean from requestSubmitGroup without a cast.
     */
    suspend fun submitGroup(groupRequest: GroupJoinRequest): KResult<*> {
        return safeApiCall { requestSubmitGroup(groupRequest) }
    }

    private suspend fun requestSubmitGroup(groupRequest: GroupJoinRequest): KResult<Boolean> {
        val response = RetrofitClient.service.submitGroup(groupRequest)
        return executeResponse(response)
    }

    /**
     * The params map is passed unchanged to getGroupBookList through requestBookList.
     */
    suspend fun getBookList(param: Map<String, Any?>) : KResult<GroupBookListResponse> {
        return safeApiCall { requestBookList(param) }
    }

    private suspend fun requestBookList(param: Map<String, Any?>): KResult<GroupBookListResponse> {
        val response = RetrofitClient.service.getGroupBookList(param)
        return executeResponse(response)
    }
}
