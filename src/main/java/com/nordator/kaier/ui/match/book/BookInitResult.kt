/*
 * Sets the booking page's initial data state from the fetch result, holding either the loaded init
 * data or the failure's message.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.bean.MatchBookInit

/**
 * 获取预约页初始化结果
 *
 * @param [result] 获取的结果
 */
suspend fun MatchBookViewModel.bookInitResult(result: KResult<MatchBookInit>) {
    when (result) {
        is KResult.Success -> {
            _bookInit.value = MatchBookViewModel.BookInit(success = result.data)
        }
        is KResult.Error -> {
            _bookInit.value = MatchBookViewModel.BookInit(error = result.exception.message)
        }
    }
}
