/*
 * Shows a paged, pull-to-refresh list of welfare items and opens an item's link when it is tapped.
 * SmartRefreshLayout's refresh and load-more gestures both call WelfareViewModel.getWelfareNews:
 * true restarts from page one, and false fetches the next page. Results come back through the view
 * model's uiState LiveData, and startObserve turns each state into adapter updates and
 * refresh-layout calls. Load-more stays off until a page with items arrives.
 */
package com.nordator.kaier.ui.welfare

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.WelfareAdapter
import com.nordator.kaier.databinding.ActivityWelfareFooterprintBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WelfareFootprintActivity : BaseVMActivity() {


    /**
     * Lazy, so setContentView runs the first time binding is read. initView reads it before any
     * findViewById call, and those lookups would find no views if the layout were not set yet.
     */
    private val binding: ActivityWelfareFooterprintBinding by lazy {
        DataBindingUtil.setContentView<ActivityWelfareFooterprintBinding>(
            this,
            R.layout.activity_welfare_footerprint
        ).apply {
            // Lets data-bound expressions in the layout follow LiveData with this activity's
            // lifecycle.
            lifecycleOwner = this@WelfareFootprintActivity
        }
    }

    private val welfareViewModel: WelfareViewModel by lazy {
        getViewModel()
    }

    private val welfareAdapter: WelfareAdapter by lazy { WelfareAdapter() }

    override fun initView() {
        binding.title = Title(getString(R.string.string_welfare_footer_print), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                welfareViewModel.getWelfareNews(true)
            }

            setRefreshFooter(ClassicsFooter(context))
            setOnLoadMoreListener {
                welfareViewModel.getWelfareNews(false)
            }
            // Kept off so an empty first load cannot trigger paging; startObserve turns it on once
            // a non-empty page arrives.
            setEnableLoadMore(false)
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = welfareAdapter
            welfareAdapter.setEmptyView(R.layout.empty_view, this)
            welfareAdapter.setOnItemClickListener { adapter, view, position ->
                welfareAdapter.getItem(position)?.let {
                    Router.navigateTo(this@WelfareFootprintActivity, it.linkUrl)
                }
            }
        }
    }

    override fun initData() {
        welfareViewModel.getWelfareNews(true)
    }

    override fun startObserve() {
        welfareViewModel.uiState.observe(this, Observer { ui ->
            ui.welfareResponse?.let {
                it.list?.let { list ->
                    if (list.isNotEmpty()) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                        // A refresh replaces the whole list with page one, and a load-more appends
                        // the new page to the existing items.
                        if (ui.isRefresh) {
                            welfareAdapter.replaceData(list)
                        } else {
                            welfareAdapter.addData(list)
                        }
                    }
                }
            }
            // showEnd arrives with the last page's data.
            if (ui.showEnd) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            // hideLoading defaults to true in WelfareUi, so every emitted state, including errors
            // and empty responses, stops both the refresh and load-more spinners.
            if (ui.hideLoading) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
            // Set only by the error branch of the view model.
            ui.message?.let { showToast(it) }
        })
    }
}
