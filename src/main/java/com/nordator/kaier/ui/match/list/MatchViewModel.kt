/*
 * Loads the match list page by page from MatchRepository on the IO dispatcher and publishes one
 * MatchUiModel per response on the main thread. It keeps the next page number and a running item
 * count across calls. A refresh cancels any unfinished load and restarts at page 1 with count 0. A
 * load-more continues from the stored page. The page advances only on a successful response with
 * data, so after an error a load-more asks for the same page again.
 */
package com.nordator.kaier.ui.match.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.MatchRepository
import com.nordator.kaier.model.response.MatchListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchViewModel(
    private val matchRepository: MatchRepository
) : BaseViewModel() {

    private val _uiState = MutableLiveData<MatchUiModel>()
    val uiState: LiveData<MatchUiModel> get() = _uiState
    private var count = 0
    private var currentPage = 1
    private var loadJob: Job? = null

    fun getMatchList(isRefresh: Boolean = true) {
        if (isRefresh) {
            // Only a refresh cancels the previous job. A load-more just replaces the reference, so
            // two load-mores can overlap.
            loadJob?.cancel()
        }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            if (isRefresh) {
                // The reset happens inside the coroutine, after the cancel, so a cancelled job's
                // page bump cannot run past it on the main thread.
                currentPage = 1
                count = 0
            }
            val map = mutableMapOf<String, Any>().run {
                put("current", currentPage)
                put("pageSize", Config.PAGE_SIZE)
                this
            }
            val response = matchRepository.getMatchList(map)
            // UI state is emitted on the main thread
            withContext(Dispatchers.Main) {
                when (response) {
                    is KResult.Success -> {
                        response.data?.let {
                            // With pages 1 to 3 loaded successfully, currentPage is 4, and the
                            // next load-more requests page 4.
                            currentPage++
                            count += it.list.size
                            // With total 25 and pages of 10, 10 and 5, count reaches 25 on the
                            // third page, which carries the end flag. An empty first page leaves
                            // count at 0 and marks no end.
                            emitMatchUiState(isRefresh = isRefresh, showSuccess = it,
                                showEnd = count != 0 && count >= it.total, hideLoading = true)
                        }
                    }
                    is KResult.Error -> {
                        // An error state keeps isRefresh false and showSuccess null, so the
                        // fragment's list is left unchanged and only the indicators stop.
                        emitMatchUiState(showError = response.exception.message, hideLoading = true)
                    }
                }
            }
        }
    }

    private fun emitMatchUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: MatchListResponse? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        hideLoading: Boolean? = null
    ) {
        // Setting LiveData.value must happen on the main thread, which is why the caller switches
        // to Dispatchers.Main first.
        _uiState.value =
            MatchUiModel(showLoading, showError, showSuccess, showEnd, isRefresh, hideLoading)
    }

    /**
     * Each emission is a full snapshot, and unset flags fall back to their defaults, so the
     * observer handles every field of each state.
     */
    data class MatchUiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: MatchListResponse?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val hideLoading: Boolean? = null
    )
}
