/*
 * Publishes track entries to the view model's _traackState, holding either the returned list or
 * the exception message; any KResult case other than Success or Error leaves the state unchanged.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.TrackResponse

class ProgressTrackStateUpdate(
    private val result: KResult<List<TrackResponse>>,
    private val viewModel: CollectPigeonViewModel
) {
    fun update() {
        if (result is KResult.Success) {
            viewModel._traackState.value =
                CollectPigeonViewModel.TrackUiModel(result.data, null, false)
        } else if (result is KResult.Error) {
            viewModel._traackState.value =
                CollectPigeonViewModel.TrackUiModel(null, result.exception.message, false)
        }
    }
}
