/*
 * Both calls are suspend functions and must run in a coroutine. The envelope from
 * RetrofitClient.service goes through executeResponse, where any code other than "200" becomes
 * KResult.Error, and safeApiCall turns any thrown exception into an Error too.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.UpdateResponse

/**
 * 主页相关接口：版本更新、未读消息数
 */
class MainRepository : BaseRepository() {

    suspend fun checkUpdate(params: Map<String, Any>): KResult<UpdateResponse> =
        safeApiCall { executeResponse(RetrofitClient.service.checkUpdate(params)) }

    suspend fun getUnReadMsgCount(): KResult<Int> =
        safeApiCall { executeResponse(RetrofitClient.service.getUnReadMsgCount()) }
}
