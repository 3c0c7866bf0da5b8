/*
 * Holds the personal-info screen state and runs the user-detail, avatar and nickname requests
 * against PersonInfoRepository. Each request does its repository call on Dispatchers.IO and then
 * switches to Main to publish one new PersonUi through uiState. An avatar change runs in two
 * steps: upload sends the image file, and a non-empty URL from the server is then saved by
 * updateAvatar.
 */
package com.nordator.kaier.ui.mine.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.PersonInfoRepository
import com.nordator.kaier.model.response.DetailUserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PersonInfoViewModel(private val personInfoRepository: PersonInfoRepository) : BaseViewModel() {


    /**
     * Every emission is a fresh instance, so fields not set in it go back to defaults; for
     * example, a nickname success leaves data null.
     */
    data class PersonUi(
        val data: DetailUserResponse? = null,
        val errorMessage: String? = null,
        val upload: String? = null,
        val showLoading: Boolean = false,
        val modifyNickName: Boolean = false,
        val modifyAvatar: String? = null,
    )

    private val _uiState = MutableLiveData<PersonUi>()
    /**
     * Returns the same MutableLiveData object as _uiState, so callers can also set values on it.
     */
    val uiState: MutableLiveData<PersonUi> get() = _uiState

    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = personInfoRepository.getUserDetailInfo()
            // LiveData.value may only be set on the main thread, hence the switch to Main after
            // the IO call.
            withContext(Dispatchers.Main) {
                when (data) {
                    is KResult.Success -> {
                        _uiState.value = PersonUi(data = data.data)
                    }
                    is KResult.Error -> {
                        _uiState.value = PersonUi(errorMessage = data.exception.message)
                    }
                }
            }
        }
    }

    fun upload(path: String) {
        // Set synchronously before the coroutine starts, so the caller must be on the main thread.
        _uiState.value = PersonUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            val filenameSrc = file.name
            // The part is always labelled image/png and sent under the form field "file", whatever
            // the file's extension.
            val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", filenameSrc, requestBody)
            val result = personInfoRepository.upload(part)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        val url = result.data
                        // A success with a null or empty URL is treated as a failure and publishes
                        // a fixed error message.
                        if (url.isNullOrEmpty()) {
                            _uiState.value = PersonUi(errorMessage = "链接不存在")
                        } else {
                            // Starts a second coroutine, and the loading state stays until
                            // updateAvatar publishes its result.
                            updateAvatar(url)
                        }
                    }
                    is KResult.Error -> {
                        _uiState.value = PersonUi(errorMessage = result.exception.message)
                    }
                }
            }
        }
    }

    fun updateNickName(nickName: String) {
        uiState.value = PersonUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // The request body is a single-key map: {"nickName": nickName}.
            val map = mutableMapOf<String, Any>()
            map["nickName"] = nickName
            val result = personInfoRepository.updateNickName(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // Success is signalled only by the flag; the new name itself is not put in
                        // the state.
                        _uiState.value = PersonUi(modifyNickName = true)
                    }
                    is KResult.Error -> {
                        _uiState.value = PersonUi(errorMessage = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Sets no loading state of its own, so a caller that needs a spinner must set it first, as
     * upload does.
     */
    fun updateAvatar(avatar: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            map["avatar"] = avatar
            val result = personInfoRepository.updateAvatar(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // Echoes the saved avatar URL so the UI can show it without fetching the
                        // user again.
                        _uiState.value = PersonUi(modifyAvatar = avatar)
                    }
                    is KResult.Error -> {
                        _uiState.value = PersonUi(errorMessage = result.exception.message)
                    }
                }
            }
        }
    }

}
