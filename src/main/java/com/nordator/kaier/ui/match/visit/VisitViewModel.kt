/*
 * Loads and submits the data of a match visit through VisitRepository: pigeon lists, videos, visit
 * info, hotel details, accounts, uploads, bookings and QR codes. Every outcome goes out through
 * one LiveData of VisitUi. Most calls build their parameter map with getProxyParams plus the rules
 * id, call the repository on the IO dispatcher, then switch to Main to post a fresh VisitUi that
 * fills only the fields of that outcome. Several calls post showLoading on the caller's thread
 * before launching, so they must be called from the main thread. Two page counters carry paging
 * state between calls of the pigeon and booking lists.
 */
package com.nordator.kaier.ui.match.visit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.getProxyParams
import com.nordator.kaier.model.bean.VisitPigeonBean
import com.nordator.kaier.model.bean.VisitVideoBean
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.constant.PROXY_TAG
import com.nordator.kaier.model.constant.PROXY_TAG_NO
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.VISIT_WAY_VIDEO
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class VisitViewModel(internal val visitRepository: VisitRepository) : BaseViewModel() {
    companion object {
        const val STATE_NO = 0 //未审核  未提交
        const val STATE_WAITING = 1//审核中
        const val STATE_PASS = 2//已通过
        const val STATE_REJECT = 3//已拒绝
        const val STATE_VISITED = 4//已参观---已完成
        const val STATE_PAY_WAIT = 5//待付款
    }

    /**
     * Each post replaces the whole value, so a field left at its default (null, false, 0) means it
     * is not part of this event, not that it was cleared. LiveData keeps only the latest value, so
     * an observer that is inactive across two posts sees only the second.
     */
    internal val _uiState = MutableLiveData<VisitUi>()
    /**
     * Returns the same instance as _uiState, still typed as mutable.
     */
    val uiState: MutableLiveData<VisitUi>
        get() = _uiState

    /**
     * Page counter of the pigeon list. A refreshing call sets it back to 1, and each non-empty
     * page raises it by one.
     */
    internal var currentPage = 1

    /**
     * Next page that getVisitBookList requests. It is reset to 1 on refresh and raised after every
     * success with non-null data, even when the list is empty.
     */
    internal var currentPage1 = 1

    /**
     * Running total of bookings received since the last refresh. It is compared with the server's
     * total to decide showEnd.
     */
    internal var count1 = 0

    /**
     * Job of the booking-list load in flight. A refresh cancels it so that a late page from before
     * the reset is not counted against the new counters.
     */
    private var pageJob1: Job? = null

    /**
     * Sends the file at path as the multipart part "file", with rulesId and biz as text parts, and
     * posts no loading state first. The other upload overload differs in parameter order and in
     * the fields it fills (upload, uploadRequest and message instead of uploadTaskId, updateItem
     * and errToast), so the overload used must match what the observer reads.
     */
    fun upload(path: String, rulesId: Int, biz: String, requestCode: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            val requestFile = file.asRequestBody("image/png".toMediaTypeOrNull())

            // LinkedHashMap keeps the text parts in insertion order, rulesId before biz.
            val requestBody: MutableMap<String, RequestBody> = LinkedHashMap()
            requestBody["rulesId"] =
                rulesId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            requestBody["biz"] = biz.toRequestBody("text/plain".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val result: KResult<String> = visitRepository.upload(body, requestBody)
            // The result is always published on the main thread
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // A success with null data still posts a state. requestCode is passed back
                        // as updateItem.
                        _uiState.value = VisitUi(uploadTaskId = result.data, updateItem = requestCode)
                    }
                    is KResult.Error -> {
                        // An error whose message is null still posts a state.
                        _uiState.value = VisitUi(errToast = result.exception.message)
                    }
                }
            }
        }
    }

    //鸽舍
    fun getVisitPigeonList(
        refresh: Boolean = true,
        matchRulesId: Int
    ) {
        // The reset happens synchronously on the caller's thread, before the request is launched.
        if (refresh) {
            currentPage = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = matchRulesId
            val result = visitRepository.getVisitPigeonList(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        val list = result.data.orEmpty()
                        // hideLoading and isRefresh both mirror refresh, so only a refreshing load
                        // tells the view to hide its loading indicator. A null list from the
                        // server arrives here as an empty list, not null.
                        _uiState.value = VisitUi(pigeonList = list.toMutableList(), hideLoading = refresh, isRefresh = refresh)
                        // The page counter moves only when a non-empty page arrives.
                        if (list.isNotEmpty()) {
                            currentPage += 1
                        }
                    }
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message, hideLoading = true)
                }
            }
        }
    }

    //查询视频列表
    fun getVisitVideoList(
        ringNum: String = "",
        matchId: Int
    ) {
        // Posts no loading state. A null result arrives as a null visitVideoList, not an empty
        // one.
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = matchId
            map["ringNum"] = ringNum
            val result = visitRepository.getVisitVideoList(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = VisitUi(visitVideoList = result.data?.toMutableList())
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    //查询视频链接
    fun getVisitVideoUrl(
        ringNum: String,
        rulesId: Int
    ) {
        // Set synchronously, so this must run on the main thread; the result later replaces this
        // loading state.
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["ringNum"] = ringNum
            map["rulesId"] = rulesId
            val result = visitRepository.getVisitVideoUrl(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    // An empty URL counts as a failure and is reported with a message.
                    is KResult.Success -> _uiState.value = if (!result.data.isNullOrEmpty()) {
                        VisitUi(videoUrl = result.data)
                    } else {
                        VisitUi(message = "视频地址为空")
                    }
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    //查询参观信息
    fun getVisitInfo(rulesId: Int) {
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            val result = visitRepository.getVisitInfo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = VisitUi(visitInfo = result.data)
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Confirms the visit way (2 video, 3 no visit); on success the chosen type comes back as
     * visitType.
     */
    fun sureSelect(rulesId: Int, visitType: Int) {
        // Any visitType other than VISIT_WAY_VIDEO takes the no-visit call. The repository calls
        // are the same as in submitWay, but success echoes visitType instead of posting close.
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            val result = if (visitType == VISIT_WAY_VIDEO) visitRepository.submitVisitWayVideo(map)
            else visitRepository.submitVisitWayNo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = VisitUi(visitType = visitType)
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    //保存线上参观
    fun submitVisitWayVideo(rulesId: Int) = submitWay(rulesId, true)

    //不参观
    fun submitWayNo(rulesId: Int) = submitWay(rulesId, false)

    /**
     * Shared body of submitVisitWayVideo and submitWayNo. The video flag picks the repository
     * call, and success posts close = true rather than the chosen type.
     */
    private fun submitWay(rulesId: Int, video: Boolean) {
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            val result = if (video) visitRepository.submitVisitWayVideo(map) else visitRepository.submitVisitWayNo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = VisitUi(close = true)
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Unlike getHotelInfo, this sends the proxy parameters and visitType along with rulesId.
     */
    fun getVisitCommitInfo(rulesId: Int, visitType: Int) {
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            map["visitType"] = visitType
            val result = visitRepository.getVisitCommitInfo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = VisitUi(visitCommitInfo = result.data)
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Passes rulesId straight to the repository, without getProxyParams, and posts no loading
     * state.
     */
    fun getHotelInfo(rulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = visitRepository.getHotelInfo(rulesId)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = VisitUi(hotelInfoResponse = result.data)
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    /**
     * zip pairs the first emission of the hotel flow with the first of the commit flow and stops
     * when either flow ends, so a flow that emits nothing means nothing is posted. Each half fills
     * its field only on success, and when both fail the hotel message wins. For example, hotel
     * Success(h) with commit Error("x") posts hotelInfoResponse = h, visitCommitInfo = null and
     * message = "x".
     */
    fun getZipVisitInfo(rulesId: Int, visitType: Int) {
        viewModelScope.launch {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            map["visitType"] = visitType
            // flowOn moves the two upstream flows and the zip lambda to Default, while catch and
            // collect stay on the main dispatcher of viewModelScope, where setting value is
            // allowed. catch only sees exceptions thrown upstream and posts hideLoading = false
            // with the message.
            visitRepository.getHotelInfoFlow(rulesId)
                .zip(visitRepository.getVisitCommitInfoFlow(map)) { hotel, commit ->
                    VisitUi(
                        hotelInfoResponse = (hotel as? KResult.Success)?.data,
                        visitCommitInfo = (commit as? KResult.Success)?.data,
                        message = (hotel as? KResult.Error)?.exception?.message
                            ?: (commit as? KResult.Error)?.exception?.message
                    )
                }
                .flowOn(Dispatchers.Default)
                .catch { _uiState.value = VisitUi(message = it.message, hideLoading = false) }
                .collect { _uiState.value = it }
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
                    is KResult.Success -> _uiState.value = VisitUi(visitHotelData = result.data)
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    //账号列表
    fun getAccountList(matchRulesId: Int, type: Int = 3) {
        // type is forwarded as given, and a null result posts a null accountList.
        viewModelScope.launch(Dispatchers.IO) {
            val result = visitRepository.getMatchAccountList(matchRulesId, type)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = VisitUi(accountList = result.data?.toMutableList())
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Uploads a picture for the visit forms; requestCode comes back as uploadRequest with the URL.
     */
    fun upload(path: String, requestCode: Int, rulesId: Int, biz: String) {
        // Posted before the launch, so this must be called from the main thread. Failures arrive
        // as message, not errToast as in the other overload.
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            val text = "text/plain".toMediaTypeOrNull()
            val body = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/png".toMediaTypeOrNull()))
            // linkedMapOf keeps rulesId before biz, the same order the other overload builds.
            val result = visitRepository.upload(body, linkedMapOf("rulesId" to rulesId.toString().toRequestBody(text), "biz" to biz.toRequestBody(text)))
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = VisitUi(upload = result.data, uploadRequest = requestCode)
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    /**
     * The request object is mutated in place on the IO thread. userId becomes proxyUserId when
     * acting as proxy, and proxy is always overwritten with PROXY_TAG or PROXY_TAG_NO, so a caller
     * reusing the object sees those values afterwards.
     */
    fun submitNoVisit(visitVideoRequest: VisitVideoRequest) {
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // When not acting as proxy, proxyFor returns userId itself, so the assignment writes
            // back the same value; a null result leaves userId untouched.
            proxyFor(visitVideoRequest.userId)?.let { visitVideoRequest.userId = it }
            visitVideoRequest.proxy = if (isProxy()) PROXY_TAG else PROXY_TAG_NO
            submitted(visitRepository.submitNoVisit(visitVideoRequest))
        }
    }

    /**
     * Same proxy rewriting and result posting as submitNoVisit, through the video-visit repository
     * call.
     */
    fun submitVideoVisit(visitVideoRequest: VisitVideoRequest) {
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            proxyFor(visitVideoRequest.userId)?.let { visitVideoRequest.userId = it }
            visitVideoRequest.proxy = if (isProxy()) PROXY_TAG else PROXY_TAG_NO
            submitted(visitRepository.submitVideoVisit(visitVideoRequest))
        }
    }

    /**
     * Same proxy rewriting and result posting as submitNoVisit, through the scene-visit repository
     * call.
     */
    fun submitSceneVisit(visitSceneRequest: VisitSceneRequest) {
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            proxyFor(visitSceneRequest.userId)?.let { visitSceneRequest.userId = it }
            visitSceneRequest.proxy = if (isProxy()) PROXY_TAG else PROXY_TAG_NO
            submitted(visitRepository.submitSceneVisit(visitSceneRequest))
        }
    }

    /**
     * Same proxy rewriting as the visit submissions, but success posts hotelSubmit instead of
     * visitSubmit, so the view can tell the hotel form apart.
     */
    fun submitSceneWayHotel(visitHotelRequest: VisitHotelRequest) {
        _uiState.value = VisitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            proxyFor(visitHotelRequest.userId)?.let { visitHotelRequest.userId = it }
            visitHotelRequest.proxy = if (isProxy()) PROXY_TAG else PROXY_TAG_NO
            val result = visitRepository.subSceneHotelInfo(visitHotelRequest)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = VisitUi(hotelSubmit = true)
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    // An agent (user type 2) with a member picked submits on that member's behalf.
    private fun isProxy() = userType == USER_TYPE_PROXY && proxyUserId != -1

    /**
     * Example: acting as proxy with proxyUserId 42 and userId 7, this returns 42; otherwise it
     * returns 7, or null when userId is null.
     */
    private fun proxyFor(userId: Int?): Int? = if (isProxy()) proxyUserId else userId

    /**
     * Shared by the three visit submissions. It switches to Main itself, so callers can pass
     * results straight from the IO context.
     */
    private suspend fun submitted(result: KResult<Boolean>) = withContext(Dispatchers.Main) {
        when (result) {
            is KResult.Success -> _uiState.value = VisitUi(visitSubmit = true)
            is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
        }
    }

    /**
     * Sends bookId and visitStatus without getProxyParams; a null URL from a success is still
     * posted.
     */
    fun refreshQrCode(bookId: Int, visitStatus: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = visitRepository.refreshQrCode(bookId, visitStatus)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = VisitUi(qrCodeUrl = result.data)
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Null data counts as not eligible, because only a literal true sets payEligibility.
     */
    fun checkPayEligibility(matchRulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = matchRulesId
            val result = visitRepository.checkPayEligibility(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = VisitUi(payEligibility = result.data == true)
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message)
                }
            }
        }
    }

    /**
     * One page of the bookings of a match; key filters on the server. showLoading is posted first.
     */
    fun getVisitBookList(
        showLoading: Boolean = false,
        isRefresh: Boolean = false,
        key: String,
        rulesId: Int?
    ) {
        // Posted even when showLoading is false, which still replaces the previous state.
        _uiState.value = VisitUi(showLoading = showLoading)
        if (isRefresh) pageJob1?.cancel()
        // Launched on viewModelScope's main dispatcher, so the counter reset runs there; only the
        // repository call moves to IO.
        pageJob1 = viewModelScope.launch {
            if (isRefresh) {
                currentPage1 = 1
                count1 = 0
            }
            // keyword is always sent, even when key is empty, while rulesId is left out of the map
            // entirely when null.
            val params = mutableMapOf<String, Any?>("current" to currentPage1, "pageSize" to Config.PAGE_SIZE, "keyword" to key)
            rulesId?.let { params["rulesId"] = it }
            val result = withContext(Dispatchers.IO) { visitRepository.getVisitBookList(params) }
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> result.data?.let { data ->
                        currentPage1 += 1
                        // Null data posts only hideLoading and isRefresh and leaves both counters
                        // unchanged.
                        count1 += data.list.size
                        // showEnd example: with total 25 and pages of 10, 10 and 5, count1 goes
                        // 10, 20, 25, and showEnd turns true on the third page. A total of 0 with
                        // an empty page keeps count1 at 0, so showEnd stays false.
                        _uiState.value = VisitUi(
                            visitBookList = data.list, hideLoading = true, isRefresh = isRefresh,
                            showEnd = count1 != 0 && count1 >= data.total
                        )
                    } ?: run { _uiState.value = VisitUi(hideLoading = true, isRefresh = isRefresh) }
                    is KResult.Error -> _uiState.value = VisitUi(message = result.exception.message, hideLoading = true)
                }
            }
        }
    }

    /**
     * Flags such as close, visitSubmit and hotelSubmit are true only in the event that reports
     * them. List fields are null rather than empty when the event does not carry them.
     */
    data class VisitUi(
        val errToast: String? = null,
        val uploadTaskId: String? = null,
        val updateItem: Int = 0,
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
    ) : Bean

}

/** Marker of the view-state classes. */
interface Bean
