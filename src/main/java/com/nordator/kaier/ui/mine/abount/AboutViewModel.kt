/*
 * Runs the about screen's log-off and recommendation QR requests through AboutRepository on the IO
 * dispatcher, then publishes each outcome as one AboutUi snapshot on the main thread. Both methods
 * write the same LiveData, so observers see only the result of whichever call finished last. Each
 * snapshot replaces the previous one entirely.
 */
package com.nordator.kaier.ui.mine.abount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.AboutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AboutViewModel(private val aboutRepository: AboutRepository) : BaseViewModel() {

    /**
     * Fields left out when a state is built keep their defaults. qrCode defaults to an empty
     * string, not null, so log-off and error states still carry a non-null qrCode.
     */
    data class AboutUi(
        val logoff: Boolean = false,
        val qrCode: String? = "",
        val message: String? = null
    )

    private val _uiState = MutableLiveData<AboutUi>()
    val uiState: MutableLiveData<AboutUi>
        get() = _uiState

    fun logOff() {
        viewModelScope.launch(Dispatchers.IO) {

            val result = aboutRepository.logOff()

            // LiveData.value may only be set on the main thread, so the result is handed back to
            // Main before it is assigned.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value =
                            AboutUi(true)
                    }
                    is KResult.Error -> {
                        _uiState.value =
                            AboutUi(
                                message = result.exception.message
                            )
                    }
                }
            }
        }
    }

    fun getRecommendQr() {
        viewModelScope.launch(Dispatchers.IO) {

            val result = aboutRepository.recommendQr()

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {

                        // A success with null data emits the all-default state, so that state has
                        // no message, an empty qrCode and logoff false.
                        _uiState.value =
                            result.data?.let {
                                AboutUi(
                                    qrCode = it
                                )
                            } ?: AboutUi()
                    }
                    is KResult.Error -> {
                        _uiState.value =
                            AboutUi(
                                message = result.exception.message
                            )
                    }
                }
            }
        }
    }
}
