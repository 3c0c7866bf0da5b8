/*
 * Lists the check entries of a specify game that arrives in the intent extras under `MATCH_DATA`.
 * Entries are fetched with `getSpecifyCheckList(id)` on start, on pull-to-refresh and on each
 * `SpecifySuccessEvent`, and every result replaces the adapter contents. Tapping an entry opens
 * the `ROUTE_KING_INFO` route with that entry's id. The confirm button opens
 * `ROUTE_KING_CHOOSE_PIGEON` with the whole game bean. Without a game bean, no request is made.
 */
package com.nordator.kaier.ui.match.specify

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.specify.SpecifyCheckAdapter
import com.nordator.kaier.databinding.ActivitySpecifyCheklistBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.SpecifySuccessEvent
import com.nordator.kaier.model.response.SpecifyGameBean
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecifyCheckListActivity : BaseVMActivity() {

    /**
     * Stays null until `getExtra` fills it; every request and navigation below is guarded on it.
     */
    private var gameBean: SpecifyGameBean? = null

    /**
     * Being lazy, `setContentView` runs on the first access in `initView`, so that access must
     * come before the `findViewById` calls that need the layout.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivitySpecifyCheklistBinding>(this, R.layout.activity_specify_cheklist)
            .apply { lifecycleOwner = this@SpecifyCheckListActivity }
    }

    private val viewModel: SpecifyViewModel by viewModel()

    private val checkAdapter by lazy { SpecifyCheckAdapter() }

    override fun getExtra() {
        intent?.extras?.apply {
            // `as?` leaves `gameBean` null rather than throwing when the extra has another type.
            getSerializable("MATCH_DATA")?.let {
                gameBean = it as? SpecifyGameBean
            }
        }
    }

    override fun initView() {

        binding.title = Title(getString(R.string.string_mine_specify_match), R.drawable.ic_arrow_back_black) { onBackPressed() }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                gameBean?.apply {
                    viewModel.getSpecifyCheckList(id)
                }
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = checkAdapter
            checkAdapter.setEmptyView(R.layout.empty_view, this)
        }

        checkAdapter.setOnItemClickListener { _, _, position ->
            checkAdapter.getItem(position)?.let {
                Router.navigateTo(this, Router.ROUTE_KING_INFO, mapOf("DETAIL_ID" to it.id))
            }
        }

        gameBean?.apply {
            // When the status is 3, the bottom bar holding the confirm button is hidden.
            if (this.status == 3) {
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            gameBean?.apply {
                // Inside `apply`, `this` is the game bean, so the whole bean is forwarded under
                // the same `MATCH_DATA` key this screen reads.
                Router.navigateTo(this@SpecifyCheckListActivity, Router.ROUTE_KING_CHOOSE_PIGEON, mapOf("MATCH_DATA" to this))
            }
        }
    }

    override fun initData() {
        gameBean?.apply {
            viewModel.getSpecifyCheckList(id)
        }
    }

    override fun startObserve() {
        viewModel.uiState.observe(this) {
            // Any message in the state is shown as a toast each time that state is delivered.
            it.message?.apply {
                showToast(this@SpecifyCheckListActivity, this)
            }
            // The list is always replaced, never appended, since the request carries no paging
            // flag.
            it.checkList?.apply {
                checkAdapter.replaceData(this)
            }
            // Stops the pull-to-refresh spinner once the view model signals the request ended.
            if (it.hidingLoading) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
    }

    /**
     * Delivered on the main thread, so it can call the view model directly and reload the list
     * after a successful specify action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpecifySuccess(specifySuccessEvent: SpecifySuccessEvent) {
        gameBean?.apply {
            viewModel.getSpecifyCheckList(id)
        }
    }

    /**
     * Opts this activity into the base class's EventBus handling, which `onSpecifySuccess` depends
     * on.
     */
    override fun useEventBus() = true
}
