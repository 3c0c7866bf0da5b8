/*
 * Wraps a ModifyBookInitResponse in Modify on the view model; an error keeps only the exception
 * message, which may be null, and other results write nothing.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.ModifyBookInitResponse
import com.nordator.kaier.ui.match.book.MatchBookViewModel.Modify

fun MatchBookViewModel.updateModifyBookInit(result: KResult<ModifyBookInitResponse>) {
    when {
        result is KResult.Success -> {
            _modify.value = Modify(
                data = result.data
            )
        }
        result is KResult.Error -> {
            _modify.value = Modify(
                errorMessage = result.exception.message
            )
        }
    }
}
