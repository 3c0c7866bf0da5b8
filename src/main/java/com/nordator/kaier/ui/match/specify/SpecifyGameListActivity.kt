/*
 * Shows the games of one match, identified by an id read from the launching intent, in a
 * pull-to-refresh list. Both the first load and each pull-down ask SpecifyViewModel for the list.
 * The answer arrives through its uiState, whose observer shows any message, swaps the adapter's
 * data and stops the refresh animation. Tapping a game opens the operation route with that game,
 * unless its status marks it as not started.
 */
package com.nordator.kaier.ui.match.specify

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.specify.SpecifyGameAdapter
import com.nordator.kaier.databinding.ActivitySpecifyGameListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecifyGameListActivity : BaseVMActivity() {
    /**
     * Reading this property the first time inflates the layout as the content view, which is why
     * initView touches binding before its findViewById lookups.
     */
    private val binding: ActivitySpecifyGameListBinding by lazy {
        DataBindingUtil.setContentView<ActivitySpecifyGameListBinding>(this, R.layout.activity_specify_game_list).apply {
            lifecycleOwner = this@SpecifyGameListActivity
        }
    }
    private val viewModel: SpecifyViewModel by viewModel()
    private val gameAdapter:SpecifyGameAdapter by lazy {
        SpecifyGameAdapter()
    }

    /**
     * Stays 0 when the intent has no extras, and getInt also yields 0 for a missing key, so in
     * either case the list is requested for id 0.
     */
    private var matchId: Int? = 0

    override fun getExtra() {
        intent.extras?.let {
            matchId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title =
            Title(getString(R.string.string_mine_specify_match), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                matchId?.let { matchId ->
                    viewModel.getSpecifyGameList(matchId)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycleView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = gameAdapter
            // The empty layout stands in whenever the adapter holds no items, including after an
            // empty list replaces the data.
            gameAdapter.setEmptyView(R.layout.empty_view, this)
        }
        gameAdapter.setOnItemClickListener { _, _, position ->
            gameAdapter.getItem(position)?.let {gameInfo ->
                // status 1: the match has not started yet
                if (gameInfo.status == 1) {
                    showToast("比赛未开始")
                } else {
                    Router.navigateTo(
                        this,
                        Router.ROUTE_KING_OPERATION,
                        mapOf(Pair("MATCH_DATA", gameInfo))
                    )
                }

            }
        }
    }

    override fun initData() {
        matchId?.let {
            viewModel.getSpecifyGameList(it)
        }
    }

    override fun startObserve() {
        viewModel.uiState.observe(this) {
            it.message?.let { showToast(it) }
            it.gameList?.let { list ->
                gameAdapter.replaceData(list)
            }

            // Only states flagged hidingLoading end the pull-down spinner, so a state that carries
            // just a message leaves a running refresh going.
            if (it.hidingLoading) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
    }
}
