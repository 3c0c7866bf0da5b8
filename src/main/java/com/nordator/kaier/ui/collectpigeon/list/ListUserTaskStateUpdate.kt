/*
 * Publishes received-pigeon entries to the view model's _collectState on success, or the exception
 * message on error; any other KResult case leaves the state unchanged.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.ReceivePigeonResponse

class ListUserTaskStateUpdate(
    private val result: KResult<List<ReceivePigeonResponse>>,
    private val viewModel: CollectPigeonViewModel
) {
    fun update() {
        if (result is KResult.Success) {
            // Named arguments leave the other CollectUiModel fields at their defaults.
            viewModel._collectState.value =
                CollectPigeonViewModel.CollectUiModel(data = result.data)
        } else if (result is KResult.Error) {
            viewModel._collectState.value =
                CollectPigeonViewModel.CollectUiModel(error = result.exception.message)
        }
    }
}
