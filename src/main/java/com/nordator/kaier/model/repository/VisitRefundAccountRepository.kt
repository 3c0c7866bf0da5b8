/*
 * Wraps four visit refund service calls: refund initialization, the user's refund account list,
 * refund submission and refund detail lookup. Each public suspend function runs its private
 * request inside BaseRepository's safeApiCall. That request calls the matching
 * RetrofitClient.service endpoint and passes the response to executeResponse to build the KResult.
 * The class keeps no state, so calls need no set order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.RefundAccountResponse
import com.nordator.kaier.model.response.VisitRefundDetailResponse
import com.nordator.kaier.model.response.VisitRefundInitResponse

class VisitRefundAccountRepository : BaseRepository()  {

    /**
     * 退款初始化
     */
    suspend fun visitRefundInit(params:Map<String, Any>):KResult<VisitRefundInitResponse>{
        // The request goes in as a lambda, so safeApiCall decides when it runs, and the params map
        // reaches the endpoint unchanged.
        return safeApiCall{
            requestVisitRefundInit(params)
        }
    }
    private suspend fun requestVisitRefundInit(params:Map<String, Any>):KResult<VisitRefundInitResponse>{
        val response = RetrofitClient.service.visitRefundInit(params)
        return executeResponse(response = response)
    }
    /**
     * 用户退款账户列表查询
     */
    suspend fun getListRecAccount():KResult<List<RefundAccountResponse>>{
        return safeApiCall {
            requestListRecAccount()
        }
    }
    private suspend fun requestListRecAccount():KResult<List<RefundAccountResponse>>{
        val response = RetrofitClient.service.getListRecAccount()
        return executeResponse(response = response)
    }
    /**
     * 退款提交
     */
    suspend fun visitRefundSubmit(params:Map<String, Any>):KResult<Any?>{
        // The result is typed KResult<Any?>, so callers get no typed body from a submission.
        return safeApiCall {
            requestVisitRefundSubmit(params)
        }
    }
    private suspend fun requestVisitRefundSubmit(params:Map<String, Any>):KResult<Any?>{
        val response = RetrofitClient.service.visitRefundSubmit(params)
        return executeResponse(response = response)
    }
    /**
     * 退款查询
     */
    suspend fun visitRefundDetail(params:Map<String, Any>):KResult<VisitRefundDetailResponse>{
        return safeApiCall {
            requestVisitRefundDetail(params)
        }
    }
    private suspend fun requestVisitRefundDetail(params:Map<String, Any>):KResult<VisitRefundDetailResponse>{
        val response = RetrofitClient.service.visitRefundDetail(params)
        return executeResponse(response = response)
    }
}
