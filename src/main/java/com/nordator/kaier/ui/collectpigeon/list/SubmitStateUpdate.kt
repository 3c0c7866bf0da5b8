/*
 * Publishes a submit result as a new SubmitUiModel on _submitState, holding the Boolean on success
 * or the exception message on failure.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.lorvinix.core.KResult

fun updateSubmitState(result: KResult<Boolean>, model: CollectPigeonViewModel) {
    when (result) {
        is KResult.Success -> {
            model._submitState.value =
                CollectPigeonViewModel.SubmitUiModel(result.data)
        }
        is KResult.Error -> {
            model._submitState.value = CollectPigeonViewModel.SubmitUiModel(message = result.exception.message)
        }
    }
}
