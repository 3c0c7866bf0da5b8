/*
 * Fetches and saves award and return account details, uploads a file, loads province data and
 * looks up a bank through the shared RetrofitClient.service. Each public suspend function passes a
 * private request helper to safeApiCall, which is inherited from BaseRepository, and returns its
 * KResult. Each helper makes one service call and passes the raw response to executeResponse to
 * build that KResult. The repository keeps no state, so its calls need no particular order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.AccountBean
import com.nordator.kaier.model.response.BelongBankResponse
import com.nordator.kaier.widget.city.bean.ProvinceBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * It has no fields, so nothing is cached here and every call reaches the service.
 */
class AccountRepository : BaseRepository() {
    /**
     * 查询获奖账户信息
     */
    suspend fun getAwardAccountInfo(params: Map<String, Any?>): KResult<AccountBean> {
        // The params map is forwarded to the service unchanged and is not checked here.
        return safeApiCall { requestAwardAccountInfo(params) }
    }

    /**
     * 查询退回账户信息
     */
    suspend fun getReturnAccountInfo(params: Map<String, Any?>): KResult<AccountBean> {
        return safeApiCall { requestReturnAccountInfo(params) }
    }

    /**
     * 保存获奖账户
     */
    suspend fun saveAccountInfo(params: Map<String, Any?>): KResult<Any> {
        return safeApiCall { requestSaveAccount(params) }
    }

    /**
     * 保存退货账户
     */
    suspend fun saveReturnAccountInfo(params: Map<String, Any?>): KResult<Any> {
        return safeApiCall { requestSaveReturnAccount(params) }
    }


    /**
     * 上传文件
     */
    suspend fun upload(part: MultipartBody.Part, params: Map<String, RequestBody>
    ): KResult<String> {
        // The part carries the file, and params holds the other form fields as ready-built
        // RequestBody values.
        return safeApiCall {
            requestUpload(part, params)
        }
    }


    /**
     * 获取省市区信息
     */
    suspend fun getDistricts(): KResult<List<ProvinceBean>> {
        return safeApiCall { requestDisTricts() }
    }


    /**
     * Every private helper makes one service call and hands the response to executeResponse, and
     * only the public wrappers add safeApiCall.
     */
    private suspend fun requestAwardAccountInfo(params: Map<String, Any?>): KResult<AccountBean> {
        val response = RetrofitClient.service.getAwardAccountInfo(params)
        return executeResponse(response)
    }

    private suspend fun requestReturnAccountInfo(params: Map<String, Any?>): KResult<AccountBean> {
        val response = RetrofitClient.service.getReturnAccountInfo(params)
        return executeResponse(response)

    }

    private suspend fun requestSaveAccount(params: Map<String, Any?>): KResult<Any> {
        val response = RetrofitClient.service.saveAccount(params)
        return executeResponse(response)

    }

    private suspend fun requestSaveReturnAccount(params: Map<String, Any?>): KResult<Any> {
        val response = RetrofitClient.service.saveReturnAccount(params)
        return executeResponse(response)

    }

    private suspend fun requestUpload(
        part: MultipartBody.Part, params: Map<String, RequestBody>
    ): KResult<String> {
        val response = RetrofitClient.service.uploadForCommon(part, params)
        return executeResponse(response)
    }

    private suspend fun requestDisTricts(): KResult<List<ProvinceBean>> {
        // It takes no arguments, so each call requests the same full list.
        val response = RetrofitClient.service.getDisTricksFull()
        return executeResponse(response)
    }


    /**
     * 查询所在银行
     */
    suspend fun getBelongBank(params: Map<String,Any?>):KResult<BelongBankResponse>{
        return safeApiCall { requestBelongBank(params) }
    }


    private suspend fun requestBelongBank(params: Map<String,Any?>): KResult<BelongBankResponse>{
        val response = RetrofitClient.service.getBelongBank(params)
        return executeResponse(response)

    }
}
