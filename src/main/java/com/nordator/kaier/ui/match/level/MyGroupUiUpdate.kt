/*
 * Maps a group list result onto the level screen state; null success data leaves the state as it
 * was.
 */
package com.nordator.kaier.ui.match.level

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.MyGroupBean

internal class MyGroupUiUpdate(
    private val result: KResult<List<MyGroupBean>>,
    private val model: LevelViewModel,
) {
    operator fun invoke() {
        if (result is KResult.Success) {
            result.data?.let {
                model._uiState.value = LevelViewModel.LevelUi(myGroupBeanList = it)
            }
        } else if (result is KResult.Error) {
            // An error publishes only the message, which is null when the exception has none.
            model._uiState.value =
                LevelViewModel.LevelUi(message = result.exception.message)
        }
    }
}
