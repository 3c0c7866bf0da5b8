package com.nordator.kaier.ui.match.visit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.Fail
import com.lorvinix.core.Ok
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.addFilePart
import com.nordator.kaier.buildRequestParams
import com.nordator.kaier.getProxyParams
import com.nordator.kaier.getSign
import com.nordator.kaier.prepareParams
import com.nordator.kaier.model.bean.VisitPigeonBean
import com.nordator.kaier.model.bean.VisitVideoBean
import com.nordator.kaier.model.repository.VisitRepository
import com.nordator.kaier.model.request.VisitHotelRequest
import com.nordator.kaier.model.request.VisitSceneRequest
import com.nordator.kaier.model.request.VisitVideoRequest
import com.nordator.kaier.model.response.HotelInfoResponse
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.model.response.VisitBookBean
import com.nordator.kaier.model.response.VisitCommitInfo
import com.nordator.kaier.model.response.VisitHotelData
import com.nordator.kaier.model.response.VisitInfoResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip

/**
 * Every request replaces the whole state with a fresh VisitUi, so fields from an earlier emission
 * are not carried over. Observers should act only on the field the latest call sets.
 */
class VisitViewModel(private val visitRepository: VisitRepository) :
    BaseViewModel() {
    companion object {
        /**
         * 0 covers both not yet reviewed and not yet submitted.
         */
        const val STATE_NO = 0 //未审核  未提交
        const val STATE_WAITING = 1//审核中
        const val STATE_PASS = 2//已通过
        const val STATE_REJECT = 3//已拒绝
        /**
         * A visited record counts as completed.
         */
        const val STATE_VISITED = 4//已参观---已完成
        const val STATE_PAY_WAIT = 5//待付款
    }

    /**
     * One LiveData is shared by all requests. Calls running at the same time can finish in any
     * order, and the last one to finish wins.
     */
    private val _uiState: MutableLiveData<VisitUi> = MutableLiveData()
    val uiState: MutableLiveData<VisitUi>
        get() = _uiState

    private var currentPage = 1

    private var currentPage1 = 1

    private var count1 = 1

    //鸽舍
    fun getVisitPigeonList(
        refresh: Boolean = true,
        matchRulesId: Int
    ) {
        // A refresh restarts paging at 1.
        if (refresh) {
            currentPage = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = matchRulesId
            val result = visitRepository.getVisitPigeonList(map)
            // LiveData.value may only be set on the main thread, so each result is switched back
            // to Main before it is posted.
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            pigeonList = result.value.pageData.list,
                            hideLoading = refresh
                        )
                        // The page counter moves only when a non-empty page arrives, so an empty
                        // page leaves it where it is.
                        if (result.value.pageData.list.isNotEmpty()) {
                            currentPage += 1
                        }
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(message = result.error.msg)
                    }
                }
            }
        }
    }

    //查询视频列表
    fun getVisitVideoList(
        ringNum: String = "",
        matchRulesId: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = matchRulesId
            map["ringNum"] = ringNum
            val result = visitRepository.getVisitVideoList(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            visitVideoList = result.value
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(message = result.error.msg)
                    }
                }
            }
        }
    }

    //查询视频链接
    fun getVisitVideoUrl(
        ringNum: String,
        rulesId: Int
    ) {
        // uiState returns the same object as _uiState. Setting it here runs on the caller's
        // thread, which must be main.
        uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["ringNum"] = ringNum
            map["rulesId"] = rulesId
            val result = visitRepository.getVisitVideoUrl(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        // An empty URL counts as a failure and is reported with a message instead
                        // of a videoUrl.
                        if (result.value.isNotEmpty()) {
                            _uiState.value = VisitUi(
                                videoUrl = result.value
                            )
                        } else {
                            _uiState.value = VisitUi(
                                message = "视频地址为空"
                            )
                        }
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(message = result.error.msg)
                    }
                }
            }
        }
    }

    //查询参观信息
    fun getVisitInfo(rulesId: Int) {
        uiState.value = VisitUi(
            showLoading = true
        )
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            val result = visitRepository.getVisitInfo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            visitInfo = result.value
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(
                            message = result.error.msg
                        )
                    }
                }
            }
        }
    }

    //保存线上参观
    fun submitVisitWayVideo(rulesId: Int) {
        // The loading state is posted before the request starts. Either close or a message then
        // replaces it.
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            val result = visitRepository.submitVisitWayVideo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        // close is sent only on success, so the screen stays open after a failed
                        // submission.
                        _uiState.value = VisitUi(
                            close = true
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(
                            message = result.error.msg
                        )
                    }
                }
            }
        }
    }

    //不参观
    fun submitWayNo(rulesId: Int) {
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            val result = visitRepository.submitVisitWayNo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            close = true
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(
                            message = result.error.msg
                        )
                    }
                }
            }
        }
    }

    fun getVisitCommitInfo(rulesId: Int, visitType: Int) {
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            map["visitType"] = visitType
            val result = visitRepository.getVisitCommitInfo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            visitCommitInfo = result.value
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(
                            message = result.error.msg
                        )
                    }
                }
            }
        }
    }

    /**
     * No loading state is posted here. The result simply replaces whatever the screen last showed.
     */
    fun getHotelInfo(rulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = visitRepository.getHotelInfo(rulesId)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            hotelInfoResponse = result.value
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(
                            message = result.error.msg
                        )
                    }
                }
            }
        }
    }

    /**
     * zip pairs the hotel and commit results and emits only once both flows have produced a value.
     * If either flow throws, the catch step posts its message in place of the pair.
     */
    fun getZipVisitInfo(rulesId: Int, visitType: Int) {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher. That lets the
        // collect and catch blocks set uiState.value directly.
        viewModelScope.launch {
            // Unlike the other requests, the params map is built on the main thread.
            val map = getProxyParams()
            map["rulesId"] = rulesId
            map["visitType"] = visitType
            visitRepository.getHotelInfoFlow(rulesId)
                .zip(visitRepository.getVisitCommitInfoFlow(map)) { hotelInfoResponse, visitCommitInfo ->
                    VisitUi(
                        hotelInfoResponse = hotelInfoResponse,
                        visitCommitInfo = visitCommitInfo
                    )
                }
                .flowOn(Dispatchers.Default)
                .catch {
                    // it.message can be null, so the posted message may be null.
                    uiState.value = VisitUi(
                        message = it.message,
                        hideLoading = false
                    )
                }
                .collect {
                    uiState.value = it
                }
        }
    }

    //查询营舍信息
    fun getHotelCombineInfo(rulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            val result = visitRepository.getHotelCombineInfo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            visitHotelData = result.value
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(
                            message = result.error.msg
                        )
                    }
                }
            }
        }
    }

    //账号列表
    fun getAccountList(matchRulesId: Int, type: Int = 3) {
        // type defaults to 3 when the caller gives none.
        viewModelScope.launch(Dispatchers.IO) {
            val result = visitRepository.getMatchAccountList(matchRulesId, type)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            accountList = result.value
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(
                            message = result.error.msg
                        )
                    }
                }
            }
        }
    }

    /**
     * The loading state is set before the coroutine starts. Success, a failed result and a thrown
     * exception each replace it.
     */
    fun upload(path: String, requestCode: Int, rulesId: Int, biz: String) {
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // The try covers the whole upload, including building the file part and signing. Any
            // exception is reported as a message on Main instead of escaping the coroutine.
            try {
                val file = File(path)
                // The sign is computed over the prepared params before "sign" itself is added to
                // the map. Doing it in the other order would include the sign in its own input.
                val proxyParams = prepareParams("SIGN_SALT_PLACEHOLDER")
                proxyParams["sign"] = getSign(proxyParams)
                // ts is read from the same map the sign was computed from, so the timestamp sent
                // is the one that was signed.
                val result = visitRepository.uploadVisit(
                    rulesId,
                    biz,
                    proxyParams["sign"],
                    proxyParams["ts"],
                    addFilePart("file", file)
                )
                withContext(Dispatchers.Main) {
                    when (result) {
                        is Ok -> {
                            // requestCode is echoed back as uploadRequest, so the caller can tell
                            // which pick or upload produced this URL.
                            _uiState.value = VisitUi(
                                upload = result.value,
                                uploadRequest = requestCode
                            )
                        }
                        is Fail -> {
                            _uiState.value = VisitUi(
                                message = result.error.msg
                            )
                        }
                    }
                }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    _uiState.value = VisitUi(
                        message = (t.message)
                    )
                }
            }
        }
    }

    fun submitNoVisit(visitVideoRequest: VisitVideoRequest) {
        uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val proxyParams = getProxyParams()
            proxyParams["rulesId"] = visitVideoRequest.rulesId
            proxyParams["visitStatus"] = visitVideoRequest.visitStatus
            // reason must be non-null. A null throws inside the coroutine before any request is
            // sent, and no message state is posted for it.
            proxyParams["reason"] = visitVideoRequest.reason!!
            val result = visitRepository.submitVisitNo(proxyParams)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            close = true
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(
                            message = result.error.msg
                        )
                    }
                }
            }
        }
    }

    fun submitVideoVisit(visitVideoRequest: VisitVideoRequest) {
        uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val proxyParams = getProxyParams()
            proxyParams["rulesId"] = visitVideoRequest.rulesId
            proxyParams["visitStatus"] = visitVideoRequest.visitStatus
            // The list is put into the params as the request holds it; no copy is made here.
            proxyParams["viodePigList"] = visitVideoRequest.viodePigList
            val result = visitRepository.submitVideo(proxyParams)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            close = true
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(
                            message = result.error.msg
                        )
                    }
                }
            }
        }
    }

    fun submitSceneVisit(visitVideoRequest: VisitSceneRequest) {
        uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val proxyParams = getProxyParams()
            proxyParams["rulesId"] = visitVideoRequest.rulesId
            proxyParams["visitStatus"] = visitVideoRequest.visitStatus
            proxyParams["userName"] = visitVideoRequest.userName
            // Fields are copied one to one from the request; any nulls are passed on as they are.
            proxyParams["trusteeshipOrderTime"] = visitVideoRequest.trusteeshipOrderTime
            proxyParams["onlyLabel"] = visitVideoRequest.onlyLabel
            proxyParams["visitDesc"] = visitVideoRequest.visitDesc
            val result = visitRepository.submitScene(proxyParams)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            close = true
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(
                            message = result.error.msg
                        )
                    }
                }
            }
        }
    }

    fun submitSceneWayHotel(visitVideoRequest: VisitHotelRequest) {
        uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val proxyParams = getProxyParams()
            proxyParams["rulesId"] = visitVideoRequest.rulesId
            proxyParams["visitStatus"] = visitVideoRequest.visitStatus
            proxyParams["breedReqResult"] = visitVideoRequest.breedReqResult
            proxyParams["breedReqRemark"] = visitVideoRequest.breedReqRemark
            proxyParams["breedReqImg"] = visitVideoRequest.breedReqImg
            proxyParams["sceneWayResult"] = visitVideoRequest.sceneWayResult
            proxyParams["sceneWayRemark"] = visitVideoRequest.sceneWayRemark
            proxyParams["sceneWayImg"] = visitVideoRequest.sceneWayImg
            val result = visitRepository.submitSceneWayHotel(proxyParams)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(
                            close = true
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(
                            message = result.error.msg
                        )
                    }
                }
            }
        }
    }

    /**
     * No loading state is shown. On success only qrCodeUrl is set.
     */
    fun refreshQrCode(bookId: Int, visitStatus: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = visitRepository.refreshQrCode(bookId, visitStatus)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(qrCodeUrl = result.value)
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(message = result.error.msg)
                    }
                }
            }
        }
    }

    /**
     * payEligibility defaults to false in VisitUi, so a failure emission also reads as not
     * eligible if an observer checks that field.
     */
    fun checkPayEligibility(matchRulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = matchRulesId
            val result = visitRepository.checkPayEligibility(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        _uiState.value = VisitUi(payEligibility = result.value)
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(message = result.error.msg)
                    }
                }
            }
        }
    }

    /**
     * This always fetches page 1 with up to 50 records. The key is applied locally only when
     * isRefresh is true; otherwise the list is returned as received.
     */
    fun getVisitBookList(
        showLoading: Boolean = false,
        isRefresh: Boolean = false,
        key: String,
        rulesId: Int?
    ) {
        // Loading is shown only when the caller asks for it. With the default false, this emission
        // is a state with every field at its default.
        _uiState.value = VisitUi(showLoading = showLoading)
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                visitRepository.queryOpenBookRecord(
                    buildRequestParams(
                        "rulesId" to rulesId,
                        "page" to 1,
                        "pageSize" to 50
                    )
                )
            withContext(Dispatchers.Main) {
                when (result) {
                    is Ok -> {
                        val data = result.value.pageData.list
                        _uiState.value = VisitUi(
                            visitBookList =
                            if (isRefresh) {
                                // Only records with visitChannel 3 are kept. Among them, bookNo
                                // must equal the key exactly, while regNo, ringNo and phone need
                                // only contain it. An empty key matches every channel-3 record,
                                // because contains("") is always true.
                                data?.filter {
                                    it.visitChannel == 3
                                        && ((it.bookNo.toString() == key)
                                        || (it.regNo.contains(key))
                                        || (it.ringNo.contains(key))
                                        || (it.phone.contains(key)))
                                }
                            } else {
                                // data may be null, in which case visitBookList is null for both
                                // branches.
                                data
                            },
                            hideLoading = isRefresh,
                            isRefresh = isRefresh
                        )
                    }
                    is Fail -> {
                        _uiState.value = VisitUi(message = result.error.msg)
                    }
                }
            }
        }
    }

    /**
     * A one-shot snapshot of the screen state. Every field defaults to null, false or 0, so each
     * emission carries only what the call that built it set. An uploadRequest of 0 means the state
     * did not come from an upload.
     */
    data class VisitUi(
        val message: String? = null,
        val pigeonList: MutableList<VisitPigeonBean>? = null,
        val visitBookList: List<VisitBookBean>? = null,
        val hideLoading: Boolean = false,
        val isRefresh: Boolean = false,
        val visitInfo: VisitInfoResponse? = null,
        val accountList: MutableList<MatchAccountRecord>? = null,
        val showLoading: Boolean = false,
        val upload: String? = null,
        val uploadRequest: Int = 0,
        val visitSubmit: Boolean = false,
        val visitVideoList: MutableList<VisitVideoBean>? = null,
        val visitHotelData: VisitHotelData? = null,
        val visitCommitInfo: VisitCommitInfo? = null,
        val hotelInfoResponse: HotelInfoResponse? = null,
        val qrCodeUrl: String? = null,
        val payEligibility: Boolean = false,
        val visitType: Int? = null,
        val hotelSubmit: Boolean = false,
        val showEnd: Boolean = false,
        val videoUrl: String? = null,
        val close: Boolean = false,
    )
}
