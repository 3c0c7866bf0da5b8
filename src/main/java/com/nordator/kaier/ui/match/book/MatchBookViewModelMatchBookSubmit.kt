/*
 * Submits a match booking through matchRepository, then hands the result to matchBookSubmitResult
 * on the main dispatcher.
 */
package com.nordator.kaier.ui.match.book

import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MatchBookViewModel.matchBookSubmit(matchBookData: MatchBookData){
    // A proxyUserId of -1 means no proxy is set, so userId keeps whatever the caller put in
    // matchBookData.
    if (userType == 2 && proxyUserId != -1) {
        matchBookData.proxy = 1
        matchBookData.userId = proxyUserId
    } else {
        matchBookData.proxy = 0
    }
    val result =
        matchRepository.matchBookSubmit(matchBookData)
    // The result handler writes view-model state, so it runs on Main after the repository call
    // returns.
    withContext(Dispatchers.Main){
        matchBookSubmitResult(result)
    }
}
