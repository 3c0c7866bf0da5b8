/*
 * Replaces the visit UI state with a new VisitUi: recentVisitWay 3 on success, the exception
 * message on error, and no change otherwise.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult

internal fun VisitViewModel.updateSubmitWayNoUi(res: KResult<Boolean>) {
    when (res) {
        is KResult.Success -> _uiState.value = VisitViewModel.VisitUi(recentVisitWay = 3)
        is KResult.Error -> _uiState.value = VisitViewModel.VisitUi(messageErr = res.exception.message)
        else -> Unit
    }
}
