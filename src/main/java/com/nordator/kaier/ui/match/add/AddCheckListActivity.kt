/*
 * Shows a pull-to-refresh list of check entries for one game, which arrives as a serialized object
 * in the intent. getExtra reads that game first. initData and each pull-to-refresh then ask
 * AddViewModel for the entries by the game's id, always with the refresh flag set. startObserve
 * applies each uiState emission: it toasts messages, replaces or appends entries in
 * AddCheckAdapter, and stops the refresh indicators. A row tap opens a detail route with that
 * entry's id, the confirm button forwards the whole game, and a SubmitSuccessEvent from the event
 * bus closes the screen.
 */
package com.nordator.kaier.ui.match.add

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.add.AddCheckAdapter
import com.nordator.kaier.databinding.ActivityEliteCheklistBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.SubmitSuccessEvent
import com.nordator.kaier.model.response.AddGameResponse
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCheckListActivity : BaseVMActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so binding.title must
     * be read in initView before the findViewById calls can find any views.
     */
    private val binding: ActivityEliteCheklistBinding by lazy {
        DataBindingUtil.setContentView<ActivityEliteCheklistBinding>(this, R.layout.activity_elite_cheklist).apply { lifecycleOwner = this@AddCheckListActivity }
    }

    private val addViewModel: AddViewModel by viewModel()

    /**
     * Stays null when the extra is missing. No list is then requested, and the confirm button
     * stays hidden because null never equals 2.
     */
    private var gameBean: AddGameResponse? = null

    private val addCheckAdapter: AddCheckAdapter by lazy { AddCheckAdapter() }

    override fun getExtra() {

        intent?.extras?.apply {
            // The nullable cast turns a missing key into null instead of throwing.
            gameBean = getSerializable("GAME_DATA") as AddGameResponse?
        }
    }

    override fun initView() {
        binding.title =
            Title(getString(R.string.string_mine_additional_match), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                gameBean?.id?.let {
                    // Passing true makes startObserve replace the adapter contents, so a refresh
                    // never duplicates rows.
                    addViewModel.getAddCheckList(true, it)
                }
            }
            setRefreshFooter(ClassicsFooter(context))
            // With load-more disabled, the append branch in startObserve runs only if the view
            // model emits isRefresh as false on its own.
            setEnableLoadMore(false)
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = addCheckAdapter
        }.let { view ->

            addCheckAdapter.setOnItemClickListener { _, _, position ->
                addCheckAdapter.getItem(position)?.let {
                    Router.navigateTo(view.context, Router.ROUTE_PLAYOFFS_INFO, mapOf("GAME_ID" to it.id))
                }
            }
        }


        findViewById<TextView>(R.id.confirmTv).apply {
            // Visibility is decided once, from the game received at start, and is not updated
            // later.
            visibility = if (gameBean?.status == 2) View.VISIBLE else View.GONE
        }.setOnClickListener {
            // The assertion holds because the button is only visible when status is 2, which needs
            // a non-null gameBean.
            Router.navigateTo(this, Router.ROUTE_PLAYOFFS_CHOOSE_PIGEON, mapOf("GAME_DATA" to gameBean!!))
        }
    }

    /**
     * The event is delivered on the main thread, so finish is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitSuccessEvent(submitSuccessEvent: SubmitSuccessEvent) {
        finish()
    }

    override fun initData() {
        gameBean?.id?.let {
            addViewModel.getAddCheckList(true, it)
        }
    }

    override fun startObserve() {
        addViewModel.uiState.observe(this, Observer { ui ->
            ui.message?.let {
                showToast(it)
            }

            ui.addCheckList?.let {
                // For example, two refreshes that each return three entries leave three rows,
                // while an append after them would leave six.
                if (ui.isRefresh) {
                    addCheckAdapter.replaceData(it)
                } else {
                    addCheckAdapter.addData(it)
                }
            }

            if (ui.hideRefresh) {
                // Both calls are made because the observer does not track which indicator is
                // active.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }

            if (ui.showEnd) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
                    finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    /**
     * Opts this screen in to event bus handling, which onSubmitSuccessEvent relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
