/*
 * Wraps remote service calls for a pigeon shed-entry workflow: pick-up tasks, shot setup, ring
 * number search, colors, pigeon edits, photo upload and cage packing. Each public suspend method
 * hands a private request function to safeApiCall from BaseRepository. That function passes the
 * service call's result to executeResponse, which yields the KResult. The class declares no
 * fields, so its methods need no set order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.ColorResponse
import com.nordator.kaier.model.response.EnterShedShotResponse
import com.nordator.kaier.model.response.PigeonTaskResponse
import com.nordator.kaier.model.response.SearchRingResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EnterShedPigeonRepository : BaseRepository() {
    // 获取捡鸽任务列表
    suspend fun listPickUpTask(): KResult<List<PigeonTaskResponse>> {
        // safeApiCall receives a lambda rather than a finished result, so the request itself runs
        // inside safeApiCall.
        return safeApiCall { requestListPickUpTask() }
    }

    private suspend fun requestListPickUpTask(): KResult<List<PigeonTaskResponse>> =
        executeResponse(RetrofitClient.getService().listPickUpTask())

    /**
     * The params map is forwarded to the service unchanged, so the caller must build its keys and
     * values.
     */
    suspend fun initShot(params: Map<String, Any>): KResult<EnterShedShotResponse> {
        return safeApiCall { requestInitShot(params) }
    }

    suspend fun searchRingNum(params: Map<String, Any>): KResult<SearchRingResponse> {
        return safeApiCall { requestSearchRingNum(params) }
    }

    private suspend fun requestInitShot(params: Map<String, Any>): KResult<EnterShedShotResponse> =
        executeResponse(RetrofitClient.getService().initShot(params))


    private suspend fun requestSearchRingNum(params: Map<String, Any>): KResult<SearchRingResponse> =
        executeResponse(RetrofitClient.getService().searchRingNum(params))


    suspend fun getColors(): KResult<List<ColorResponse>> {
        return safeApiCall { requestColors() }
    }

    private suspend fun requestColors(): KResult<List<ColorResponse>> =
        executeResponse(RetrofitClient.getService().colors())


    // 修改鸽子资料
    suspend fun modifyPigeon(params: Map<String, Any>): KResult<Boolean>{
        return safeApiCall { requestModifyPigeon(params) }
    }

    private suspend fun requestModifyPigeon(params: Map<String, Any>): KResult<Boolean> =
        executeResponse(RetrofitClient.getService().modifyPigeon(params))


    // 图片上传
    suspend fun pigeonUpload(part:MultipartBody.Part,params: Map<String, RequestBody>): KResult<Boolean>{
        // The multipart part and the RequestBody map go unchanged into a single upload call, so
        // the caller must build both before calling.
        return safeApiCall { requestPigeonUpload(part,params) }
    }

    private suspend fun requestPigeonUpload(part:MultipartBody.Part,params: Map<String, RequestBody>): KResult<Boolean> =
        executeResponse(RetrofitClient.getService().pigeonUpload(part,params))

    // 打包笼内
    suspend fun packageCage(params: Map<String, Any>): KResult<Boolean>{
        return safeApiCall { requestPackageCage(params) }
    }

    /**
     * The KResult carries only a Boolean, so no other data from the service reaches the caller.
     */
    private suspend fun requestPackageCage(params: Map<String, Any>): KResult<Boolean> =
        executeResponse(RetrofitClient.getService().packageCage(params))

}
