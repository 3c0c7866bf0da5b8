/*
 * Publishes a visit video list result as a new VisitUi, setting finishRefresh on both the success
 * and the error path.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult
import com.nordator.kaier.model.bean.VisitVideoBean

private fun applyVisitVideoList(result: KResult<List<VisitVideoBean>>, model: VisitViewModel) {
    when (result) {
        is KResult.Success<List<VisitVideoBean>> -> {
            // Null data is passed through as the list rather than skipped.
            model._uiState.value = VisitViewModel.VisitUi(finishRefresh = true, visitVideoList = result.data)
        }
        is KResult.Error -> {
            model._uiState.value = VisitViewModel.VisitUi(errorMsg = result.exception.message, finishRefresh = true)
        }
    }
}
