/*
 * Fetches and submits pigeon-related data over the network: lists, news, details, collected
 * pigeons, districts, feather colours, uploads and collection submissions. Each public suspend
 * method hands a private request function to safeApiCall inherited from BaseRepository. That
 * function calls one endpoint on RetrofitClient.service and passes the raw response to
 * executeResponse to build the KResult. The class keeps no state of its own, so its methods need
 * no particular call order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.CollectPigeonBean
import com.nordator.kaier.model.bean.CollectPigeonInfo
import com.nordator.kaier.model.bean.FeatherColorBean
import com.nordator.kaier.model.bean.InfoData
import com.nordator.kaier.model.request.CollectPigeonRequest
import com.nordator.kaier.model.response.PigeonListResponse
import com.nordator.kaier.model.response.PigeonNewsListResponse
import com.nordator.kaier.widget.city.bean.ProvinceBean
import okhttp3.MultipartBody

/**
 * 信鸽数据仓库
 */
class PigeonRepository : BaseRepository() {


    /**
     * 获取信鸽列表
     */
    suspend fun getPigeonList(param: Map<String, @JvmSuppressWildcards Any>): KResult<PigeonListResponse> {
        // The request runs inside the safeApiCall lambda rather than being called directly, so
        // whatever handling safeApiCall applies covers both the network call and executeResponse;
        // every public method here follows this pattern.
        return safeApiCall { requestPigeonList(param) }
    }

    private suspend fun requestPigeonList(param: Map<String, @JvmSuppressWildcards Any>): KResult<PigeonListResponse> {
        // The map is forwarded unchanged; no keys are added, removed or checked here.
        val response = RetrofitClient.service.getPigeonList(param)
        return executeResponse(response)
    }

    /**
     * 获取信鸽资讯列表
     */
    suspend fun getPigeonNewsList(param: Map<String, @JvmSuppressWildcards Any>): KResult<PigeonNewsListResponse> {
        return safeApiCall { requestPigeonNewsList(param) }
    }

    private suspend fun requestPigeonNewsList(param: Map<String, @JvmSuppressWildcards Any>): KResult<PigeonNewsListResponse> {
        val response = RetrofitClient.service.getPigeonNews(param)
        return executeResponse(response)
    }

    /**
     * 获取信鸽详情
     */
    suspend fun getPigeonInfo(gid: Int): KResult<InfoData> {
        return safeApiCall { requestPigeonInfo(gid) }
    }

    /**
     * gid is passed straight through with no range check, so zero or negative values reach the
     * endpoint as given.
     */
    private suspend fun requestPigeonInfo(gid: Int): KResult<InfoData> {
        val response = RetrofitClient.service.getPigeonInfo(gid)
        return executeResponse(response)
    }

    /**
     * 获取收藏列表
     */
    suspend fun getCollectPigeonList(params: Map<String, @JvmSuppressWildcards Any>): KResult<List<CollectPigeonBean>> {
        return safeApiCall { requestCollectPigeon(params) }
    }

    private suspend fun requestCollectPigeon(params: Map<String, @JvmSuppressWildcards Any>): KResult<List<CollectPigeonBean>> {
        val response = RetrofitClient.service.getCollectPigeonList(params)
        return executeResponse(response)
    }

    /**
     * 获取收藏详情
     */
    suspend fun getCollectPigeonInfo(id: Int): KResult<CollectPigeonInfo> {
        return safeApiCall { requestCollectPigeonInfo(id) }
    }

    private suspend fun requestCollectPigeonInfo(id: Int): KResult<CollectPigeonInfo> {
        val response = RetrofitClient.service.getCollectPigeonInfo(id)
        return executeResponse(response)
    }

    /**
     * 获取省市区数据
     */
    suspend fun getDistricts(): KResult<List<ProvinceBean>> {
        return safeApiCall { requestDisTricts() }
    }

    private suspend fun requestDisTricts(): KResult<List<ProvinceBean>> {
        // Takes no parameters and nothing is cached in this repository, so every call requests the
        // full data again.
        val response = RetrofitClient.service.getDisTricksFull()
        return executeResponse(response)
    }

    /**
     * 上传文件
     */
    suspend fun upload(id: String, part: MultipartBody.Part): KResult<List<String>> {
        return safeApiCall { requestUpload(id, part) }
    }

    /**
     * 获取羽毛颜色
     */
    suspend fun getFeatherColors(id: String): KResult<List<FeatherColorBean>> {
        return safeApiCall { requestFeatherColors(id) }
    }

    /**
     * 提交收藏信鸽
     */
    suspend fun submitCollectPigeon(pigeonRequest: CollectPigeonRequest): KResult<Any> {
        return safeApiCall { requestSubmitCollectPigeon(pigeonRequest) }
    }

    private suspend fun requestSubmitCollectPigeon(pigeonRequest: CollectPigeonRequest): KResult<Any> {
        // The result is typed as Any, so this layer gives the payload no concrete type.
        val response = RetrofitClient.service.submitCollectPigeon(pigeonRequest)
        return executeResponse(response)
    }

    private suspend fun requestFeatherColors(id: String): KResult<List<FeatherColorBean>> {
        val response = RetrofitClient.service.getFeatherColor(id)
        return executeResponse(response)
    }

    private suspend fun requestUpload(id: String, part: MultipartBody.Part): KResult<List<String>> {
        // The id string and the multipart part go to uploadCharge in one request; the caller must
        // build the part before calling upload.
        val response = RetrofitClient.service.uploadCharge(id, part)
        return executeResponse(response)
    }
}
