/*
 * Publishes a route result to the view model's _routeState as a RouteUiModel holding either the
 * response or the exception message; any other KResult case leaves the state unchanged.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.RouteResponse

class RouteStateUpdate(
    private val result: KResult<RouteResponse>,
    private val viewModel: CollectPigeonViewModel
) {
    fun update() {
        if (result is KResult.Success) {
            viewModel._routeState.value =
                CollectPigeonViewModel.RouteUiModel(result.data, null, false)
        } else if (result is KResult.Error) {
            viewModel._routeState.value =
                CollectPigeonViewModel.RouteUiModel(null, result.exception.message, false)
        }
    }
}
