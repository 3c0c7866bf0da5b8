/*
 * Shows a searchable, paged score list for one game record passed in through the launching intent.
 * getExtra reads the record, initView binds the view model, adapter and title and wires the search
 * box and refresh layout, and initData runs the first refresh. Each load calls
 * scoreViewModel.getMyScore with a search key and the record id. startObserve turns each uiState
 * emission into list, loading-dialog and refresh-layout updates. key follows the text box as
 * typed, while searchedKey keeps the key of the last refresh or search, so later pages stay on
 * that query.
 */
package com.nordator.kaier.ui.match.game

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.google.android.material.textview.MaterialTextView
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.util.statusbar.StatusBarUtil
import com.nordator.kaier.R
import com.nordator.kaier.adapter.ScoreRankingAdapter
import com.nordator.kaier.databinding.ActivityGameInfoBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.GameRecord
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.ui.score.ScoreViewModel
import com.nordator.kaier.util.ResourceUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.RecyclerView

/**
 *    desc   :  游戏单页详情
 */
class GameInfoActivity : BaseVMActivity() {
    /**
     * The content view is set only when binding is first read, which happens in initView, so the
     * findViewById calls in this class find views only after that read.
     */
    private val binding: ActivityGameInfoBinding by lazy {
        DataBindingUtil.setContentView<ActivityGameInfoBinding>(this, R.layout.activity_game_info)
            .apply {
                // Setting the lifecycle owner lets LiveData used in the layout bindings update the
                // views while the activity is active.
                lifecycleOwner = this@GameInfoActivity
            }
    }
    private val scoreViewModel: ScoreViewModel by viewModel()
    /**
     * Stays null when the intent carries no GAME_DATA extra or the extra is not a GameRecord.
     */
    private var gameInfoRecord: GameRecord? = null

    // 成绩列表
    private val searchAdapter: ScoreRankingAdapter by lazy { ScoreRankingAdapter() }

    private var key = ""
    private var searchedKey = ""
    override fun getExtra() {
        intent.extras?.getSerializable("GAME_DATA")?.let {
            // The as? cast yields null instead of throwing on a value of another type.
            gameInfoRecord = it as? GameRecord
        }
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setDarkMode(this)
        binding.viewModel = scoreViewModel
        binding.adapter = searchAdapter
        // A null or empty record title falls back to the string_detail resource; reaching the else
        // branch means the record and its title are both non-null.
        val title =
            if (gameInfoRecord?.title.isNullOrEmpty()) ResourceUtil.getString(R.string.string_detail) else gameInfoRecord!!.title
        binding.title = Title(title.toString(), R.mipmap.icon_nav_back_white) { onBackPressed() }
        gameInfoRecord?.let {
            findViewById<MaterialTextView>(R.id.createTime).text = "放飞：" + it.flyTime
        }
        initAdapter()
        // 刷新控件
        initRecyclerView()
        initSearch()
    }

    /**
     * 初始化搜索栏
     */
    private fun initSearch() {
        val editText = findViewById<EditText>(R.id.searchView)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // key holds the latest text, so refresh also filters by text typed but not yet
                // submitted; load more keeps to the key of the last search or refresh.
                key = s.toString()
            }
        })
        // 软键盘监听
        editText.setOnEditorActionListener { _, actionId, _ ->
            // 搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findViewById<EditText>(R.id.searchView).clearFocus()
                // Without a record, a search does nothing, while refresh and loadMore still call
                // the view model with a null id.
                gameInfoRecord?.let {
                    searchedKey = key
                    // This call differs from the one in refresh only in its first argument, which
                    // is true here.
                    scoreViewModel.getMyScore(true, true, searchedKey, it.id)
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    /**
     *  初始化 refreshLayout 配置刷新控件
     */
    private fun initRecyclerView() {
        findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).setRefreshHeader(
            ClassicsHeader(
                this
            )
        )
        findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).setRefreshFooter(
            ClassicsFooter(
                this
            )
        )
        findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).setOnRefreshListener {
            refresh()
        }
        findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).setOnLoadMoreListener {
            loadMore()
        }
        // Load more stays off until a refresh returns a non-empty list.
        findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).setEnableLoadMore(false)
    }

    private fun refresh() {
        // The current text becomes the query for this refresh and for every load more that follows
        // it.
        searchedKey = key
        scoreViewModel.getMyScore(false, true, searchedKey, gameInfoRecord?.id)
    }

    private fun initAdapter() {
        searchAdapter.setOnItemClickListener { _, _, _ -> }
        searchAdapter.setEmptyView(R.layout.empty_view, findViewById<RecyclerView>(R.id.searchRecycleView))
    }

    private fun loadMore() {
        // This uses searchedKey rather than key, so text typed since the last refresh or search
        // does not change the query for the next page.
        scoreViewModel.getMyScore(false, false, searchedKey, gameInfoRecord?.id)
    }

    override fun initData() {
        refresh()
    }

    override fun startObserve() {
        scoreViewModel.uiState.observe(this) {
            // Both spinners are stopped on every emission, whichever gesture started the load.
            findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).also { smartRefreshLayout ->
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            }
            it.showSuccess?.let { list ->
                if (it.isRefresh) {
                    searchAdapter.replaceData(list)
                    // A refresh that returns an empty list turns load more off again.
                    findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).setEnableLoadMore(
                        list.isNotEmpty()
                    )
                } else {
                    searchAdapter.addData(list)
                }
                searchAdapter.loadMoreComplete()
            }

            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }

            // showEnd puts the footer into its no-more-data state, which stops further load-more
            // requests.
            if (it.showEnd) {
                findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).finishLoadMoreWithNoMoreData()
            }

        }
    }
}
