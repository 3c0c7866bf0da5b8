/*
 * Turns a fetch of match account records into the view model's account state, which holds either
 * the record list or the failure message.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.MatchAccountRecord

/**
 * 获取赛事账户记录结果
 *
 * @param [result] 获取的结果
 */
suspend fun MatchBookViewModel.accountResult(result: KResult<List<MatchAccountRecord>>) {
    when (result) {
        is KResult.Success -> {
            _account.value = MatchBookViewModel.Account(success = result.data)
        }
        is KResult.Error -> {
            // The exception message may be null and is passed on unchanged.
            _account.value = MatchBookViewModel.Account(error = result.exception.message)
        }
    }
}
