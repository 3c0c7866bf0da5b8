/*
 * Loads a shed's details and a paged article list through the repository on the IO dispatcher,
 * then publishes each result on the main thread as a new ShedMainUi through a single LiveData.
 * Info and article results overwrite each other there. Article paging keeps currentPage and count
 * across calls, and a refresh resets both and cancels the previous load. Clicks are sent without
 * touching the UI state.
 */
package com.nordator.kaier.ui.shed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.ShedMainRepository
import com.nordator.kaier.model.response.SelectRecord
import com.nordator.kaier.model.response.ShedInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShedMainViewModel(private val shedRepository: ShedMainRepository) : BaseViewModel() {

    /**
     * Each emission is a new snapshot, so fields a result doesn't set fall back to their defaults.
     */
    data class ShedMainUi(
        var hideLoading: Boolean = true,
        var isRefresh: Boolean = false,
        var showEnd: Boolean = false,
        var message: String? = null,
        val shedNews: List<SelectRecord>? = null,
        var shedInfo: ShedInfoResponse? = null
    )

    private val _uiState = MutableLiveData<ShedMainUi>()
    val uiState: MutableLiveData<ShedMainUi>
        get() = _uiState

    private var currentPage = 1

    /**
     * Running number of articles received since the last refresh, compared with the server total
     * to decide showEnd.
     */
    private var count = 0
    private var loadJob: Job? = null

    fun getShedInfo(shedId: Int?) {
        // A null shed id requests nothing and posts no state.
        shedId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any?>()
            params["shedId"] = shedId
            val result = shedRepository.getShedInfo(params)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = ShedMainUi(shedInfo = result.data)
                    }
                    is KResult.Error -> {
                        _uiState.value = ShedMainUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    fun getArticleList(refresh: Boolean, shedId: Int?) {
        shedId ?: return
        if (refresh) {
            currentPage = 1
            count = 0
            // Cancelling stops an older load from emitting into the freshly reset paging.
            loadJob?.cancel()
        }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any?>()
            params["shedId"] = shedId
            params["current"] = currentPage
            params["pageSize"] = Config.PAGE_SIZE
            val result = shedRepository.getArticleList(params)

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // With a total of 25 and pages of 10, 10 and 5, count becomes 10, 20 and
                        // then 25, and only the third page sets showEnd. The count != 0 check
                        // keeps an empty result with a total of 0 from showing the end.
                        result.data?.let {
                            // The page advances only on success with data, so a failed call
                            // retries the same page.
                            currentPage++
                            count += it.list.size
                            // every article has been loaded: the page itself carries the end flag
                            _uiState.value = ShedMainUi(isRefresh = refresh, shedNews = it.list,
                                showEnd = count != 0 && count >= it.total)
                        }
                    }
                    is KResult.Error -> {
                        _uiState.value = ShedMainUi(isRefresh = refresh, message = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * The click result is ignored and no UI state is posted.
     */
    fun click(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            shedRepository.click(id)
        }
    }

}
