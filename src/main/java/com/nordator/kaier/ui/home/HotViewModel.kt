/*
 * Loads a paged article list on the IO dispatcher and publishes each outcome as one immutable UI
 * state through LiveData. A refresh cancels any pending load and restarts paging from page one.
 * Other calls fetch the next page and add its size to a running item count, which decides when the
 * end is reached.
 */
package com.nordator.kaier.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.HotRepository
import com.nordator.kaier.model.response.SelectpageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotViewModel constructor(private val hotRepository: HotRepository) :
    BaseViewModel() {
    //文章列表数据模型
    data class ArticleUiModel(
        val showError: String?,
        val showSuccess: SelectpageResponse?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val hideLoading: Boolean? = null
    )

    private val _uiState = MutableLiveData<ArticleUiModel>()
    val uiState: LiveData<ArticleUiModel>
        get() = _uiState

    //当前页码
    private var currentPage: Int = 1

    /**
     * Running total of items received since the last refresh, compared against the server's total.
     */
    private var count = 0
    private var pageJob: Job? = null

    //获取文章列表
    fun getHomeArticleList(isRefresh: Boolean = false) {
        // Cancelling first stops a stale page request from emitting after the refreshed one.
        if (isRefresh) pageJob?.cancel()
        pageJob = viewModelScope.launch {
            if (isRefresh) {
                currentPage = 1
                count = 0
            }
            val params = mutableMapOf<String, Any?>()
            params["title"] = ""
            params["current"] = currentPage
            params["pageSize"] = Config.PAGE_SIZE
            val result = withContext(Dispatchers.IO) { hotRepository.getArticleList(params) }
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    result.data?.let { articleList ->
                        currentPage++
                        // The count is updated before the page is emitted, so the end state
                        // arrives with the page's data.
                        count += articleList.list.size
                        // Example: with a total of 25, pages of 10, 10 and 5 bring the count to
                        // 25, so showEnd is true; a total of 0 with no items leaves showEnd false.
                        emitArticleUiState(
                            isRefresh = isRefresh,
                            showSuccess = articleList,
                            showEnd = count != 0 && count >= articleList.total,
                            hideLoading = true
                        )
                    } ?: emitArticleUiState(isRefresh = isRefresh, hideLoading = true)
                } else if (result is KResult.Error) {
                    // currentPage is not advanced on error, so the next call retries the same
                    // page; isRefresh is not passed, so this state always reports false.
                    emitArticleUiState(showError = result.exception.message, hideLoading = true)
                }
            }
        }
    }
    //点击
    fun click(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
             hotRepository.click(id)
        }
    }

    private fun emitArticleUiState(
        showError: String? = null,
        showSuccess: SelectpageResponse? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        hideLoading: Boolean? = null
    ) {
        // Assigning value rather than posting needs the main thread, which the Main context above
        // provides.
        _uiState.value = ArticleUiModel(showError, showSuccess, showEnd, isRefresh,hideLoading)
    }
}
