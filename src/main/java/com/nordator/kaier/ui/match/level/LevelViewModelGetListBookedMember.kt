/*
 * Loads one page of booked members for an item and publishes it as UI state, keeping page and
 * count on the view model between calls. The repository call runs in the caller's context; only
 * the state update switches to the main dispatcher.
 */
package com.nordator.kaier.ui.match.level

import com.lorvinix.core.KResult
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.ui.match.level.LevelViewModel.LevelUi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LevelViewModelGetListBookedMember(
    private val isRefresh: Boolean,
    private val viewModel: LevelViewModel,
    private val index: Int,
    private val itemId: Int
) {

    suspend fun update() {
        // A refresh or a change of index restarts paging, e.g. moving from index 2 at page 3 to
        // index 0 requests page 1 with count 0.
        if (isRefresh || viewModel.currentIndex != index) {
            viewModel.currentIndex = index
            viewModel.currentPage = 1
            viewModel.count = 0
        }
        val map = mutableMapOf<String, Any>()
        map["current"] = viewModel.currentPage
        map["pageSize"] = Config.PAGE_SIZE
        map["itemId"] = itemId
        val result = viewModel.levelRepository.getListBookedMember(map)
        withContext(Dispatchers.Main) {
            when (result) {
                is KResult.Success -> {
                    result.data?.let {
                        // The page advances only when data arrives, so an error or null data
                        // requests the same page again on the next call.
                        viewModel.currentPage++
                        viewModel.count += it.list.size
                        // All records of the list have been loaded: the page's own state carries
                        // the end. With nothing loaded, the end is not shown even when total is 0.
                        viewModel._uiState.value =
                            LevelUi(isRefresh = isRefresh, showLoading = false, hideRefresh = true, bookedMemberResponse = it,
                                showEnd = viewModel.count != 0 && viewModel.count >= it.total)

                    }
                }

                is KResult.Error -> {
                    // An error still stops the loading indicator and refresh spinner, but leaves
                    // page and count unchanged.
                    viewModel._uiState.value =
                        LevelUi(message = result.exception.message, showLoading = false, hideRefresh = true)
                }
            }
        }
    }
}
