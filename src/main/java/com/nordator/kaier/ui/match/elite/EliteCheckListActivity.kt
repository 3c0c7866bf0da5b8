/*
 * Shows a refreshable list of elite check entries for one game passed in through the intent, and
 * lets the user open an entry or go on to choose pigeons. Extras are read into gameClassicBean and
 * rulesId, and every list request uses gameClassicBean's id, so nothing loads when that extra is
 * absent. The initial load, pull-to-refresh and a SubmitSuccessEvent from the event bus all call
 * getEliteCheckList with the refresh flag set. startObserve then pushes each uiState into the
 * adapter and stops the refresh spinner.
 */
package com.nordator.kaier.ui.match.elite

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.elite.EliteCheckAdapter
import com.nordator.kaier.databinding.ActivityEliteCheklistBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.SubmitSuccessEvent
import com.nordator.kaier.model.response.EliteInitResponse
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class EliteCheckListActivity : BaseVMActivity() {

    /**
     * Lazily sets the layout as the content view on first access and ties the binding to this
     * activity's lifecycle, so the binding.title assignment in initView is what puts the screen on
     * display.
     */
    private val binding: ActivityEliteCheklistBinding by lazy {
        DataBindingUtil.setContentView<ActivityEliteCheklistBinding>(
            this,
            R.layout.activity_elite_cheklist
        ).apply { lifecycleOwner = this@EliteCheckListActivity }
    }

    private val eliteViewModel: EliteViewModel by viewModel()
    private val eliteCheckAdapter: EliteCheckAdapter by lazy { EliteCheckAdapter() }
    /**
     * Game passed in under GAME_DATA; while it is null, no list request is sent and the bottom bar
     * is left visible.
     */
    private var gameClassicBean: EliteInitResponse? = null
    /**
     * Stays 0 when MATCH_ID is missing, because getInt falls back to 0; it is only forwarded to
     * the pigeon selection screen.
     */
    private var rulesId: Int = 0

    override fun getExtra() {
        intent?.extras?.let {
            it.getSerializable("GAME_DATA")?.let {
                // The cast throws if GAME_DATA holds some other Serializable type.
                gameClassicBean = it as EliteInitResponse
            }
        }
        intent?.extras?.let {
            rulesId = it.getInt("MATCH_ID")
        }
    }

    /**
     * Reloads the list on the main thread whenever a SubmitSuccessEvent is posted, using the same
     * refresh request as the initial load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEliteSuccess(submitSuccessEvent: SubmitSuccessEvent) {
        gameClassicBean?.let {
            eliteViewModel.getEliteCheckList(true, it.id)
        }
    }

    override fun useEventBus() = true

    override fun initView() {
        binding.title = Title(
            title = getString(R.string.string_elite_title),
            icon = R.drawable.ic_arrow_back_black,
            action = {
                onBackPressed()
            }
        )
        // This lookup only finds the view because the binding access above has already set the
        // content view.
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                gameClassicBean?.let {
                    eliteViewModel.getEliteCheckList(true, it.id)
                }
            }
            // Only pull-to-refresh is offered, and every result replaces the whole list rather
            // than paging it.
            setEnableLoadMore(false)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = eliteCheckAdapter
            eliteCheckAdapter.setEmptyView(R.layout.empty_view, recyclerView)
            // Opens the detail screen with the tapped entry's id; if getItem yields null for that
            // position, nothing happens.
            eliteCheckAdapter.setOnItemClickListener { _, _, position ->
                this@EliteCheckListActivity.eliteCheckAdapter.getItem(position)?.let {
                    Router.navigateTo(
                        this@EliteCheckListActivity,
                        Router.ROUTE_ELITE_GAME_INFO,
                        mapOf("DETAIL_ID" to it.id)
                    )
                }
            }
        }

        gameClassicBean?.let {
            // A game whose status is 3 gets no bottom bar.
            if (it.status == 3) {
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.confirmTv).also {
            it.setOnClickListener {
                Router.navigateTo(
                    this@EliteCheckListActivity,
                    Router.ROUTE_ELITE_CHOOSE_PIGEON,
                    mapOf("MATCH_ID" to rulesId, "GAME_DATA" to gameClassicBean!!)
                )
            }
        }
    }

    override fun initData() {
        gameClassicBean?.let {
            eliteViewModel.getEliteCheckList(true, it.id)
        }
    }

    override fun startObserve() {
        eliteViewModel.uiState.observe(this) {
            it.message?.run { showToast(this) }
            it.eliteCheckList?.run {
                // Every request in this class passes true, so the adapter is replaced, not
                // appended to; for example, a refresh returning 4 entries leaves exactly 4 rows.
                if (it.isRefresh) {
                    eliteCheckAdapter.replaceData(this)
                } else {
                    eliteCheckAdapter.addData(this)
                }
            }
            // Ends the pull-to-refresh animation whenever the state asks for it, whether or not a
            // list came with it.
            if (it.hideRefresh) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
    }
}
