/*
 * Sets the proxy fields on a hotel request in the same way as scene visits, sends it through
 * subSceneHotelInfo, and applies the result to the UI state on the main dispatcher.
 */
package com.nordator.kaier.ui.match.visit

import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.request.VisitHotelRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VisitViewModel.submitSceneWayHotel(request: VisitHotelRequest) {
    // proxyUserId overwrites the request's userId only in this branch. Every other case sends the
    // caller's userId with proxy 0.
    if (userType == 2 && proxyUserId != -1) {
        request.userId = proxyUserId
        request.proxy = 1
    } else
        request.proxy = 0
    val res = visitRepository.subSceneHotelInfo(request)
    withContext(Dispatchers.Main) { updateSubmitSceneWayHotelUi(res) }
}
