package com.nordator.kaier.ui.match.level

import com.lorvinix.core.KResult

internal class ChangeMyGroupUiUpdate(
    private val result: KResult<Boolean>,
    private val model: LevelViewModel,
) {
    operator fun invoke() {
        if (result is KResult.Success) {
            result.data?.let {
                // isChange carries the returned Boolean as is, so a false result is still emitted
                // as new state.
                model._uiState.value =
                    LevelViewModel.LevelUi(isChange = it)
            }
        } else if (result is KResult.Error) {
            model._uiState.value =
                LevelViewModel.LevelUi(message = result.exception.message)
        }
    }
}
