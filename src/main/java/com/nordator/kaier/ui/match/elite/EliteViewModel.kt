/*
 * Runs the elite-match screen's requests on Dispatchers.IO and publishes each outcome as a fresh
 * EliteUi in uiState on the main thread. Each public method calls one EliteRepository method, then
 * on Dispatchers.Main maps KResult.Success to an EliteUi carrying just that result and
 * KResult.Error to one carrying mainly the exception message. Because every emission replaces the
 * whole EliteUi, observers see only the fields set for that update. Two paging states live here:
 * currentPage, shared by getEliteInit and getEliteCheckList, and bookListPage, bookListCount and
 * bookListJob, used only by getBookList.
 */
package com.nordator.kaier.ui.match.elite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.EliteRepository
import com.nordator.kaier.model.request.EliteCommitRequest
import com.nordator.kaier.getProxyParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class EliteViewModel(private val eliteRepository: EliteRepository) : BaseViewModel() {

    private val _uiState = MutableLiveData<EliteUi>()
    /**
     * This is the same instance as _uiState, exposed with the mutable type, so anything holding it
     * can also set a value.
     */
    val uiState: MutableLiveData<EliteUi> = _uiState



    /**
     * Advanced by each non-null success of getEliteInit and getEliteCheckList, and reset to 1 only
     * by a refreshing getEliteCheckList.
     */
    private var currentPage = 1

    /**
     * rulesId is added to the map from getProxyParams. A success with null data emits nothing, so
     * observers keep the previous state; a non-null one advances currentPage and emits eliteInit
     * alone.
     */
    fun getEliteInit(rulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()

            map["rulesId"] = rulesId

            val result = eliteRepository.getEliteInit(map)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        result.data?.let {
                            currentPage += 1
                            _uiState.value = EliteUi(
                                eliteInit = result.data
                            )
                        }


                    }

                    is KResult.Error -> {
                        _uiState.value = EliteUi(message = result.exception.message)

                    }
                }
            }
        }

    }

    /**
     * The reset to 1 happens on the caller's thread before the launch, and refresh is echoed back
     * as isRefresh so the observer can tell a replace from an append. For example, a refresh
     * followed by one successful load leaves currentPage at 2.
     */
    fun getEliteCheckList(refresh: Boolean, gameClassicId: Int) {
        if (refresh) {
            currentPage = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["gameClassicId"] = gameClassicId
            val result = eliteRepository.getEliteCheckList(map)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        result.data?.let {
                            currentPage += 1
                            _uiState.value = EliteUi(
                                eliteCheckList = result.data, isRefresh = refresh
                            )
                        }


                    }

                    is KResult.Error -> {
                        _uiState.value = EliteUi(message = result.exception.message)

                    }
                }
            }
        }

    }

    /**
     * This call does not touch currentPage, and a success with null data emits nothing.
     */
    fun getElitePigeonList(rulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            val result = eliteRepository.getElitePigeonList(map)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        result.data?.let {
                            _uiState.value = EliteUi(
                               elitePigeonResponse = result.data
                            )
                        }


                    }

                    is KResult.Error -> {
                        _uiState.value = EliteUi(message = result.exception.message)

                    }
                }
            }
        }

    }



    /**
     * matchRulesId and type (5 unless given) go to the repository as plain arguments rather than
     * in a map. Unlike the calls above, a success with null data still emits an EliteUi, with a
     * null accountList.
     */
    fun getAccountList(matchRulesId: Int, type:Int=5) {

        viewModelScope.launch(Dispatchers.IO) {

            val result = eliteRepository.getMatchAccountList(matchRulesId, type)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = EliteUi(accountList = result.data)
                    }

                    is KResult.Error -> {

                        _uiState.value = EliteUi(message = result.exception.message)
                    }
                }


            }

        }


    }

    /**
     * showLoading is set before the launch, on the caller's thread, and LiveData only accepts a
     * direct value from the main thread. requestCode is never sent; it is only echoed in
     * uploadRequest so the caller can tell which upload finished. A null result or a null error
     * message emits an empty EliteUi, which still replaces the loading state.
     */
    fun upload(path: String, requestCode: Int, rulesId: Int, biz: String) {
        _uiState.value = EliteUi(showLoading = true)

        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            val requestFile = file.asRequestBody("image/png".toMediaTypeOrNull())

            // rulesId and biz become text/plain parts beside the image/png file part named file;
            // the LinkedHashMap keeps them in insertion order.
            val map = LinkedHashMap<String, RequestBody>()

            map["rulesId"] = rulesId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            map["biz"] = biz.toRequestBody("text/plain".toMediaTypeOrNull())
            val requestBody = MultipartBody.Part.createFormData("file", file.name, requestFile)

            val result = eliteRepository.upload(requestBody, map)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = result.data?.let {
                            EliteUi(
                                upload = it,
                                uploadRequest = requestCode
                            )
                        } ?: EliteUi()
                    }

                    is KResult.Error -> {

                        _uiState.value = result.exception.message?.let {
                            EliteUi(
                                message = it
                            )
                        } ?: EliteUi()

                    }
                }
            }
        }
    }

    /**
     * The id is sent as confirmId in a fresh map without the getProxyParams entries. A success
     * with null data still emits, with a null eliteDetailResponse.
     */
    fun getEliteDetail(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map: MutableMap<String, Any> = LinkedHashMap()

            map["confirmId"] = id


            val result = eliteRepository.getEliteDetail(map)

            withContext(Dispatchers.Main) {

                when (result) {
                    is KResult.Success -> {
                        _uiState.value = EliteUi(eliteDetailResponse = result.data)
                    }

                    is KResult.Error -> {

                        _uiState.value = EliteUi(message = result.exception.message)
                    }
                }
            }
        }


    }

    /**
     * The amount arrives in earnestMoney, and null data is emitted as is.
     */
    fun getEliteAvailableAmount(rulesId: Int){
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId

            val result = eliteRepository.getAvailableAmount(map)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = EliteUi(earnestMoney = result.data)

                    }

                    is KResult.Error -> {

                        _uiState.value = EliteUi(message = result.exception.message)

                    }
                }
            }
        }

    }
    /**
     * Like upload, loading is flagged on the caller's thread first. A success carries no data,
     * only submit = true, and either outcome replaces the loading state.
     */
    fun submit(request: EliteCommitRequest){
        _uiState.value = EliteUi(showLoading = true)

        viewModelScope.launch(Dispatchers.IO) {

            val result = eliteRepository.submit(request)

            withContext(Dispatchers.Main) {

                when (result) {
                    is KResult.Success -> {
                        _uiState.value = EliteUi(submit = true)
                    }

                    is KResult.Error -> {

                        _uiState.value = EliteUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * This is the next page number to request.
     */
    private var bookListPage = 1
    /**
     * This is the running total of items received since the last refresh, compared with
     * response.total to decide showEnd.
     */
    private var bookListCount = 1
    /**
     * This holds the latest getBookList coroutine so that a refresh can cancel it.
     */
    private var bookListJob: Job? = null
    /**
     * The showLoading value is emitted at once, before any request; passing false emits a state
     * with loading off. The key is always sent as keyword, and gameClassicId is sent only when
     * non-null.
     */
    fun getBookList(showLoading:Boolean = false,isRefresh:Boolean = false,key:String,gameClassicId:Int?){
        _uiState.value = EliteUi(showLoading = showLoading)

        // Cancelling the previous job before a refresh keeps an older page from landing after the
        // list has been reset. A non-refresh call does not cancel anything.
        if (isRefresh) bookListJob?.cancel()
        bookListJob = viewModelScope.launch(Dispatchers.IO) {

            // The counters are reset inside the new coroutine, on IO, rather than before the
            // launch.
            if (isRefresh) {
                bookListPage = 1
                bookListCount = 0
            }
            val requestMap = mutableMapOf<String,Any?>().apply {
                //分页
                put("current",bookListPage)
                put("pageSize",Config.PAGE_SIZE)
                put("keyword",key)
                // When null, the key is left out of the map altogether instead of being sent with
                // a null value.
                gameClassicId?.let {
                    put("gameClassicId",gameClassicId)
                }
            }

            val result = eliteRepository.getBookList(requestMap)

            withContext(Dispatchers.Main) {

                when (result) {
                    is KResult.Success -> {
                        val response = result.data

                        response?.let {
                            // The page advances only when data is non-null. An error or null
                            // response leaves bookListPage unchanged, so the next call asks for
                            // the same page again.
                            bookListPage++
                            bookListCount += response.list.size
                            // The end flag is set on the same EliteUi as the list. On refresh,
                            // bookListCount starts at 0; with pages of 20, 20 and 5 and total 45,
                            // it reaches 45 on the third page, which is marked as the end. The
                            // bookListCount != 0 check keeps an empty first page with total 0
                            // from it.
                            //分页设置
                            _uiState.value= EliteUi(
                                isRefresh = isRefresh,
                                showLoading = false,
                                showEnd = bookListCount != 0 && bookListCount>= response.total,
                                etliteBook = result.data
                            )


                        }

                    }

                    is KResult.Error -> {

                        // The error state also clears showLoading, so the indicator shown at the
                        // start of the call is dismissed.
                        _uiState.value = EliteUi(message = result.exception.message, showLoading = false)
                    }
                }
            }
        }
    }

}
