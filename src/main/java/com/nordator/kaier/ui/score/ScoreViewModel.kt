/*
 * Loads a score summary and two paged lists, the user's scores and collected pigeons, from
 * ScoreRepository and publishes every result as a ScoreUiModel through uiState. Each loader builds
 * a query map, calls the repository on the IO dispatcher, then emits on the main thread. The score
 * list and the pigeon list each keep their own page number, item count and job, so paging one
 * never moves the other.
 */
package com.nordator.kaier.ui.score

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.ScoreRepository
import com.nordator.kaier.model.response.CollectPigeon
import com.nordator.kaier.model.response.ScoreBean
import com.nordator.kaier.model.response.ScoreSumBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScoreViewModel(private val scoreRepository: ScoreRepository) : BaseViewModel() {
    data class ScoreUiModel(
        val showLoading: Boolean = false,
        val showError: String?,
        val showSuccess: MutableList<ScoreBean>?,
        val pigeonList: MutableList<CollectPigeon>? = null,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val summarize: ScoreSumBean? = null,
    )

    private var currentPage: Int = 1
    private var count: Int = 0
    /**
     * Kept so that a refresh can cancel a load that is still running. Load-more calls do not
     * cancel it.
     */
    private var loadJob: Job? = null

    private val _uiState: MutableLiveData<ScoreUiModel> = MutableLiveData()
    val uiState: LiveData<ScoreUiModel> get() = _uiState

    // Paging state for the collected pigeon list
    private var pigeonCurrentPage:Int = 1
    private var pigeonCount:Int = 0
    private var pigeonLoadJob: Job? = null
    /**
     * The gameId key is left out when gameId is null. Errors from this call use the same showError
     * field as the list loads, so the model alone does not show which request failed.
     */
    fun getScoreSum(gameId:Int?){
        viewModelScope.launch(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            gameId?.let {
                map["gameId"] = gameId
            }
            val result = scoreRepository.getScoreSummarize(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        emitUiState(summarize = result.data)
                    }

                    is KResult.Error -> {
                        emitUiState(showError = result.exception.message)
                    }


                }
            }
        }
    }
    fun getMyScore(showLoading: Boolean = false, isRefresh: Boolean = false, key:String,gameId:Int?) {
        // This is emitted synchronously with showEnd and isRefresh false. Callers must therefore
        // call this method on the main thread, because LiveData value assignment requires it.
        emitUiState(showLoading = showLoading)
        if (isRefresh) loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The page and count are reset inside the new coroutine, after the old job is
            // cancelled, so a refresh always requests page 1.
            if (isRefresh) {
                currentPage = 1
                count = 0
            }
            val map = mutableMapOf<String, Any>()
            map["current"] = currentPage
            map["pageSize"] = Config.PAGE_SIZE
            map["keyword"] = key
            gameId?.let {
                map["gameId"] = gameId
            }
            val result = withContext(Dispatchers.IO) { scoreRepository.getMyScoreList(map) }
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        val bean = result.data
                        bean?.let {
                            // The page advances only when a success carries data. After an error
                            // the page stays the same, so the next call retries that page. Null
                            // data emits only isRefresh, with no list and with showEnd false.
                            currentPage++
                            count += it.list.size
                            // Example: total 25 with pages of 10, 10 and 5 gives counts 10, 20,
                            // 25, and only the third is marked as the end. The count != 0
                            // check keeps an empty result from being reported as the end.
                            emitUiState(showSuccess = it.list.toMutableList(), isRefresh = isRefresh,
                                showEnd = count != 0 && count >= it.total)
                        } ?: emitUiState(isRefresh = isRefresh)
                    }

                    is KResult.Error -> {
                        emitUiState(showError = result.exception.message)
                    }


                }
            }
        }

    }

    /**
     * This uses the same paging scheme as getMyScore with the pigeon fields. For example, if a
     * refresh gets 3 items with total 3, pigeonCurrentPage becomes 2, pigeonCount becomes 3, and 3
     * >= 3 sets showEnd.
     */
    fun getCollectPigeon(showLoading: Boolean = false, isRefresh: Boolean = false,key:String,gameId:Int?) {
        emitUiState(showLoading = showLoading)
        if (isRefresh) pigeonLoadJob?.cancel()
        pigeonLoadJob = viewModelScope.launch {
            if (isRefresh) {
                pigeonCurrentPage = 1
                pigeonCount = 0
            }
            val map = mutableMapOf<String, Any>()
            map["current"] = pigeonCurrentPage
            map["pageSize"] = Config.PAGE_SIZE
            map["keyword"] = key
            gameId?.let {
                map["gameId"] = gameId
            }
            val result = withContext(Dispatchers.IO) { scoreRepository.getCollectPigeon(map) }
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        val bean = result.data
                        bean?.let {
                            pigeonCurrentPage++
                            pigeonCount += it.list.size
                            emitUiState(pigeonList = it.list.toMutableList(), isRefresh = isRefresh,
                                showEnd = pigeonCount != 0 && pigeonCount >= it.total)
                        } ?: emitUiState(isRefresh = isRefresh)
                    }

                    is KResult.Error -> {
                        emitUiState(showError = result.exception.message)
                    }


                }
            }
        }

    }

    /**
     * Every parameter defaults to false or null, so each emission replaces the whole state. Fields
     * a caller leaves out are cleared, not carried over. A summary update, for example, arrives
     * with showSuccess and pigeonList null.
     */
    private fun emitUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: MutableList<ScoreBean>? = null,
        pigeonList: MutableList<CollectPigeon>? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        summarize: ScoreSumBean? =null
    ) {
        // Setting value directly means this must run on the main thread. Each caller meets this by
        // switching to Dispatchers.Main or by being called from the main thread.
        _uiState.value = ScoreUiModel(
            showLoading = showLoading,
            showError = showError,
            showSuccess = showSuccess,
            pigeonList = pigeonList,
            showEnd = showEnd,
            isRefresh = isRefresh,
            summarize = summarize
        )
    }
}
