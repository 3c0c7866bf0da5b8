/*
 * Shows a list of news items for one `gid`, loaded through the `MyPigeonViewModel` the caller
 * passes in. `initData`, pull-to-refresh and the load-more listener all call `getPigeonNewsList`,
 * with a flag saying whether this is a reload. The `uiState` observer reads that back as
 * `isRefresh`, choosing to replace or append the adapter data, and then stops the refresh layout's
 * spinners.
 */
package com.nordator.kaier.ui.match.pigeon

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.PigeonNewsAdapter
import com.nordator.kaier.databinding.FragmentPigeonNewsBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * The view model comes in through the constructor rather than being created here, so this fragment
 * observes whatever state that instance emits.
 */
class PigeonNewsFragment(
    private val gid: Int,
    private val viewModel: MyPigeonViewModel
) :
    BaseVMFragment<FragmentPigeonNewsBinding>(R.layout.fragment_pigeon_news) {

    private val pigeonNewsAdapter by lazy { PigeonNewsAdapter() }

    override fun initView() {
        // The `view!!` calls assume `initView` and the observer only run while the fragment's view
        // exists, or they throw.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener { refresh() }
            setOnLoadMoreListener { loadMore() }
            // Load-more starts disabled, so at setup only pull-to-refresh and `initData` request
            // data.
            setEnableLoadMore(false)
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pigeonNewsAdapter
            pigeonNewsAdapter.setEmptyView(R.layout.empty_view, this)
        }
    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        viewModel.getPigeonNewsList(true, gid)
    }

    private fun loadMore() {
        viewModel.getPigeonNewsList(false, gid)
    }

    override fun startObserve() {
        viewModel.uiState.observe(viewLifecycleOwner) {
            // A null `newsList` leaves the adapter untouched; otherwise `isRefresh` decides
            // whether the page replaces the list or is appended to it.
            it.newsList?.let { newsList ->
                if (it.isRefresh) {
                    pigeonNewsAdapter.replaceData(newsList)
                } else {
                    pigeonNewsAdapter.addData(newsList)
                }
            }
            if (it.showEnd) {
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishLoadMoreWithNoMoreData()
            }
            // `hideLoading` is compared with `true`, so a null value leaves both spinners running.
            if (it.hideLoading == true) {
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
        }
    }
}
