/*
 * Shows the elite game for a match id from the intent as a one-row list, with pull-to-refresh and
 * a link to the public confirmed list. initData and the refresh listener both ask EliteViewModel
 * for getEliteInit with matchId. startObserve turns the single eliteInit result into the adapter's
 * only item and wires the link to that game's id. Tapping the row opens the operation screen with
 * both the match id and the game object, unless the game's status is 1.
 */
package com.nordator.kaier.ui.match.elite

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.elite.EliteGameAdapter
import com.nordator.kaier.databinding.ActivityEliteGameListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.EliteInitResponse
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class EliteGameListActivity : BaseVMActivity() {
    private val viewModel: EliteViewModel by viewModel()
    /**
     * Lazily set as the content view; the binding.title access at the top of initView must come
     * before the findViewById calls below it.
     */
    private val binding: ActivityEliteGameListBinding by lazy {
        DataBindingUtil.setContentView<ActivityEliteGameListBinding>(
            this,
            R.layout.activity_elite_game_list
        ).apply { lifecycleOwner = this@EliteGameListActivity }
    }
    private val gameAdapter: EliteGameAdapter by lazy { EliteGameAdapter() }
    /**
     * getInt returns 0 for a missing MATCH_ID and the field starts at 0, so it is never null and a
     * request is sent even with id 0.
     */
    private var matchId: Int? = 0

    override fun getExtra() {
        intent.extras?.run {
            matchId = getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title = Title(
            title = getString(R.string.string_mine_elite_match),
            icon = R.drawable.ic_arrow_back_black,
            action = {
                onBackPressed()
            }
        )
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                matchId?.run { viewModel.getEliteInit(this) }
            }
        }

        findViewById<TextView>(R.id.listEntrance).also {
            // The entrance text is fixed here, but the link has no click action until the first
            // eliteInit result arrives in startObserve.
            it.text = "精英赛确认名单 >>"
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recycleView)
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = gameAdapter
            gameAdapter.setEmptyView(R.layout.empty_view, recyclerView)
            gameAdapter.setOnItemClickListener { _, _, position ->
                val eliteInitResponse = this@EliteGameListActivity.gameAdapter.getItem(position)
                eliteInitResponse?.let { it ->
                    if(it.status==1){
                        showToast("比赛未开始")
                        return@setOnItemClickListener
                    }
                    // Inside this let, it is the match id, while eliteInitResponse is the tapped
                    // game sent as GAME_DATA.
                    matchId?.let {
                        Router.navigateTo(
                            this@EliteGameListActivity,
                            Router.ROUTE_ELITE_OPERATION,
                            mapOf("MATCH_ID" to it, "GAME_DATA" to eliteInitResponse)
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        matchId?.run { viewModel.getEliteInit(this) }
    }

    override fun startObserve() {
        viewModel.uiState.observe(this) {
            it.message?.run { showToast(this) }
            it.eliteInit?.run {
                findViewById<TextView>(R.id.listEntrance).also {
                    // Each emission sets a new listener over the old one, so the link always opens
                    // the public list for the latest game's id.
                    it.setOnClickListener { view ->
                        Router.navigateTo(
                            this@EliteGameListActivity,
                            Router.ROUTE_ELITE_PUBLIC,
                            mapOf("MATCH_ID" to this.id)
                        )
                    }
                }
                // The list always holds exactly the one game from the latest result; an emission
                // without eliteInit leaves the current row in place.
                gameAdapter.replaceData(ArrayList<EliteInitResponse>().apply {
                    add(this@run)
                })
            }
            // Stops the refresh header when the state asks for it, whether or not data arrived.
            if (it.hideRefresh) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
    }
}
