/*
 * Runs the enter-shed photo screens' network calls and reports every outcome through one LiveData
 * of EnterShedUi. Each public method posts a loading state (except checkSeason and the list
 * loads), calls the repository on the IO dispatcher, then switches to Main to post a fresh
 * EnterShedUi carrying only the field for that result, or an error message. The two list loaders
 * keep their own page number, running total and Job, so the list with check status 1 and the list
 * with check status 3 page independently. Observers must tell events apart by which field is set,
 * since every result shares the same stream.
 */
package com.nordator.kaier.ui.entershed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.EnterShedRepository
import com.nordator.kaier.model.response.EnterShedPhoto
import com.nordator.kaier.model.response.EnterShedPhotoResponse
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

/**
 * The repository is injected and used for every request; this class holds no photo data itself,
 * only paging counters and jobs.
 */
class EnterShedViewModel(val enterShedRepository: EnterShedRepository) : BaseViewModel() {

    /**
     * Each post replaces the whole state, so fields not named fall back to their defaults. For
     * example, an error state still carries isRefresh = true and hideLoading = true.
     */
    private val _uiState = MutableLiveData<EnterShedViewModel.EnterShedUi>()

    /**
     * Returns the same backing instance, so anything observing uiState sees every state posted by
     * the methods below.
     */
    val uiState: MutableLiveData<EnterShedViewModel.EnterShedUi>
        get() = _uiState

    /**
     * One event shape for all operations; only the fields set by the posting method are
     * meaningful, and the rest hold the defaults below.
     */
    data class EnterShedUi(
        val message: String? = null,
        val showLoading: Boolean = false,
        val upload: String? = null,
        val uploadRequest: Int = 0,
        val checkSeason: Int = 0,
        val submit: Boolean = false,
        val enterShedPhotoResponse: EnterShedPhotoResponse? = null,
        val showEnd: Boolean = false,
        val isRefresh: Boolean = true,
        val hideLoading: Boolean = true,
        val delete: Boolean = false,
        val enterShedPhoto: EnterShedPhoto? = null
    )

    /**
     * Sends one image as a multipart form with the rules id and biz as text parts; a null path
     * returns at once and posts nothing, not even the loading state.
     */
    fun upload(path: String?, requestCode: Int, rulesId: Int, biz: String) {
        path ?: return
        /**
         * Setting value directly requires the caller to be on the main thread, which is why the
         * result is posted inside withContext(Dispatchers.Main).
         */
        _uiState.value = EnterShedUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            // The body wraps the file rather than reading it here, so the file must still exist
            // when the repository sends the request.
            val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
            val partMap = LinkedHashMap<String, RequestBody>()
            partMap["rulesId"] = rulesId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["biz"] = biz.toRequestBody("text/plain".toMediaTypeOrNull())
            // The part is named "file" and keeps the file's own name as the upload filename.
            val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val photoResult = enterShedRepository.upload(body, partMap)
            withContext(Dispatchers.Main) {
                when (photoResult) {
                    is KResult.Success -> {
                        // The caller's requestCode is sent back with the URL so it can tell
                        // which request this upload belongs to. Null data still posts a state.
                        _uiState.value = EnterShedUi(upload = photoResult.data, uploadRequest = requestCode)

                    }

                    is KResult.Error -> {
                        // Falls back to the exception's string form when it has no message, so
                        // this error state always carries text, unlike the other methods' error
                        // states.
                        _uiState.value = EnterShedUi(message = photoResult.exception.message ?: photoResult.exception.toString())
                    }
                }
            }
        }
    }

    /**
     * Running totals of list items received so far, one per list, compared against the server
     * total to decide showEnd.
     */
    private var waitCount: Int = 0
    private var rejectcount: Int = 0

    /**
     * Posts no loading state first; a null result becomes checkSeason 0, the same as the field's
     * default.
     */
    fun checkSeason() {
        viewModelScope.launch(Dispatchers.IO) {
            val photoResult = enterShedRepository.enterShedCheck(LinkedHashMap<String, Any>())
            withContext(Dispatchers.Main) {
                when (photoResult) {
                    is KResult.Success -> {
                        _uiState.value = EnterShedUi(checkSeason = photoResult.data ?: 0)

                    }

                    is KResult.Error -> {
                        _uiState.value = EnterShedUi(message = photoResult.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Sends both image URL lists as-is; an empty list is sent as an empty list. Success posts
     * submit = true, the same flag reSubmit uses, so an observer handles both alike.
     */
    fun submit(enterShedImgs: List<String>, recListImgs: List<String>) {
        _uiState.value = EnterShedUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, Any>()
            params["enterShedImgs"] = enterShedImgs
            params["recListImgs"] = recListImgs
            val photoResult = enterShedRepository.enterShedCommit(params)
            withContext(Dispatchers.Main) {
                when (photoResult) {
                    is KResult.Success -> {
                        _uiState.value = EnterShedUi(submit = true)
                    }

                    is KResult.Error -> {
                        _uiState.value = EnterShedUi(message = photoResult.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Same as submit, but adds the id of the record being sent again.
     */
    fun reSubmit(id: Int, enterShedImgs: List<String>, recListImgs: List<String>) {
        _uiState.value = EnterShedUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, Any>()
            params["id"] = id
            params["enterShedImgs"] = enterShedImgs
            params["recListImgs"] = recListImgs
            val photoResult = enterShedRepository.enterShedReCommit(params)
            withContext(Dispatchers.Main) {
                when (photoResult) {
                    is KResult.Success -> {
                        _uiState.value = EnterShedUi(submit = true)
                    }

                    is KResult.Error -> {
                        _uiState.value = EnterShedUi(message = photoResult.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Page number for the next status-1 request; it starts at 1 and is reset to 1 by a refresh.
     */
    private var currentWaitPage = 1
    private var waitJob: Job? = null
    fun getEnterShedPhotoList(refresh: Boolean) {
        if (refresh) {
            // Cancelling the in-flight load stops an older page from posting after the reset and
            // bumping the page and count past the fresh first page.
            waitJob?.cancel()
            currentWaitPage = 1
            waitCount = 0
        }
        waitJob = viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, Any>()
            //1:待审核
            params["checkStatus"] = 1
            // The page and size are read inside the coroutine, so the page used is the one current
            // when the coroutine runs.
            params["current"] = currentWaitPage
            params["pageSize"] = Config.PAGE_SIZE
            val photoResult = enterShedRepository.getListPhotoTaken(params)
            withContext(Dispatchers.Main) {
                when (photoResult) {
                    is KResult.Success -> {
                        // A null data result posts nothing, leaving the previous state in place.
                        photoResult.data?.let {
                            // The page advances and the count grows only on success, so a failed
                            // load retries the same page. Example: total 25 in pages of 10, 10 and
                            // 5 gives counts 10, 20, 25; the third page's state carries the end
                            // flag.
                            currentWaitPage++
                            waitCount += it.list.size
                            // The waitCount != 0 guard keeps an empty result from showing the end
                            // marker. With total 0 and an empty list, 0 >= 0 would otherwise be
                            // true.
                            _uiState.value = EnterShedUi(
                                enterShedPhotoResponse = it,
                                isRefresh = refresh,
                                showEnd = waitCount != 0 && waitCount >= it.total
                            )
                        }
                    }

                    is KResult.Error -> {
                        _uiState.value = EnterShedUi(message = photoResult.exception.message)
                    }
                }
            }
        }
    }

    private var currentRejectPage = 1
    private var rejectJob: Job? = null
    /**
     * An overload of the status-1 loader. A call with only refresh resolves to the one-argument
     * version, so reaching this loader needs the keyword argument.
     */
    fun getEnterShedPhotoList(refresh: Boolean, keyword: String? = "") {
        if (refresh) {
            rejectJob?.cancel()
            currentRejectPage = 1
            rejectcount = 0
        }
        rejectJob = viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, Any>()
            //3:审核不通过
            params["checkStatus"] = 3
            // A null keyword leaves out the name filter entirely; any other value, including the
            // default, is sent as name.
            keyword?.let {
                params["name"] = it
            }
            params["current"] = currentRejectPage
            params["pageSize"] = Config.PAGE_SIZE
            val photoResult = enterShedRepository.getListPhotoTaken(params)
            withContext(Dispatchers.Main) {
                when (photoResult) {
                    is KResult.Success -> {
                        photoResult.data?.let {
                            // Paging and the end check mirror the status-1 loader but use
                            // currentRejectPage and rejectcount, so the two lists never disturb
                            // each other's position.
                            currentRejectPage++
                            rejectcount += it.list.size
                            _uiState.value = EnterShedUi(
                                enterShedPhotoResponse = it,
                                isRefresh = refresh,
                                showEnd = rejectcount != 0 && rejectcount >= it.total
                            )
                        }
                    }

                    is KResult.Error -> {
                        _uiState.value = EnterShedUi(message = photoResult.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Success posts delete = true without the id, so the caller must remember which item it asked
     * to remove.
     */
    fun enterShedRemove(id: Int) {
        _uiState.value = EnterShedUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, Any>()
            params["id"] = id
            val photoResult = enterShedRepository.enterShedRemove(params)
            withContext(Dispatchers.Main) {
                when (photoResult) {
                    is KResult.Success -> {
                        _uiState.value = EnterShedUi(delete = true)
                    }

                    is KResult.Error -> {
                        _uiState.value = EnterShedUi(message = photoResult.exception.message)
                    }
                }
            }
        }
    }

    /**
     * A null detail on success still posts a state, with enterShedPhoto null.
     */
    fun enterShedDetail(id: Int) {
        _uiState.value = EnterShedUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, Any>()
            params["id"] = id
            val photoResult = enterShedRepository.getEnterShedDetail(params)
            withContext(Dispatchers.Main) {
                when (photoResult) {
                    is KResult.Success -> {
                        _uiState.value = EnterShedUi(enterShedPhoto = photoResult.data)
                    }

                    is KResult.Error -> {
                        _uiState.value = EnterShedUi(message = photoResult.exception.message)
                    }
                }
            }
        }
    }
}
