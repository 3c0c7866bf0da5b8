/*
 * Sets the proxy fields on a video visit request, submits it through submitVideoVisit, then
 * applies the result to the UI state on the main dispatcher.
 */
package com.nordator.kaier.ui.match.visit

import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.request.VisitVideoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VisitViewModel.submitVideoVisit(request: VisitVideoRequest) {
    // Proxying requires both checks. For example, userType 2 with proxyUserId -1 still sends the
    // caller's userId with proxy 0.
    if (userType == 2 && proxyUserId != -1) {
        request.userId = proxyUserId
        request.proxy = 1
    } else
        request.proxy = 0
    val res = visitRepository.submitVideoVisit(request)
    withContext(Dispatchers.Main) { updateSubmitVideoVisitUi(res) }
}
