/*
 * Replaces the visit UI state with a new VisitUi: reqSubmitHotel set on success, the exception
 * message on error, and no change for other results.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult

internal fun VisitViewModel.updateSubmitSceneWayHotelUi(res: KResult<Boolean>) {
    when (res) {
        is KResult.Success -> _uiState.value = VisitViewModel.VisitUi(reqSubmitHotel = true)
        is KResult.Error -> _uiState.value = VisitViewModel.VisitUi(messageErr = res.exception.message)
        else -> Unit
    }
}
