/*
 * Loads welfare items page by page from WelfareRepository and publishes each outcome as a
 * WelfareUi on uiState. Each request runs on the IO dispatcher, and its state is posted back on
 * Main. currentPage and count persist across calls and advance only on success, so a failed
 * load-more asks for the same page again.
 */
package com.nordator.kaier.ui.welfare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.WelfareRepository
import com.nordator.kaier.model.response.WelfareResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelfareViewModel(private val welfareRepository: WelfareRepository) : BaseViewModel() {


    private val _uiState = MutableLiveData<WelfareUi>()

    val uiState: MutableLiveData<WelfareUi>
        get() = _uiState

    private var currentPage = 1
    private var count = 0
    private var pageJob: Job? = null


    fun getWelfareNews(refresh: Boolean) {
        if (refresh) {
            // A refresh cancels any in-flight request so a stale page cannot land after the reset.
            // A load-more does not cancel the previous job.
            pageJob?.cancel()
            currentPage = 1
            count = 0
        }
        // Captured before launch so the request uses the page number as it was when the call was
        // made.
        val page = currentPage
        pageJob = viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, Any>()
            params["current"] = page
            params["pageSize"] = Config.PAGE_SIZE
            val result = welfareRepository.getWelfareNews(params)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        val welfareResponse = result.data
                        welfareResponse?.let {
                            // count sums the items received so far. For example, with total 25 and
                            // pages of 10, 10 and 5, count goes 10, 20, 25, and showEnd becomes
                            // true on the third page.
                            count += it.list.size
                            currentPage++
                            // The last page carries the end flag, so it still reaches the list.
                            _uiState.value = WelfareUi(isRefresh = refresh, welfareResponse = it,
                                showEnd = count != 0 && count >= it.total!!)
                        } ?: run { _uiState.value = WelfareUi(isRefresh = refresh) }

                    }
                    is KResult.Error -> {
                        // Only the message is set here, so the activity leaves the list untouched,
                        // stops the spinners and shows a toast.
                        _uiState.value = WelfareUi(message = result.exception.message)

                    }
                }
            }
        }


    }

    data class WelfareUi(
        val hideLoading: Boolean = true,
        val showEnd: Boolean = false,
        val isRefresh: Boolean = false,
        val message: String? = null,
        val welfareResponse: WelfareResponse? = null
    )
}
