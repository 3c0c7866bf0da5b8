/*
 * Loads pages of scores for a game and keyword, and publishes each result as one AllScoreModel
 * through LiveData. getAllScore fetches on the IO dispatcher. It then switches to the main thread,
 * advances the page counter, adds up the items received and posts the state through noticeUiState.
 * A refresh cancels any pending load and resets paging, while a non-refresh call continues from
 * the stored page. An error posts only its message, with isRefresh left false.
 */
package com.nordator.kaier.ui.score

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.AllScoreRepository
import com.nordator.kaier.model.response.ScoreListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllScoreViewModel(
    private val allScoreRepository: AllScoreRepository
) : BaseViewModel() {

    data class AllScoreModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: ScoreListResponse?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val hideLoading: Boolean? = null
    )

    private val _uiState = MutableLiveData<AllScoreModel>()
    val uiState: LiveData<AllScoreModel> = _uiState
    private var currentPage = 1
    /**
     * Running total of items received since the last refresh, compared with the server's total to
     * detect the end of the list.
     */
    private var count = 0
    private var loadJob: Job? = null

    fun getAllScore(gameId: Int, keyword: String, isRefresh: Boolean = true) {
        // Only a refresh cancels the previous job; a load-more call just replaces the reference.
        if (isRefresh) loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (isRefresh) {
                currentPage = 1
                count = 0
            }
            val param = mutableMapOf<String, Any>()
            param["current"] = currentPage
            param["pageSize"] = Config.PAGE_SIZE
            param["gameId"] = gameId
            param["keyword"] = keyword
            val response = withContext(Dispatchers.IO) { allScoreRepository.getAllScore(param) }
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    response.data?.let {
                        // The page advances only on success with data, so a failed or null-data
                        // response requests the same page again next time.
                        currentPage++
                        count += it.list.size
                        // Example: with a total of 25 and pages of 10, 10 and 5, count reaches 25,
                        // so showEnd is true. A count of zero never signals the end, so an empty
                        // first page leaves showEnd false.
                        noticeUiState(
                            isRefresh = isRefresh,
                            showSuccess = it,
                            showEnd = count != 0 && count >= it.total,
                            hideLoading = true
                        )
                    } ?: noticeUiState(isRefresh = isRefresh, hideLoading = true)
                } else if (response is KResult.Error) {
                    noticeUiState(
                        showError = response.exception.message,
                        hideLoading = true
                    )
                }
            }
        }
    }

    /**
     * 通知UI状态变化
     * @param showLoading Boolean 是否显示Loading
     * @param showError String? 是否显示错误信息
     * @param showSuccess ScoreListResponse? 是否显示结果
     * @param showEnd Boolean 是否已加载全部
     * @param isRefresh Boolean 是否刷新
     * @param hideLoading Boolean? 是否隐藏Loading
     */
    private fun noticeUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: ScoreListResponse? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        hideLoading: Boolean? = null
    ) {
        // Setting value must happen on the main thread, which is why getAllScore posts its results
        // inside withContext(Dispatchers.Main).
        _uiState.value = AllScoreModel(showLoading, showError, showSuccess, showEnd, isRefresh, hideLoading)
    }
}
