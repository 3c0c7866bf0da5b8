/*
 * Records the match video preview check in the visit video state. Success always sets the flag to
 * true and ignores the Boolean the result carries.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult

/**
 * 预览赛事视频结果
 *
 * @param [result] 获取的结果
 */
suspend fun MatchBookViewModel.checkVisitVideoResult(result: KResult<Boolean>) {
    when (result) {
        is KResult.Success -> {
            _visitVideo.value = MatchBookViewModel.VisitVideo(success = true)
        }
        is KResult.Error -> {
            _visitVideo.value = MatchBookViewModel.VisitVideo(error = result.exception.message)
        }
    }
}
