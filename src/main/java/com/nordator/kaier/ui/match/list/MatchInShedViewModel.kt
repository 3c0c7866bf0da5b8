/*
 * Loads a paged match list for one shed and publishes each outcome as one MatchUiModel through
 * uiState. getMatchList builds the page request and runs the repository call on the IO dispatcher.
 * Back on the main thread, it advances the page cursor and emits through emitMatchUiState.
 * currentPage and count persist between calls, so a refresh call resets them before later
 * non-refresh calls fetch further pages.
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

class MatchInShedViewModel(private val matchRepository: MatchRepository): BaseViewModel() {

    private val _uiState = MutableLiveData<MatchUiModel>()
    val uiState: LiveData<MatchUiModel>
        get() = _uiState

    /**
     * Running total of rows received since the last refresh, compared with the response total to
     * decide showEnd.
     */
    private var count = 0
    /**
     * Next page to request, 1-based; it advances only after a success whose data is non-null.
     */
    private var currentPage = 1
    private var loadJob: Job? = null

    fun getMatchList(isRefresh: Boolean = true, shedId: Int?) {
        // A null shedId leaves all state untouched and emits nothing.
        if (null == shedId) return
        if (isRefresh) loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The reset runs inside the coroutine, after the previous job was cancelled, so the
            // new request asks for page 1.
            if (isRefresh) {
                currentPage = 1
                count = 0
            }
            val request = mutableMapOf<String, Any>().apply {
                put("shedId", shedId)
                put("current", currentPage)
                put("pageSize", Config.PAGE_SIZE)
            }
            val response = withContext(Dispatchers.IO) { matchRepository.getMatchInShedList(request) }
            // LiveData values are set on the main thread
            withContext(Dispatchers.Main) {
                when (response) {
                    is KResult.Success -> {
                        // Success with null data emits nothing and does not advance the page.
                        response.data?.let {
                            currentPage++
                            count += it.list.size
                            // count sums rows across pages. With total 25 and pages of 10, 10 and
                            // 5, the third page carries the end flag. An empty first result
                            // (count 0) never signals the end.
                            emitMatchUiState(showSuccess = it, isRefresh = isRefresh,
                                showEnd = count != 0 && count >= it.total, hideLoading = true)
                        }
                    }
                    is KResult.Error -> {
                        // The error state keeps showEnd and isRefresh false, and currentPage and
                        // count stay unchanged, so the next call requests the same page.
                        emitMatchUiState(showError = response.exception.message, hideLoading = true)
                    }
                }
            }
        }
    }

    /**
     * Any argument not passed takes its default, so each emission replaces the whole previous
     * state rather than merging into it.
     */
    private fun emitMatchUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: MatchListResponse? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        hideLoading: Boolean? = null
    ) {
        _uiState.value = MatchUiModel(
            showLoading = showLoading,
            showError = showError,
            showSuccess = showSuccess,
            showEnd = showEnd,
            isRefresh = isRefresh,
            hideLoading = hideLoading,
        )
    }

    /**
     * showSuccess holds only the latest page, and isRefresh marks whether that page came from a
     * refresh request.
     */
    data class MatchUiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: MatchListResponse?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val hideLoading: Boolean? = null,
    )
}
