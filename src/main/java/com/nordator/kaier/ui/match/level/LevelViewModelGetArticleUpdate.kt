/*
 * Maps the result of a match-detail request onto the view model's UI state. Data from a success is
 * published as the detail response, and an error is published as its message.
 */
package com.nordator.kaier.ui.match.level

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.MatchDetailResponse
import com.nordator.kaier.ui.match.level.LevelViewModel.LevelUi

internal class LevelViewModelGetArticleUpdate(
    private val result: KResult<MatchDetailResponse>,
    private val viewModel: LevelViewModel,
) {
    fun update() {
        when (result) {
            is KResult.Success -> {
                // A success whose data is null leaves the current state untouched, and no message
                // is shown.
                result.data?.let {
                    viewModel._uiState.value = LevelUi(matchDetailResponse = it)
                }
            }
            is KResult.Error -> {
                viewModel._uiState.value = LevelUi(message = result.exception.message)
            }
        }
    }
}
