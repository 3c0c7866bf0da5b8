/*
 * Turns an item-list request result into the view model's UI state. A non-null success publishes
 * the item list, and an error publishes its message.
 */
package com.nordator.kaier.ui.match.level

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.ItemBean
import com.nordator.kaier.ui.match.level.LevelViewModel.LevelUi

internal class LevelViewModelGetListItemUpdate(
    private val result: KResult<List<ItemBean>>,
    private val viewModel: LevelViewModel,
) {
    fun update() {
        when (result) {
            is KResult.Success -> {
                // Null success data publishes nothing, so the previous state stays in place.
                result.data?.let {
                    viewModel._uiState.value = LevelUi(itemBeanList = it)
                }
            }
            is KResult.Error -> {
                viewModel._uiState.value = LevelUi(message = result.exception.message)
            }
        }
    }
}
