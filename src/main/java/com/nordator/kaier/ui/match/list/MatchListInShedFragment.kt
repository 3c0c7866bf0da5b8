/*
 * Shows a paged, pull-to-refresh list of matches for one shed id read from the arguments. refresh
 * and loadMore both call getMatchList, passing true for a refresh and false for a load-more.
 * startObserve applies each uiState: on a refresh the list is replaced, otherwise new items are
 * appended. The end, hide-loading and error flags stop the refresh layout's animations. Load-more
 * starts disabled and is turned on after the first refresh that returns items.
 */
package com.nordator.kaier.ui.match.list

import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MatchListNoImgAdapter
import com.nordator.kaier.databinding.FragmentMatchStateBinding
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_match_state.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchListInShedFragment : BaseVMFragment<FragmentMatchStateBinding>(R.layout.fragment_match_state) {

    /**
     * Stays null when there are no arguments; Bundle.getInt gives 0 if the key is missing.
     */
    private var shedId: Int? = null
    private val matchViewModel: MatchInShedViewModel by viewModel()

    private val matchListAdapter: MatchListNoImgAdapter by lazy {
        MatchListNoImgAdapter()
    }

    override fun initView() {
        arguments?.let {
            shedId = it.getInt("BASE_SHED_ID")
        }
        binding.adapter = matchListAdapter
        initRecycleView()
    }

    override fun initData() {
        refresh()
    }

    private fun initRecycleView() {

        matchRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener { refresh() }
            setOnLoadMoreListener { loadMore() }
            // Kept off until a refresh returns a non-empty list, so an empty list offers no
            // load-more footer.
            setEnableLoadMore(false)
        }
        matchListAdapter.setOnItemClickListener { _, _, position ->
            val matchData = matchListAdapter.data[position]
            Router.navigateTo(
                requireContext(),
                Router.ROUTE_GAME_SPECIFIC,
                mapOf("MATCH_ID" to matchData.id))
        }

        // This layout shows whenever the adapter holds no items, for example after a refresh
        // returns an empty list.
        matchListAdapter.setEmptyView(R.layout.empty_top_view, matchRecycleView)
    }

    private fun loadMore() {
        matchViewModel.getMatchList(false, shedId)
    }

    fun refresh() {
        matchViewModel.getMatchList(true, shedId)
    }

    override fun startObserve() {
        matchViewModel.uiState.observe(viewLifecycleOwner, { model ->

            //列表数据
            model.showSuccess?.let {
                // isRefresh decides between replacing the list and appending a page.
                if (model.isRefresh) {
                    //刷新
                    if (it.list.isNotEmpty()) {
                        // Nothing here turns load-more off again, so it stays on for later
                        // refreshes.
                        matchRefreshLayout.setEnableLoadMore(true)
                    }
                    matchListAdapter.replaceData(it.list)
                } else {
                    //加载更多
                    matchListAdapter.addData(it.list)
                }
            }
            // Marks the footer as having no more data, so later load-more attempts stop.
            if (model.showEnd) {
                matchRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // 隐藏动画
            if (model.hideLoading == true) {
                matchRefreshLayout.finishRefresh()
                matchRefreshLayout.finishLoadMore()
            }
            // 异常信息
            model.showError?.let {
                // An error ends both the refresh and the load-more animation so no spinner is left
                // running, and the message is shown as a toast.
                matchRefreshLayout.finishRefresh()
                matchRefreshLayout.finishLoadMore()
                activity?.showToast(it)
            }
        })
    }

}
