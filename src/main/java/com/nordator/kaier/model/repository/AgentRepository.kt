/*
 * Fetches three agent lists from the backend. Each public suspend method passes a private request
 * function to safeApiCall in BaseRepository and returns the KResult it produces. The private
 * function calls the matching RetrofitClient.service method, then converts the response with
 * executeResponse.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.AgentShedInfo
import com.nordator.kaier.model.response.AgentMemberResponse
import com.nordator.kaier.model.response.AgentSelectResponse

/**
 * 代理相关接口
 *
 * 功能：
 *   1. 获取代理 Shed 列表
 *   2. 获取代理会员列表
 *   3. 获取代理查询列表
 */
class AgentRepository : BaseRepository() {

    /**
     * 获取代理 Shed 列表
     */
    suspend fun getAgentShedList(): KResult<List<AgentShedInfo>> {
        return safeApiCall { requestAgentShedList() }
    }

    /**
     * 获取代理会员列表
     */
    suspend fun getMemberList(params: Map<String, Any>): KResult<AgentMemberResponse> {
        // The params map is forwarded unchanged to the private request, so key names and value
        // types must match what the service endpoint expects.
        return safeApiCall { requestMemberList(params) }
    }

    /**
     * 获取代理查询列表
     */
    suspend fun getAgentSelectList(params: Map<String, Any>): KResult<AgentSelectResponse> {
        return safeApiCall { requestAgentSelectList(params) }
    }

    /**
     * Takes no parameters, unlike the other two requests.
     */
    private suspend fun requestAgentShedList(): KResult<List<AgentShedInfo>> {
        val response = RetrofitClient.service.getAgentShedList()
        return executeResponse(response)
    }

    private suspend fun requestMemberList(params: Map<String, Any>): KResult<AgentMemberResponse> {
        // The service method is named getAgentMemberList, not getMemberList.
        val response = RetrofitClient.service.getAgentMemberList(params)
        return executeResponse(response)
    }

    private suspend fun requestAgentSelectList(params: Map<String, Any>): KResult<AgentSelectResponse> {
        // Uses the same params map that getAgentSelectList received.
        val response = RetrofitClient.service.getAgentSelectList(params)
        return executeResponse(response)
    }
}
