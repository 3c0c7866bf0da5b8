/*
 * Drives a paged search screen: search fetches one page through SearchRepository on the IO
 * dispatcher, then switches to Main and publishes a SearchUiModel through uiState. pageNum and
 * count carry the paging state between calls. A refresh resets them, and only a successful page
 * with non-null data advances them. click sends an item id to the repository without looking at
 * the result.
 */
package com.nordator.kaier.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.SearchRepository
import com.nordator.kaier.model.response.SelectpageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(
    private val searchRepository: SearchRepository
) : BaseViewModel() {

    private val _uiState = MutableLiveData<SearchUiModel>()
    val uiState: LiveData<SearchUiModel> get() = _uiState

    var pageNum = 1 // 页码，记录当前的页数
    var count = 0 // 记录当前总数

    private var searchJob: Job? = null

    fun search(refresh: Boolean, title: String) {
        // Cancelling the earlier job keeps a slower, older request from publishing over a newer
        // one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            if (refresh) {
                pageNum = 1
                count = 0
            }
            val param = mutableMapOf<String, Any>()
            param["pageSize"] = Config.PAGE_SIZE
            param["current"] = pageNum
            param["title"] = title
            val result = withContext(Dispatchers.IO) { searchRepository.getSearch(param) }
            // LiveData.value may only be set on the main thread, so emitting has to happen inside
            // this block.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        val data = result.data
                        // If each page returns 10 items and total is 25, count goes 10, 20, 25,
                        // and only the third page sets showEnd. Null data still emits, which hides
                        // loading with showEnd false.
                        data?.run {
                            pageNum++
                            count += this.list.size
                            // The end marker rides with the page's data; count != 0 keeps an
                            // empty first page from being reported as the end.
                            emitSearchUiState(
                                data = this,
                                showEnd = count != 0 && count >= this.total,
                                isRefresh = refresh,
                                hideLoading = true,
                            )
                        } ?: emitSearchUiState(isRefresh = refresh, hideLoading = true)

                    }
                    is KResult.Error -> {
                        // An error leaves pageNum unchanged, so the next call asks for the same
                        // page again. isRefresh falls back to false here.
                        emitSearchUiState(showError = result.exception.message, hideLoading = true)
                    }
                }
            }
        }
    }

    /**
     * Runs on IO, and nothing observes or reports the outcome.
     */
    fun click(id:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.click(id)
        }
    }


    private fun emitSearchUiState(
        data: SelectpageResponse? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        showError: String? = null,
        hideLoading: Boolean? = null,
    ) {
        val dataModel = SearchUiModel(
            data = data,
            showEnd = showEnd,
            isRefresh = isRefresh,
            showError = showError,
            hideLoading = hideLoading,
        )
        _uiState.value = dataModel
    }

    /**
     * hideLoading is nullable, but every emit in search passes true.
     */
    data class SearchUiModel(
        val data: SelectpageResponse?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val showError: String?,
        val hideLoading: Boolean?,
    )
}
