/*
 * Publishes an account-list result as a new VisitUi: success carries the list in accountList, and
 * an error carries the exception message in globalError.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.MatchAccountRecord

/**
 * 账号列表结果处理；均在 Main 线程调用。
 */
internal fun VisitViewModel.applyAccountList(result: KResult<List<MatchAccountRecord>>) {
    // Each branch replaces the whole state object, so fields set by earlier updates are not kept.
    when (result) {
        is KResult.Success -> _uiState.value =
            VisitViewModel.VisitUi(accountList = result.data)

        is KResult.Error -> _uiState.value =
            VisitViewModel.VisitUi(globalError = result.exception.message)
    }
}
