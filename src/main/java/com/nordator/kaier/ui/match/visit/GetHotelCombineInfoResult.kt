/*
 * Maps the combined hotel-info result onto the UI state: success places the data in
 * hotelCombineInfo, and an error reports its message through globalError.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.VisitHotelData

/**
 * 酒店组合信息结果处理；均在 Main 线程调用。
 */
internal fun VisitViewModel.applyHotelCombineInfo(result: KResult<VisitHotelData>) {
    when (result) {
        is KResult.Success -> {
            // The fresh VisitUi holds only this field, so other fields fall back to their
            // constructor defaults.
            _uiState.value = VisitViewModel.VisitUi(
                hotelCombineInfo = result.data
            )
        }
        is KResult.Error -> _uiState.value = VisitViewModel.VisitUi(
            globalError = result.exception.message
        )
    }
}
