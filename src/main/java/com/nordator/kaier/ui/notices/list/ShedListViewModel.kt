/*
 * Loads paged notices from the repository and publishes each outcome as one UI state object
 * through LiveData. A refresh cancels any running load and resets the page number and running item
 * count, while a load-more call keeps them. Each successful page advances the page and adds its
 * items to the count, which is compared with the server total to flag the end. Clicks are sent to
 * the repository in the background and change no state.
 */
package com.nordator.kaier.ui.notices.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.NoticeRepository
import com.nordator.kaier.model.response.NoticesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShedListViewModel(private val noticeRepository: NoticeRepository) : BaseViewModel() {
    private val _uiState = MutableLiveData<ShedUiModel>()
    val uiState: LiveData<ShedUiModel> get() = _uiState
    private var currentPage = 1
    private var count = 0
    private var loadJob: Job? = null

    fun getShedDynamics(isRefresh: Boolean = true) {
        // Only a refresh cancels the previous job, so a load started before the reset cannot
        // publish its page after it.
        if (isRefresh) loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (isRefresh) {
                currentPage = 1
                count = 0
            }
            val params = mutableMapOf<String, Any?>()
            params["current"] = currentPage
            params["pageSize"] = Config.PAGE_SIZE
            // The repository call runs on the IO dispatcher, and the result is handled back in
            // this coroutine.
            when (val result = withContext(Dispatchers.IO) { noticeRepository.getShedDynamics(params) }) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        result.data?.let { res ->
                            currentPage++
                            count += res.list.size
                            // With a total of 25 and pages of 10, the count goes 10, 20, 25, so
                            // showEnd first turns true on the third page; the count != 0 check
                            // keeps it false when the first page is empty.
                            noticeUiState(
                                showLoading = false,
                                showSuccess = res,
                                showEnd = count != 0 && count >= res.total,
                                isRefresh = isRefresh,
                                hideLoading = true
                            )
                        } ?: noticeUiState(isRefresh = isRefresh, hideLoading = true)
                    }
                }
                is KResult.Error -> {
                    withContext(Dispatchers.Main) {
                        // An error state carries no data and leaves isRefresh at its default of
                        // false.
                        noticeUiState(showError = result.exception.message, hideLoading = true)
                    }
                }
            }
        }
    }

    fun click(id: Int) {
        // The result of the click call is ignored, so nothing reaches the UI.
        viewModelScope.launch(Dispatchers.IO) {
            noticeRepository.click(id)
        }
    }

    private fun noticeUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: NoticesResponse? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        hideLoading: Boolean? = null
    ) {
        // Setting value must happen on the main thread, which is why both result branches switch
        // to Dispatchers.Main first.
        _uiState.value = ShedUiModel(
            showLoading = showLoading,
            showError = showError,
            showSuccess = showSuccess,
            showEnd = showEnd,
            isRefresh = isRefresh,
            hideLoading = hideLoading
        )
    }

    data class ShedUiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: NoticesResponse?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val hideLoading: Boolean? = null
    )
}
