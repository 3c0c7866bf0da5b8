package com.nordator.kaier.ui.match.visit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.nordator.kaier.model.repository.VisitRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class VisitViewModel(private val visitRepository: VisitRepository) : BaseViewModel() {

    private val _uiState = MutableLiveData<VisitUi?>()

    fun upload(path: String, rulesId: Int, biz: String, requestCode: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            // The part is always labelled image/png, whatever the file's actual type or extension.
            val requestFile = file.asRequestBody("image/png".toMediaTypeOrNull())

            // LinkedHashMap keeps insertion order, so the rulesId part is sent before biz.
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
                        // A success with null data sets the state to null rather than leaving it
                        // unchanged. requestCode is passed back as updateItem.
                        _uiState.value = result.data?.let { VisitUi(uploadTaskId = it, updateItem = requestCode) }
                    }
                    is KResult.Error -> {
                        // An error whose message is null also publishes null, so observers must
                        // accept a null state.
                        _uiState.value = result.exception.message?.let { VisitUi(errToast = it) }
                    }
                }
            }
        }
    }

    data class VisitUi(
        val errToast: String? = null,
        val uploadTaskId: String? = null,
        val updateItem: Int = 0
    ) : Bean

}
