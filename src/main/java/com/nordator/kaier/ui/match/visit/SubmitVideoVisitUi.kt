/*
 * Replaces the visit UI state with a new VisitUi: on success it sets reqSubmitVisitScene, the same
 * flag used for scene visits. On error it stores the exception message.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult

internal fun VisitViewModel.updateSubmitVideoVisitUi(res: KResult<Boolean>) {
    when (res) {
        is KResult.Success -> _uiState.value = VisitViewModel.VisitUi(reqSubmitVisitScene = true)
        is KResult.Error -> _uiState.value = VisitViewModel.VisitUi(messageErr = res.exception.message)
        else -> Unit
    }
}
