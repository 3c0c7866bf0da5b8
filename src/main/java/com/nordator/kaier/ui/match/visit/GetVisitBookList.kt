/*
 * Fetches one page of visit bookings and hands the result to applyVisitBookList on the Main
 * thread. The paging counters currentPage1 and count1 are shared with that handler.
 */
package com.nordator.kaier.ui.match.visit

import com.nordator.kaier.model.constant.Config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VisitViewModel.loadVisitBookList(
    isRefresh: Boolean, key: String, rulesId: Int?
) {
    // A refresh restarts paging, so the next request asks for page 1 and the loaded-item count
    // begins again.
    if (isRefresh) {
        currentPage1 = 1
        count1 = 0
    }
    //组装请求参数
    val params = mutableMapOf<String, Any?>(
        "current" to currentPage1,
        "pageSize" to Config.PAGE_SIZE,
        "keyword" to key
    )
    // rulesId is sent only when it is non-null.
    rulesId?.let { params["rulesId"] = it }
    val result = visitRepository.getVisitBookList(params)
    // The handler updates _uiState and the counters, so it is switched to Main.
    withContext(Dispatchers.Main) { applyVisitBookList(result, isRefresh) }
}
