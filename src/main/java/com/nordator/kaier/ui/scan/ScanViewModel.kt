/*
 * Drives the scan screen by running three repository requests and publishing each outcome as a
 * fresh ScanUi in one shared LiveData. Requests run on the IO dispatcher, then switch to Main to
 * set the value, as LiveData.setValue requires the main thread. Each new state replaces the
 * previous one whole, so earlier fields reset to defaults.
 */
package com.nordator.kaier.ui.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.bean.VisitScanResult
import com.nordator.kaier.model.repository.ScanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanViewModel(private val scanRepository: ScanRepository) : BaseViewModel() {
    private val _uiState = MutableLiveData<ScanUi>()
    val uiState: MutableLiveData<ScanUi>
        get() = _uiState

    fun visitSceneScan(bookId: Int, status: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = scanRepository.visitSceneScan(bookId, status)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // On success the response payload is ignored; the state just echoes back
                        // the bookId and status passed in.
                        uiState.value =
                            ScanUi(visitScanResult = VisitScanResult(bookId, status))
                    }
                    is KResult.Error -> {
                        // Failure surfaces only the exception message, which may be null.
                        uiState.value = ScanUi(message = result.exception.message)
                    }
                }

            }
        }
    }

    fun visitSceneInfo(bookId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = scanRepository.getVisitScanInfo(bookId)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // Success carries the response data straight into the state.
                        uiState.value =
                            ScanUi(visitScanResultResponse = result.data)
                    }
                    is KResult.Error -> {
                        uiState.value = ScanUi(message = result.exception.message)
                    }
                }

            }
        }
    }

    fun visitSceneRegister(
        bookId: Int,
    ) {
        // Set synchronously before launching, so the caller must be on the main thread; the later
        // success or error state replaces it and clears the flag.
        uiState.value = ScanUi(showLoading = true)

        viewModelScope.launch(Dispatchers.IO) {
            val result = scanRepository.visitRegister(bookId)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        uiState.value =
                            ScanUi(register = true)
                    }
                    is KResult.Error -> {
                        uiState.value = ScanUi(message = result.exception.message)
                    }
                }

            }
        }
    }
}
