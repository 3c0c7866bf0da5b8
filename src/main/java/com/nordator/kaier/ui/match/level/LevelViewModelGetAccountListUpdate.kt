/*
 * Turns one finished account-list request into a new UI state on the view model. A success
 * publishes the returned list, and a failure publishes the exception's message.
 */
package com.nordator.kaier.ui.match.level

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.ui.match.level.LevelViewModel.LevelUi

internal class LevelViewModelGetAccountListUpdate(
    private val result: KResult<List<MatchAccountRecord>>,
    private val viewModel: LevelViewModel,
) {
    fun update() {
        when (result) {
            is KResult.Success -> {
                // Each branch builds a fresh LevelUi with a single argument set, so the previous
                // state is replaced rather than merged.
                viewModel._uiState.value = LevelUi(accountList = result.data)
            }
            is KResult.Error -> {
                viewModel._uiState.value = LevelUi(message = result.exception.message)
            }
        }
    }
}
