/*
 * Publishes the outcome of the booking detail fetch to the book info state: the detail data on
 * success, or the exception message on failure.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.bean.MatchBookData

/**
 * 获取预约详情结果
 *
 * @param [result] 获取的结果
 */
suspend fun MatchBookViewModel.bookInfoResult(result: KResult<MatchBookData>) {
    when (result) {
        is KResult.Success -> {
            _bookInfo.value = MatchBookViewModel.BookInfo(success = result.data)
        }
        is KResult.Error -> {
            _bookInfo.value = MatchBookViewModel.BookInfo(error = result.exception.message)
        }
    }
}
