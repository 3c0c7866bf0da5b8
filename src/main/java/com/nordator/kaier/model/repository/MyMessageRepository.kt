/*
 * Wraps four message endpoints of the shared RetrofitClient service as suspend calls that return
 * KResult. Each public method hands a private request function to safeApiCall, inherited from
 * BaseRepository. That function calls one service endpoint and passes its response to
 * executeResponse, whose result becomes the KResult returned to the caller.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.MessageTypeResponse
import com.nordator.kaier.model.response.MyMessageBean

class MyMessageRepository : BaseRepository() {

    /**
     * 消息类型列表
     */
    suspend fun myMessageTypes(): KResult<List<MyMessageBean>> {
        // The request runs as a lambda inside safeApiCall, so the service call and its response
        // handling both go through the inherited wrapper.
        return safeApiCall { requestMyMessageTypes() }
    }

    private suspend fun requestMyMessageTypes(): KResult<List<MyMessageBean>> {
        // This endpoint takes no parameters.
        val baseResponse = RetrofitClient.service.myMessageTypes()
        return executeResponse(baseResponse)
    }

    /**
     * 消息列表
     */
    suspend fun getMessageTypeList(param: Map<String, Any>): KResult<MessageTypeResponse> {
        return safeApiCall { requestMessageTypeList(param) }
    }

    private suspend fun requestMessageTypeList(param: Map<String, Any>): KResult<MessageTypeResponse> {
        // The param map goes to the service unchanged, so its keys and values must match what the
        // endpoint expects.
        val baseResponse = RetrofitClient.service.messageTypeList(param)
        return executeResponse(baseResponse)
    }

    /**
     * 清空消息
     */
    suspend fun cleanAll(params: Map<String, Any>): KResult<Boolean> {
        return safeApiCall { requestCleanAll(params) }
    }

    private suspend fun requestCleanAll(params: Map<String, Any>): KResult<Boolean> {
        val baseResponse = RetrofitClient.service.cleanAll(params)
        return executeResponse(baseResponse)
    }

    /**
     * 单条消息已读
     */
    suspend fun readMsg(params: Map<String, Any>): KResult<Boolean> {
        return safeApiCall { requestReadMsg(params) }
    }

    private suspend fun requestReadMsg(params: Map<String, Any>): KResult<Boolean> {
        val baseResponse = RetrofitClient.service.readMsg(params)
        return executeResponse(baseResponse)
    }
}
