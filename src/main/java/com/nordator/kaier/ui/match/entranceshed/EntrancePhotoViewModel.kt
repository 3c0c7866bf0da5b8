package com.nordator.kaier.ui.match.entranceshed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.EntrancePhotoRepository
import com.nordator.kaier.model.response.EntranceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EntrancePhotoViewModel(private val entrancePhotoRepository: EntrancePhotoRepository) :
    BaseViewModel() {
    private val _uiState = MutableLiveData<EntrancePhotoUi>()
    val uiState: MutableLiveData<EntrancePhotoUi> get() = _uiState

    data class EntrancePhotoUi(
        val showError: String? = null,
        val entranceList: List<EntranceResponse>? = null,
        val imgUrl: String? = null
    )

    fun getEnterPhotoPigeons(keyword: String, rulesId: Int){
        viewModelScope.launch(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            map["keyword"] = keyword
            map["rulesId"] = rulesId
            val result = withContext(Dispatchers.IO) {
                entrancePhotoRepository.getEntrancePhotos(map)
            }
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // A success with null data still emits, so the refresh header is closed.
                        emitUiState(entranceList = result.data)
                    }

                    is KResult.Error -> {
                        // The exception message can be null, giving a state whose showError is
                        // null.
                        emitUiState(
                            showError = result.exception.message
                        )
                    }
                }
            }
        }
    }

    fun getPhotoView(ringNum: String, rulesId: Int){
        viewModelScope.launch(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            map["ringNum"] = ringNum
            map["rulesId"] = rulesId
            val result = withContext(Dispatchers.IO) {
                entrancePhotoRepository.getPhotoView(map)
            }
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        result.data?.let { emitUiState(imgUrl = result.data) }
                    }

                    is KResult.Error -> {
                        emitUiState(
                            showError = result.exception.message
                        )
                    }
                }
            }
        }
    }

    private fun emitUiState(
        showError: String? = null,
        entranceList: List<EntranceResponse>? = null,
        imgUrl: String? = null
    ) {
        // Each call builds a new state from the defaults, so an image URL arrives without the
        // entrance list and any earlier error, and the reverse. Each state holds only what the
        // latest request returned.
        // LiveData.value may only be set on the main thread, which is why both loaders switch to
        // Dispatchers.Main before emitting.
        _uiState.value = EntrancePhotoUi(showError, entranceList, imgUrl)
    }
}
