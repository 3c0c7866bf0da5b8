/*
 * Maps a modify-submit result to ModifySubmit state. Any success becomes success = true whatever
 * its payload, and an error keeps its message.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult

private suspend fun MatchBookViewModel.modifyBookSubmitResult(result: KResult<Any?>){
    if (result is KResult.Success) {
        _modifySubmit.value = MatchBookViewModel.ModifySubmit(success = true)
    } else if (result is KResult.Error) {
        // A null message sets the state to null.
        _modifySubmit.value = result.exception.message?.let {
            MatchBookViewModel.ModifySubmit(error = it)
        }
    }
}
