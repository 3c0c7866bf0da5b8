/*
 * Fetches shed, entry-shed, feather-colour and district data from the remote service and uploads
 * entry-shed images. Each public suspend method wraps a private request helper in safeApiCall from
 * BaseRepository. The helper gets the service from RetrofitClient, awaits the call and passes the
 * response to executeResponse, which returns a KResult typed to the expected payload. The class
 * keeps no fields of its own, so its methods share no state here.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.FeatherColorBean
import com.nordator.kaier.model.bean.ShedInfoBean
import com.nordator.kaier.model.response.EnterShedInfoResponse
import com.nordator.kaier.model.response.EnterShedListResponse
import com.nordator.kaier.widget.city.bean.ProvinceBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ShedRepository : BaseRepository(){

    suspend fun getShedList() = safeApiCall {
        requestShedList()
    }

    /**
     * The query map is forwarded unchanged to getEnterShedList, so its keys and value types must
     * match what that service method takes.
     */
    suspend fun getEnterShedList(param: Map<String, Any>) = safeApiCall {
        requestEnterShedList(param)
    }

    private suspend fun requestShedList(): KResult<List<ShedInfoBean>> {
        val response = RetrofitClient.getService().getShedList()
        return executeResponse(response)
    }

    private suspend fun requestEnterShedList(param: Map<String, Any>): KResult<EnterShedListResponse> {
        val response = RetrofitClient.getService().getEnterShedList(param)
        return executeResponse(response)
    }

    suspend fun getEnterShedInfo(id: Int) = safeApiCall {
        requestEnterShedInfo(id)
    }

    private suspend fun requestEnterShedInfo(id:Int): KResult<EnterShedInfoResponse> {
        val response = RetrofitClient.getService().getEnterShedInfo(id)
        return executeResponse(response)
    }

    suspend fun getFeatherColors(id: String) = safeApiCall {
        requestFeatherColors(id)
    }
    /**
     * The id is passed as a String here, unlike the Int id used by getEnterShedInfo.
     */
    private suspend fun requestFeatherColors(id: String): KResult<List<FeatherColorBean>> {
        val response = RetrofitClient.getService().getFeatherColor(id)
        return executeResponse(response)
    }


    suspend fun getDistricts()= safeApiCall {
        requestDisTricts()
    }
    private suspend fun requestDisTricts(): KResult<List<ProvinceBean>> {
        val response = RetrofitClient.getService().getDisTricksFull()
        return executeResponse(response)
    }


    suspend fun uploadEnterShedImg(part: MultipartBody.Part,param: Map<String, RequestBody> )= safeApiCall {
        requestUploadEnterShedImg( part, param)
    }

    /**
     * Sends the file part and the text fields in param together as one multipart request; the
     * result payload stays untyped as Any.
     */
    private suspend fun requestUploadEnterShedImg(part: MultipartBody.Part,param: Map<String, RequestBody> ): KResult<Any> {
        val response = RetrofitClient.getService().updateEnterShedImg(part, param)
        return executeResponse(response)
    }

}
