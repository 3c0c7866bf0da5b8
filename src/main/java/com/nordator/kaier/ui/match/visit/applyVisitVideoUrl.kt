/*
 * Publishes a stream URL result as new UI state; only the error path sets finishRefresh, and
 * success leaves it at its default.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult

private fun applyVisitVideoUrl(result: KResult<String>, model: VisitViewModel) {
    when (result) {
        is KResult.Success<String> -> {
            model._uiState.value = VisitViewModel.VisitUi(streamUrl = result.data)
        }
        is KResult.Error -> {
            model._uiState.value = VisitViewModel.VisitUi(errorMsg = result.exception.message, finishRefresh = true)
        }
    }
}
