/*
 * Replaces the visit UI state with a new VisitUi: reqSubmitVisitScene set on success, the
 * exception message on error, and no change for any other result.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult

internal fun VisitViewModel.updateSubmitSceneVisitUi(res: KResult<Boolean>) {
    when (res) {
        is KResult.Success -> _uiState.value = VisitViewModel.VisitUi(reqSubmitVisitScene = true)
        is KResult.Error -> _uiState.value = VisitViewModel.VisitUi(messageErr = res.exception.message)
        else -> Unit
    }
}
