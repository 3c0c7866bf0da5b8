/*
 * Exposes one suspend call per backend endpoint for account, game-recycling, transfer and
 * compensation features, and keeps no state of its own. Each public method hands a private request
 * function to safeApiCall from BaseRepository. That function calls the matching
 * RetrofitClient.service endpoint and passes the raw response to executeResponse, and the KResult
 * it returns is what the caller receives. The calls do not depend on one another, and this class
 * imposes no order between them. Maps, multipart parts and the booking object reach the service as
 * passed.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.TransferBookData
import com.nordator.kaier.model.response.AccountRecordResponse
import com.nordator.kaier.model.response.AwardApplyResponse
import com.nordator.kaier.model.response.BelongBankResponse
import com.nordator.kaier.model.response.BookInfoBean
import com.nordator.kaier.model.response.CustomerService
import com.nordator.kaier.model.response.RefundAccountResponse
import com.nordator.kaier.model.response.RefundGameResponse
import com.nordator.kaier.model.response.TransferInfoResponse
import com.nordator.kaier.model.response.TransferResponse
import com.nordator.kaier.widget.city.bean.ProvinceBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 我的账户仓库
 * 负责处理账户相关的网络请求
 */
class MyAccountRepository : BaseRepository() {

    /**
     * 获取客服列表
     */
    suspend fun getCustomers(): KResult<List<CustomerService>> {
        // The public method only delegates, and the endpoint call sits inside the lambda. Both the
        // service call and executeResponse therefore run within safeApiCall, so whatever handling
        // safeApiCall applies covers both steps.
        return safeApiCall {
            requestCustomers()
        }
    }

    private suspend fun requestCustomers(): KResult<List<CustomerService>> {
        // RetrofitClient.service is read on every call rather than kept in a field, so each
        // request uses the service instance RetrofitClient exposes at that moment.
        val response = RetrofitClient.service.getCustomers()
        // This call-then-executeResponse pair is the template every private request below repeats,
        // with only the endpoint and result type changing.
        return executeResponse(response)
    }

    /**
     * 游戏回收账号-查询可回收的游戏
     */
    suspend fun getListRefundableGame(): KResult<List<RefundGameResponse>> {
        return safeApiCall {
            requestListRefundableGame()
        }
    }

    private suspend fun requestListRefundableGame(): KResult<List<RefundGameResponse>> {
        val response = RetrofitClient.service.getListRefundableGame()
        return executeResponse(response)
    }

    /**
     * 游戏回收账号-账号列表
     */
    suspend fun getListRecAccount(): KResult<List<RefundAccountResponse>> {
        return safeApiCall {
            requestListRecAccount()
        }
    }

    private suspend fun requestListRecAccount(): KResult<List<RefundAccountResponse>> {
        // The result type matches getAwardsListRecAccount, but this reaches a different endpoint,
        // so the two account lists must not be swapped just because their elements share
        // RefundAccountResponse.
        val response = RetrofitClient.service.getListRecAccount()
        return executeResponse(response)
    }

    /**
     * 游戏回收账号-回收记录列表查询
     */
    suspend fun getRefundRecords(): KResult<List<AccountRecordResponse>> {
        return safeApiCall {
            requestRefundRecords()
        }
    }

    private suspend fun requestRefundRecords(): KResult<List<AccountRecordResponse>> {
        val response = RetrofitClient.service.getRefundRecords()
        return executeResponse(response)
    }

    /**
     * 游戏回收账号-申请提交
     */
    suspend fun submitAccount(params: Map<String, Any>): KResult<Any> {
        return safeApiCall {
            // params is handed on as received, with no keys added, checked or removed here, so the
            // caller must build the whole request.
            requestSubmitAccount(params)
        }
    }

    private suspend fun requestSubmitAccount(params: Map<String, Any>): KResult<Any> {
        val response = RetrofitClient.service.submitAccount(params)
        // KResult<Any> leaves the payload untyped, so callers of the submit methods can act on
        // success or failure but get no typed data back.
        return executeResponse(response)
    }

    /**
     * 游戏回收账号-申请修改
     */
    suspend fun modifySubmitAccount(params: Map<String, Any>): KResult<Any> {
        return safeApiCall {
            requestModifySubmitAccount(params)
        }
    }

    private suspend fun requestModifySubmitAccount(params: Map<String, Any>): KResult<Any> {
        // This uses the same Map shape and result type as submitAccount, so only the choice of
        // method tells a new application from a change.
        val response = RetrofitClient.service.modifySubmitAccount(params)
        return executeResponse(response)
    }

    /**
     * 游戏回收账号-获取所属银行
     */
    suspend fun getBank(params: Map<String, Any>): KResult<BelongBankResponse> {
        return safeApiCall {
            requestBank(params)
        }
    }

    private suspend fun requestBank(params: Map<String, Any>): KResult<BelongBankResponse> {
        // The bank lookup yields a single BelongBankResponse rather than a list.
        val response = RetrofitClient.service.getBank(params)
        return executeResponse(response)
    }

    /**
     * 游戏回收账号-获取地区数据（完整版）
     */
    suspend fun getDistricts(): KResult<List<ProvinceBean>> {
        return safeApiCall {
            requestDisTricts()
        }
    }

    private suspend fun requestDisTricts(): KResult<List<ProvinceBean>> {
        // The full and simple district loads share List<ProvinceBean>, and in this class they
        // differ only in calling getDisTricksFull or getDisTricksSimple.
        val response = RetrofitClient.service.getDisTricksFull()
        return executeResponse(response)
    }

    /**
     * 游戏回收账号-获取简易地区数据
     */
    suspend fun getDisTrictSimple(): KResult<List<ProvinceBean>> {
        return safeApiCall {
            requestDisTirctsSimple()
        }
    }

    private suspend fun requestDisTirctsSimple(): KResult<List<ProvinceBean>> {
        val response = RetrofitClient.service.getDisTricksSimple()
        return executeResponse(response)
    }

    /**
     * 游戏回收银行账号-获取银行账号数据
     */
    suspend fun getBankAccountInfo(params: Map<String, Any>): KResult<RefundAccountResponse> {
        return safeApiCall {
            requestBankAccountInfo(params)
        }
    }

    private suspend fun requestBankAccountInfo(params: Map<String, Any>): KResult<RefundAccountResponse> {
        // This returns one RefundAccountResponse, the same type as the items of getListRecAccount.
        val response = RetrofitClient.service.getBankAccountInfo(params)
        return executeResponse(response)
    }

    /**
     * 上传用户身份证图片
     */
    suspend fun uploadIdImage(part: MultipartBody.Part): KResult<String> {
        return safeApiCall {
            requestUploadIdImage(part)
        }
    }

    private suspend fun requestUploadIdImage(part: MultipartBody.Part): KResult<String> {
        // The part must arrive already built, because this class neither reads nor renames the
        // file. Whatever the String result holds comes from executeResponse.
        val response = RetrofitClient.service.uploadIdImage(part)
        return executeResponse(response)
    }

    /**
     * 上传用户银行卡图片
     */
    suspend fun uploadBankImage(part: MultipartBody.Part): KResult<String> {
        return safeApiCall {
            requestUploadBankImage(part)
        }
    }

    private suspend fun requestUploadBankImage(part: MultipartBody.Part): KResult<String> {
        // The flow matches uploadIdImage, but ID and bank card images go to separate service
        // methods.
        val response = RetrofitClient.service.uploadBankImage(part)
        return executeResponse(response)
    }

    /**
     * 提交回收账号申请信息
     */
    suspend fun refundSubmit(params: Map<String, Any>): KResult<Any> {
        return safeApiCall {
            requestRefundSubmit(params)
        }
    }

    private suspend fun requestRefundSubmit(params: Map<String, Any>): KResult<Any> {
        // Like submitAccount, this sends a Map and returns KResult<Any>, but it reaches
        // refundSubmit on the service.
        val response = RetrofitClient.service.refundSubmit(params)
        return executeResponse(response)
    }

    /**
     * 游戏额度转账-游戏额度转出
     */
    suspend fun getListOutGame(): KResult<List<TransferResponse>> {
        return safeApiCall {
            requestListOutGame()
        }
    }

    private suspend fun requestListOutGame(): KResult<List<TransferResponse>> {
        // The outgoing and incoming game lists share TransferResponse and differ only by endpoint.
        val response = RetrofitClient.service.getListOutGame()
        return executeResponse(response)
    }

    /**
     * 游戏额度转账-游戏额度转入
     */
    suspend fun getListInGame(): KResult<List<TransferResponse>> {
        return safeApiCall {
            requestListInGame()
        }
    }

    private suspend fun requestListInGame(): KResult<List<TransferResponse>> {
        val response = RetrofitClient.service.getListInGame()
        return executeResponse(response)
    }

    /**
     * 获取转账信息
     */
    suspend fun getTransferInfo(params: Map<String, Any>): KResult<TransferInfoResponse> {
        return safeApiCall {
            requestTransferInfo(params)
        }
    }

    private suspend fun requestTransferInfo(params: Map<String, Any>): KResult<TransferInfoResponse> {
        // The params map selects what the service returns as a typed TransferInfoResponse.
        val response = RetrofitClient.service.getTransferInfo(params)
        return executeResponse(response)
    }

    /**
     * 上传图片
     */
    suspend fun upload(part: MultipartBody.Part, params: Map<String, RequestBody>): KResult<String> {
        return safeApiCall {
            requestUpload(part, params)
        }
    }

    private suspend fun requestUpload(part: MultipartBody.Part, params: Map<String, RequestBody>): KResult<String> {
        // The file part and the RequestBody map go together to uploadForCommon, so any extra form
        // values must already be RequestBody instances built by the caller.
        val response = RetrofitClient.service.uploadForCommon(part, params)
        return executeResponse(response)
    }

    // 预约提交
    suspend fun transferSubmit(requestData: TransferBookData): KResult<Any> {
        return safeApiCall {
            requestTransferSubmit(requestData)
        }
    }

    private suspend fun requestTransferSubmit(requestData: TransferBookData): KResult<Any> {
        // Unlike the other submits, the body is a typed TransferBookData object instead of a Map.
        val response = RetrofitClient.service.transferSubmit(requestData)
        return executeResponse(response)
    }

    // 修改初始化
    suspend fun transferModifyInit(params: Map<String, Any>): KResult<BookInfoBean> {
        return safeApiCall {
            requestTransferModifyInit(params)
        }
    }
    private suspend fun requestTransferModifyInit(params: Map<String, Any>): KResult<BookInfoBean> {
        // The result is a typed BookInfoBean rather than Any, so the caller receives structured
        // booking data to work from.
        val response = RetrofitClient.service.transferModifyInit(params)
        return executeResponse(response)
    }

    /**
     * 赔付申请-初始页
     */
    suspend fun awardsApplyInit(): KResult<AwardApplyResponse> {
        return safeApiCall {
            requestAwardsApply()
        }
    }

    private suspend fun requestAwardsApply(): KResult<AwardApplyResponse> {
        // This takes no parameters, so the initial page data depends only on what the service
        // decides for the current session.
        val response = RetrofitClient.service.awardsApplyInit()
        return executeResponse(response)
    }

    /**
     * 赔付申请-游戏账号列表查询
     */
    suspend fun getAwardsListRecAccount(): KResult<List<RefundAccountResponse>> {
        return safeApiCall {
            requestAwardsListRecAccount()
        }
    }

    private suspend fun requestAwardsListRecAccount(): KResult<List<RefundAccountResponse>> {
        // The element type matches getListRecAccount, but this calls a separate endpoint.
        val response = RetrofitClient.service.getAwardsListRecAccount()
        return executeResponse(response)
    }

    /**
     * 赔付申请-申请记录
     */
    suspend fun getAwardsRecords(): KResult<List<AccountRecordResponse>> {
        return safeApiCall {
            requestAwardsRecords()
        }
    }

    private suspend fun requestAwardsRecords(): KResult<List<AccountRecordResponse>> {
        // This shares AccountRecordResponse with getRefundRecords, so both record lists can be
        // shown with the same model type.
        val response = RetrofitClient.service.getAwardsRecords()
        return executeResponse(response)
    }

    /**
     * 赔付申请-赔付申请提交
     */
    suspend fun awardsApplySubmit(params: Map<String, Any>): KResult<Any> {
        return safeApiCall {
            requestAwardsApplySubmit(params)
        }
    }

    private suspend fun requestAwardsApplySubmit(params: Map<String, Any>): KResult<Any> {
        // The last submit follows the same untyped KResult<Any> pattern as the other Map-based
        // submits.
        val response = RetrofitClient.service.awardsApplySubmit(params)
        return executeResponse(response)
    }

}
