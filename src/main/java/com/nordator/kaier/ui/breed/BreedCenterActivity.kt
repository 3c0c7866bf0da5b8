/*
 * Shows a paged list of breed articles with pull-to-refresh and load-more, driven by
 * BreedViewModel. initData requests the first page. Each page arrives through uiState, where
 * startObserve replaces or appends adapter data and stops the refresh layout's spinners. Tapping
 * an item may report a click to the view model before routing to the item's link.
 */
package com.nordator.kaier.ui.breed

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.BreedArticleArticleAdapter
import com.nordator.kaier.databinding.ActivityBreedCenterBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreedCenterActivity : BaseVMActivity() {

  private val binding: ActivityBreedCenterBinding by lazy {
    // setContentView runs on the first access of binding, and initView touches binding before any
    // findViewById call, so the views exist by then.
    DataBindingUtil.setContentView<ActivityBreedCenterBinding>(
      this,
      R.layout.activity_breed_center
    ).apply { lifecycleOwner = this@BreedCenterActivity }
  }
  private val breedViewModel: BreedViewModel by viewModel()
  private val breedAdapter: BreedArticleArticleAdapter by lazy { BreedArticleArticleAdapter() }

  override fun initView() {
    binding.title = Title(getString(R.string.breed_center), R.drawable.ic_arrow_back_black, { onBackPressed() })
    findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
      setRefreshHeader(ClassicsHeader(context))
      setOnRefreshListener { breedViewModel.getBreedNews(true) }
      setRefreshFooter(ClassicsFooter(context))
      setOnLoadMoreListener {
        breedViewModel.getBreedNews(false)
      }
      // Load-more stays off until startObserve receives a non-empty page, so an empty list cannot
      // trigger a load-more request.
      setEnableLoadMore(false)
    }
    findViewById<RecyclerView>(R.id.recyclerView).run {
      layoutManager = LinearLayoutManager(context)
      adapter = this@BreedCenterActivity.breedAdapter
      this@BreedCenterActivity.breedAdapter.setEmptyView(R.layout.empty_view, this)
      this@BreedCenterActivity.breedAdapter.setOnItemClickListener { _, _, position ->
        val item = this@BreedCenterActivity.breedAdapter.getItem(position)
        item?.let {
          // Only types 2 and 3 report a click, but every tapped item is routed to its link.
          if (it.type == 2 || it.type == 3) {
            breedViewModel.click(it.id)
          }
          Router.navigateTo(this@BreedCenterActivity, it.link)
        }
      }
    }
  }

  override fun initData() {
    breedViewModel.getBreedNews(true)
  }

  override fun startObserve() {
    // The last page's state also carries the end-of-list flag.
    breedViewModel.uiState.observe(this) {
      it.breedResponse?.list?.let { list ->
        if (list.isNotEmpty()) {
          findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        }
        // A refresh state replaces the list and a load-more state appends to it. Error states
        // carry no response, so they leave the list as it is.
        if (it.isRefresh) {
          breedAdapter.replaceData(list)
        } else {
          breedAdapter.addData(list)
        }
      }
      if (it.showEnd) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
      }
      // hideLoading defaults to true, so every emitted state stops both the refresh and load-more
      // spinners, error states included.
      if (it.hideLoading) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
      }
      it.message?.let { msg -> showToast(msg) }
    }
  }
}
