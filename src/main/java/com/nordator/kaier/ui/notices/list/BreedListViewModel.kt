/*
 * Loads a paged notice list from NoticeRepository and publishes every outcome as one BreedUiModel
 * on uiState. getIndustryNews fetches on the IO dispatcher, then switches to Main to advance the
 * page cursor, add to the running item count and post the state. A refresh resets both, so the
 * next request starts from page 1. click sends a separate request whose result is ignored.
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

class BreedListViewModel(private val noticeRepository: NoticeRepository) : BaseViewModel() {
    
    /**
     * Running total of items received since the last refresh; it is compared with the response
     * total to decide showEnd.
     */
    var count = 0
    
    private var currentPage: Int = 1
    private var loadJob: Job? = null
    
    private val _uiState = MutableLiveData<BreedUiModel>()
    val uiState: LiveData<BreedUiModel> get() = _uiState
    
    fun getIndustryNews(isRefresh: Boolean = true) {
        // Only a refresh cancels the previous load, so a page that has not yet been delivered is
        // dropped before paging restarts.
        if (isRefresh) loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (isRefresh) {
                currentPage = 1
                count = 0
            }
            val params = mutableMapOf<String, Any>().apply {
                put("current", currentPage)
                put("pageSize", Config.PAGE_SIZE)
            }
            val result = withContext(Dispatchers.IO) { noticeRepository.getIndustryNews(params) }
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // Null data leaves currentPage and count unchanged and posts a state with
                        // no list.
                        result.data?.let {
                            currentPage++
                            count += it.list.size
                            // Example: with a total of 25 and pages of 10, 10 and 5 items, count
                            // goes 10, 20, 25 and only the third page sets showEnd. An empty first
                            // page with a total of 0 leaves showEnd false because of the count !=
                            // 0 check.
                            noticeUiState(showSuccess = it, isRefresh = isRefresh,
                                showEnd = count != 0 && count >= it.total, hideLoading = true)
                        } ?: noticeUiState(isRefresh = isRefresh, hideLoading = true)
                    }
                    is KResult.Error -> {
                        // The page is not advanced on error, so the next call asks for the same
                        // page. The state reports isRefresh as false.
                        noticeUiState(showError = result.exception.message, hideLoading = true)
                    }
                }
            }
        }
    }
    
    
    fun click(id: Int) {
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
        // Each call replaces the whole state, and omitted flags fall back to their defaults, so
        // nothing carries over from the previous state. Setting value must happen on the main
        // thread, which is why getIndustryNews switches to Main first.
        _uiState.value = BreedUiModel(showLoading, showError, showSuccess, showEnd, isRefresh, hideLoading)
    }
    
    data class BreedUiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: NoticesResponse?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val hideLoading: Boolean? = null
    )
}
