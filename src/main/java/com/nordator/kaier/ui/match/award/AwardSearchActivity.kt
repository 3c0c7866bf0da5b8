/*
 * Shows a searchable two-column grid of award records for one match, filtered by a game picked in
 * one spinner, a search mode picked in a second spinner, and a typed key. The match id from the
 * intent loads the game list through AwardViewModel; when it arrives, the first game becomes
 * finalGameId and a first page is requested. Typing only stores the key; the keyboard search
 * action, pull-to-refresh and picking a game call refresh, which replaces the list, while
 * load-more appends. Every result comes back through the single uiState observer, which updates
 * the adapter, the game spinner and the loading indicators.
 */
package com.nordator.kaier.ui.match.award

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.SpaceItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.award.AwardListAdapter
import com.nordator.kaier.databinding.ActivityAwardSearchBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.AwardGames
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.nordator.kaier.widget.SimpleEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.util.ktx.ext.dp2px
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class AwardSearchActivity : BaseVMActivity() {
    /**
     * The first access calls setContentView. initView reads binding.title before any findViewById
     * call, so the layout exists by the time the other init methods look up views.
     */
    private val binding: ActivityAwardSearchBinding by lazy {
        DataBindingUtil.setContentView<ActivityAwardSearchBinding>(this, R.layout.activity_award_search).apply {
            lifecycleOwner = this@AwardSearchActivity
        }
    }
    private val awardViewModel: AwardViewModel by viewModel()
    private val adapter: AwardListAdapter by lazy { AwardListAdapter() }
    /**
     * The adapter wraps gameData itself, so clearing and refilling gameData and then calling
     * notifyDataSetChanged updates the spinner without creating a new adapter.
     */
    private val spinnerAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            gameData
        )
    }
    private val spinnerSearchAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            searchData
        )
    }
    /**
     * Once games load, this is indexed in parallel with gameData: spinner position n maps to
     * awardGameList[n].id.
     */
    private var awardGameList: List<AwardGames>? = null
    private var finalGameId = 0
    private var rulesId = 0
    /**
     * Holds the latest field text. It changes on every edit but is only sent when refresh or
     * loadMore runs.
     */
    private var key = ""
    private var gameData: MutableList<String> = ArrayList()
    private var searchData: MutableList<String> = ArrayList()

    /**
     * Follows the second spinner: position 0 gives 1, 1 gives 2, 2 gives 3.
     */
    var searchType = 1

    override fun getExtra() {
        intent?.extras?.apply {
            // Bundle.getInt returns 0 when the key is absent, so rulesId stays 0 in that case.
            rulesId = getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title =
            Title(getString(R.string.award_pigon_list), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }

        initRecycleView()
        initSearch()
        initSpinner()
    }

    private fun initSearch() {
        val etKey = findViewById<SimpleEditText>(R.id.etKey)
        etKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                key = s.toString()
            }
        })
        etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Clearing focus before the request moves focus off the field once the search
                    // is submitted.
                    findViewById<SimpleEditText>(R.id.etKey).clearFocus()
                    refresh()
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after refresh.
                return false
            }
        })
    }

    private fun initRecycleView() {
        val context = this
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener { refresh() }
            setRefreshFooter(ClassicsFooter(context))
            setOnLoadMoreListener { loadMore() }
            // Load-more stays off until a refresh returns a non-empty page (see startObserve).
            setEnableLoadMore(false)
        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 2)
        // The spacing values are converted from dp to pixels so the gaps scale with screen
        // density.
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(context.dp2px(8), context.dp2px(5), context.dp2px(8), context.dp2px(5)))

        adapter.run {
            bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
            setOnItemClickListener { _, _, position ->
                adapter.getItem(position)?.let { data ->
                    // Only open the display page when there are images or a video to show
                    if (data.images.isNullOrEmpty() && data.video.isNullOrEmpty()) return@setOnItemClickListener
                    Router.navigateTo(
                        this@AwardSearchActivity,
                        Router.ROUTE_AWARD_PIGEON_DISPLAY,
                        mapOf("MATCH_DATA" to data)
                    )
                }
            }
            // Shown whenever the adapter holds no items, including before the first page arrives.
            setEmptyView(R.layout.empty_view, findViewById<RecyclerView>(R.id.recyclerView))
        }
    }

    private fun initSpinner() {
        val spinner = findViewById<Spinner>(R.id.spinner)
        spinner.setPadding(0, 0, 50, 0)
        // Until games arrive, this placeholder label is the only entry in gameData.
        gameData.add(spinner.resources.getString(R.string.string_match_name))
        spinnerAdapter.setDropDownViewResource(R.layout.item_games)
        spinner.adapter = spinnerAdapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Selecting the placeholder returns early, so no request is sent and
                // awardGameList, still null at that point, is never indexed.
                if (TextUtils.equals(
                        gameData[position],
                        spinner.resources.getString(R.string.string_match_name)
                    )
                ) return
                // Relies on gameData and awardGameList having the same order, which startObserve
                // builds from a single list.
                finalGameId = awardGameList!![position].id
                refresh()
            }
        }
        // 设置默认值
        spinner.setSelection(gameData.size - 1, true)

        val spinnerSearch = findViewById<Spinner>(R.id.spinnerSearch)
        spinnerSearch.setPadding(0, 0, 50, 0)
        /**
         * 1：按会员搜索，2：按环号，3：按名次
         */
        searchData.add("按会员")
        searchData.add("按环号")
        searchData.add("按名次")
        spinnerSearchAdapter.setDropDownViewResource(R.layout.item_games)
        spinnerSearch.adapter = spinnerSearchAdapter
        spinnerSearch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Changing the mode only updates searchType and the field hint. The new type takes
                // effect on the next refresh or loadMore.
                when (searchData[position]) {
                    "按会员" -> {
                        searchType = 1
                        findViewById<SimpleEditText>(R.id.etKey).hint = "请输入会员名搜索"
                    }
                    "按环号" -> {
                        searchType = 2
                        findViewById<SimpleEditText>(R.id.etKey).hint = "请输入环号搜索"
                    }
                    "按名次" -> {
                        searchType = 3
                        findViewById<SimpleEditText>(R.id.etKey).hint = "请输入名次搜索"
                    }
                }
            }
        }
        // 设置默认值
        spinnerSearch.setSelection(0, true)
    }

    private fun refresh() {
        // true asks the view model for a fresh first page; the matching state later has isRefresh
        // set, so the adapter replaces its data.
        awardViewModel.getAwardPigeons(true, key, finalGameId, searchType)
    }

    private fun loadMore() {
        // false asks for the following page, which the observer appends.
        awardViewModel.getAwardPigeons(false, key, finalGameId, searchType)
    }

    override fun initData() {
        // Only the game list is requested here. The first award page follows from the observer
        // once games arrive.
        awardViewModel.getAwardGames(rulesId)
    }

    override fun startObserve() {
        // Each part of a state is handled on its own, so a single emission can update the list,
        // the games, the toast and the indicators together.
        awardViewModel.uiState.observe(this) { state ->
            state.awardInfoList?.let {
                if (state.isRefresh) {
                    adapter.run {
                        replaceData(it)
                        // An empty refreshed page turns load-more off; for example, a search with
                        // no matches leaves only the empty view and no footer.
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it.isNotEmpty())
                    }
                } else {
                    adapter.addData(it)
                }
            }
            state.awardGameList?.let {
                if (it.isNotEmpty()) {
                    awardGameList = it
                    // The first game becomes the filter, and refresh runs right away with the
                    // current key and searchType.
                    finalGameId = it[0].id
                    refresh()
                    // Clearing gameData removes the placeholder, so from now on every position
                    // maps to a real game.
                    gameData.clear()
                    it.forEach { games ->
                        gameData.add(games.name)
                    }
                    findViewById<Spinner>(R.id.spinner).setSelection(0, true)
                    spinnerAdapter.notifyDataSetChanged()
                }
            }

            // Marks the footer as having no more data, so later pulls do not ask for further
            // pages.
            if (state.showEnd) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }
            state.showError?.let {
                showToast(it)
            }
            // The dialog's visibility follows showLoading on every emission, so any state without
            // the flag hides the dialog.
            if (state.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
            // Ends whichever pull gesture is in progress, whether it was a refresh or a load-more.
            if (state.hideLoading) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }
}
