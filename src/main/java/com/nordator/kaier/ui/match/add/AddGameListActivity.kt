/*
 * Shows the additional game for one match, identified by a match id taken from the intent.
 * initData and pull-to-refresh both call getAddInit for that id. startObserve puts the single
 * returned game into AddGameAdapter as its only row and wires the list-entrance label to open a
 * public list for that game's id. Tapping the row shows a toast when its status is 1, and
 * otherwise opens an operation screen with the game.
 */
package com.nordator.kaier.ui.match.add

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.add.AddGameAdapter
import com.nordator.kaier.databinding.ActivityEliteGameListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddGameListActivity : BaseVMActivity() {

    private val binding: ActivityEliteGameListBinding by lazy {
        DataBindingUtil.setContentView<ActivityEliteGameListBinding>(this, R.layout.activity_elite_game_list).apply { lifecycleOwner = this@AddGameListActivity }
    }

    private val viewModel: AddViewModel by viewModel()

    private val gameAdapter: AddGameAdapter by lazy {
        AddGameAdapter()
    }

    /**
     * Bundle.getInt returns 0 for a missing key, and the field starts at 0. The null checks below
     * therefore always pass, and a missing id is requested as 0.
     */
    private var matchId: Int? = 0

    override fun getExtra() {
        intent.extras?.let {
            matchId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_mine_additional_match), R.drawable.ic_arrow_back_black) { onBackPressed() }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                matchId?.let {
                    viewModel.getAddInit(it)
                }
            }
        }

        // The label has no click handler until data arrives, so a tap before the first load does
        // nothing.
        findViewById<TextView>(R.id.listEntrance).text = "加站赛名单 >>"

        findViewById<RecyclerView>(R.id.recycleView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = gameAdapter
            // The empty view shows until replaceData supplies a row.
            gameAdapter.setEmptyView(R.layout.empty_view, this)
        }.run {
            gameAdapter.setOnItemClickListener { _, _, position ->
                gameAdapter.getItem(position)?.let {
                    if (it.status == 1) {
                        showToast("比赛未开始")
                        // Returning from the listener lambda skips navigation for this status
                        // only.
                        return@setOnItemClickListener
                    }
                    Router.navigateTo(context, Router.ROUTE_PLAYOFFS_OPERATION, mapOf("GAME_DATA" to it))
                }
            }
        }


    }

    override fun initData() {
        matchId?.let {
            viewModel.getAddInit(it)
        }
    }

    override fun startObserve() {
        viewModel.uiState.observe(this, Observer {
            it.message?.let {
                showToast(it)
            }

            it.addInit?.let {
                // The listener is set again on each emission and captures the latest game, so it
                // always routes with the newest id.
                findViewById<TextView>(R.id.listEntrance).setOnClickListener { _ ->
                    Router.navigateTo(this, Router.ROUTE_PLAYOFFS_PUBLIC, mapOf("MATCH_ID" to it.id))
                }
                // Wrapping the single result and replacing keeps exactly one row after every
                // refresh.
                gameAdapter.replaceData(arrayListOf(it))
            }


            // Only the refresh indicator is finished here, since this screen sets no load-more
            // footer.
            if (it.hideRefresh) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
                    finishRefresh()
                }
            }
        })
    }
}
