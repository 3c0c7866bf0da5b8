/*
 * Loads a keyword-filtered game list page by page from GameRepository and publishes each result as
 * a GameUiModel through LiveData. getGameList fetches on the IO dispatcher, then switches to Main
 * to advance paging and emit state. gamePage and count carry paging state between calls, and a
 * refresh cancels the running load and resets both.
 */
package com.nordator.kaier.ui.match.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.GameRepository
import com.nordator.kaier.model.response.GameRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameViewModel(private val gameRepository: GameRepository) : BaseViewModel() {
    /**
     * Next page to request; starts at 1 and rises by one only after a successful response with
     * data.
     */
    var gamePage: Int = 1
    /**
     * Items received since the last refresh, compared with the server total to decide when the end
     * is reached.
     */
    var count = 0
    private var gameJob: Job? = null

    private val _gameUiState = MutableLiveData<GameUiModel>()
    val gameUiState: LiveData<GameUiModel> get() = _gameUiState

    fun getGameList(isRefresh: Boolean, keyword: String) {
        // Ignoring load-more while a load runs keeps two requests from fetching the same page and
        // counting it twice.
        if (!isRefresh && gameJob?.isActive == true) return
        if (isRefresh) {
            gameJob?.cancel()
            gamePage = 1
            count = 0
        }
        gameJob = viewModelScope.launch(Dispatchers.IO) {
            val param = mutableMapOf<String,Any>()
            param["keyword"] = keyword
            param["current"] = gamePage
            param["pageSize"] = Config.PAGE_SIZE
            val result = withContext(Dispatchers.IO) {
                gameRepository.getGameList(param)
            }
            // LiveData.value must be set on the main thread, so state is emitted here, and the
            // page and count updates run here too.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        val data = result.data
                        // A success with null data emits nothing and leaves page and count
                        // unchanged.
                        data?.let {
                            gamePage++
                            count += it.list.size
                            // The count != 0 check keeps an empty result with total 0 from showing
                            // the end marker. With total 45 and 20 per page, count reaches 45 on
                            // the third page and the end is shown with that page.
                            emitUiState(
                                isRefresh = isRefresh,
                                showEnd = count != 0 && count >= it.total,
                                gameInfoList = result.data?.list
                            )
                        }
                    }
                    is KResult.Error -> emitUiState(showError = result.exception.message)
                    else -> {}
                }
            }
        }
    }

    private fun emitUiState(
        hideLoading: Boolean = true,
        showError: String? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        gameInfoList: List<GameRecord>? = null
    ) {
        // The Error path passes only a message, so isRefresh stays false and the list is null.
        _gameUiState.value = GameUiModel(hideLoading, showError, showEnd, isRefresh, gameInfoList)
    }

    /**
     * gameInfoList holds only the page just loaded, not every item loaded so far.
     */
    data class GameUiModel(
        val hideLoading: Boolean = true,
        val showError: String? = null,
        val showEnd: Boolean = false,
        val isRefresh: Boolean = false,
        val gameInfoList: List<GameRecord>? = null
    )
}
