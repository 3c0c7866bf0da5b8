/*
 * Reads and changes delivery addresses and loads the province list through the shared
 * RetrofitClient.service, returning each result as a KResult. Each public suspend method hands a
 * private request method to safeApiCall from BaseRepository. That private method awaits one
 * service call and passes the response to executeResponse. The class keeps no fields, so it
 * imposes no call order.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.AddressBean
import com.nordator.kaier.widget.city.bean.ProvinceBean

/**
 * @desc: 收货地址模块数据仓库类
 **/
class DeliveryAddressRepository : BaseRepository() {


    /**
     * Takes no parameters, and the province list inside the KResult is not nullable.
     */
    suspend fun getDistricts(): KResult<List<ProvinceBean>> {
        return safeApiCall {
            requestDisTricts()
        }
    }

    /**
     * Kept separate so that safeApiCall wraps both the service call and the response handling;
     * every endpoint below repeats this split.
     */
    private suspend fun requestDisTricts(): KResult<List<ProvinceBean>> {
        val response = RetrofitClient.service.getDisTricksFull()
        return executeResponse(response)
    }


    /**
     * The params map is forwarded unchanged, so its keys must match what the service endpoint
     * expects; the Any? payload gives no typed result.
     */
    suspend fun addAdress(params: Map<String, Any?>): KResult<Any?> {
        return safeApiCall {
            requestAddAdress(params)
        }
    }

    private suspend fun requestAddAdress(params: Map<String, Any?>): KResult<Any?> {
        val response = RetrofitClient.service.addAdress(params)
        return executeResponse(response)
    }


    suspend fun modifyAddress(params: Map<String, Any?>): KResult<Any?> {
        return safeApiCall {
            requestModifyAddress(params)
        }
    }

    private suspend fun requestModifyAddress(params: Map<String, Any?>): KResult<Any?> {
        val response = RetrofitClient.service.modifyAddress(params)
        return executeResponse(response)
    }

    /**
     * Unlike the add, modify, default and delete calls, this one yields a typed AddressBean, which
     * may be null.
     */
    suspend fun getAddressDetail(params: Map<String, Any?>): KResult<AddressBean?> {
        return safeApiCall {
            requestAddressDetail(params)
        }
    }

    private suspend fun requestAddressDetail(params: Map<String, Any?>): KResult<AddressBean?> {
        val response = RetrofitClient.service.getAddressDetail(params)
        return executeResponse(response)
    }

    suspend fun defaultAddress(params: Map<String, Any?>): KResult<Any?> {
        return safeApiCall {
            requestDefaultAdress(params)
        }
    }

    private suspend fun requestDefaultAdress(params: Map<String, Any?>): KResult<Any?> {
        val response = RetrofitClient.service.defaultAddress(params)
        return executeResponse(response)
    }


    suspend fun deleteAddress(params: Map<String, Any?>): KResult<Any?> {
        return safeApiCall {
            requestDeleteAdress(params)
        }
    }

    private suspend fun requestDeleteAdress(params: Map<String, Any?>): KResult<Any?> {
        val response = RetrofitClient.service.deleteAdress(params)
        return executeResponse(response)
    }


    /**
     * The list is nullable here, unlike the district list, so callers must handle both a null
     * payload and an empty one.
     */
    suspend fun getAddressList(params: Map<String, Any?>): KResult<List<AddressBean>?> {
        return safeApiCall {
            requestAddressList(params)
        }
    }

    private suspend fun requestAddressList(params: Map<String, Any?>): KResult<List<AddressBean>?> {
        val response = RetrofitClient.service.getAddressList(params)
        return executeResponse(response)
    }
}
