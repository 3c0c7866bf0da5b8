/*
 * Lists the sheds belonging to the current agent, with pull-to-refresh. Both the first load and
 * each refresh call proxyViewModel.getAgentShedList, and the observed uiState replaces the
 * adapter's data. Tapping a shed routes to the agent-select screen with that shed's ids.
 */
package com.nordator.kaier.ui.mine.agent

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.ProxyShedListAdapter
import com.nordator.kaier.databinding.ActivityProxyShedListBinding
import com.nordator.kaier.model.bean.AgentShedInfo
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.activity_proxy_shed_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Desc 代理人出借列表id
 */
class ProxyShedListActivity: BaseVMActivity() {
    private val binding: ActivityProxyShedListBinding by lazy {
        DataBindingUtil.setContentView<ActivityProxyShedListBinding>(
            this,
            R.layout.activity_proxy_shed_list
        ).apply {
            lifecycleOwner = this@ProxyShedListActivity
        }
    }

    private val proxyViewModel: ProxyViewModel by viewModel()
    private val shedAdapter by lazy { ProxyShedListAdapter() }

    override fun initView() {
        binding.title = Title(ResourceUtil.getString(R.string.string_member_list), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setOnRefreshListener {
            proxyViewModel.getAgentShedList()
        }

        recycleView.adapter = shedAdapter
        // Shown in place of rows whenever the adapter's data is empty, including after a refresh
        // that returns an empty list.
        shedAdapter.setEmptyView(R.layout.empty_view, recycleView)
        shedAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as AgentShedInfo
            // BASE_SHED_ID is the key ProxySelectActivity reads in getExtra; that activity does
            // not read MATCH_ID.
            val params = mapOf("BASE_SHED_ID" to item.shedId, "MATCH_ID" to item.rulesId)
            Router.navigateTo(this, Router.ROUTE_AGENT_SELECT_USER, params)
        }
    }

    override fun initData() {
        proxyViewModel.getAgentShedList()
    }

    override fun startObserve() {
        proxyViewModel.uiState.observe(this, Observer {
            it.agentShedList?.let { list ->
                shedAdapter.replaceData(list)
            }

            it.message?.let { msg ->
                showToast(msg)
            }

            // The refresh indicators stop only when hideLoading is exactly true; null or false
            // leaves them running even if a list or message arrived.
            if (it.hideLoading == true) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })
    }
}
