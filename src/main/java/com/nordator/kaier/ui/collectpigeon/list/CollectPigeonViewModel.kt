/*
 * Turns screen actions for collecting pigeons into repository calls, and exposes each outcome as
 * an immutable UI model on its own LiveData. Each public method follows the same path. It may
 * first post a loading model, then launches a coroutine on the IO dispatcher and calls one
 * repository method. It then switches to the main dispatcher and posts a data model built from
 * KResult.Success or a message model built from KResult.Error. The models are snapshots in which
 * usually one field is set and the rest keep their defaults, and the proxy page counter is the
 * only state shared between calls.
 */
package com.nordator.kaier.ui.collectpigeon.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.CollectPigeonRepository
import com.nordator.kaier.model.request.CancelRequest
import com.nordator.kaier.model.request.PigeonInfoRequest
import com.nordator.kaier.model.response.AZCityResponse
import com.nordator.kaier.model.response.PigeonDetailResponse
import com.nordator.kaier.model.response.ProvinceResponse
import com.nordator.kaier.model.response.ProxyResponse
import com.nordator.kaier.model.response.ReceivePigeonResponse
import com.nordator.kaier.model.response.RouteResponse
import com.nordator.kaier.model.response.ShedBean
import com.nordator.kaier.model.response.TrackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is the only data source. Each method builds its own parameter map, so calls share
 * nothing but the LiveData they post to and the paging counter.
 */
class CollectPigeonViewModel(private val repository: CollectPigeonRepository):BaseViewModel() {

    private var count = 0

    /**
     * Next page for getListProxy to request. It is read on the IO dispatcher when a request starts
     * and written on the main dispatcher after a success, so reads and writes must be visible
     * across threads.
     */
    @Volatile
    private var currentPage = 1

    /**
     * Backing holders that only this class writes; observers reach them through the read-only
     * properties below.
     */
    private val _collectState = MutableLiveData<CollectPigeonViewModel.CollectUiModel>()
    private val _traackState = MutableLiveData<CollectPigeonViewModel.TrackUiModel>()
    private val _pigeonDetailState =
        MutableLiveData<CollectPigeonViewModel.PigeonDetailUiModel>()
    private val _cancelState = MutableLiveData<CollectPigeonViewModel.CancelUiModel>()
    private val _provinceState = MutableLiveData<CollectPigeonViewModel.ProvinceUiModel>()
    private val _proxyState = MutableLiveData<CollectPigeonViewModel.ProxyUiModel>()
    private val _shedState = MutableLiveData<CollectPigeonViewModel.ShedUiModel>()
    private val _routeState = MutableLiveData<CollectPigeonViewModel.RouteUiModel>()
    private val _submitState = MutableLiveData<CollectPigeonViewModel.SubmitUiModel>()
    private val _azCityState = MutableLiveData<CollectPigeonViewModel.AZCityUiModel>()

    /**
     * Each getter returns the backing object typed as LiveData, so a screen can observe it but
     * cannot post to it.
     */
    val collectState: LiveData<CollectUiModel>
        get() = _collectState

    val trackState: LiveData<TrackUiModel>
        get() = _traackState

    val pigeonDetailState: LiveData<PigeonDetailUiModel>
        get() = _pigeonDetailState

    val cancelState: LiveData<CancelUiModel>
        get() = _cancelState

    val provinceState: LiveData<ProvinceUiModel>
        get() = _provinceState

    val proxyState: LiveData<ProxyUiModel>
        get() = _proxyState

    val shedState: LiveData<ShedUiModel>
        get() = _shedState

    val routeState: LiveData<RouteUiModel>
        get() = _routeState

    val submitState: LiveData<SubmitUiModel>
        get() = _submitState

    val azCityState: LiveData<AZCityUiModel>
        get() = _azCityState

    /**
     * Unlike most methods here, this posts no loading model first. Both outcomes carry hideLoading
     * = true, so the screen can dismiss whatever indicator it showed itself.
     */
    fun getListUserTask(controlId : Int) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared and then posts nothing.
        viewModelScope.launch(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["controlId"] = controlId
            val result = repository.getListUserTask(params)
            // LiveData.value may only be set on the main thread, so the result is posted from the
            // main dispatcher. A result that is neither Success nor Error posts nothing.
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _collectState.value = CollectPigeonViewModel.CollectUiModel(list = result.data, hideLoading = true)
                } else if (result is KResult.Error) {
                    _collectState.value =
                        CollectPigeonViewModel.CollectUiModel(message = result.exception.message, hideLoading = true)
                }
            }
        }
    }

    fun getProgressTrack(id : Int) {
        // Setting value here directly means this method must be called from the main thread. The
        // loading model reaches observers before the request starts.
        _traackState.value = CollectPigeonViewModel.TrackUiModel(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["id"] = id
            val result = repository.getProgressTrack(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _traackState.value = CollectPigeonViewModel.TrackUiModel(list = result.data)
                } else if (result is KResult.Error) {
                    _traackState.value = CollectPigeonViewModel.TrackUiModel(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Has the same shape as getProgressTrack: the loading model comes first, then the detail
     * object or the error message replaces it on the same LiveData.
     */
    fun getUserTask(id : Int) {
        _pigeonDetailState.value =
            CollectPigeonViewModel.PigeonDetailUiModel(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["id"] = id
            val result = repository.getUserTask(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _pigeonDetailState.value = CollectPigeonViewModel.PigeonDetailUiModel(pigeonDetail = result.data)
                } else if (result is KResult.Error) {
                    _pigeonDetailState.value =
                        CollectPigeonViewModel.PigeonDetailUiModel(message = result.exception.message)
                }
            }
        }
    }


    /**
     * Success carries no payload to the screen, only cancel = true. The request is passed through
     * as given and is not checked here.
     */
    fun cancelPick(cancelRequest: CancelRequest) {
        _cancelState.value = CollectPigeonViewModel.CancelUiModel(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.cancelPick(cancelRequest)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _cancelState.value = CollectPigeonViewModel.CancelUiModel(cancel = true)
                } else if (result is KResult.Error) {
                    _cancelState.value = CollectPigeonViewModel.CancelUiModel(message = result.exception.message)
                }
            }
        }
    }

    /**
     * No loading model is posted, so observers see only the final list or the message.
     */
    fun listAllProvince() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.listAllProvince()
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _provinceState.value = CollectPigeonViewModel.ProvinceUiModel(list = result.data)
                } else if (result is KResult.Error) {
                    _provinceState.value = CollectPigeonViewModel.ProvinceUiModel(message = result.exception.message)
                }
            }
        }
    }

    /**
     * isRefresh defaults to true, so a caller that wants the next page must pass false.
     */
    fun getListProxy(
        isRefresh: Boolean = true, controlId: Int, province: String,
        adCode: String, proxyName: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // a refresh starts paging again from the first page
            val page = if (isRefresh) 1 else currentPage
            val params: MutableMap<String, Any> = mutableMapOf()
            params["controlId"] = controlId
            params["province"] = province
            params["adCode"] = adCode
            params["proxyName"] = proxyName
            // pageNum is the page chosen above, so a refresh always sends 1.
            params["pageNum"] = page
            // If several loads overlap, each posts its own result when it finishes, so observers
            // see them in completion order rather than call order.
            val result = repository.listProxy(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    // The counter moves past the page just loaded on any refresh, but on a
                    // load-more only if no other success has moved it meanwhile. Example:
                    // currentPage is 3 and a load-more sends pageNum 3 and succeeds, so
                    // currentPage becomes 4. If a refresh had succeeded first and set it to 2, the
                    // page-3 result leaves it at 2.
                    if (isRefresh || page == currentPage) currentPage = page + 1
                    _proxyState.value = CollectPigeonViewModel.ProxyUiModel(
                        showSuccess = result.data, isRefresh = isRefresh, hideLoading = true
                    )
                } else if (result is KResult.Error) {
                    // An error leaves currentPage unchanged, so the next load-more asks for the
                    // same page again.
                    _proxyState.value = CollectPigeonViewModel.ProxyUiModel(
                        showError = result.exception.message, hideLoading = true
                    )
                }
            }
        }
    }

    /**
     * The response wraps the shed list, and only its sheds field is passed on to observers.
     */
    fun getSheds(controlId : Int) {
        _shedState.value = CollectPigeonViewModel.ShedUiModel(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["controlId"] = controlId
            val result = repository.getSheds(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    // When data is null, the ?. call yields a null list, which observers cannot
                    // tell apart from the default model.
                    _shedState.value = CollectPigeonViewModel.ShedUiModel(list = result.data?.sheds)
                } else if (result is KResult.Error) {
                    _shedState.value = CollectPigeonViewModel.ShedUiModel(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Both adCode and controlId go into the request map, and the whole route response is passed on
     * as routeBean.
     */
    fun getRoute(controlId: Int,adCode: String) {
        _routeState.value = CollectPigeonViewModel.RouteUiModel(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["adCode"] = adCode
            params["controlId"] = controlId
            val result = repository.getRoute(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _routeState.value = CollectPigeonViewModel.RouteUiModel(routeBean = result.data)
                } else if (result is KResult.Error) {
                    _routeState.value = CollectPigeonViewModel.RouteUiModel(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Like cancelPick, this reports success only as submit = true, with no response data.
     */
    fun submitPigeonInfo(pigeonInfoRequest: PigeonInfoRequest) {
        _submitState.value = CollectPigeonViewModel.SubmitUiModel(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.submitPigeonInfo(pigeonInfoRequest)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _submitState.value = CollectPigeonViewModel.SubmitUiModel(submit = true)
                } else if (result is KResult.Error) {
                    _submitState.value = CollectPigeonViewModel.SubmitUiModel(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Posts a loading model, then the city list or the error message.
     */
    fun listAZCity() {
        _azCityState.value = CollectPigeonViewModel.AZCityUiModel(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.listAZCity()
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _azCityState.value = CollectPigeonViewModel.AZCityUiModel(list = result.data)
                } else if (result is KResult.Error) {
                    _azCityState.value = CollectPigeonViewModel.AZCityUiModel(message = result.exception.message)
                }
            }
        }
    }


    /**
     * Filled by getListUserTask. hideLoading stays null until a result arrives, and is then true
     * for both outcomes.
     */
    data class CollectUiModel(
        val list: List<ReceivePigeonResponse>? = null,
        val message: String? = null,
        val hideLoading: Boolean? = null
    )

    /**
     * The default showLoading = false means every result model also clears the loading state.
     */
    data class TrackUiModel(
        val list: List<TrackResponse>? = null,
        val message: String? = null,
        val showLoading: Boolean = false
    )

    data class PigeonDetailUiModel(
        val pigeonDetail: PigeonDetailResponse? = null,
        val message: String? = null,
        val showLoading: Boolean = false
    )

    /**
     * cancel is false by default, so loading and error models both read as not cancelled; only a
     * success sets it to true.
     */
    data class CancelUiModel(
        val cancel: Boolean? = false,
        val message: String? = null,
        val showLoading: Boolean = false
    )

    data class ProvinceUiModel(
        val list: List<ProvinceResponse>? = null,
        val message: String? = null,
        val showLoading: Boolean = false
    )

    /**
     * isRefresh repeats the flag the request was made with, so the observer can tell a first page
     * from a later one. hideLoading is true on both outcomes.
     */
    data class ProxyUiModel(
        val showLoading: Boolean? = false,
        val showError: String? = null,
        val showSuccess: ProxyResponse? = null,
        val showEnd: Boolean? = false,
        val isRefresh: Boolean? = false,
        val hideLoading: Boolean? = null
    )

    /**
     * list is null both before a load and when the response carried no data.
     */
    data class ShedUiModel(
        val list: List<ShedBean>? = null,
        val message: String? = null,
        val showLoading: Boolean = false
    )

    data class RouteUiModel(
        val routeBean: RouteResponse? = null,
        val message: String? = null,
        val showLoading: Boolean = false
    )

    /**
     * submit follows the same rule as cancel in CancelUiModel: only a success sets it to true.
     */
    data class SubmitUiModel(
        val submit: Boolean? = false,
        val message: String? = null,
        val showLoading: Boolean = false
    )

    /**
     * Follows the pattern of the other list models: a list on success, a message on error, and
     * loading only in the first model.
     */
    data class AZCityUiModel(
        val list: List<AZCityResponse>? = null,
        val message: String? = null,
        val showLoading: Boolean = false
    )

}
