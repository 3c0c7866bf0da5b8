/*
 * Replaces the visit UI state with a new VisitUi: recentVisitWay 2 on success, the exception
 * message on error, and no change otherwise.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult

internal fun VisitViewModel.updateSubmitVisitWayVideoUi(res: KResult<Boolean>) {
    when (res) {
        is KResult.Success -> _uiState.value = VisitViewModel.VisitUi(recentVisitWay = 2)
        is KResult.Error -> _uiState.value = VisitViewModel.VisitUi(messageErr = res.exception.message)
        else -> Unit
    }
}
