/*
 * Publishes pigeon detail to the view model's _pigeonDetailState as a PigeonDetailUiModel holding
 * either the response or the exception message; any KResult case other than Success or Error
 * leaves the state unchanged.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.PigeonDetailResponse

class UserTaskStateUpdate(
    private val result: KResult<PigeonDetailResponse>,
    private val viewModel: CollectPigeonViewModel
) {
    fun update() {
        if (result is KResult.Success) {
            viewModel._pigeonDetailState.value =
                CollectPigeonViewModel.PigeonDetailUiModel(result.data, null, false)
        } else if (result is KResult.Error) {
            viewModel._pigeonDetailState.value =
                CollectPigeonViewModel.PigeonDetailUiModel(null, result.exception.message, false)
        }
    }
}
