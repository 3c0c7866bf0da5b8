/*
 * Publishes an upload result tagged with requestCode so the screen knows which upload finished.
 */
package com.nordator.kaier.ui.match.level

import com.lorvinix.core.KResult

internal class UploadUiUpdate(
    private val result: KResult<String>,
    private val model: LevelViewModel,
    private val requestCode: Int,
) {
    operator fun invoke() {
        if (result is KResult.Success) {
            // Null success data or a null error message assigns null to the state instead of
            // leaving it unchanged.
            model._uiState.value =
                result.data?.let {
                    LevelViewModel.LevelUi(upload = it, uploadRequest = requestCode)
                }
        } else if (result is KResult.Error) {
            model._uiState.value =
                result.exception.message?.let {
                    LevelViewModel.LevelUi(message = it)
                }
        }
    }
}
