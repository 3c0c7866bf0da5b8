/*
 * Marks a no-visit request as proxied or not, sends it through the repository, and publishes
 * success or the error message on the main dispatcher.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.request.VisitVideoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun submitNoVisitRequest(
    visitVideoRequest: VisitVideoRequest, model: VisitViewModel
) {
    // Proxy mode needs userType 2 and a proxyUserId other than -1; only then is the request's
    // userId overwritten.
    if (userType == 2 && proxyUserId != -1) {
        visitVideoRequest.userId = proxyUserId
        visitVideoRequest.proxy = 1
    } else {
        visitVideoRequest.proxy = 0
    }
    when (val result = model.visitRepository.submitNoVisit(visitVideoRequest)) {
        is KResult.Success<Boolean> -> {
            // The state write switches to Main, so this can be called from a background
            // dispatcher.
            withContext(Dispatchers.Main) {
                model._uiState.value = VisitViewModel.VisitUi(isVisitSuccess = true)
            }
        }
        is KResult.Error -> {
            withContext(Dispatchers.Main) {
                model._uiState.value = VisitViewModel.VisitUi(errorMsg = result.exception.message)
            }
        }

    }
}
