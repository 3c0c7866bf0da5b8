/*
 * Shows a paged list of matches with pull-to-refresh and load-more, backed by MatchViewModel.
 * initData triggers a refresh, and each page request goes through the view model, whose single
 * uiState stream is handled in startObserve. A refreshed page replaces the adapter data, and a
 * later page is appended. The end flag, the hideLoading flag and errors each stop the refresh
 * layout's indicators. Load-more stays disabled until a refresh returns a non-empty page.
 */
package com.nordator.kaier.ui.match.list

import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MatchListAdapter
import com.nordator.kaier.databinding.FragmentMatchStateBinding
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchStateListFragment :
    BaseVMFragment<FragmentMatchStateBinding>(R.layout.fragment_match_state) {

    companion object {
        const val STATUS = "STATUS"
    }

    private val matchViewModel: MatchViewModel by viewModel()
    private val matchListAdapter: MatchListAdapter by lazy { MatchListAdapter() }

    override fun initView() {
        binding.adapter = matchListAdapter
        initRecycleView()
    }

    override fun initData() {
        refresh()
    }

    private fun initRecycleView() {
        binding.matchRefreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener { refresh() }
            setOnLoadMoreListener { loadMore() }
            // Load-more starts off and is only switched on by the observer after a refresh
            // delivers at least one item, so an empty first result never offers paging.
            setEnableLoadMore(false)
        }
        matchListAdapter.setOnItemClickListener { _, _, position ->
            val itemData = matchListAdapter.data[position]
            // A bookStatus of 0 only shows a toast, and 1 or 2 opens the game route with the match
            // id. Any other value does nothing on click.
            when (itemData.bookStatus) {
                0 -> showToast(getString(R.string.string_match_state_1))
                1, 2 -> Router.navigateTo(
                    requireContext(),
                    Router.ROUTE_GAME_SPECIFIC,
                    mapOf("MATCH_ID" to itemData.id)
                )
            }
        }
        matchListAdapter.setEmptyView(R.layout.empty_view, binding.matchRecycleView)
    }

    private fun loadMore() {
        // Passing false keeps the view model's page counter, so the next page is requested and
        // later appended rather than replacing the list.
        matchViewModel.getMatchList(false)
    }

    fun refresh() {
        matchViewModel.getMatchList()
    }


    override fun startObserve() {
        matchViewModel.uiState.observe(viewLifecycleOwner) {
            it.showSuccess?.let { data ->
                if (it.isRefresh) {
                    matchListAdapter.replaceData(data.list)
                    // An empty first page leaves load-more disabled, and the adapter's empty view
                    // is shown instead.
                    if (data.list.isNotEmpty()) {
                        binding.matchRefreshLayout.setEnableLoadMore(true)
                    }
                } else {
                    matchListAdapter.addData(data.list)
                }
            }
            // The end-of-data flag arrives with the last page, after which it is applied.
            if (it.showEnd) {
                binding.matchRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // hideLoading is nullable, so only an explicit true stops both indicators. The error
            // branch below stops them separately.
            if (it.hideLoading == true) {
                binding.matchRefreshLayout.finishRefresh()
                binding.matchRefreshLayout.finishLoadMore()
            }
            it.showError?.let { error ->
                binding.matchRefreshLayout.finishRefresh()
                binding.matchRefreshLayout.finishLoadMore()
                activity?.showToast(error)
            }
        }
    }
}
