/*
 * Maps a ClassicInit load result into ClassicInitUI on the view model, setting data on success or
 * the exception message on error, while other results write nothing.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.bean.ClassicInit
import com.nordator.kaier.ui.match.book.MatchBookViewModel.ClassicInitUI

fun MatchBookViewModel.updateClassicInit(result: KResult<ClassicInit>) {
    when {
        result is KResult.Success -> {
            _classicInit.value = ClassicInitUI(
                data = result.data
            )
        }
        result is KResult.Error -> {
            _classicInit.value = ClassicInitUI(
                errorMessage = result.exception.message
            )
        }
    }
}
