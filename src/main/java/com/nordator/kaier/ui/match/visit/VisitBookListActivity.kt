/*
 * Shows a searchable, paged list of visit entries for one match rule. The rule id comes from the
 * intent extras. A search box and a pull-to-refresh list feed requests to VisitViewModel through
 * refresh and loadMore. Results return through uiState, whose observer replaces or appends adapter
 * data and stops the refresh and load-more indicators. searchedKey keeps the keyword of the last
 * refresh, so appended pages use the same filter as the list on screen.
 */
package com.nordator.kaier.ui.match.visit

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.visit.VisitBookListAdapter
import com.nordator.kaier.databinding.ActivityVisitBookLayoutBinding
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
 * 探视名单
 */
class VisitBookListActivity:BaseVMActivity() {
    /**
     * Stays null when the intent has no extras; with extras, Bundle.getInt gives 0 if "MATCH_ID"
     * is absent.
     */
    private  var matchRulesId:Int?=null
    /**
     * The content view is set on first access, which happens in initView at the title assignment,
     * before any findViewById call needs the inflated layout.
     */
    private val binding by lazy{
        DataBindingUtil.setContentView<ActivityVisitBookLayoutBinding>(this,R.layout.activity_visit_book_layout).apply { lifecycleOwner= this@VisitBookListActivity }
    }
    private val visitViewModel:VisitViewModel by viewModel()
    private var key=""
    /**
     * Keyword of the last refresh; loadMore sends this, not key, so unsearched typing never
     * changes paging.
     */
    private var searchedKey=""
    private val visitBookListAdapter by lazy { VisitBookListAdapter() }
    override fun getExtra() {
      intent?.extras?.let {
          matchRulesId= it.getInt("MATCH_ID")
      }
    }
    override fun initView() {
        binding.title= Title("探视名单", R.drawable.ic_arrow_back_black, { onBackPressed() })
        initRecycleView()
        findViewById<SimpleEditText>(R.id.etKey).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Typing only records the keyword. A query runs on the IME search action or on
                // pull-to-refresh, and loadMore sends the keyword of that query.
                key=s.toString()
            }

        })
        findViewById<SimpleEditText>(R.id.etKey).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                refresh()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after refresh.
            false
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
           // Load-more stays off until a refresh returns at least one item; see the observer.
           setEnableLoadMore(false)
       }
        findViewById<RecyclerView>(R.id.matchRecycleView).apply {
            addItemDecoration(CommonItemDecoration(
                SmartUtil.dp2px(8f)
            ))
            layoutManager= LinearLayoutManager(this@VisitBookListActivity)
        }
        visitBookListAdapter.apply{
            bindToRecyclerView(findViewById(R.id.matchRecycleView))

            // Shown when the adapter holds no items, for example after a refresh returns an empty
            // list.
            setEmptyView(R.layout.empty_view,findViewById(R.id.matchRecycleView))
        }
    }

    private fun loadMore() {
       // The false flag asks for a following page appended to the current data, not a reload.
       visitViewModel.getVisitBookList(showLoading = true,false,searchedKey,matchRulesId)
    }

    fun refresh() {
        // Freezes the typed keyword so that later loadMore calls repeat this search.
        searchedKey=key
        visitViewModel.getVisitBookList(showLoading = true,true,searchedKey,matchRulesId)
    }

    override fun startObserve() {
        visitViewModel.uiState.observe(this){
            it.visitBookList?.let {data ->
                visitBookListAdapter.apply {
                    // A refresh result replaces the list; a result of 0 items disables the footer,
                    // while 5 items enable it for further pages.
                    if (it.isRefresh){
                        findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).setEnableLoadMore(data.isNotEmpty())
                        replaceData(data)
                    }else{
                        addData(data)
                    }
                }
            }
            // Marks the footer as having no more data, so further load-more pulls stop.
            if (it.showEnd){
                findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).finishLoadMoreWithNoMoreData()
            }
            if (it.showLoading){
                showLoadingExt()
            }else{
                dismissLoadingExt()
                findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }
}
