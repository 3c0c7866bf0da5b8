package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult

/**
 * Maps an upload result to Upload state in _upload, pairing the returned string with the caller's
 * requestCode.
 */
internal suspend fun MatchBookViewModel.uploadResult(result: KResult<String>, requestCode: Int){
    if (result is KResult.Success) {
        // A null success string sets the state to null.
        _upload.value = result.data?.let {
            MatchBookViewModel.Upload(
                success = it,
                requestCode = requestCode
            )
        }
    } else if (result is KResult.Error) {
        // Error states carry no requestCode, and a null message sets the state to null.
        _upload.value = result.exception.message?.let {
            MatchBookViewModel.Upload(
                error = it
            )
        }
    }
}
