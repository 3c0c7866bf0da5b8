/*
 * Maps a query-specify string result to QuerySpecify state, with the exception message as the
 * error on failure.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult

private suspend fun MatchBookViewModel.querySpecifyResult(result: KResult<String>){
    if (result is KResult.Success) {
        _querySpecify.value = MatchBookViewModel.QuerySpecify(success = result.data)
    } else if (result is KResult.Error) {
        _querySpecify.value =
            MatchBookViewModel.QuerySpecify(error = result.exception.message)
    }
}
