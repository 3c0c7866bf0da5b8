/*
 * Loads the hot tool list: getHotToolList passes requestHotTools to safeApiCall, and
 * requestHotTools wraps the reply from getToolList in executeResponse.
 */
package com.nordator.kaier.model.repository

import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient

class HotToolsRepository : BaseRepository() {

    suspend fun getHotToolList() = safeApiCall({ requestHotTools() })

    private suspend fun requestHotTools() =
        executeResponse(RetrofitClient.service.getToolList())

}
