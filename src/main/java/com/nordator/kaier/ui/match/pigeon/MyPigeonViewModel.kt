/*
 * Loads pigeon lists, pigeon news and details, and collection-form data (districts, collected
 * pigeons, feather colours, image uploads and submissions) through PigeonRepository, and exposes
 * the results as three LiveData streams. Each method launches a coroutine on the IO dispatcher for
 * the repository call, then switches to the main dispatcher to set the result. The two paged lists
 * each keep a page number and a running count. These advance only after a successful page that has
 * data. Each posted state object fills only the fields for its one result, so observers tell
 * results apart by which field is non-null.
 */
package com.nordator.kaier.ui.match.pigeon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.bean.CollectPigeonBean
import com.nordator.kaier.model.bean.CollectPigeonInfo
import com.nordator.kaier.model.bean.FeatherColorBean
import com.nordator.kaier.model.bean.InfoData
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.model.repository.PigeonRepository
import com.nordator.kaier.model.request.CollectPigeonRequest
import com.nordator.kaier.model.response.PigeonNewsRecord
import com.nordator.kaier.model.response.PigeonRecord
import com.nordator.kaier.widget.city.bean.ProvinceBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Paging position persists across calls, so a screen must call the list methods with refresh true
 * to start over from the first page.
 */
class MyPigeonViewModel(private val pigeonRepository: PigeonRepository) : BaseViewModel() {

    /**
     * This is the next page number to request for the pigeon list. It starts at 1 and rises by one
     * after each successful page with data.
     */
    private var pigeonListPage = 1
    private var newsListPage = 1
    /**
     * This is the running number of pigeon records received since the last refresh. It is compared
     * with the server total to decide showEnd.
     */
    private var pigeonCount = 0
    private var newsCount = 0
    /**
     * The last pigeon-list coroutine is kept so that a refresh can cancel it. The news list keeps
     * no such handle.
     */
    private var pigeonListJob: Job? = null

    private val _infoState = MutableLiveData<PigeonInfo>()
    private val _collectState = MutableLiveData<CollectPigeonUi>()
    private val _uiState = MutableLiveData<PigeonUi>()

    /**
     * The getter returns the same backing object, so a value set through this property, as upload
     * does, reaches the same observers.
     */
    val infoState: MutableLiveData<PigeonInfo>
        get() = _infoState

    val collectState: MutableLiveData<CollectPigeonUi>
        get() = _collectState

    val uiState : MutableLiveData<PigeonUi>
        get() = _uiState

    /**
     * Loads one page of a shed's pigeons. Call with refresh true for the first page, and with
     * false for each following page, which uses the page number left by the last success.
     */
    fun getPigeonList(refresh: Boolean, sysUserId: Int, baseShedId: Int) {
        // A refresh cancels any list request still in flight and resets the counters before the
        // new request starts.
        if (refresh) {
            pigeonListJob?.cancel()
            pigeonListPage = 1
            pigeonCount = 0
        }
        // The repository call runs on IO. The result is handed back on Main, where LiveData.value
        // may be set.
        pigeonListJob = viewModelScope.launch(Dispatchers.IO) {
            val param = LinkedHashMap<String, Any>()
            param["sysUserId"] = sysUserId
            param["baseShedId"] = baseShedId
            // The page number is read here and advanced only on success, so a failed or null-data
            // page is requested again on the next call.
            param["current"] = pigeonListPage
            param["pageSize"] = Config.PAGE_SIZE
            val result = pigeonRepository.getPigeonList(param)

            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    // A success with null data posts nothing, so no hideLoading value reaches the
                    // observer for that call.
                    result.data?.let {
                        pigeonListPage++
                        // Example: with a total of 45 and pages of 20, the counts after each page
                        // are 20, 40 and 45. Only the third page carries showEnd.
                        pigeonCount += it.records.size
                        // pigeonNum carries the server total on every page, not the running count.
                        _uiState.value =
                            PigeonUi(
                                pigeonRecordList = it.records,
                                isRefresh = refresh,
                                pigeonNum = it.total,
                                showEnd = pigeonCount != 0 && pigeonCount >= it.total,
                                hideLoading = true
                            )
                    }
                } else if (result is KResult.Error) {
                    // An error leaves the page and count unchanged and still clears loading.
                    _uiState.value =
                        PigeonUi(message = result.exception.message, hideLoading = true)
                }
            }
        }
    }

    /**
     * Pages the news of the pigeon with id gid the same way. Here the refresh reset runs inside
     * the coroutine, and no earlier news request is cancelled.
     */
    fun getPigeonNewsList(refresh: Boolean, gid: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            if (refresh) {
                newsListPage = 1
                newsCount = 0
            }
            val param = LinkedHashMap<String, Any>()
            param["basePigeonInfoId"] = gid
            param["current"] = newsListPage
            param["pageSize"] = Config.PAGE_SIZE
            val result = pigeonRepository.getPigeonNewsList(param)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    result.data?.let {
                        // As with the pigeon list, the page and count move only when data is
                        // present.
                        newsListPage++
                        newsCount += it.records.size
                        _uiState.value =
                            PigeonUi(
                                newsList = result.data?.records,
                                isRefresh = refresh,
                                showEnd = newsCount != 0 && newsCount >= it.total,
                                hideLoading = true
                            )
                    }
                } else if (result is KResult.Error) {
                    _uiState.value =
                        PigeonUi(message = result.exception.message, hideLoading = true)
                }
            }
        }
    }

    /**
     * Results go to infoState, separate from the list stream, so a detail result never replaces a
     * list state.
     */
    fun getPigeonInfo(gid: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = pigeonRepository.getPigeonInfo(gid)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _infoState.value = PigeonInfo(infoData = result.data)
                } else if (result is KResult.Error) {
                    _infoState.value = PigeonInfo(message = result.exception.message)
                }
            }
        }
    }

    /**
     * 获取地区信息
     */
    fun getDisTrict() {
        viewModelScope.launch(Dispatchers.IO) {
            // An error result posts its message to observers.
            pigeonRepository.getDistricts().run {
                withContext(Dispatchers.Main) {
                    // run makes the repository result the receiver, so this@run is that result.
                    if (this@run is KResult.Success) {
                        _collectState.value =
                            CollectPigeonUi(cityList = this@run.data)
                    } else if (this@run is KResult.Error) {
                        _collectState.value =
                            CollectPigeonUi(message = this@run.exception.message)
                    }
                }
            }
        }
    }

    /**
     * 获取已经收集的信鸽
     */
    fun getCollectPigeonList(type: Int, districtId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            val param = LinkedHashMap<String, Any>()
            // createdBy comes from the imported userId value, read when the coroutine runs.
            param["createdBy"] = userId
            param["agent"] = 1
            param["documentsStatus"] = type
            // When districtId is null the key is left out of the request instead of being sent as
            // null.
            if (districtId != null) {
                param["district"] = districtId
            }
            pigeonRepository.getCollectPigeonList(param).run {
                withContext(Dispatchers.Main) {
                    if (this@run is KResult.Success) {
                        _collectState.value =
                            CollectPigeonUi(collectPigeonList = this@run.data)
                    } else if (this@run is KResult.Error) {
                        _collectState.value =
                            CollectPigeonUi(message = this@run.exception.message)
                    }
                }
            }
        }
    }

    fun getCollectPigeonInfo(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // A success fills only collectPigeonInfo, which may itself be null.
            pigeonRepository.getCollectPigeonInfo(id).run {
                withContext(Dispatchers.Main) {
                    if (this@run is KResult.Success) {
                        _collectState.value =
                            CollectPigeonUi(collectPigeonInfo = this@run.data)
                    } else if (this@run is KResult.Error) {
                        _collectState.value =
                            CollectPigeonUi(message = this@run.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Shows loading at once on the calling thread. Because it sets LiveData.value directly, upload
     * must be called from the main thread.
     */
    fun upload(id: String, path: String, requestCode: Int) {
        collectState.value = CollectPigeonUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            // The body is labelled image/png whatever the file's real type. It is sent under the
            // form field "file" with the file's own name.
            val mPart = file.asRequestBody("image/png".toMediaTypeOrNull())
            pigeonRepository.upload(
                id,
                MultipartBody.Part.createFormData("file", file.name, mPart)
            ).run {
                withContext(Dispatchers.Main) {
                    if (this@run is KResult.Success) {
                        // If the data is null, the posted state still carries the request code.
                        _collectState.value =
                            CollectPigeonUi(upload = this@run.data, uploadRequest = requestCode)
                    } else if (this@run is KResult.Error) {
                        // An error without a message still posts a state.
                        _collectState.value =
                            CollectPigeonUi(message = this@run.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Callers may omit id to use the default. The colours are posted to collectState.
     */
    fun getFeatherColors(id: String = "200024") {
        viewModelScope.launch(Dispatchers.IO) {
            val result = pigeonRepository.getFeatherColors(id)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _collectState.value = CollectPigeonUi(feathers = result.data)
                } else if (result is KResult.Error) {
                    _collectState.value =
                        CollectPigeonUi(message = result.exception.message)
                }
            }
        }
    }

    /**
     * A success posts only submit = true. Any returned data is not passed on.
     */
    fun submitCollectPigeon(pigeonRequest: CollectPigeonRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = pigeonRepository.submitCollectPigeon(pigeonRequest)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _collectState.value = CollectPigeonUi(submit = true)
                } else if (result is KResult.Error) {
                    _collectState.value =
                        CollectPigeonUi(message = result.exception.message)
                }
            }
        }
    }

    /**
     * getPigeonInfo fills only message on error or only infoData on success. Either may still be
     * null.
     */
    data class PigeonInfo(
        val message: String? = null,
        val infoData: InfoData? = null
    )

    /**
     * Shared by both paged lists, each value carries either pigeonRecordList with pigeonNum, or
     * newsList, or message. hideLoading is true on every value these methods post.
     */
    data class PigeonUi(
        val pigeonRecordList: List<PigeonRecord>? = null,
        val newsList: List<PigeonNewsRecord>? = null,
        val message: String? = null,
        val showEnd: Boolean = false,
        val pigeonNum: Int? = null,
        val isRefresh: Boolean = false,
        val hideLoading: Boolean? = null
    )

    /**
     * Shared by all collection-form calls, each value sets one result field. The exceptions are
     * upload's paired upload and uploadRequest, and its first value, which sets only showLoading.
     */
    data class CollectPigeonUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val collectPigeonList: List<CollectPigeonBean>? = null,
        val cityList: List<ProvinceBean>? = null,
        val collectPigeonInfo: CollectPigeonInfo? = null,
        val uploadRequest: Int? = null,
        val upload: List<String>? = null,
        val feathers: List<FeatherColorBean>? = null,
        val submit: Boolean? = null
    )
}
