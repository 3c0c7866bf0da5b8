/*
 * Visit features reach the server through this repository, and each result comes back as a
 * KResult. Most public methods hand safeApiCall a lambda that calls a private request method. That
 * request method calls one endpoint on RetrofitClient.service and passes the reply to
 * executeResponse. The class keeps no state of its own. The only shared object is the service that
 * every request reads. Two request methods are public and are also reused by the Flow variants and
 * by getHotelInfo.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.VisitPigeonBean
import com.nordator.kaier.model.bean.VisitVideoBean
import com.nordator.kaier.model.request.VisitHotelRequest
import com.nordator.kaier.model.request.VisitSceneRequest
import com.nordator.kaier.model.request.VisitVideoRequest
import com.nordator.kaier.model.response.HotelInfoResponse
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.model.response.VisitBookListResponse
import com.nordator.kaier.model.response.VisitCommitInfo
import com.nordator.kaier.model.response.VisitHotelData
import com.nordator.kaier.model.response.VisitInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Has no fields, so results depend only on the arguments and on RetrofitClient.service at the
 * moment each call runs.
 */
class VisitRepository : BaseRepository() {
    suspend fun getVisitPigeonList(params: Map<String, Any>): KResult<List<VisitPigeonBean>> {
        // safeApiCall receives a lambda rather than a finished result, so the network request
        // starts inside safeApiCall and not before it.
        return safeApiCall({ requestVisitPigeonList(params) })
    }

    suspend fun getVisitVideoList(params: Map<String, Any>): KResult<List<VisitVideoBean>> {
        return safeApiCall({ requestVisitVideoList(params) })
    }

    suspend fun getVisitVideoUrl(params: Map<String, Any>): KResult<String> {
        return safeApiCall({ requestVisitVideoUrl(params) })
    }

    private suspend fun requestVisitPigeonList(params: Map<String, Any>): KResult<List<VisitPigeonBean>> {
        // The service call suspends until it returns, and executeResponse's KResult is then
        // returned unchanged by this method and by safeApiCall's lambda.
        return executeResponse(RetrofitClient.service.getVisitPigeons(params))
    }

    private suspend fun requestVisitVideoList(params: Map<String, Any>): KResult<List<VisitVideoBean>> {
        return executeResponse(RetrofitClient.service.getVisitVideos(params))
    }

    private suspend fun requestVisitVideoUrl(params: Map<String, Any>): KResult<String> {
        return executeResponse(RetrofitClient.service.getVodPlayUrl(params))
    }

    suspend fun getVisitInfo(params: Map<String, Any>): KResult<VisitInfoResponse> {
        return safeApiCall({ requestVisitInfo(params) })
    }

    private suspend fun requestVisitInfo(params: Map<String, Any>): KResult<VisitInfoResponse> {
        return executeResponse(RetrofitClient.service.getVisitInfo(params))
    }

    /**
     * Same lambda pattern as the other getters, but it calls requestVisitCommitInfo, which is
     * public, so callers can also reach that endpoint without the safeApiCall wrapper.
     */
    suspend fun getVisitCommitInfo(params: Map<String, Any>): KResult<VisitCommitInfo> {
        return safeApiCall({ requestVisitCommitInfo(params) })
    }

    /**
     * Public and unwrapped, so calling it directly gives executeResponse's result without
     * safeApiCall; getHotelInfo, getHotelInfoFlow and getHotelInfoFlow's collectors go through the
     * wrapper instead.
     */
    suspend fun requestHotelCondition(rulesId: Int): KResult<HotelInfoResponse> {
        return executeResponse(RetrofitClient.service.getHotelCondition(rulesId))
    }

    suspend fun requestVisitCommitInfo(params: Map<String, Any>): KResult<VisitCommitInfo> {
        return executeResponse(RetrofitClient.service.getVisitCommitInfo(params))
    }

    /**
     * Callers that omit type send 3 to getMatchAccount, so changing the default changes every such
     * call site.
     */
    suspend fun getMatchAccountList(
        matchRulesId: Int,
        type: Int = 3
    ): KResult<List<MatchAccountRecord>> {
        return safeApiCall({ requestMatchAccount(matchRulesId, type) })
    }

    private suspend fun requestMatchAccount(
        matchRulesId: Int,
        type: Int
    ): KResult<List<MatchAccountRecord>> {
        return executeResponse(RetrofitClient.service.getMatchAccount(matchRulesId, type))
    }

    suspend fun upload(
        part: MultipartBody.Part,
        params: Map<String, RequestBody?>
    ): KResult<String> {
        // The multipart part and the map are forwarded as given; null RequestBody values in params
        // are not filtered here.
        return safeApiCall({ requestUpload(part, params) })
    }

    private suspend fun requestUpload(
        part: MultipartBody.Part,
        params: Map<String, RequestBody?>
    ): KResult<String> {
        return executeResponse(RetrofitClient.service.uploadForCommon(part, params))
    }

    /**
     * Takes a loose map, while submitNoVisit and submitVideoVisit send typed VisitVideoRequest
     * bodies to different service endpoints.
     */
    suspend fun submitVisitWayNo(params: Map<String, Any>): KResult<Boolean> {
        return safeApiCall({ requestVisitWayNo(params) })
    }

    private suspend fun requestVisitWayNo(params: Map<String, Any>): KResult<Boolean> {
        return executeResponse(RetrofitClient.service.submitVisitWayNo(params))
    }

    suspend fun submitVisitWayVideo(params: Map<String, Any>): KResult<Boolean> {
        return safeApiCall({ requestSubmitWayVideo(params) })
    }

    private suspend fun requestSubmitWayVideo(params: Map<String, Any>): KResult<Boolean> {
        return executeResponse(RetrofitClient.service.submitVisitWayVideo(params))
    }

    /**
     * Calls visitNoSubmit, a different endpoint from submitVisitWayNo despite the similar name.
     */
    suspend fun submitNoVisit(visitVideoRequest: VisitVideoRequest): KResult<Boolean> {
        return safeApiCall({ requestVisitNoSubmit(visitVideoRequest) })
    }

    private suspend fun requestVisitNoSubmit(visitVideoRequest: VisitVideoRequest): KResult<Boolean> {
        return executeResponse(RetrofitClient.service.visitNoSubmit(visitVideoRequest))
    }

    suspend fun submitVideoVisit(visitVideoRequest: VisitVideoRequest): KResult<Boolean> {
        return safeApiCall({ requestVisitVideoSubmit(visitVideoRequest) })
    }

    private suspend fun requestVisitVideoSubmit(visitVideoRequest: VisitVideoRequest): KResult<Boolean> {
        return executeResponse(RetrofitClient.service.visitVideoSubmit(visitVideoRequest))
    }

    suspend fun submitSceneVisit(visitSceneRequest: VisitSceneRequest): KResult<Boolean> {
        return safeApiCall({ requestVisitSceneSubmit(visitSceneRequest) })
    }

    /**
     * Sends the hotel request through submitHotelInfo, using the same
     * safeApiCall-to-executeResponse path as the scene submit above.
     */
    suspend fun subSceneHotelInfo(visitHotelRequest: VisitHotelRequest): KResult<Boolean> {
        return safeApiCall({ requestVisitHotelSubmit(visitHotelRequest) })
    }

    private suspend fun requestVisitHotelSubmit(visitHotelRequest: VisitHotelRequest): KResult<Boolean> {
        return executeResponse(RetrofitClient.service.submitHotelInfo(visitHotelRequest))
    }

    private suspend fun requestVisitSceneSubmit(visitSceneRequest: VisitSceneRequest): KResult<Boolean> {
        return executeResponse(RetrofitClient.service.visitSceneSubmit(visitSceneRequest))
    }

    /**
     * 以 Flow 形式获取探访提交信息
     */
    suspend fun getVisitCommitInfoFlow(params: Map<String, Any>): Flow<KResult<VisitCommitInfo>> = flow {
        // flow is cold, so nothing is requested when this function returns; each collection runs
        // the call once, emits one KResult and completes.
        emit(safeApiCall({ requestVisitCommitInfo(params) }))
    }

    suspend fun getHotelInfoFlow(rulesId: Int): Flow<KResult<HotelInfoResponse>> = flow {
        // A second collector triggers a second getHotelCondition request, because the result is
        // not cached between collections.
        emit(safeApiCall({ requestHotelCondition(rulesId) }))
    }

    /**
     * The return type is inferred from safeApiCall, so changing requestHotelCondition's type also
     * changes this method's type.
     */
    suspend fun getHotelInfo(rulesId: Int) = safeApiCall({
        requestHotelCondition(rulesId)
    })

    /**
     * 刷新二维码
     */
    suspend fun refreshQrCode(
        bookId: Int, visitStatus: Int
    ): KResult<String> {
        // bookId and visitStatus go to the service unchanged, with no range check here.
        return safeApiCall({ requestQrcodeRefresh(bookId, visitStatus) })
    }

    private suspend fun requestQrcodeRefresh(bookId: Int, visitStatus: Int): KResult<String> {
        return executeResponse(RetrofitClient.service.refreshQrCode(bookId, visitStatus))
    }

    /**
     * 该会员是否可以购买
     */
    suspend fun checkPayEligibility(params: Map<String, Any?>): KResult<Boolean> {
        // The map allows null values, which are passed to the service as they are; this method
        // applies no filtering or defaults.
        return safeApiCall({ requestCheckPayEligibility(params) })
    }

    private suspend fun requestCheckPayEligibility(params: Map<String, Any?>): KResult<Boolean> {
        return executeResponse(RetrofitClient.service.checkPayEligibility(params))
    }


    // 获取酒店组合信息
    suspend fun getHotelCombineInfo(params: Map<String, Any?>): KResult<VisitHotelData> {
        return safeApiCall({ requestHotelCombineInfo(params) })
    }

    private suspend fun requestHotelCombineInfo(params: Map<String, Any?>): KResult<VisitHotelData> {
        return executeResponse(RetrofitClient.service.getHotelCombineInfo(params))
    }

    /**
     * Like getHotelInfo, the return type is inferred from safeApiCall wrapping a
     * KResult<VisitBookListResponse> request.
     */
    suspend fun getVisitBookList(param: Map<String, Any?>) = safeApiCall({
        requestVisitBookList(param)
    })

    private suspend fun requestVisitBookList(param: Map<String, Any?>): KResult<VisitBookListResponse> {
        return executeResponse(RetrofitClient.service.getVisitBookList(param))
    }

}
