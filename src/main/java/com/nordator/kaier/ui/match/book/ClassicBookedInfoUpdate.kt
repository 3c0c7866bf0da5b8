/*
 * Turns a booking result into ClassicBookedInfo on the view model: success carries the data, an
 * error carries the exception message, and any other result leaves _classicBookedInfo unchanged.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.ui.match.book.MatchBookViewModel.ClassicBookedInfo

fun MatchBookViewModel.updateClassicBookedInfo(result: KResult<MatchBookData>) {
    when {
        result is KResult.Success -> {
            _classicBookedInfo.value = ClassicBookedInfo(
                data = result.data
            )
        }
        result is KResult.Error -> {
            _classicBookedInfo.value = ClassicBookedInfo(
                errorMessage = result.exception.message
            )
        }
    }
}
