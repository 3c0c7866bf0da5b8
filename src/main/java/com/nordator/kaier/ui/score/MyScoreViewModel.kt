/*
 * Loads a paged score list and a score summary through the repository and publishes each as
 * LiveData. getMyScore builds the request parameters, runs the repository call on the IO
 * dispatcher, then on Main advances the paging counters and emits a MyScoreModel through
 * noticeUiState. A refresh cancels any pending list load and restarts paging, while a load-more
 * call continues from the stored page. The summary is fetched separately and emitted as a
 * ScoreSummaryUi holding either data or an error message.
 */
package com.nordator.kaier.ui.score

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.getProxyParams
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.AllScoreRepository
import com.nordator.kaier.model.response.ScoreListResponse
import com.nordator.kaier.model.response.ScoreSummaryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyScoreViewModel(private val allScoreRepository: AllScoreRepository) :
    BaseViewModel() {


    /**
     * Each emission replaces the whole state, so observers see only the latest MyScoreModel.
     */
    private val _uiState = MutableLiveData<MyScoreModel>()
    val uiState: LiveData<MyScoreModel>
        get() = _uiState

    /**
     * Next page to request. It is incremented only after a successful response with non-null data,
     * so a failed page is requested again under the same number.
     */
    private var currentPage = 1

    /**
     * Items received across all pages since the last refresh. It is compared with the response
     * total to decide the end flag.
     */
    private var count = 0
    /**
     * Only a refresh cancels this job. Load-more calls replace the reference without cancelling
     * the earlier load.
     */
    private var loadJob: Job? = null


    fun getMyScore(rulesId: Int, gameId: Int, keyword: String, isRefresh: Boolean = true) {
        // Cancelling first stops an older query's result from arriving after the refreshed list.
        if (isRefresh) loadJob?.cancel()
        loadJob = viewModelScope.launch {

            if (isRefresh) {
                currentPage = 1

                count = 0

            }
            val map = getProxyParams()
            map["current"] = currentPage
            map["pageSize"] = Config.PAGE_SIZE
            map["gameId"] = gameId
            map["rulesId"] = rulesId
            map["ringNum"] = keyword
            val result = withContext(Dispatchers.IO) { allScoreRepository.getMyScore(map) }

            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // Null data still emits a state that hides loading, with no list and no
                        // end flag.
                        result.data?.run {
                            currentPage++

                            count += list.size
                            // With a total of 45 and pages of 20, count reaches 20, 40 and then
                            // 45, so the third page carries the end flag. A zero count never does,
                            // even when the total is 0.
                            noticeUiState(showSuccess = this, isRefresh = isRefresh,
                                showEnd = count != 0 && count >= total, hideLoading = true)

                        } ?: noticeUiState(isRefresh = isRefresh, hideLoading = true)
                    }
                    is KResult.Error -> {

                        // Error states leave isRefresh and showEnd at false, and the page counters
                        // stay unchanged.
                        noticeUiState(showError = result.exception.message, hideLoading = true)

                    }

                }
            }
        }
    }


    private val _scoreSummary = MutableLiveData<ScoreSummaryUi>()
    val scoreSummary: LiveData<ScoreSummaryUi>
        get() = _scoreSummary


    data class ScoreSummaryUi(
        val message: String? = null,
        val data: ScoreSummaryResponse? = null
    )


    fun getMyScoreSummary(rulesId: Int, gameId: Int) {
        /**
         * The whole coroutine runs on IO, then switches to Main because LiveData.value must be set
         * on the main thread. A success with null data emits nothing.
         */
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["rulesId"] = rulesId
            map["gameId"] = gameId
            val result = allScoreRepository.getMyScoreSummary(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        result.data?.let {
                            _scoreSummary.value = ScoreSummaryUi(data = it)
                        }

                    }
                    is KResult.Error -> {
                        _scoreSummary.value = ScoreSummaryUi(message = result.exception.message)
                    }

                }
            }
        }
    }


    data class MyScoreModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: ScoreListResponse?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val hideLoading: Boolean? = null
    )


    private fun noticeUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: ScoreListResponse? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        hideLoading: Boolean? = null
    ) {
        /**
         * Callers run in the Main context because assigning value requires the main thread.
         */
        _uiState.value = MyScoreModel(showLoading, showError, showSuccess, showEnd, isRefresh, hideLoading)
    }

}
