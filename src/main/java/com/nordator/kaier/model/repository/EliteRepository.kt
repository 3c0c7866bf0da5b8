/*
 * Groups the network calls for elite entry flows: initial data, duplicate-match checks, pigeon
 * lists, deduction accounts, image upload, entry details, available amount, submission and the
 * pending-confirmation list. Every public suspend function hands a private request function to
 * safeApiCall from BaseRepository. Every private function calls the matching endpoint on
 * RetrofitClient.service and passes that response to executeResponse. The class keeps no fields,
 * so its functions need no call order among themselves.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.request.EliteCommitRequest
import com.nordator.kaier.model.response.EliteBookListResponse
import com.nordator.kaier.model.response.EliteCheckBean
import com.nordator.kaier.model.response.EliteDetailResponse
import com.nordator.kaier.model.response.EliteInitResponse
import com.nordator.kaier.model.response.ElitePigeonResponse
import com.nordator.kaier.model.response.MatchAccountRecord
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * To add an endpoint, copy the pair pattern used here: a private function that wraps the service
 * call in executeResponse, and a public one that passes it to safeApiCall.
 */
class EliteRepository : BaseRepository() {
    //获取初始化数据
    suspend fun getEliteInit(params: Map<String, Any>): KResult<EliteInitResponse> = safeApiCall {
        // The params map goes unchanged to the service method; its keys are set by the endpoint,
        // not checked here.
        requestEliteInit(
            params
        )
    }

    //获取重复匹配数据
    suspend fun getEliteCheckList(params: Map<String, Any>): KResult<List<EliteCheckBean>> =
        safeApiCall {
            requestEliteCheckList(
                params
            )
        }

    //获取初始化数据
    private suspend fun requestEliteInit(params: Map<String, Any>): KResult<EliteInitResponse> =
        executeResponse(RetrofitClient.service.getEliteInit(params))

    /**
     * Returns the KResult that executeResponse builds from the service response; callers reach it
     * only through the public wrapper.
     */
    private suspend fun requestEliteCheckList(params: Map<String, Any>): KResult<List<EliteCheckBean>> =
        executeResponse(RetrofitClient.service.getEliteCheckList(params))

    //根据比赛数据获取鸽子数据
    suspend fun getElitePigeonList(params: Map<String, Any>): KResult<ElitePigeonResponse> =
        safeApiCall {
            requestElitePigeonList(
                params
            )
        }

    private suspend fun requestElitePigeonList(params: Map<String, Any>): KResult<ElitePigeonResponse> =
        executeResponse(RetrofitClient.service.getElitePigeonList(params))

    //获取需扣除的账户
    suspend fun getMatchAccountList(
        matchRulesId: Int, type: Int
    ): KResult<List<MatchAccountRecord>> =
        safeApiCall { requestMatchAccount(matchRulesId, type) }

    /**
     * matchRulesId and type go to getMatchAccount as separate arguments rather than in a map.
     */
    private suspend fun requestMatchAccount(
        matchRulesId: Int, type: Int
    ): KResult<List<MatchAccountRecord>> =
        executeResponse(RetrofitClient.service.getMatchAccount(matchRulesId, type))

    //上传图片
    suspend fun upload(
        part: MultipartBody.Part, params: Map<String, RequestBody>
    ): KResult<String> =
        safeApiCall { requestUpload(part, params) }

    /**
     * Both the file part and the extra multipart fields go unchanged to uploadForCommon, and the
     * result comes back as a String.
     */
    private suspend fun requestUpload(
        part: MultipartBody.Part, params: Map<String, RequestBody>
    ): KResult<String> = executeResponse(RetrofitClient.service.uploadForCommon(part, params))

    //获取预赛报名详情
    suspend fun getEliteDetail(params: Map<String, Any>): KResult<EliteDetailResponse> =
        safeApiCall {
            requestEliteDetail(
                params
            )
        }

    private suspend fun requestEliteDetail(params: Map<String, Any>): KResult<EliteDetailResponse> =
        executeResponse(RetrofitClient.service.getEliteDetail(params))

    //获取可用金额
    suspend fun getAvailableAmount(params: Map<String, Any>): KResult<Double> =
        safeApiCall {
            requestAmount(
                params
            )
        }

    /**
     * The amount comes back as a Double wrapped in KResult.
     */
    private suspend fun requestAmount(params: Map<String, Any>): KResult<Double> =
        executeResponse(RetrofitClient.service.getEliteAmount(params))

    //提交报名
    suspend fun submit(eliteCommitRequest: EliteCommitRequest): KResult<Boolean> =
        safeApiCall { requestSubmit(eliteCommitRequest) }

    /**
     * The request object is sent whole to eliteCommit, and the Boolean outcome is whatever
     * executeResponse extracts from that response.
     */
    private suspend fun requestSubmit(eliteCommitRequest: EliteCommitRequest): KResult<Boolean> =
        executeResponse(RetrofitClient.service.eliteCommit(eliteCommitRequest))

    //获取待确认报名列表
    suspend fun getBookList(param: Map<String, Any?>): KResult<EliteBookListResponse> =
        safeApiCall {
            requestBookList(
                param
            )
        }

    /**
     * Unlike the other map-based calls, this map allows null values, and they reach
     * getConfirmMemberList unchanged.
     */
    private suspend fun requestBookList(param: Map<String, Any?>): KResult<EliteBookListResponse> =
        executeResponse(RetrofitClient.service.getConfirmMemberList(param))

}
