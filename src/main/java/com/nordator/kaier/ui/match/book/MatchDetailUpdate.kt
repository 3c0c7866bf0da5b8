/*
 * Turns a match detail response into MatchDetail on the view model; each write passes only data or
 * only errorMessage, and results that are neither success nor error leave _matchDetail unchanged.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.MatchDetailResponse
import com.nordator.kaier.ui.match.book.MatchBookViewModel.MatchDetail

fun MatchBookViewModel.updateMatchDetail(result: KResult<MatchDetailResponse>) {
    when {
        result is KResult.Success -> {
            _matchDetail.value = MatchDetail(
                data = result.data
            )
        }
        result is KResult.Error -> {
            _matchDetail.value = MatchDetail(
                errorMessage = result.exception.message
            )
        }
    }
}
