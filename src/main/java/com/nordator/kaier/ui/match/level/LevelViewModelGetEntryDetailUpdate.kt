/*
 * Converts an entry-detail request result into the view model's UI state. A successful, non-null
 * payload is published as the detail response, and an error is published as its message.
 */
package com.nordator.kaier.ui.match.level

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.EntryDetailResponse
import com.nordator.kaier.ui.match.level.LevelViewModel.LevelUi

internal class LevelViewModelGetEntryDetailUpdate(
    private val result: KResult<EntryDetailResponse>,
    private val viewModel: LevelViewModel,
) {
    fun update() {
        when (result) {
            is KResult.Success -> {
                // With null data the state is not replaced, so observers receive no new value.
                result.data?.let {
                    viewModel._uiState.value = LevelUi(entryDetailResponse = it)
                }
            }
            is KResult.Error -> {
                viewModel._uiState.value = LevelUi(message = result.exception.message)
            }
        }
    }
}
