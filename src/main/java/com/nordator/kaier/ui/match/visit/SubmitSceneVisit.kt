/*
 * Sets the proxy fields on a scene visit request, submits it through visitRepository, then applies
 * the result to the UI state on the main dispatcher.
 */
package com.nordator.kaier.ui.match.visit

import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.request.VisitSceneRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VisitViewModel.submitSceneVisit(request: VisitSceneRequest) {
    // The request's userId is replaced only when userType is 2 and proxyUserId is not -1.
    // Otherwise the caller's userId is kept and proxy is 0.
    if (userType == 2 && proxyUserId != -1) {
        request.userId = proxyUserId
        request.proxy = 1
    } else
        request.proxy = 0
    val res = visitRepository.submitSceneVisit(request)
    withContext(Dispatchers.Main) { updateSubmitSceneVisitUi(res) }
}
