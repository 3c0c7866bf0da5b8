/*
 * Loads the booked-match list from MatchRepository and publishes each outcome to the fragment as a
 * MatchUiModel through LiveData. getBookedMatchList runs the repository call on the IO dispatcher
 * and then switches to Main to set the value.
 */
package com.nordator.kaier.ui.match.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.MatchRepository
import com.nordator.kaier.model.response.MatchBookedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchBookedViewModel(
    private val matchRepository: MatchRepository
) : BaseViewModel() {

    private val _uiState = MutableLiveData<MatchUiModel>()

    val uiState: LiveData<MatchUiModel> = _uiState


    fun getBookedMatchList() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = matchRepository.getBookedMatchList()
            // LiveData.setValue must run on the main thread, so the result is handled after
            // switching back from IO.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // A Success whose data is null emits nothing.
                        result.data?.let {
                            emitMatchUiState(showSuccess = it)
                        }
                    }
                    is KResult.Error -> {
                        emitMatchUiState(showError = result.exception.message)
                    }
                }
            }
        }
    }

    data class MatchUiModel(
        val showError: String? = null,
        val showSuccess: List<MatchBookedResponse>? = null
    )

    /**
     * Each caller passes only one named argument, so exactly one field is set and the other stays
     * null, and the observer's two branches never both run for one value.
     */
    private fun emitMatchUiState(
        showError: String? = null,
        showSuccess: List<MatchBookedResponse>? = null
    ) {
        _uiState.value = MatchUiModel(showError, showSuccess)
    }
}
