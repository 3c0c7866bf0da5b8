/*
 * Maps a booking-submit result to BookSubmit state in _bookSubmit, keeping the response data on
 * success.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.SubmitResponse

internal suspend fun MatchBookViewModel.matchBookSubmitResult(result: KResult<SubmitResponse>){
    if (result is KResult.Success) {
        _bookSubmit.value = MatchBookViewModel.BookSubmit(success = result.data)
    } else if (result is KResult.Error) {
        // If the exception has no message, the state becomes null rather than a BookSubmit with an
        // empty error.
        _bookSubmit.value = result.exception.message?.let {
            MatchBookViewModel.BookSubmit(error = it)
        }
    }
}
