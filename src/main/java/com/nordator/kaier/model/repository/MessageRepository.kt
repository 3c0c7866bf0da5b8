/*
 * Fetches the message list: the public suspend call runs the private request inside
 * BaseRepository's safeApiCall, and the request passes the RetrofitClient service response to
 * executeResponse to produce a KResult.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.MessageListResponse

class MessageRepository : BaseRepository() {
    //消息列表
    suspend fun getMessageList(params: Map<String, Any?>) = safeApiCall {
        requestMessageList(params)
    }

    private suspend fun requestMessageList(
        params: Map<String, Any?>,
    ): KResult<MessageListResponse> {
        // The caller's params map is sent as-is; no keys are added or checked here.
        val response = RetrofitClient.service.getMessageList(params)
        return executeResponse(response)
    }

}
