/*
 * Publishes a hotel-detail result as a fresh VisitUi: the data goes into hotelInfo on success, and
 * the exception message goes into globalError on failure.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.HotelInfoResponse

/**
 * 酒店详情结果处理；均在 Main 线程调用。
 */
internal fun VisitViewModel.applyHotelInfo(result: KResult<HotelInfoResponse>) {
    when (result) {
        is KResult.Success -> _uiState.value =
            VisitViewModel.VisitUi(hotelInfo = result.data)

        is KResult.Error -> _uiState.value =
            VisitViewModel.VisitUi(globalError = result.exception.message)
    }
}
