/*
 * Writes each VisitUi the flow emits into the view model's state, replacing the previous state
 * whole.
 */
package com.nordator.kaier.ui.match.visit

import kotlinx.coroutines.flow.FlowCollector

private class ZipVisitInfoCollector(
    private val model: VisitViewModel
) : FlowCollector<VisitViewModel.VisitUi> {

    override suspend fun emit(value: VisitViewModel.VisitUi) {
        model._uiState.value = value
    }
}
