/*
 * Loads award data through AwardRepository and publishes each outcome as one AwardUi value on a
 * single LiveData. Pigeon lists are paged: a refresh resets the page and running count, and a
 * load-more asks for the next page. Each result carries only that page, so the observer should
 * append it unless isRefresh is set. Requests run on the IO dispatcher, and the paging fields and
 * LiveData are changed on the main thread.
 */
package com.nordator.kaier.ui.match.award

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.base.BaseViewModel
import com.lorvinix.core.KResult
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.AwardRepository
import com.nordator.kaier.model.response.AwardData
import com.nordator.kaier.model.response.AwardGames
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AwardViewModel(private val awardRepository: AwardRepository) : BaseViewModel() {

    private val _uiState = MutableLiveData<AwardUi>()
    val uiState: MutableLiveData<AwardUi>
        get() = _uiState

    private var gamePage = 1 //赛鸽页码

    /**
     * Items received since the last refresh, compared against the server's total to detect the
     * last page.
     */
    private var count = 0

    /**
     * Only pigeon loads are tracked here, so each new request cancels the previous one. This way a
     * refresh stops an in-flight load-more from appending its page after the reset.
     */
    private var pigeonJob: Job? = null

    private var refreshing = false // a refresh's result is still to come

    /**
     * 获取赛鸽
     */
    fun getAwardPigeons(
        isRefresh: Boolean,
        keyword: String,
        finalGameId: Int,
        type: Int
    ) {
        // A load-more during a refresh is dropped, as it would add to the old list; the refresh's
        // result ends its footer too.
        if (!isRefresh && refreshing) return
        uiState.value = AwardUi(showLoading = true) // 显示load弹窗
        pigeonJob?.cancel()
        if (isRefresh) {
            gamePage = 1
            count = 0
            refreshing = true
        }
        pigeonJob = viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>()
            params["keyword"] = keyword
            params["finalGameId"] = finalGameId
            params["type"] = type
            // Sent before the increment on success, so a failed request retries the same page.
            params["current"] = gamePage
            params["pageSize"] = Config.PAGE_SIZE
            val result = withContext(Dispatchers.IO) {
                awardRepository.getAwardPigeons(params)
            }
            // Paging fields and LiveData are updated on the main thread. getAwardPigeons also runs
            // there, since it sets uiState.value directly.
            withContext(Dispatchers.Main) {
                refreshing = false
                when (result) {
                    is KResult.Success -> result.data?.run {
                        gamePage++
                        count += list.size
                        // A page that is empty while total is 0 never marks the end, because of
                        // the count != 0 check. For example, with a page size of 10 and a total of
                        // 25, the third page is marked as the end, when count reaches 25.
                        emitUiState(
                            isRefresh = isRefresh,
                            showEnd = count != 0 && count >= total,
                            awardInfoList = result.data?.list?.toMutableList(),
                        )
                    }

                    is KResult.Error -> emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    /**
     * 获取奖项
     */
    fun getAwardGames(rulesId: Int) {
        // Not stored in pigeonJob, so it is never cancelled and can run alongside a pigeon load.
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>()
            params["rulesId"] = rulesId
            val result = withContext(Dispatchers.IO) {
                awardRepository.getAwardGames(params)
            }
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> result.data?.run {
                        // Every other field takes its default, so this state carries no pigeon
                        // list and hides the loading dialog.
                        emitUiState(
                            awardGameList = this.toMutableList(),
                        )
                    }

                    is KResult.Error -> emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    /**
     * Replaces the whole state rather than merging into it. Because hideLoading defaults to true,
     * each result or error also closes the loading dialog.
     */
    private fun emitUiState(
        showLoading: Boolean = false,
        hideLoading: Boolean = true,
        showError: String? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        awardInfoList: MutableList<AwardData>? = null,
        awardGameList: MutableList<AwardGames>? = null,
    ) {
        _uiState.value = AwardUi(
            showLoading = showLoading,
            hideLoading = hideLoading,
            showError = showError,
            showEnd = showEnd,
            isRefresh = isRefresh,
            awardInfoList = awardInfoList,
            awardGameList = awardGameList
        )
    }

    data class AwardUi(
        val showLoading: Boolean = false,
        val hideLoading: Boolean = true,
        val showError: String? = null,
        val showEnd: Boolean = false,
        val isRefresh: Boolean = false,
        val awardInfoList: MutableList<AwardData>? = null,
        val awardGameList: MutableList<AwardGames>? = null,
    )
}
