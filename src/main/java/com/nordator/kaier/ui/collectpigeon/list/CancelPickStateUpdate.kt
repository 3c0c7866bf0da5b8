/*
 * Publishes the result of a cancel request to the view model's _cancelState: a success stores the
 * returned flag, and an error stores only its exception message.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.lorvinix.core.KResult

class CancelPickStateUpdate(
    private val result: KResult<Boolean>,
    private val viewModel: CollectPigeonViewModel
) {
    /**
     * Any KResult case other than Success or Error leaves the state unchanged.
     */
    fun update() {
        if (result is KResult.Success) {
            viewModel._cancelState.value =
                CollectPigeonViewModel.CancelUiModel(result.data, null, false)
        } else if (result is KResult.Error) {
            viewModel._cancelState.value =
                CollectPigeonViewModel.CancelUiModel(null, result.exception.message, false)
        }
    }
}
