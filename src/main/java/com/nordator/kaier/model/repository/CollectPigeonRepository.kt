/*
 * Fetches pick-up tasks, progress tracks, task details, provinces, proxies, sheds, routes and AZ
 * cities, and sends cancel and info-submit requests, all through the shared
 * RetrofitClient.service. Each public suspend method passes a private request function, as a
 * lambda, to safeApiCall, which comes from BaseRepository. That private function calls one service
 * endpoint and hands the raw response to executeResponse, which is also inherited, to get the
 * typed KResult. The class keeps no state of its own, so callers can use the methods in any order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.request.CancelRequest
import com.nordator.kaier.model.request.PigeonInfoRequest
import com.nordator.kaier.model.response.AZCityResponse
import com.nordator.kaier.model.response.PigeonDetailResponse
import com.nordator.kaier.model.response.ProvinceResponse
import com.nordator.kaier.model.response.ProxyResponse
import com.nordator.kaier.model.response.ReceivePigeonResponse
import com.nordator.kaier.model.response.RouteResponse
import com.nordator.kaier.model.response.ShedsResponse
import com.nordator.kaier.model.response.TrackResponse

class CollectPigeonRepository : BaseRepository() {

    /**
     * 获取用户任务列表
     */
    suspend fun getListUserTask(params: Map<String, Any>): KResult<List<ReceivePigeonResponse>> {
        // The request is run inside the safeApiCall lambda, so whatever handling safeApiCall gives
        // applies to both the network call and executeResponse together.
        return safeApiCall {
            requestListUserTask(params)
        }
    }

    /**
     * The params map goes to the endpoint as it is; no keys are checked here, so an empty map is
     * sent unchanged.
     */
    private suspend fun requestListUserTask(params: Map<String, Any>): KResult<List<ReceivePigeonResponse>> {
        // The call suspends until the service returns its response object.
        val response = RetrofitClient.service.listUserTask(params)
        // executeResponse turns the raw service response into
        // KResult<List<ReceivePigeonResponse>>, with the type fixed by this method's return type.
        return executeResponse(response)
    }

    /**
     * 获取进度列表
     */
    suspend fun getProgressTrack(params: Map<String, Any>): KResult<List<TrackResponse>> {
        return safeApiCall {
            requestProgressTrack(params)
        }
    }

    /**
     * This follows the same two steps as requestListUserTask; only the endpoint and the element
     * type differ.
     */
    private suspend fun requestProgressTrack(params: Map<String, Any>): KResult<List<TrackResponse>> {
        val response = RetrofitClient.service.getProgressTrack(params)
        return executeResponse(response)
    }

    /**
     * 获取任务详情
     */
    suspend fun getUserTask(params: Map<String, Any>): KResult<PigeonDetailResponse> {
        return safeApiCall {
            requestUserTask(params)
        }
    }

    private suspend fun requestUserTask(params: Map<String, Any>): KResult<PigeonDetailResponse> {
        val response = RetrofitClient.service.getUserTask(params)
        return executeResponse(response)
    }

    /**
     * 取消取鸽
     */
    suspend fun cancelPick(cancelRequest: CancelRequest): KResult<Boolean> {
        return safeApiCall {
            requestCancelPick(cancelRequest)
        }
    }

    /**
     * Unlike the map-based queries, the whole CancelRequest object is passed straight to the
     * endpoint, and the result is read as a Boolean.
     */
    private suspend fun requestCancelPick(cancelRequest: CancelRequest): KResult<Boolean> {
        val response = RetrofitClient.service.cancelPick(cancelRequest)
        return executeResponse(response)
    }

    /**
     * 获取所有省份列表
     */
    suspend fun listAllProvince(): KResult<List<ProvinceResponse>> {
        return safeApiCall {
            requestListAllProvince()
        }
    }

    /**
     * The endpoint takes no arguments, so every call asks for the same full province list.
     */
    private suspend fun requestListAllProvince(): KResult<List<ProvinceResponse>> {
        val response = RetrofitClient.service.listAllProvince()
        return executeResponse(response)
    }

    /**
     * 获取代养员列表
     */
    suspend fun listProxy(params: Map<String, Any>): KResult<ProxyResponse> {
        return safeApiCall {
            requestListProxy(params)
        }
    }

    /**
     * The result is a single ProxyResponse, not a list, so any paging or grouping belongs to that
     * type.
     */
    private suspend fun requestListProxy(params: Map<String, Any>): KResult<ProxyResponse> {
        val response = RetrofitClient.service.listProxy(params)
        return executeResponse(response)
    }

    /**
     * 获取笼舍号
     */
    suspend fun getSheds(params: Map<String, Any>): KResult<ShedsResponse> {
        return safeApiCall {
            requestSheds(params)
        }
    }

    /**
     * The params map is forwarded to getSheds without being changed.
     */
    private suspend fun requestSheds(params: Map<String, Any>): KResult<ShedsResponse> {
        val response = RetrofitClient.service.getSheds(params)
        return executeResponse(response)
    }

    /**
     * 获取路线
     */
    suspend fun getRoute(params: Map<String, Any>): KResult<RouteResponse> {
        return safeApiCall {
            requestRoute(params)
        }
    }

    /**
     * The params map is forwarded to getRoute without being changed.
     */
    private suspend fun requestRoute(params: Map<String, Any>): KResult<RouteResponse> {
        val response = RetrofitClient.service.getRoute(params)
        return executeResponse(response)
    }

    /**
     * 完善信息
     */
    suspend fun submitPigeonInfo(pigeonInfoRequest: PigeonInfoRequest): KResult<Boolean> {
        return safeApiCall {
            requestSubmitPigeonInfo(pigeonInfoRequest)
        }
    }

    /**
     * The PigeonInfoRequest body is sent whole, and the Boolean result comes from executeResponse.
     */
    private suspend fun requestSubmitPigeonInfo(pigeonInfoRequest: PigeonInfoRequest): KResult<Boolean> {
        val response = RetrofitClient.service.submitPigeonInfo(pigeonInfoRequest)
        return executeResponse(response)
    }

    /**
     * 获取 AZ 城市列表
     */
    suspend fun listAZCity(): KResult<List<AZCityResponse>> {
        return safeApiCall {
            requestAZCity()
        }
    }

    /**
     * This takes no arguments, like requestListAllProvince, and returns the whole city list.
     */
    private suspend fun requestAZCity(): KResult<List<AZCityResponse>> {
        val response = RetrofitClient.service.listAZCity()
        return executeResponse(response)
    }
}
