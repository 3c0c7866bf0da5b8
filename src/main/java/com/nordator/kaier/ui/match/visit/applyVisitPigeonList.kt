/*
 * Turns a page of visit pigeons into UI state and advances the model's page counter on success.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult
import com.nordator.kaier.model.bean.VisitPigeonBean

private fun applyVisitPigeonList(
    result: KResult<List<VisitPigeonBean>>,
    model: VisitViewModel,
    refresh: Boolean
) {
    when (result) {
        is KResult.Success<List<VisitPigeonBean>> -> {
            // A null list returns early, so the page does not advance, the state does not change
            // and finishRefresh is not set.
            val list = result.data ?: return
            model.currentPage++
            model._uiState.value = VisitViewModel.VisitUi(visitPigeonList = list, pullToRefresh = refresh, finishRefresh = true)
        }
        is KResult.Error -> {
            model._uiState.value = VisitViewModel.VisitUi(errorMsg = result.exception.message, finishRefresh = true)
        }
    }
}
