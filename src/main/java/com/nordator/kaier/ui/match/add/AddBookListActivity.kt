/*
 * Shows a searchable, paged list of entries for one match and keeps it in step with the view
 * model's state. Start-up reads the match id, builds the title, the search box and the
 * pull-to-refresh list, then requests the first page. A search submit, a pull-down and a pull-up
 * each call getBookList with the current key and id. startObserve renders each uiState emission:
 * it replaces or appends rows, updates the total and ends the loading and refresh indicators.
 */
package com.nordator.kaier.ui.match.add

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
import com.nordator.kaier.adapter.add.AddBookListAdapter
import com.nordator.kaier.databinding.ActivityAdditionBookLayoutBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.widget.SimpleEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddBookListActivity : BaseVMActivity() {
    /**
     * The layout is inflated by setContentView only when this property is first read. initView
     * reads it before its findViewById lookups, and those lookups depend on that order.
     */
    private val binding: ActivityAdditionBookLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityAdditionBookLayoutBinding>(this, R.layout.activity_addition_book_layout)
            .apply { lifecycleOwner = this@AddBookListActivity }
    }
    private val addViewModel by viewModel<AddViewModel>()
    /**
     * This stays null when the intent has no extras. Otherwise Bundle.getInt returns 0 for a
     * missing MATCH_ID.
     */
    private var matchRulesId: Int? = null
    /**
     * The key is updated on every keystroke but reaches the view model only on the next refresh or
     * load more.
     */
    private var key: String = ""
    private val addBookListAdapter: AddBookListAdapter by lazy {
        AddBookListAdapter()
    }

    override fun getExtra() {
        intent?.extras?.apply {
            matchRulesId = getInt("MATCH_ID")
        }
    }

    override fun initView() {
        // The back arrow in the title runs onBackPressed.
        binding.title = Title("加站赛名单", R.drawable.ic_arrow_back_black) { onBackPressed() }
        initRecycleView()
        findViewById<SimpleEditText>(R.id.etKey).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                key = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Typing alone never searches. Only the keyboard's search action restarts the list from
        // the first page with the current key.
        findViewById<SimpleEditText>(R.id.etKey).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
            }
            // Returning false leaves the action unconsumed, so the system's default handling still
            // runs.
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
            // Load more starts off and is switched on only by a refresh that returns rows.
            setEnableLoadMore(false)
        }

        //为recyclerView 绘制地连接线
        findViewById<RecyclerView>(R.id.matchRecycleView).run {
            addItemDecoration(CommonItemDecoration(SmartUtil.dp2px(8f)))
            layoutManager = LinearLayoutManager(this@AddBookListActivity)
        }

        //给recyclerView配置adapter
        addBookListAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.matchRecycleView))
        addBookListAdapter.setEmptyView(R.layout.empty_view, findViewById<RecyclerView>(R.id.matchRecycleView))
    }

    private fun loadMore() {

        // This is the same request as refresh except for a false second argument. The observer
        // appends rows when uiState.isRefresh is false.
        addViewModel.getBookList(true, false, key, matchRulesId)
    }

    fun refresh() {
        addViewModel.getBookList(true, true, key, matchRulesId)
    }

    //设置页面展示
    override fun startObserve() {
        addViewModel.uiState.observe(this) { uiState ->

            uiState.addBook?.apply {
                // The total comes from the response, not from the adapter's row count.
                findViewById<TextView>(R.id.toatalNum).text = "已报名羽数：${this.total}"
                // A refresh with an empty list clears the adapter and switches load more off.
                if (uiState.isRefresh) {
                    findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).setEnableLoadMore(this.list.isNotEmpty())
                    addBookListAdapter.replaceData(this.list)
                } else {
                    // Appended pages keep the earlier rows, and the load more switch is left as it
                    // was.
                    addBookListAdapter.addData(this.list)
                }
            }
            // This check runs even when addBook is null, and it stops further load more.
            if (uiState.showEnd) {
                findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).finishLoadMoreWithNoMoreData()
            }

            if (uiState.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
                // Both indicators are finished whenever loading ends, because refresh and load
                // more share this observer.
                findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }
}
