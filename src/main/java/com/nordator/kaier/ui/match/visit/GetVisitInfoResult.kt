/*
 * Publishes the visit-info result as a new VisitUi. An error sets both globalError and needFinish,
 * so the screen can close after reporting the failure.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.VisitInfoResponse

/**
 * 预订信息结果处理；均在 Main 线程调用。
 */
internal fun VisitViewModel.applyVisitInfo(result: KResult<VisitInfoResponse>) {
    when (result) {
        is KResult.Success -> _uiState.value =
            VisitViewModel.VisitUi(visitInfo = result.data)

        is KResult.Error -> _uiState.value =
            VisitViewModel.VisitUi(globalError = result.exception.message, needFinish = true)
    }
}
