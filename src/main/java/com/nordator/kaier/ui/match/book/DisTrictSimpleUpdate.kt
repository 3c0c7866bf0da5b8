/*
 * Publishes a province list as DisTrictSimple on the view model; success wraps the list as data,
 * and an error produces a wrapper only when the exception has a message.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.ui.match.book.MatchBookViewModel.DisTrictSimple
import com.nordator.kaier.widget.city.bean.ProvinceBean

fun MatchBookViewModel.updateDisTrictSimple(result: KResult<List<ProvinceBean>>) {
    when {
        result is KResult.Success -> {
            _disTrictSimple.value = DisTrictSimple(
                data = result.data
            )
        }
        result is KResult.Error -> {
            // A missing message clears the value
            _disTrictSimple.value = result.exception.message?.let {
                DisTrictSimple(
                    errorMessage = it
                )
            }
        }
    }
}
