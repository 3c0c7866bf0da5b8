/*
 * Publishes the shed list from a ShedsResponse to the view model's _shedState, or the exception
 * message on error; other KResult cases leave it unchanged.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.ShedsResponse

class ShedsStateUpdate(
    private val result: KResult<ShedsResponse>,
    private val viewModel: CollectPigeonViewModel
) {
    fun update() {
        if (result is KResult.Success) {
            // A success with null data still updates the state, with a null shed list.
            viewModel._shedState.value =
                CollectPigeonViewModel.ShedUiModel(result.data?.sheds, null, false)
        } else if (result is KResult.Error) {
            viewModel._shedState.value =
                CollectPigeonViewModel.ShedUiModel(null, result.exception.message, false)
        }
    }
}
