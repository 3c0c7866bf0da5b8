/*
 * Feeds a list of past bookings into HistoryBookList on the view model; an empty success list is
 * still stored as data, while an error stores its message, which may be null.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.ui.match.book.MatchBookViewModel.HistoryBookList

fun MatchBookViewModel.updateHistoryBookList(result: KResult<List<MatchBookData>>) {
    when {
        result is KResult.Success -> {
            _historyBookList.value = HistoryBookList(
                data = result.data
            )
        }
        result is KResult.Error -> {
            _historyBookList.value = HistoryBookList(
                errorMessage = result.exception.message
            )
        }
    }
}
