/*
 * Maps a member-entry fetch result onto the level screen state; success with null data changes
 * nothing.
 */
package com.nordator.kaier.ui.match.level

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.MemberEntryBean

internal class MemberEntryUiUpdate(
    private val result: KResult<List<MemberEntryBean>>,
    private val model: LevelViewModel,
) {
    operator fun invoke() {
        if (result is KResult.Success) {
            result.data?.let {
                // Each update replaces the whole LevelUi, so fields set by earlier updates fall
                // back to their defaults.
                model._uiState.value = LevelViewModel.LevelUi(memberEntryBeanList = it)
            }
        } else if (result is KResult.Error) {
            model._uiState.value =
                LevelViewModel.LevelUi(message = result.exception.message)
        }
    }
}
