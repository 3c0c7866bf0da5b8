/*
 * Shows the user's score list with a keyword box, a match-picker popup and pull-to-refresh paging,
 * all loaded through ScoreViewModel.getMyScore. Each first-page request sends the current key and
 * gameNotesId and copies that key into searchedKey. Load-more requests reuse searchedKey, so
 * appended pages match the list on screen. Results arrive through uiState, whose observer replaces
 * or appends adapter rows and stops the refresh layout's indicators.
 */
package com.nordator.kaier.ui.score

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MyScoreAdapter
import com.nordator.kaier.databinding.ActivityMyScoreBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.widget.pop.WPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyScoreActivity : BaseVMActivity() {
    /**
     * Lazy, so the layout becomes the content view on first access. initView touches binding
     * before any findViewById call, and those calls would fail without it.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMyScoreBinding>(this, R.layout.activity_my_score).apply {
            lifecycleOwner = this@MyScoreActivity
        }
    }

    private val scoreViewModel: ScoreViewModel by viewModel()


    private val searchAdapter: MyScoreAdapter by lazy {
        MyScoreAdapter()
    }
    var pop: WPopup? = null
    /**
     * key follows the text box as typed. searchedKey holds the key of the last first-page request,
     * and only loadMore sends it.
     */
    private var key = ""
    private var searchedKey = ""
    /**
     * This is the match filter sent with every request. It stays -1 until an item is picked in the
     * popup and is never reset afterwards.
     */
    private var gameNotesId = -1

    override fun initView() {
        binding.viewModel = scoreViewModel
        binding.adapter = searchAdapter
        binding.title = Title("我的成绩",R.drawable.ic_arrow_back_black){
            onBackPressed()
        }
        binding.matchnameTv.text = "所有赛事"
        initAdapter()
        initRecyclerView()
        initPop()
        initSearch()
    }

    private fun initSearch() {
        findViewById<EditText>(R.id.searchView).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
              // Only stores the text. Typing never triggers a request; the next search, popup pick
              // or pull uses it, and load-more keeps to the key of the last of these.
              key = s.toString()
            }

        })
        findViewById<EditText>(R.id.searchView).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action sends a request. Returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    findViewById<EditText>(R.id.searchView).clearFocus()
                    searchedKey = key
                    scoreViewModel.getMyScore(true, true, key, gameNotesId)
                }
                return false
            }

        })
    }

    private fun initPop() {
        pop = WPopup.Builder(this).setCancelable(true).setPopupOrientation("VERTICAL").setOnItemClickListener(object : WPopup.Builder.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, text: String, id: Int) {
                findViewById<TextView>(R.id.matchnameTv).text = text
                // The picked item's id becomes the filter for all later requests, including pulls
                // and load-more.
                gameNotesId = id
                searchedKey = key
                scoreViewModel.getMyScore(true, true, key, gameNotesId)

            }
        }).create()
    }

    private fun initRecyclerView() {
        findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).setRefreshFooter(ClassicsFooter(this))
        findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout)
                .setOnRefreshListener { refresh() }
                .setOnLoadMoreListener { loadMore() }
        // Load-more starts off. The observer switches it on only after a first page with at least
        // one row.
        findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).setEnableLoadMore(false)
    }

    private fun refresh() {
        searchedKey = key
        scoreViewModel.getMyScore(false, true, key, gameNotesId)
    }

    private fun initAdapter() {
        searchAdapter.apply {
            setOnItemClickListener{
                adapter, view, position ->

            }
            setEmptyView(R.layout.empty_view, findViewById(R.id.searchRecycleView))
        }
    }

    private fun loadMore() {
        // Sends searchedKey rather than key, so text typed but not yet searched does not change
        // the next page's query. The second flag is false here and true in every other request.
        scoreViewModel.getMyScore(false, false, searchedKey, gameNotesId)
    }

    override fun initData() {
        getMatchInfo()
    }

    private fun getMatchInfo() {
        // On the first load key is still empty and gameNotesId is -1. This matches searchedKey's
        // initial empty value, so a load-more after it stays consistent.
        scoreViewModel.getMyScore(false, true, key, gameNotesId)
    }

    override fun startObserve() {
        scoreViewModel.uiState.observe(this, Observer{ model ->
            findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).finishLoadMore()

            model.showSuccess?.let{
                searchAdapter.apply {
                    if(model.isRefresh) {
                        replaceData(it)
                        // For example, a refresh returning no rows disables load-more, and one
                        // returning three rows enables it.
                        findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).setEnableLoadMore(it.isNotEmpty())
                    } else {
                        addData(it)
                    }
                    loadMoreComplete()
                }
            }
            // This is checked after the data step, so a final page is still added before further
            // loading is blocked.
            if(model.showEnd){
                findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).finishLoadMoreWithNoMoreData()
            }
        } )
    }
}
