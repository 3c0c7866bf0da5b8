/*
 * Applies one page of proxy results to the view model: it advances the page counter, publishes the
 * page, keeps a running item count and, once that count reaches the reported total, publishes a
 * no-more-data model.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.ProxyResponse

class ListProxyStateUpdate(
    private val result: KResult<ProxyResponse>,
    private val viewModel: CollectPigeonViewModel,
    private val isRefresh: Boolean
) {
    fun update() {
        if (result is KResult.Success) {
            val data = result.data
            // A success with null data changes nothing, so the page is not advanced and the next
            // load asks for the same page again.
            if (data != null) {
                viewModel.currentPage += 1
                viewModel._proxyState.value =
                    CollectPigeonViewModel.ProxyUiModel(loadingFinished = false, data = data, isRefresh = isRefresh, isSearching = true)
                viewModel.count += data.list.size
                // All items loaded: signal that there is no more data
                if (viewModel.count != 0 && viewModel.count >= data.total) {
                    viewModel._proxyState.value =
                        CollectPigeonViewModel.ProxyUiModel(loadingFinished = false, isNotMore = true, isSearching = true)
                }
            }
        } else if (result is KResult.Error) {
            // On error the page counter stays put, so a retry requests the same page.
            viewModel._proxyState.value = CollectPigeonViewModel.ProxyUiModel(
                error = result.exception.message,
                loadingFinished = false,
                isSearching = true
            )
        }
    }
}
