/*
 * Shows a paged, pull-to-refresh list of notices loaded through ShedListViewModel. initView binds
 * the adapter and sets up the refresh layout, and initData starts the first load. Both
 * pull-to-refresh and load-more call getShedDynamics, differing only in the isRefresh flag.
 * startObserve replaces the list on refresh results, appends later pages, and stops the indicators
 * on end, loading or error flags.
 */
package com.nordator.kaier.ui.notices.list

import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.NoticeListAdapter
import com.nordator.kaier.databinding.FragmentShedListBinding
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_shed_list.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShedListFragment :
    BaseVMFragment<FragmentShedListBinding>(R.layout.fragment_shed_list) {

    companion object {
        const val STATUS = "STATUS"
    }

    private val viewModel: ShedListViewModel by lazy {
        getViewModel(
            ShedListViewModel::class
        )
    }

    private val noticeListAdapter: NoticeListAdapter by lazy {
        NoticeListAdapter()
    }


    override fun initView() {
        binding.adapter = noticeListAdapter
        initRecycleView()
    }

    override fun initData() {
        refresh()
    }

    private fun initRecycleView() {
        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener {
                refresh()
            }

            setOnLoadMoreListener {
                loadMore()
            }

            // Load-more starts disabled so paging cannot begin before a first page exists;
            // startObserve enables it after a refresh returns a non-empty list.
            setEnableLoadMore(false)
        }

        noticeListAdapter.run {
            setOnItemClickListener { _, _, position ->
                val item = this.getItem(position) ?: return@setOnItemClickListener
                // Only type 2 or 3 items are reported through click, but every non-null item
                // navigates to its linkUrl.
                if (item.type == 2 || item.type == 3) viewModel.click(item.id)
                Router.navigateTo(requireContext(), item.linkUrl)
            }
            setEmptyView(R.layout.empty_view, recycleView)
        }
    }

    private fun loadMore() {
        viewModel.getShedDynamics(isRefresh = false)
    }

    fun refresh() {
        viewModel.getShedDynamics(isRefresh = true)
    }

    override fun startObserve() {
        viewModel.uiState.observe(viewLifecycleOwner) {
            it.showSuccess?.let { res ->
                if (it.isRefresh) {
                    noticeListAdapter.replaceData(res.list)
                    if (res.list.isNotEmpty()) refreshLayout.setEnableLoadMore(true)
                } else noticeListAdapter.addData(res.list)
            }

            // This check is separate from showSuccess, so one state can both deliver a page and
            // mark the end of the data.
            if (it.showEnd) refreshLayout.finishLoadMoreWithNoMoreData()

            if (it.hideLoading == true) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }

            // Both indicators are stopped because the state does not say whether the refresh or
            // the load-more request failed.
            it.showError?.let { error ->
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                activity?.showToast(error)
            }
        }
    }

}
