/*
 * Shows recommended items in a two-column grid with pull-to-refresh and load-more, fed by
 * HotViewModel through its uiState LiveData. refresh and loadMore call getHomeArticleList with
 * true or false. The uiState observer then replaces or appends the adapter data and stops the
 * header or footer spinner. Load-more starts disabled and is turned on once a refresh returns a
 * non-empty page. Tapping an item records a click for types 2 and 3, then routes to its link URL.
 */
package com.nordator.kaier.ui.home

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.HotRecommendAdapter
import com.nordator.kaier.databinding.ActivityRecommendListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.SelectRecord
import com.nordator.kaier.showToast
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class HotRecommendActivity : BaseVMActivity() {
    private val hotRecommendAdapter by lazy {
        HotRecommendAdapter()
    }

    private val hotViewModel: HotViewModel by viewModel()


    /**
     * The lazy binding sets the content view on first access. initView reads it before
     * initRecycleView calls findViewById, so the views exist by then. Setting lifecycleOwner lets
     * LiveData bound in the layout update with this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityRecommendListBinding>(
            this,
            R.layout.activity_recommend_list
        ).apply {
            lifecycleOwner = this@HotRecommendActivity
        }
    }

    override fun initView() {
        binding.viewModel = hotViewModel
        binding.title = Title(
            ResourceUtil.getString(R.string.string_recommend_title),
            R.drawable.ic_arrow_back_black
        ) {
           onBackPressed()
        }

        //初始化监听
        initRecycleView()
    }

    private fun initRecycleView() {
        val searchRefresh = findViewById<SmartRefreshLayout>(R.id.searchRefresh)
        val searchRv = findViewById<RecyclerView>(R.id.searchRv)
        searchRefresh.run {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener { refresh() }
            setRefreshFooter(ClassicsFooter(context))
            setOnLoadMoreListener { loadMore() }
            // Load-more stays off until the observer sees a refresh with a non-empty list, so an
            // empty first page never shows a loading footer.
            setEnableLoadMore(false)
        }
        searchRv.run {
            layoutManager = GridLayoutManager(this@HotRecommendActivity, 2)
        }
        searchRv.run {
            val heightSpacing = SmartUtil.dp2px(4f)
            val widthSpacing = SmartUtil.dp2px(10f)
            addItemDecoration(CommonItemDecoration(widthSpacing, heightSpacing))
        }
        hotRecommendAdapter.bindToRecyclerView(searchRv)
        // Every tapped item navigates to its linkUrl, read by casting the adapter data to
        // SelectRecord. Only types 2 and 3 also report the click to the view model first.
        hotRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            hotRecommendAdapter.getItem(position)?.let {
                if (it.type == 2 || it.type == 3) {
                    hotViewModel.click(it.id)
                }
                Router.navigateTo(this,( adapter.data[position] as SelectRecord).linkUrl)
            }
        }

    }

    /**
     * The first page is requested as a refresh, so it replaces the adapter data rather than
     * appending to it.
     */
    override fun initData() {
        refresh()
    }


    private fun refresh() {
        hotViewModel.getHomeArticleList(true)
    }


    private fun loadMore() {
        hotViewModel.getHomeArticleList(false)
    }

    override fun startObserve() {
        // One emitted state can carry several signals at once, so the checks below are independent
        // rather than exclusive.
        hotViewModel.uiState.observe(this) { model ->
            val searchRefresh = findViewById<SmartRefreshLayout>(R.id.searchRefresh)
            model.showSuccess?.let {
                hotRecommendAdapter.run {
                    // A refresh replaces the list and a load-more page is appended. For example, a
                    // refresh with an empty list clears the grid and leaves load-more as it was.
                    if (model.isRefresh) {
                        if (it.list.isNotEmpty()) {
                            searchRefresh.setEnableLoadMore(true)
                        }
                        replaceData(it.list)
                        searchRefresh.finishRefresh()
                    } else {
                        addData(it.list)
                        searchRefresh.finishLoadMore()
                    }
                }
            }
            // showEnd switches the footer to its no-more-data state, which stops further load-more
            // requests.
            if (model.showEnd) {
                searchRefresh.finishLoadMoreWithNoMoreData()
            }
            // hideLoading stops both spinners, whichever one was running.
            if (model.hideLoading == true) {
                searchRefresh.finishRefresh()
                searchRefresh.finishLoadMore()
            }
            // On error both spinners stop and the message is shown as a toast, while data already
            // in the adapter is kept.
            model.showError?.let {
                searchRefresh?.finishRefresh()
                searchRefresh?.finishLoadMore()
                showToast(this, it)
            }
        }
    }


}
