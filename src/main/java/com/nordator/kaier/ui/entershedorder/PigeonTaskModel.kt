/*
 * A view model for a pigeon-task order screen that runs each repository request on the IO
 * dispatcher and then switches to the main dispatcher to publish the result. Each request type has
 * its own LiveData holder. Every method follows the same path: build the parameters, call the
 * repository, then turn the KResult into a small UI data class that carries either a message or
 * data. The submit and upload requests first publish a loading state from the calling thread, so
 * they must be called on the main thread. Only the batch-list search keeps a job handle so it can
 * cancel an older request.
 */
package com.nordator.kaier.ui.entershedorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.PigeonTaskRepository
import com.nordator.kaier.model.response.BatchResponse
import com.nordator.kaier.model.response.LastBatchResponse
import com.nordator.kaier.model.response.PigeonTaskResponse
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

class PigeonTaskModel(val repository: PigeonTaskRepository) : BaseViewModel() {

    private val _pigeonTaskState = MutableLiveData<PigeonTaskUi>()
    private val _lastBatchNoUiState = MutableLiveData<LastBatchNoUi>()
    private val _uploadUiState = MutableLiveData<UploadUi>()
    private val _submitUiState = MutableLiveData<SubmitUi>()
    private val _showMoreUiState = MutableLiveData<ShowMoreUi>()
    private val _listBatchUiState = MutableLiveData<ListBatchUi>()
    /**
     * Holds the most recent listBatchNo coroutine. The other requests are never cancelled, so
     * overlapping calls to them can publish their results in any order.
     */
    private var listBatchJob: Job? = null

    /**
     * Each public property returns the same MutableLiveData object as its private backing field,
     * so observers see every value the view model posts.
     */
    val pigeonTaskState: MutableLiveData<PigeonTaskUi>
        get() = _pigeonTaskState
    val lastBatchNoUiState: MutableLiveData<LastBatchNoUi>
        get() = _lastBatchNoUiState
    val uploadUiState: MutableLiveData<UploadUi>
        get() = _uploadUiState
    val submitUiState: MutableLiveData<SubmitUi>
        get() = _submitUiState
    val showMoreUiState: MutableLiveData<ShowMoreUi>
        get() = _showMoreUiState
    val listBatchUiState: MutableLiveData<ListBatchUi>
        get() = _listBatchUiState

    fun listRecPigeonTask() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.listRecPigeonTask()
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // A success whose data is null publishes null rather than an empty
                        // PigeonTaskUi, so observers must handle a null value.
                        _pigeonTaskState.value = result.data?.let { data ->
                            PigeonTaskUi(pigeonTask = data)
                        }
                    }
                    is KResult.Error -> {
                        // An error whose exception has no message also publishes null, so the
                        // failure reaches observers with no text.
                        _pigeonTaskState.value = result.exception.message?.let {
                            PigeonTaskUi(message = it)
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取最后添加的批次号
     */
    fun getLastBatchNo(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository receives its parameters as a map keyed by name. Here the map holds
            // only "id".
            val map: MutableMap<String, Any> = mutableMapOf()
            map["id"] = id
            val result = repository.getLastBatchNo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _lastBatchNoUiState.value = result.data?.let { data ->
                            LastBatchNoUi(lastBatchNo = data)
                        }
                    }
                    is KResult.Error -> {
                        _lastBatchNoUiState.value = result.exception.message?.let {
                            LastBatchNoUi(message = it)
                        }
                    }
                }
            }
        }
    }

    fun showMore(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["id"] = id
            val result = repository.showMore(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _showMoreUiState.value = result.data?.let { data ->
                            ShowMoreUi(list = data)
                        }
                    }
                    is KResult.Error -> {
                        _showMoreUiState.value = result.exception.message?.let {
                            ShowMoreUi(message = it)
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取批次号列表
     */
    fun listBatchNo(id: Int, keyword: String) {
        // Each call cancels the previous request, so only the latest keyword's result is shown.
        listBatchJob?.cancel()
        // Cancelling an older job only matters if it hasn't published yet. A job cancelled during
        // its repository call or while switching to Main never sets the value.
        listBatchJob = viewModelScope.launch(Dispatchers.IO) {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["id"] = id
            map["keyword"] = keyword
            val result = repository.listBatchNo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _listBatchUiState.value = result.data?.let { data ->
                            ListBatchUi(list = data)
                        }
                    }
                    is KResult.Error -> {
                        // Like the other holders, a failure with a null message leaves the list
                        // state null.
                        _listBatchUiState.value = result.exception.message?.let {
                            ListBatchUi(message = it)
                        }
                    }
                }
            }
        }
    }

    fun submitOrder(id: Int, batchNo: String, urls: List<String>) {
        // setValue runs on the caller's thread before the coroutine starts, so the loading state
        // appears at once and the call must come from the main thread.
        _submitUiState.value = SubmitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["id"] = id
            map["batchNo"] = batchNo
            map["urls"] = urls
            val result = repository.submitOrder(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // Any success counts as submitted. Its data is ignored, and any new
                        // SubmitUi has showLoading false, which ends the loading state.
                        _submitUiState.value = SubmitUi(submit = true)
                    }
                    is KResult.Error -> {
                        // The fallback to toString means this branch always publishes a non-null
                        // message, unlike the error branches of the other requests.
                        _submitUiState.value =
                            SubmitUi(message = result.exception.message ?: result.exception.toString())
                    }
                }
            }
        }
    }

    /**
     * 上传照片
     */
    fun upload(path: String?, id: Int) {
        // A null path returns before any loading state is posted, so the UI does not change.
        if (path == null) {
            return
        }
        _uploadUiState.value = UploadUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            // The file is always labelled image/png, whatever its extension.
            val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
            val fileMap = mutableMapOf<String, RequestBody>()
            // The id is sent as a text/plain form field, so id 42 goes out as the text "42".
            fileMap["id"] = id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            // The multipart field is named "file" and keeps the local file's own name as its
            // filename.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val result = repository.uploadPic(part, fileMap)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // A success publishes the returned string in UploadUi.upload. A null
                        // result publishes null, which also leaves the loading state without a
                        // value.
                        _uploadUiState.value = result.data?.let {
                            UploadUi(upload = it)
                        }
                    }
                    is KResult.Error -> {
                        _uploadUiState.value = result.exception.message?.let {
                            UploadUi(message = it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every field of these UI holders has a default, so each constructor call sets one aspect. For
     * example, SubmitUi(submit = true) also carries showLoading = false and message = null.
     */
    data class PigeonTaskUi(val message: String? = null, val pigeonTask: List<PigeonTaskResponse>? = null)
    data class LastBatchNoUi(val message: String? = null, val lastBatchNo: LastBatchResponse? = null)
    /**
     * showLoading is set only by the state posted before the request. Any UploadUi built from a
     * result leaves it false.
     */
    data class UploadUi(val showLoading: Boolean = false, val message: String? = null, val upload: String? = null)
    data class SubmitUi(val message: String? = null, val showLoading: Boolean = false, val submit: Boolean = false)
    data class ShowMoreUi(val message: String? = null, val list: List<BatchResponse>? = null)
    data class ListBatchUi(val message: String? = null, val list: List<String>? = null)
}
