/*
 * Loads the data for entering pigeons into a match and sends uploads and entries, reporting every
 * outcome through one LiveData of AddUi snapshots. Each public method starts a coroutine on the IO
 * dispatcher, calls one AddRepository method, then switches to Main and posts a new AddUi holding
 * only that call's fields, or the error message on failure. The view model keeps some state across
 * calls: a page counter for the entry calls, and the page, loaded count, running job and refresh
 * flag used by the book list paging.
 */
package com.nordator.kaier.ui.match.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.getProxyParams
import com.nordator.kaier.model.bean.AddPigeonResponse
import com.nordator.kaier.model.bean.SpecifyPigeonBean
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.AddRepository
import com.nordator.kaier.model.request.AddCommitRequest
import com.nordator.kaier.model.response.AddBookListResponse
import com.nordator.kaier.model.response.AddCheckBean
import com.nordator.kaier.model.response.AddDetailResponse
import com.nordator.kaier.model.response.AddGameResponse
import com.nordator.kaier.model.response.MatchAccountRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AddViewModel constructor(
    private val addRepository: AddRepository
) : BaseViewModel() {

    /**
     * Each update builds a fresh AddUi with defaults for every field it does not set, so a field
     * filled by one call is null or default again in the next posted value.
     */
    private val _uiState = MutableLiveData<AddUi>()
    /**
     * The getter returns the same mutable object as _uiState, so writes through uiState, as in
     * submit, reach the same observers.
     */
    val uiState: MutableLiveData<AddUi>
        get() = _uiState

    /**
     * Starts at 1, goes back to 1 when getAddCheckList is called with refresh, and goes up by one
     * on each successful, non-null result of getAddInit or getAddCheckList.
     */
    private var currentPage = 1
    /**
     * The page getBookList asks for next; it goes up by one only after a page arrives, so a failed
     * request asks for the same page again.
     */
    private var bookPage = 1
    /**
     * The running total of book items loaded, checked against the server's total to decide
     * showEnd; a refresh sets it to 0.
     */
    private var bookCount = 1
    /**
     * The latest getBookList coroutine, kept so that the next call can cancel it before starting
     * its own.
     */
    private var bookJob: Job? = null
    private var refreshing = false // a refresh's result is still to come

    /**
     * 已获取的参赛鸽详情，报名赛事
     */
    fun getAddInit(rulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["rulesId"] = rulesId
            val result = addRepository.getExtraGameInfo(params)
            // LiveData.value may only be set on the main thread, so every result is posted after
            // switching back to Main.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success ->
                        result.data?.let {
                            // A success with null data changes no counter and posts nothing, so
                            // observers get no update for it.
                            ++currentPage
                            _uiState.value = AddUi(addInit = it)
                        }
                    is KResult.Error -> _uiState.value = AddUi(result.exception.message)
                }
            }
        }
    }

    /**
     * 获取更新鸽列表
     */
    fun getAddCheckList(refresh: Boolean, gameExtraId: Int) {
        // The reset happens on the caller's thread before the request starts, so a refresh always
        // counts from 1 again.
        if (refresh) {
            currentPage = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["gameExtraId"] = gameExtraId
            val result = addRepository.getAddCheckList(params)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success ->
                        result.data?.let {
                            ++currentPage
                            _uiState.value = AddUi(addCheckList = it, isRefresh = refresh)
                        }
                    is KResult.Error -> _uiState.value = AddUi(result.exception.message)
                }
            }
        }
    }

    /**
     * 电子赛鸽档案报名详情
     */
    fun getAddDetail(bookId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the other requests, this one starts from an empty map instead of
            // getProxyParams(), so it sends only bookId.
            val params = mutableMapOf<String, Any>()
            params["bookId"] = bookId
            val result = addRepository.getAddDetail(params)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success ->
                        _uiState.value = AddUi(addDetail = result.data)
                    is KResult.Error -> _uiState.value = AddUi(result.exception.message)
                }
            }
        }
    }

    /**
     * 获取正确的报名鸽草稿
     */
    fun getAddPigeonList(gameExtraId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["gameExtraId"] = gameExtraId
            val result = addRepository.getPigeonList(params)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success ->
                        result.data?.let {
                            // Null data on success posts nothing here, while an error still posts
                            // its message.
                            _uiState.value = AddUi(addPigeonResponse = it)
                        }
                    is KResult.Error -> _uiState.value = AddUi(result.exception.message)
                }
            }
        }
    }

    /**
     * 获取用户在本赛事的审核通过的赛鸽
     */
    fun getPigeonByRings(rings: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>()
            // The rings string is sent unchanged under ringNums, so any joining or formatting has
            // to be done by the caller.
            params["ringNums"] = rings
            val result = addRepository.getPigeonByRings(params)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // result.data is posted even when null, so observers can get an update
                        // whose list is null.
                        _uiState.value = AddUi(specifyPigeonList = result.data)
                    }
                    is KResult.Error -> _uiState.value = AddUi(result.exception.message)
                }
            }
        }
    }

    /**
     * 获取用户在本赛事的账户信息
     */
    fun getAccountList(matchRulesId: Int, type: Int = 6) {
        viewModelScope.launch(Dispatchers.IO) {
            // The type defaults to 6 and is passed straight to the repository with the rules id.
            val result = addRepository.getMatchAccountList(matchRulesId, type)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = AddUi(accountList = result.data)
                    }
                    is KResult.Error -> _uiState.value = AddUi(result.exception.message)
                }
            }
        }
    }

    /**
     * 标准赛事电子计时参赛鸽档案上传参赛鸽图片
     */
    fun upload(path: String, requestCode: Int, rulesId: Int, biz: String) {
        // Set synchronously with value before the coroutine starts, so upload has to be called on
        // the main thread.
        _uiState.value = AddUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            // The file part is always labelled image/png, whatever the file at path actually
            // holds.
            val requestFile = file.asRequestBody("image/png".toMediaTypeOrNull())
            val map = mutableMapOf<String, RequestBody>()
            // The rules id and biz go as separate plain-text parts next to the file part.
            map["rulesId"] =
                rulesId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            map["biz"] =
                biz.toRequestBody("text/plain".toMediaTypeOrNull())
            // MultipartBody.Part  和后端约定好Key，这里的file 就是后端处理的请求 file
            val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            // requestCode is not sent; it is handed back in uploadRequest so the caller can tell
            // which of its uploads returned.
            val result = addRepository.upload(part, map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success ->
                        _uiState.value = AddUi(
                            upload = result.data,
                            uploadRequest = requestCode
                        )
                    is KResult.Error ->
                        _uiState.value = AddUi(result.exception.message)
                }
            }
        }
    }

    /**
     * 提交
     */
    fun submit(request: AddCommitRequest) {
        // Like upload, this sets the loading state synchronously, so it must run on the main
        // thread.
        uiState.value = AddUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = addRepository.submit(request)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = AddUi(submit = true)
                    is KResult.Error -> _uiState.value = AddUi(result.exception.message)
                }
            }
        }
    }

    /**
     * 电子赛鸽档案
     */
    fun getBookList(
        showLoading: Boolean = false,
        isRefresh: Boolean = false,
        key: String,
        gameExtraId: Int?,

        ) {
        // A load-more during a refresh is dropped, as it would add to the old list; a new request
        // cancels the earlier one, which would move the page and count after a reset.
        if (!isRefresh && refreshing) return
        // The flag is raised before the old job is cancelled, so load-more calls stay blocked
        // until a refresh result, success or error, reaches Main.
        if (isRefresh) refreshing = true
        _uiState.value = AddUi(showLoading = showLoading)
        // Cancelling only stops a job that has not yet posted. If refresh A is cancelled by
        // refresh B, refreshing stays true until B finishes, because only a finishing job clears
        // it.
        bookJob?.cancel()
        bookJob = viewModelScope.launch(Dispatchers.IO) {

            // 重新请求
            if (isRefresh) {
                // The reset runs inside the new job after the earlier one is cancelled, so a
                // cancelled job cannot move the page back after it.
                bookPage = 1
                bookCount = 0
            }
            val params = mutableMapOf<String, Any>()
            // bookPage goes to the server as the 1-based page number, with Config.PAGE_SIZE items
            // per page.
            params["current"] = bookPage
            params["pageSize"] = Config.PAGE_SIZE
            params["keyword"] = key
            // When gameExtraId is null the key is left out entirely, so the list is not narrowed
            // by event.
            if (gameExtraId != null) {
                params["gameExtraId"] = gameExtraId
            }
            val result = addRepository.getBookList(params)
            withContext(Dispatchers.Main) {
                // Cleared before the result is checked, so errors and null data also let load-more
                // calls through again.
                refreshing = false
                when (result) {
                    is KResult.Success -> result?.data?.let {
                        bookPage++
                        // 记录当前已加载的个数与总个数比较，决定底部刷新状态显示
                        bookCount += it.list.size
                        // Marks the end of the list once the loaded count reaches the server's
                        // total. The non-zero check keeps an empty first page from being flagged
                        // as the end. For example, with 25 items in total and pages of 10, the
                        // counts go 10, 20, 25, and the end is shown with the third page.
                        _uiState.value = AddUi(addBook = it, isRefresh = isRefresh,
                            showEnd = bookCount != 0 && bookCount >= it.total)
                    }
                    is KResult.Error -> _uiState.value =
                        AddUi(result.exception.message)
                }
            }
        }
    }

    /**
     * The single state type sent to observers. Each instance normally carries one call's result,
     * message for errors, and defaults in every other field.
     */
    data class AddUi(
        val message: String? = null,
        val addDetail: AddDetailResponse? = null,
        val showEnd: Boolean = false,
        val isRefresh: Boolean = false,

        /**
         * 已获取的参赛鸽详情，报名赛事
         */
        val addInit: AddGameResponse? = null,
        val addCheckList: List<AddCheckBean>? = null,
        val hideRefresh: Boolean = true,

        val addPigeonResponse: AddPigeonResponse? = null,
        /**
         * 获取用户在本赛事的审核通过的赛鸽(指定鸽)
         */
        val specifyPigeonList: List<SpecifyPigeonBean>? = null,

        /**
         * 获取用户在本赛事的账户信息
         */
        val accountList: List<MatchAccountRecord>? = null,
        val showLoading: Boolean = false,
        val upload: String? = null,
        val uploadRequest: Int = 0,
        val submit: Boolean = false,
        val addBook: AddBookListResponse? = null
    )
}
