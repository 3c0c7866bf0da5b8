/*
 * Drives the enter-shed pigeon screens. Each public method builds request parameters, calls the
 * repository on the IO dispatcher, then switches to the main dispatcher to post one immutable
 * UI-state object into its own LiveData. The seven LiveData streams are independent, so a screen
 * observes only the ones it needs and calls the methods in whatever order its flow requires.
 * Search, colors, upload and packaging first post a loading state synchronously and then replace
 * it with a payload or an error message; the other three methods post only the outcome.
 */
package com.nordator.kaier.ui.entershedpigeon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.EnterShedPigeonRepository
import com.nordator.kaier.model.response.ColorResponse
import com.nordator.kaier.model.response.EnterShedShotResponse
import com.nordator.kaier.model.response.PigeonTaskResponse
import com.nordator.kaier.model.response.SearchRingResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class EnterShedPigeonModel(
    val repository: EnterShedPigeonRepository
) : BaseViewModel() {

    /**
     * Backing stores are written only on the main thread, either directly before a launch or
     * inside withContext(Dispatchers.Main).
     */
    private val _pigeonTaskState = MutableLiveData<PigeonTaskUi>()
    private val _initShotUiState = MutableLiveData<InitShotUi>()
    private val _searchUiState = MutableLiveData<SearchUi>()
    private val _colorUiState = MutableLiveData<ColorUi>()
    private val _modifyPigeonUiState = MutableLiveData<ModifyPigeonUi>()
    private val _uploadUiState = MutableLiveData<UploadUi>()
    private val _packageCageUiState = MutableLiveData<PackageCageUi>()

    /**
     * Returns the same MutableLiveData instance as the backing field, so the screen and this model
     * share one object.
     */
    val pigeonTaskState: MutableLiveData<PigeonTaskUi>
        get() = _pigeonTaskState

    val initShotUiState: MutableLiveData<InitShotUi>
        get() = _initShotUiState

    val searchUiState: MutableLiveData<SearchUi>
        get() = _searchUiState

    val colorUiState: MutableLiveData<ColorUi>
        get() = _colorUiState

    val modifyPigeonUiState: MutableLiveData<ModifyPigeonUi>
        get() = _modifyPigeonUiState

    val uploadUiState: MutableLiveData<UploadUi>
        get() = _uploadUiState

    val packageCageUiState: MutableLiveData<PackageCageUi>
        get() = _packageCageUiState

    //1.查询所有待入房任务
    fun listPickUpTask() {
        // The repository call runs on IO, and the result is posted back on Main because
        // LiveData.value may only be set from the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.listPickUpTask()

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // When the request succeeds but data is null, let yields null and the
                        // LiveData is set to null, so observers must handle a null state:
                        // Success(null) posts null, not an empty PigeonTaskUi.
                        _pigeonTaskState.value = result.data?.let { PigeonTaskUi(pigeonTask = it) }
                    }
                    is KResult.Error -> {
                        // An error whose exception has no message likewise posts null rather than
                        // a PigeonTaskUi with a message.
                        _pigeonTaskState.value = result.exception.message?.let { PigeonTaskUi(message = it) }
                    }
                }
            }
        }
    }

    //2.查询鸽场的所有鸽舍，鸽笼
    fun initShot(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository receives a plain map whose keys are the request field names; here the
            // only field is the id.
            val params = mutableMapOf<String, Any>().apply {
                put("id", id)
            }

            val result = repository.initShot(params)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _initShotUiState.value = result.data?.let { InitShotUi(shotResponse = it) }
                    }
                    is KResult.Error -> {
                        _initShotUiState.value = result.exception.message?.let { InitShotUi(message = it) }
                    }
                }
            }
        }
    }

    //3.搜索入鸽信息
    fun searchRingNum(id: Int, ringNum: String) {

        // This is set directly rather than posted, so searchRingNum must be called on the main
        // thread, and observers see the loading flag before the request starts.
        _searchUiState.value = SearchUi(showLoading = true)

        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>().apply {
                put("id", id)
                put("ringNum", ringNum)
            }

            val result = repository.searchRingNum(params)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _searchUiState.value = result.data?.let { SearchUi(searchPigeon = it) }
                    }
                    is KResult.Error -> {
                        _searchUiState.value = result.exception.message?.let { SearchUi(message = it) }
                    }
                }
            }
        }
    }


    //3.1 查询所有的颜色
    fun getColors() {

        // This uses the same synchronous loading pattern as the search, so getColors must also be
        // called from the main thread.
        _colorUiState.value = ColorUi(showLoading = true)

        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getColors()
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _colorUiState.value = result.data?.let { ColorUi(list = it) }
                    }
                    is KResult.Error -> {
                        _colorUiState.value = result.exception.message?.let { ColorUi(message = it) }
                    }
                }
            }
        }
    }

    //3.2 修改鸽子颜色
    fun modifyPigeon(pigeonId: Int, color: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>().apply {
                put("pigeonId", pigeonId)
                put("color", color)
            }

            val result = repository.modifyPigeon(params)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // submit is true whenever the response carries any non-null data, and the
                        // data's own value is not inspected; a null payload posts null instead.
                        _modifyPigeonUiState.value = result.data?.let { ModifyPigeonUi(submit = true) }
                    }
                    is KResult.Error -> {
                        _modifyPigeonUiState.value = result.exception.message?.let { ModifyPigeonUi(message = it) }
                    }
                }
            }
        }
    }

    //4.上传照片信息到后台
    fun upload(path: String?, pickUpControlId: Int, pigeonId: Int) {
        // A null path returns before any state change, so no loading indicator appears and
        // observers receive no callback.
        if (path == null) return

        _uploadUiState.value = UploadUi(showLoading = true)

        viewModelScope.launch(Dispatchers.IO) {
            // The HTTP client reads the file contents when it writes the body, not at this point.
            val file = File(path)
            // The media type is fixed to image/png whatever the file's actual format is.
            val requestFile = file.asRequestBody("image/png".toMediaTypeOrNull())

            // The two ids travel as separate text/plain multipart parts built with toString, so an
            // id of 42 is sent as the text "42".
            val params = mutableMapOf<String, RequestBody>().apply {
                put("pickUpControlId", pickUpControlId.toString().toRequestBody("text/plain".toMediaTypeOrNull()))
                put("pigeonId", pigeonId.toString().toRequestBody("text/plain".toMediaTypeOrNull()))
            }

            // The form field name is "file", and the filename sent is only the last path segment,
            // so /sdcard/a/b.png is sent as b.png.
            val multipart = MultipartBody.Part.createFormData("file", file.name, requestFile)

            val result = repository.pigeonUpload(multipart, params)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uploadUiState.value = result.data?.let { UploadUi(upload = it) }
                    }
                    is KResult.Error -> {
                        _uploadUiState.value = result.exception.message?.let { UploadUi(message = it) }
                    }
                }
            }
        }
    }

    //5.打包信息
    fun packageCage(pickUpControlId: Int, shedId: Int, cageNum: String) {

        // The loading state is posted synchronously, which requires a main-thread caller, before
        // the three packaging fields are sent.
        _packageCageUiState.value = PackageCageUi(showLoading = true)

        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>().apply {
                put("pickUpControlId", pickUpControlId)
                put("shedId", shedId)
                put("cageNum", cageNum)
            }

            val result = repository.packageCage(params)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // submit carries the Boolean returned by the repository, so a successful
                        // call can still post submit = false.
                        _packageCageUiState.value = result.data?.let { PackageCageUi(submit = it) }
                    }
                    is KResult.Error -> {
                        _packageCageUiState.value = result.exception.message?.let { PackageCageUi(message = it) }
                    }
                }
            }
        }
    }


    /**
     * This model builds each UI object with exactly one field away from its default: a loading
     * flag, a message, or a payload.
     */
    data class PigeonTaskUi(
        val message: String? = null,
        val pigeonTask: List<PigeonTaskResponse>? = null
    )

    data class InitShotUi(
        val message: String? = null,
        val shotResponse: EnterShedShotResponse? = null
    )

    /**
     * searchPigeon holds the repository's search result, and a null data value posts null instead
     * of this object.
     */
    data class SearchUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val searchPigeon: SearchRingResponse? = null
    )

    data class ColorUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val list: List<ColorResponse>? = null
    )

    /**
     * There is no loading flag because modifyPigeon posts no loading state; submit stays false
     * unless a successful response with data arrives.
     */
    data class ModifyPigeonUi(
        val message: String? = null,
        val submit: Boolean = false
    )

    /**
     * upload holds the Boolean the repository returns on success.
     */
    data class UploadUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val upload: Boolean = false
    )

    /**
     * submit mirrors the repository's Boolean result for packageCage, and message holds the
     * exception text on failure.
     */
    data class PackageCageUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val submit: Boolean = false
    )



}
