/*
 * Merges the hotel-info and commit-info results into a single VisitUi holding VisitHotelData.
 */
package com.nordator.kaier.ui.match.visit

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.HotelInfoResponse
import com.nordator.kaier.model.response.VisitCommitInfo
import com.nordator.kaier.model.response.VisitHotelData

private fun combineZipVisitInfo(
    hotelResult: KResult<HotelInfoResponse>,
    commitResult: KResult<VisitCommitInfo>
): VisitViewModel.VisitUi {
    // Both results must succeed; if either fails, an empty VisitHotelData is returned and no error
    // message is set.
    return if (hotelResult is KResult.Success<HotelInfoResponse> && commitResult is KResult.Success<VisitCommitInfo>) {
        // Only the hotel data is carried, and the first VisitHotelData argument is passed null.
        VisitViewModel.VisitUi(
            visitHotelData = VisitHotelData(
                null,
                hotelResult.data,
            )
        )
    } else {
        VisitViewModel.VisitUi(
            visitHotelData = VisitHotelData()
        )
    }
}
