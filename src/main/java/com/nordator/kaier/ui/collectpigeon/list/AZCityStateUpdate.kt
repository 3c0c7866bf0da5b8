/*
 * Wraps a city-list load result in a new AZCityUiModel on _azCityState. Success carries the data,
 * and failure carries the exception's message.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.AZCityResponse

fun updateAZCityState(result: KResult<List<AZCityResponse>>, model: CollectPigeonViewModel) {
    when (result) {
        is KResult.Success -> {
            model._azCityState.value =
                CollectPigeonViewModel.AZCityUiModel(result.data)
        }
        is KResult.Error -> {
            // Only the message is set here, so the model's other fields keep their constructor
            // defaults.
            model._azCityState.value = CollectPigeonViewModel.AZCityUiModel(message = result.exception.message)
        }
    }
}
