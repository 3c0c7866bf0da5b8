/*
 * Shows one game's score ranking with a summary of collect count, back count and rate, all fetched
 * through ScoreViewModel and optionally filtered by a search key. The game comes from the intent
 * extras, and its id goes with every request. Search, pull-to-refresh and load-more all request
 * pages, and startObserve draws each uiState emission into the list, the summary texts and the
 * loading indicators. Two keys are kept: key follows the text field as the user types, while
 * searchedKey holds the key of the last search or refresh, so later pages match the rows already
 * shown.
 */
package com.nordator.kaier.ui.score

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.ScoreRankingAdapter
import com.nordator.kaier.databinding.ActivityScoreInfoBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.ScheduleBean
import com.nordator.kaier.model.response.GameRecord
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.util.Router
import com.nordator.kaier.widget.SimpleEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScoreInfoActivity : BaseVMActivity(){
    private var gameData: GameRecord? = null
    /**
     * Lazy, so the content view is set only when binding is first read; the findViewById calls
     * below depend on that having happened.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityScoreInfoBinding>(this, R.layout.activity_score_info)
            .apply {
                lifecycleOwner = this@ScoreInfoActivity
            }
    }

    override fun getExtra() {
        intent.extras?.apply {
            val value = getSerializable("GAME_DATA")
            // With no extra, gameData stays null: refresh then sends a null id, and search and the
            // summary click do nothing. An extra of another type fails the cast.
            if (value != null) {
                gameData = value as GameRecord
            }
        }
    }

    private val scoreViewModel by viewModel<ScoreViewModel>()

    override fun initView() {
        // This is the first read of binding, so it must run before any findViewById here, or those
        // non-null lookups would fail.
        binding.executePendingBindings()
        initAdapter()
        initRecyclerView()
        initSearch()

        findViewById<View>(R.id.clickView).setOnClickListener {
            gameData?.let {
                // Opens the collect list for this game, passing its fields as a ScheduleBean.
                Router.navigateTo(this, Router.ROUTE_COLLECT_LIST, mapOf("GAME_DATA" to ScheduleBean(it.id, it.title, it.flyTime, it.collectNum, it.backNum, 0f)))
            }
        }
    }

    private fun initSearch() {
        findViewById<MaterialToolbar>(R.id.searchTitle).setNavigationOnClickListener {
            onBackPressed()
        }

        val etKey = findViewById<SimpleEditText>(R.id.et_key)
        etKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps the latest text, so refresh also filters by it; load-more keeps to the
                // key of the last search or refresh.
                key = s.toString() //keyword
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 输入前，光标起始位置，删除数量，插入数量
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 输入时，光标起始位置，删除数量，插入数量

            }
        })

        // Returning false leaves the action unconsumed, so the default editor handling still runs
        // after the search.
        etKey.setOnEditorActionListener { v, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findViewById<SimpleEditText>(R.id.et_key).let {
                    it.clearFocus()
                    gameData?.let { game ->
                        searchedKey = key
                        // Same list request as refresh, but the summary counts are not reloaded.
                        scoreViewModel.getMyScore(true,true,key,game.id)
                    }
                }
            }
            false
        }
    }

    private fun initRecyclerView() {
        val srl = findViewById<SmartRefreshLayout>(R.id.searchRefresh)
        srl.setRefreshHeader(ClassicsHeader(this))
        srl.setRefreshFooter(ClassicsFooter(this))
        srl.setOnRefreshListener {
            refresh()
        }
        srl.setOnLoadMoreListener {
            loadMore()
        }
        // Stays off until a refresh returns at least one row, which the observer checks.
        srl.setEnableLoadMore(false)
    }

    private fun refresh(){
        searchedKey = key
        scoreViewModel.getMyScore(true,true,key,gameData?.id)
        // Only a refresh reloads the summary shown above the list.
        scoreViewModel.getScoreSum(gameData?.id)
    }

    private val searchAdapter by lazy {
        ScoreRankingAdapter()
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.searchRv).layoutManager = LinearLayoutManager(this)
        searchAdapter.apply {
            setOnItemClickListener { adapter, view, position ->

            }
            bindToRecyclerView(findViewById<RecyclerView>(R.id.searchRv))
            setEmptyView(R.layout.empty_view,findViewById<RecyclerView>(R.id.searchRv))
        }
    }

    private fun loadMore() {
        // Uses searchedKey, not key, so text typed but not yet searched does not change the filter
        // of later pages. For example, after searching "ab" and then typing "abc", load-more still
        // asks for "ab".
        scoreViewModel.getMyScore(true,false,searchedKey,gameData?.id)
    }

    private var key = ""
    private var searchedKey = ""

    override fun initData() {
        refresh()
    }

    override fun startObserve() {
        scoreViewModel.uiState.observe(this, Observer {
            it.run {
                showSuccess?.let {
                    // A refresh replaces the list, and a later page is appended. Load-more is
                    // on only while the last refresh returned rows.
                    if(isRefresh){
                        findViewById<SmartRefreshLayout>(R.id.searchRefresh).setEnableLoadMore(it.isNotEmpty())
                        searchAdapter.replaceData(it)
                    }else{
                        searchAdapter.addData(it)
                    }
                }

                // Shows the no-more-data footer and stops further load-more once the last page is
                // reached.
                if(showEnd){
                    findViewById<SmartRefreshLayout>(R.id.searchRefresh).finishLoadMoreWithNoMoreData()
                }

                summarize?.let {
                    findViewById<TextView>(R.id.collectNumText).text = it.collectNum.toString()
                    findViewById<TextView>(R.id.backNumText).text = it.backNum.toString()
                    // Turns the ratio into a whole percent, rounding half up. For example, 0.456
                    // becomes 45.6, which is shown as "46%".
                    findViewById<TextView>(R.id.rateText).text = BigDecimal(it.backScale * 100).setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "%"
                }

                if (showLoading) {
                    showLoadingExt()
                } else {
                    dismissLoadingExt()
                    // Both are finished, because a finished emission cannot tell whether a pull or
                    // a load-more started it; this releases whichever indicator is showing.
                    findViewById<SmartRefreshLayout>(R.id.searchRefresh).let {
                        it.finishRefresh()
                        it.finishLoadMore()
                    }
                }
            }
        })
    }

}
