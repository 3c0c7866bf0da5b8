package com.nordator.kaier.ui.match.level

import com.lorvinix.core.KResult

internal class SubmitUiUpdate(
    private val result: KResult<Int>,
    private val model: LevelViewModel,
) {
    operator fun invoke() {
        if (result is KResult.Success) {
            // The Int payload is ignored; any success, even with null data, sets submit true.
            model._uiState.value =
                LevelViewModel.LevelUi(submit = true)
        } else if (result is KResult.Error) {
            model._uiState.value =
                LevelViewModel.LevelUi(message = result.exception.message)
        }
    }
}
