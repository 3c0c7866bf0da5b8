/*
 * Fetches blood and exhibition lists from the shared Retrofit service and returns them as KResult
 * values. Each public suspend method passes a private request method to the inherited safeApiCall.
 * That request method calls RetrofitClient.service and turns the raw response into a KResult
 * through the inherited executeResponse.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.BloodBean
import com.nordator.kaier.model.response.ExhibitionResponse

class ExhibitonRepository : BaseRepository() {

    suspend fun getBloodList(): KResult<List<BloodBean>> {
        return safeApiCall { requestBloodList() }
    }

    private suspend fun requestBloodList(): KResult<List<BloodBean>> {
        val response = RetrofitClient.service.getBloodList()
        return executeResponse(response)
    }

    /**
     * The params map goes to the service unchanged, with no keys added or checked here.
     */
    suspend fun getExhibtionList(params: Map<String, Any?>): KResult<ExhibitionResponse> {
        return safeApiCall { requestExhibitionList(params) }
    }

    private suspend fun requestExhibitionList(params: Map<String, Any?>): KResult<ExhibitionResponse> {
        val response = RetrofitClient.service.getExhibitionList(params)
        return executeResponse(response)
    }
}
