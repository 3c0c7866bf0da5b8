/*
 * Shows a searchable, paged list of articles. Typing only records the text. The keyboard search
 * action, pull-to-refresh and the first data load each start a fresh search through the view
 * model, while pulling up asks for the next page of the last searched key. Results come back
 * through one observed UI state that either replaces or appends the adapter's data and closes the
 * refresh and load-more animations. Load-more stays off until a refresh returns a non-empty list.
 */
package com.nordator.kaier.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.RecommendArticleAdapter
import com.nordator.kaier.databinding.ActivitySearchBinding
import com.nordator.kaier.model.response.SelectRecord
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.activity_search.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseVMActivity() {
    private val searchViewModel by viewModel<SearchViewModel>()

    private val binding: ActivitySearchBinding by lazy {
        DataBindingUtil.setContentView<ActivitySearchBinding>(
            this,
            R.layout.activity_search
        ).apply {
            lifecycleOwner = this@SearchActivity
        }
    }

    private val recommendArticleAdapter: RecommendArticleAdapter by lazy {
        RecommendArticleAdapter(R.layout.item_match_detail_article)
    }

    /**
     * Starts empty, so the search triggered from initData runs with an empty key.
     */
    private var key = ""
    private var searchedKey = ""

    override fun initView() {
        binding.viewModel = searchViewModel
        initRecycleView()
        initListener()
    }

    private fun initListener() {
        searchTitle.setNavigationOnClickListener {
            onBackPressed()
        }

        etKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the latest text so pull-to-refresh searches the current input even if it
                // was never submitted; load-more keeps to the key of the last search.
                key = s.toString()
            }
        })

        etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh()
                }
                // Returning false leaves the editor action unconsumed, so the default keyboard
                // handling still runs after the search starts.
                return false
            }
        })
    }

    private fun initRecycleView() {
        searchRefresh.setRefreshHeader(ClassicsHeader(searchRefresh.context))
        searchRefresh.setOnRefreshListener {
            refresh()
        }
        searchRefresh.setRefreshFooter(ClassicsFooter(searchRefresh.context))
        searchRefresh.setOnLoadMoreListener {
            loadMore()
        }

        // Kept off until a refresh that returns items turns it on in startObserve, so an empty
        // list cannot trigger paging.
        searchRefresh.setEnableLoadMore(false)

        searchRv.layoutManager = LinearLayoutManager(baseContext)
        recommendArticleAdapter.bindToRecyclerView(searchRv)
        recommendArticleAdapter.setEmptyView(R.layout.empty_view, searchRv)
        recommendArticleAdapter.setOnItemClickListener { _, _, position ->
            val item: SelectRecord? = recommendArticleAdapter.getItem(position)
            item?.let {
                // Only items of type 2 or 3 report a click to the view model, but every non-null
                // item still navigates to its linkUrl.
                if (item.type == 2 || item.type == 3) {
                    searchViewModel.click(item.id)
                }
                Router.navigateTo(this, recommendArticleAdapter.data[position].linkUrl)
            }
        }

    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        // Taken as a snapshot here so that later edits to the input do not change the key that
        // loadMore pages through.
        searchedKey = key
        searchViewModel.search(true, searchedKey)
    }

    private fun loadMore() {
        searchViewModel.search(false, searchedKey)
    }

    override fun startObserve() {
        searchViewModel.uiState.observe(this) {
            it.data?.apply {
                with(recommendArticleAdapter) {
                    // A refresh replaces the whole list and enables load-more only if the page has
                    // items; for example, an empty result leaves load-more off.
                    if (it.isRefresh) {
                        replaceData(list)
                        searchRefresh.setEnableLoadMore(list.isNotEmpty())
                    } else {
                        addData(list)
                    }
                }
            }
            // Marks the last page, so the footer stops offering more until the next refresh.
            if (it.showEnd) {
                searchRefresh.finishLoadMoreWithNoMoreData()
            }
            // hideLoading is nullable, and comparing it to true treats null as false.
            if (true == it.hideLoading) {
                searchRefresh.finishRefresh()
                searchRefresh.finishLoadMore()
            }
            // On an error, both animations are stopped before the toast, so neither the refresh
            // nor the load-more spinner is left running.
            it.showError?.apply {
                searchRefresh?.finishRefresh()
                searchRefresh?.finishLoadMore()
                showToast(this@SearchActivity, this)
            }
        }
    }
}
