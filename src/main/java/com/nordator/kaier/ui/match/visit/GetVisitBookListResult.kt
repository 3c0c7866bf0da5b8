/*
 * Applies a page of bookings to the UI state and advances the paging counters that
 * loadVisitBookList reads.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.VisitBookListResponse

/**
 * 分页预订列表结果处理；均在 Main 线程调用。
 */
internal fun VisitViewModel.applyVisitBookList(
    result: KResult<VisitBookListResponse>, isRefresh: Boolean
) {
    when (result) {
        is KResult.Success -> {
            val data = result.data
            // When data is null, nothing changes, not even the page counter or isLoading.
            if (data != null) {
                currentPage1 += 1
                _uiState.value = VisitViewModel.VisitUi(
                    bookListItems = data.list,
                    bookListIsRefresh = isRefresh,
                    isLoading = false
                )
                // For example, with total 25 and pages of 10, count1 reaches 10, then 20, then 25;
                // at 25 it is at least 25, so no-data is flagged. The count1 != 0 check keeps an
                // empty first page from flagging no-data.
                count1 += data.list.size
                //已加载全部数据
                if (count1 != 0 && count1 >= data.total) {
                    // This replaces the list state that was just set.
                    _uiState.value = VisitViewModel.VisitUi(isBookListNoData = true)
                }
            }
        }

        is KResult.Error -> {
            _uiState.value = VisitViewModel.VisitUi(
                globalError = result.exception.message, isLoading = false
            )
        }
    }
}
