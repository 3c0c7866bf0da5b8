/*
 * Shows a searchable, paged list loaded through EliteViewModel.getBookList inside a
 * pull-to-refresh layout. getExtra reads the match id, initView builds the title, list and search
 * box, and initData starts the first refresh. Each request's result arrives through uiState in
 * startObserve, which fills the adapter and drives the refresh, load-more and loading indicators.
 * The typed text and the last submitted query are kept as separate fields, and paging always uses
 * the submitted one.
 */
package com.nordator.kaier.ui.match.elite

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.elite.EliteBookListAdapter
import com.nordator.kaier.databinding.ActivityEliteBookLayoutBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.widget.SimpleEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 精英赛名单列表
 * */
class EliteBookListActivity : BaseVMActivity() {
    /**
     * Lazy, so setContentView runs on first access; initView reads binding before any findViewById
     * call, which is what puts the layout in place for those lookups.
     */
    private val binding: ActivityEliteBookLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityEliteBookLayoutBinding>(
            this,
            R.layout.activity_elite_book_layout,
        ).apply {
            lifecycleOwner = this@EliteBookListActivity
        }
    }

    private val eliteViewModel by viewModel<EliteViewModel>()

    /**
     * Updated on every keystroke but not sent anywhere until refresh copies it.
     */
    private var key = ""
    /**
     * Snapshot taken at refresh, so loadMore keeps paging the query that built the current list
     * even if the user has typed more since.
     */
    private var searchedKey = ""
    /**
     * Stays null only when the intent carries no extras bundle.
     */
    private var matchRulesId: Int? = null


    private val eliteBookListAdapter by lazy {
        EliteBookListAdapter()
    }

    override fun getExtra() {
        intent?.apply {
            val bundle = extras
            bundle?.let {
                // Bundle.getInt returns 0 when the key is absent, so a bundle without MATCH_ID
                // yields 0 rather than null.
                matchRulesId = bundle.getInt("MATCH_ID")
            }
        }
    }

    override fun initView() {
        binding.title = Title("精英赛名单", R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

        initRecycleView()

        findViewById<SimpleEditText>(R.id.etKey).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                key = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        findViewById<SimpleEditText>(R.id.etKey).setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
            }
            // Returning false leaves the editor's default handling of the action in place.
            return@setOnEditorActionListener false
        }
    }

    override fun initData() {
       refresh()
    }

    private fun initRecycleView() {
        findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener {
                refresh()
            }
            setOnLoadMoreListener {
                loadMore()
            }
            // Kept off until a refresh returns a non-empty first page.
            setEnableLoadMore(false)
        }

        findViewById<RecyclerView>(R.id.matchRecycleView).apply {
            addItemDecoration(CommonItemDecoration(SmartUtil.dp2px(8f)))
            layoutManager = LinearLayoutManager(this@EliteBookListActivity)
        }
        eliteBookListAdapter.bindToRecyclerView(findViewById(R.id.matchRecycleView))
        // Shown by the adapter whenever its data is empty.
        eliteBookListAdapter.setEmptyView(R.layout.empty_view,findViewById(R.id.matchRecycleView))
    }

    private fun loadMore(){
        eliteViewModel.getBookList(true,isRefresh = false,key = searchedKey,gameClassicId = matchRulesId)
    }

     /**
      * Clears paging by requesting with isRefresh true and the newly submitted key.
      */
     fun refresh(){
        searchedKey = key
        eliteViewModel.getBookList(true,isRefresh = true,key = searchedKey,gameClassicId = matchRulesId)
    }

    override fun startObserve() {
        eliteViewModel.uiState.observe(this) { state ->
            state.etliteBook?.apply {
                findViewById<TextView>(R.id.toatalNum).text = "已确认羽数：${total}"
                if (state.isRefresh) {
                    // An empty first page, for example a search with no matches, leaves load-more
                    // disabled so no footer request follows.
                    findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).setEnableLoadMore(list.isNotEmpty())
                    eliteBookListAdapter.replaceData(list)
                } else {
                    eliteBookListAdapter.addData(list)
                }
            }

            // Marks the footer as exhausted; a later refresh re-enables load-more only through the
            // isRefresh branch.
            if (state.showEnd) {
                findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).finishLoadMoreWithNoMoreData()
            }

            if (state.showLoading) {
                showLoadingExt()
            } else {
                // Both finish calls run whenever loading ends, whichever gesture started the
                // request, so neither indicator is left spinning.
                dismissLoadingExt()
                findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }


}
