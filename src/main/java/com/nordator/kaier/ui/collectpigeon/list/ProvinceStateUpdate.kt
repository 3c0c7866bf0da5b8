/*
 * Publishes a province-list load result as a new ProvinceUiModel on _provinceState. Success sets
 * the list, and failure sets only the exception's message.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.ProvinceResponse

fun updateProvinceState(result: KResult<List<ProvinceResponse>>, model: CollectPigeonViewModel) {
    when (result) {
        is KResult.Success -> {
            model._provinceState.value =
                CollectPigeonViewModel.ProvinceUiModel(result.data)
        }
        is KResult.Error -> {
            // The message may be null when the exception has none. The fragment's observer then
            // shows no toast and keeps its cached list.
            model._provinceState.value = CollectPigeonViewModel.ProvinceUiModel(message = result.exception.message)
        }
    }
}
