/*
 * Submits a classic booking through the match repository, then switches to the main dispatcher to
 * publish the outcome in the classic submit state.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.bean.ClassicBookData
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MatchBookViewModel.classicSubmit(classicBookData: ClassicBookData) {
    // When the user type is 2 and a proxy id is set (not -1), the passed data object is changed in
    // place into a proxy booking for that user.
    if (userType == 2 && proxyUserId != -1) {
        classicBookData.proxy = 1
        classicBookData.userId = proxyUserId
    }
    val result = matchRepository.classicSubmit(classicBookData)
    withContext(Dispatchers.Main) {
        when (result) {
            is KResult.Success -> {
                _classicSubmit.value = MatchBookViewModel.ClassicSubmit(success = result.data)
            }
            is KResult.Error -> {
                // An error with a null message stores null rather than an error wrapper.
                _classicSubmit.value = result.exception.message?.let {
                    MatchBookViewModel.ClassicSubmit(error = it)
                }
            }
        }
    }
}
