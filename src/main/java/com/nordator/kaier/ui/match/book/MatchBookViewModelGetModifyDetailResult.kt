/*
 * Turns a modify-detail fetch result into a ModifyDetail state in _modifyDetail. A success carries
 * the response data, and an error carries the exception message.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.ModifyDetailResponse

private suspend fun MatchBookViewModel.getModifyDetailResult(result: KResult<ModifyDetailResponse>){
    if (result is KResult.Success) {
        _modifyDetail.value = MatchBookViewModel.ModifyDetail(success = result.data)
    } else if (result is KResult.Error) {
        // The message is passed through as is, so error may be null.
        _modifyDetail.value =
            MatchBookViewModel.ModifyDetail(error = result.exception.message)
    }
}
