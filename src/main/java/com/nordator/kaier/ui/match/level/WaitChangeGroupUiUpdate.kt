/*
 * Publishes a successful group list as waitGroupBeanList in a fresh LevelUi, or the error message
 * otherwise.
 */
package com.nordator.kaier.ui.match.level

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.MyGroupBean

internal class WaitChangeGroupUiUpdate(
    private val result: KResult<List<MyGroupBean>>,
    private val model: LevelViewModel,
) {
    operator fun invoke() {
        if (result is KResult.Success) {
            result.data?.let {
                // Replacing the whole LevelUi drops any list or flag set by a previous update.
                model._uiState.value =
                    LevelViewModel.LevelUi(waitGroupBeanList = it)
            }
        } else if (result is KResult.Error) {
            model._uiState.value =
                LevelViewModel.LevelUi(message = result.exception.message)
        }
    }
}
