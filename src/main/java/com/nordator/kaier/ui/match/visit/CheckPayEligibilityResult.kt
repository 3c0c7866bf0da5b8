/*
 * Turns a pay-eligibility result into a new UI state: success sets payEligible to true and an
 * error puts the exception message into globalError.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult

/**
 * 支付资格校验结果处理；均在 Main 线程调用。
 */
internal fun VisitViewModel.applyPayEligibility(result: KResult<Boolean>) {
    when (result) {
        is KResult.Success -> {
            //符合条件
            _uiState.value = VisitViewModel.VisitUi(payEligible = true)
        }

        is KResult.Error -> _uiState.value =
            VisitViewModel.VisitUi(globalError = result.exception.message)
    }
}
