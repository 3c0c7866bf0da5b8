/*
 * Wraps an integer result in EliteRemaind on the view model: the number on success, the exception
 * message on error, and no write for other results.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.ui.match.book.MatchBookViewModel.EliteRemaind

fun MatchBookViewModel.updateEliteRemaind(result: KResult<Int>) {
    when {
        result is KResult.Success -> {
            _eliteRemaind.value = EliteRemaind(
                data = result.data
            )
        }
        result is KResult.Error -> {
            _eliteRemaind.value = EliteRemaind(
                errorMessage = result.exception.message
            )
        }
    }
}
