package com.nordator.kaier.ui.mine.myaccount

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.TransferAdapter
import com.nordator.kaier.databinding.ActivityTransferOutBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.TransferCommitEvent
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.match.book.MatchRulesActivity
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.activity_transfer_out.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TransferShedOutActivity : BaseVMActivity() {
    /**
     * Reading this property for the first time calls setContentView, so the layout is inflated on
     * first access rather than when the activity is created.
     */
    private val binding: ActivityTransferOutBinding by lazy {
        DataBindingUtil.setContentView<ActivityTransferOutBinding>(this, R.layout.activity_transfer_out)
            .apply {
                // Setting the activity as lifecycle owner lets LiveData used in the layout's
                // bindings update the views while the activity is active.
                lifecycleOwner = this@TransferShedOutActivity
            }
    }
    private val viewModel by lazy { getViewModel<TransferViewModel>() }

    private val mAdapter by lazy { TransferAdapter() }
    override fun initView() {
        // Accessing binding here comes first, which inflates the layout before the synthetic views
        // such as recycleView are used below.
        binding.title =
            Title(ResourceUtil.getString(R.string.string_transfer_match), R.drawable.ic_arrow_back_black, action = {
                onBackPressed()
            })
        recycleView.adapter = mAdapter
        // The empty layout is shown by the adapter whenever its data list is empty, for example
        // after a refresh returns no matches.
        mAdapter.setEmptyView(R.layout.empty_view, recycleView)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // single selection: clear all, then toggle the clicked item
            for (item in mAdapter.data) {
                item.checked = false
            }
            mAdapter.getItem(position)?.let {
                // Since every item was just cleared, this always sets the tapped item to checked,
                // so tapping a checked item leaves it checked.
                it.checked = !it.checked
            }
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_rules -> {
                    mAdapter.getItem(position)?.let {
                        // The rules screen opens only when the item has content, which is passed
                        // under the "DATA" extra.
                        it.content?.let { content ->
                            val intent = Intent(this, MatchRulesActivity::class.java)
                            intent.putExtra("DATA", content)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        // Load-more is disabled because each refresh replaces the whole list through replaceData.
        refreshLayout.setEnableLoadMore(false)
        next.setOnClickListener {
            val list = mAdapter.data.filter {
                it.checked
            }
            // The toast appears when no item is checked.
            if (list.isEmpty()) {
                showToast( "请选择要转出的赛事")
            } else {
                // With single selection at most one item is checked, so list[0] is the chosen
                // match and its rulesId is sent as MATCH_ID.
                Router.navigateTo(
                    this,
                    Router.ROUTE_TRANSFER_IN_SHED_TOGAME,
                    mapOf("MATCH_ID" to list[0].rulesId)
                )
            }
        }
    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        viewModel.getListOutGame()
    }

    override fun startObserve() {
        // Each emission is checked for a list, a message and a loading flag separately, and both
        // the list branch and the message branch end the pull-to-refresh animation.
        viewModel.transfer.observe(this, Observer {
            it.list?.let { transfers ->
                if (transfers.isEmpty()) {
                    tv_out.visibility = View.GONE
                    tv_tip.visibility = View.GONE
                    ll_bottom.visibility = View.GONE
                } else {
                    tv_out.visibility = View.VISIBLE
                    tv_tip.visibility = View.VISIBLE
                    ll_bottom.visibility = View.VISIBLE
                }
                mAdapter.replaceData(transfers)
                refreshLayout.finishRefresh()
            }
            it.message?.let { msg ->
                showToast(msg)
                refreshLayout.finishRefresh()
            }
            // The loading dialog follows showLoading on every emission, so a state without the
            // flag set dismisses it.
            it.showLoading.let { show ->
                if (show) {
                    showLoadingExt()
                } else {
                    dismissLoadingExt()
                }
            }

        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveTransferSuccess(event: TransferCommitEvent) {
        finish()
    }

    /**
     * Returning true enables this activity's EventBus registration, which the subscriber above
     * depends on.
     */
    override fun useEventBus(): Boolean = true
}
