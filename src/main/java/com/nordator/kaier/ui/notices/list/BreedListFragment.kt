/*
 * Shows a paged list of notices inside a pull-to-refresh layout, fetching pages through
 * BreedListViewModel and drawing whatever its uiState emits. initData starts the first load with
 * getIndustryNews(true). A pull repeats that call, and load-more calls it with false to append the
 * next page. Load-more starts disabled and is switched on only after a refresh returns items.
 * Tapping an item may report the click to the view model, then routes to the item's link.
 */
package com.nordator.kaier.ui.notices.list

import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.NoticeListAdapter
import com.nordator.kaier.databinding.FragmentBreedListBinding
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreedListFragment :
    BaseVMFragment<FragmentBreedListBinding>(R.layout.fragment_breed_list) {

    private val viewModel by viewModel<BreedListViewModel>()


    private val noticeListAdapter by lazy {
        NoticeListAdapter()
    }

    override fun initView() {
        binding.adapter = noticeListAdapter

        initRecycleView()
    }

    private fun initRecycleView() {

        val smartRefreshLayout: SmartRefreshLayout = requireView().findViewById(R.id.refreshLayout)
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(smartRefreshLayout.context))
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(smartRefreshLayout.context))
        smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        // Paging stays off until the first refresh yields a non-empty list, so an empty first
        // result never offers a load-more footer.
        smartRefreshLayout.setEnableLoadMore(false)


        noticeListAdapter.setOnItemClickListener { _, _, position ->
            val data = noticeListAdapter.getItem(position)
            data?.let {
                // Types 2 and 3 report the click before navigating
                if (data.type == 2 || data.type == 3) {
                    viewModel.click(data.id)
                }
                // Every non-null item navigates, whatever its type; for types 2 and 3 the click
                // report is sent first.
                Router.navigateTo(requireContext(), data.linkUrl)
            }
        }
        noticeListAdapter.setEmptyView(
            R.layout.empty_view,
            requireView().findViewById<RecyclerView>(R.id.recycleView)
        )
    }


    override fun initData() {
        refresh()
    }

    private fun refresh() {
        viewModel.getIndustryNews(true)
    }

    private fun loadMore() {
        viewModel.getIndustryNews(false)
    }



    override fun startObserve() {
        viewModel.uiState.observe(viewLifecycleOwner) { model ->
            model.showSuccess?.let { success ->
                noticeListAdapter.apply {
                    // A refresh state replaces the adapter's contents, and any other state
                    // appends. An empty refresh leaves load-more enabled if an earlier refresh had
                    // turned it on.
                    if (model.isRefresh) {
                        replaceData(success.list)
                        if (success.list.isNotEmpty()) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .setEnableLoadMore(true)
                        }
                    } else {
                        addData(success.list)
                    }
                }
            }
            if (model.showEnd) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishLoadMoreWithNoMoreData()
            }
            // hideLoading is nullable, so only an explicit true stops the spinners. Both
            // indicators are finished because the state does not say which one was running.
            if (model.hideLoading == true) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }

            // An error also stops both indicators. No toast is shown if the fragment has no
            // activity.
            model.showError?.let {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                activity?.showToast(it)
            }
        }
    }
}
