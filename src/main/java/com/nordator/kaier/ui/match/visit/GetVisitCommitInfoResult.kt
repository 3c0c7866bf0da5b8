/*
 * Maps the commit-info result onto the UI state. On failure it also sets needFinish, which asks
 * the screen to close along with showing the error.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.VisitCommitInfo

/**
 * 提交信息结果处理；均在 Main 线程调用。
 */
internal fun VisitViewModel.applyVisitCommitInfo(result: KResult<VisitCommitInfo>) {
    when (result) {
        is KResult.Success -> _uiState.value =
            VisitViewModel.VisitUi(commitInfo = result.data)

        is KResult.Error -> _uiState.value =
            VisitViewModel.VisitUi(globalError = result.exception.message, needFinish = true)
    }
}
