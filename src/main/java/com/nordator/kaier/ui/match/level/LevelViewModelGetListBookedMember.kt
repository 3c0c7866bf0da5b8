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
        // A refresh or a different index restarts paging at page 1 with a zero running count.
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
                        // The page advances only on a non-null success, so a failed request
                        // retries the same page.
                        viewModel.currentPage++
                        viewModel._uiState.value =
                            LevelUi(isRefresh = isRefresh, showLoading = false, hideRefresh = true, bookedMemberResponse = it)
                        // Running total of loaded records, e.g. pages of 10, 10 and 5 with total
                        // 25 reach 25.
                        viewModel.count += it.list.size
                        // With nothing loaded, the no-more-data state is skipped even when total
                        // is 0.
                        if (viewModel.count == 0) return@withContext
                        // All records of the list have been loaded
                        if (viewModel.count >= it.total) {
                            // This overwrites the list state just set, so observers may see both
                            // in turn.
                            viewModel._uiState.value =
                                LevelUi(showEnd = true, showLoading = false, hideRefresh = true)
                        }

                    }
                }

                is KResult.Error -> {
                    viewModel._uiState.value =
                        LevelUi(message = result.exception.message, showLoading = false, hideRefresh = true)
                }
            }
        }
    }
}
