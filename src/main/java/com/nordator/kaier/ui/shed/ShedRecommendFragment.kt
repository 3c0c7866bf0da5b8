/*
 * Shows a shed's recommended articles in a vertical list with pull-to-refresh and load-more,
 * driven by ShedMainViewModel's uiState. initView reads the shed id from the arguments and then
 * wires the refresh layout and adapter. refresh and loadMore pass that id to getArticleList with
 * true or false. startObserve turns each emitted state into adapter and refresh-layout actions: it
 * replaces or appends articles, ends the footer, stops the spinners and shows messages. Tapping an
 * article may report a click to the view model, then navigates to the article's link.
 */
package com.nordator.kaier.ui.shed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.RecommendArticleAdapter
import com.nordator.kaier.databinding.FragmentShedCommonListBinding
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShedRecommendFragment:BaseVMFragment<FragmentShedCommonListBinding>(R.layout.fragment_shed_common_list){

    /**
     * Stays null when the fragment has no arguments. If the bundle exists but lacks the key,
     * Bundle.getInt yields 0 instead.
     */
    private var shedId: Int? = null

    private val recommendArticleAdapter: RecommendArticleAdapter by lazy {
        RecommendArticleAdapter(
            R.layout.item_recommend_shed_article
        )
    }

    private val shedViewModel by viewModel<ShedMainViewModel>()

    override fun initView() {
        arguments?.let {
            shedId = it.getInt("BASE_SHED_ID")
        }
        initRecycleView()
    }

    override fun startObserve() {
        // The fragment is the lifecycle owner, so states are delivered only while it is at least
        // started.
        shedViewModel.uiState.observe(this) {state->
            state.run {
                shedNews?.let {
                    with(recommendArticleAdapter){
                        // A refresh replaces the list and, if it returned at least one article,
                        // enables load more, which starts disabled. Any other page is appended.
                        if (isRefresh){
                            if (it.isNotEmpty()) requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                            replaceData(it)
                        }else
                            addData(it)
                    }
                }
                // showEnd switches the footer to its no-more-data state, which stops further
                // load-more requests.
                if (showEnd) requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                // Both spinners are stopped together because the state does not say which one is
                // running.
                if (hideLoading){
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
                message?.let {
                    showToast(it)
                }
            }
        }
    }

    /**
     * 初始化 RecycleView
     */
    private fun initRecycleView(){
        with(requireView()){
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).let {
                it.setRefreshHeader(ClassicsHeader(it.context))
                it.setOnRefreshListener { refresh() }
                it.setRefreshFooter(ClassicsFooter(it.context))
                it.setOnLoadMoreListener { loadMore() }
                it.setEnableLoadMore(false)
            }

            findViewById<RecyclerView>(R.id.recyclerView).let {
                it.layoutManager = LinearLayoutManager(this@ShedRecommendFragment.context)
            }

            recommendArticleAdapter.apply {
                bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
                // Shown while the adapter's data is empty, for example before the first page
                // arrives or after a refresh returns nothing.
                setEmptyView(
                    R.layout.empty_top_view,
                    findViewById<RecyclerView>(R.id.recyclerView)
                )
                setOnItemClickListener { _, _, position ->
                    recommendArticleAdapter.getItem(position)?.let {
                        // Only articles of type 2 or 3 report the click by id; every tapped
                        // article still navigates.
                        if (it.type == 2 || it.type == 3){
                            shedViewModel.click(it.id)
                        }
                        // Routes the article's linkUrl through Router using the fragment's
                        // context.
                        Router.navigateTo(requireContext(), recommendArticleAdapter.data[position].linkUrl)
                    }
                }
            }
        }
    }

    override fun initData() {
        refresh()
    }

    private fun refresh(){
        // shedId may still be null here if the fragment was created without arguments.
        shedViewModel.getArticleList(true,shedId)
    }

    private fun loadMore(){
        shedViewModel.getArticleList(false,shedId)
    }
}
