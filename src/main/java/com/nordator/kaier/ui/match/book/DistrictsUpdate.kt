/*
 * Follows the same flow as the simple district update but writes _districts: a successful province
 * list becomes Districts data, an error with a message becomes its errorMessage, and other results
 * change nothing.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.ui.match.book.MatchBookViewModel.Districts
import com.nordator.kaier.widget.city.bean.ProvinceBean

fun MatchBookViewModel.updateDistricts(result: KResult<List<ProvinceBean>>) {
    when {
        result is KResult.Success -> {
            _districts.value = Districts(
                data = result.data
            )
        }
        result is KResult.Error -> {
            // A missing message clears the value
            _districts.value = result.exception.message?.let {
                Districts(
                    errorMessage = it
                )
            }
        }
    }
}
