/*
 * Maps a QR-code result to a new VisitUi: success carries the code string, and error carries the
 * exception message.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult

private fun applyRefreshQrCode(result: KResult<String>, model: VisitViewModel) {
    when (result) {
        is KResult.Success<String> -> {
            model._uiState.value = VisitViewModel.VisitUi(qrCode = result.data)
        }
        is KResult.Error -> {
            model._uiState.value = VisitViewModel.VisitUi(errorMsg = result.exception.message)
        }
    }
}
