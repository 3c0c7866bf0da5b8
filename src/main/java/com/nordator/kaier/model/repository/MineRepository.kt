/*
 * Wraps four personal-centre server calls: basic user info, the menu list, logout and the
 * enterShedCheckSeason check. Each public suspend method passes a private helper to
 * BaseRepository's safeApiCall. Each helper awaits one RetrofitClient service endpoint and turns
 * the response into a typed KResult through executeResponse. The methods share no state and need
 * no call order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.response.BaseUserResponse
import com.nordator.kaier.model.response.UserMenuResponse

class MineRepository : BaseRepository() {

    //个人中心--用户基本资料
    suspend fun getUserInfo() = safeApiCall {
        requestUserInfo()
    }

    private suspend fun requestUserInfo(): KResult<BaseUserResponse> {
        val response = RetrofitClient.service.getBaseUserInfo()
        return executeResponse(response)
    }

    //个人中心--菜单列表
    suspend fun getUserMenuList(params: Map<String, Any?>) = safeApiCall {
        requestMenuList(params)
    }

    private suspend fun requestMenuList(params: Map<String, Any?>): KResult<UserMenuResponse> {
        val response = RetrofitClient.service.getUserMenus(params)
        return executeResponse(response)
    }

    //个人中心--登出
    suspend fun logout(): KResult<Boolean> = safeApiCall {
        requestLogout()
    }

    private suspend fun requestLogout(): KResult<Boolean> {
        val response = RetrofitClient.service.logout()
        return executeResponse(response)
    }

    //个人中心--判断是否可进入盖圈
    suspend fun enterShedCheck(params: Map<String, Any?>) = safeApiCall{
        // The public name differs from the endpoint it reaches, enterShedCheckSeason, and params
        // is forwarded unchanged.
        enterShedCheckSeason(params)
    }

    /**
     * The check's result comes back as an Int inside KResult, and nothing here interprets that
     * number.
     */
    private suspend fun enterShedCheckSeason(params: Map<String, Any?>): KResult<Int> {
        val response=RetrofitClient.service.enterShedCheckSeason(params)
        return executeResponse(response)
    }
}
