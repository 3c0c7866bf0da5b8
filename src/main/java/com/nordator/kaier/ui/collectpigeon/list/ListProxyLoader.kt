/*
 * Requests one page of proxies from the view model's repository, filtered by control id, province,
 * area code and proxy name, then hands the result to ListProxyStateUpdate, which advances the page
 * counter this loader reads on its next call.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.nordator.kaier.model.constant.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListProxyLoader(
    private val isRefresh: Boolean,
    private val viewModel: CollectPigeonViewModel,
    private val controlId: Int,
    private val province: String,
    private val adCode: String,
    private val proxyName: String
) {
    suspend fun load() {
        // Refreshing restarts paging from the first page
        if (isRefresh) {
            viewModel.currentPage = 1
            viewModel.count = 0
        }
        val input = mutableMapOf<String, Any?>()
        // This is the counter ListProxyStateUpdate increments after each successful non-null page,
        // so repeated loads walk forward through pages.
        input["current"] = viewModel.currentPage
        input["pageSize"] = Config.PAGE_SIZE
        input["controlId"] = controlId
        input["province"] = province
        input["adCode"] = adCode
        input["proxyName"] = proxyName
        val result = viewModel.repository.listProxy(input)
        // The repository call runs on the caller's context, and the view model's state is written
        // only after switching to Dispatchers.Main.
        withContext(Dispatchers.Main) { ListProxyStateUpdate(result, viewModel, isRefresh).update() }
    }
}
