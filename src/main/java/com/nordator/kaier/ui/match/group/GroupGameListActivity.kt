/*
 * Lists the group games of one match and opens either a single game or the public roster from it.
 * The match id from the intent drives both the first load in initData and every pull-to-refresh
 * through GroupViewModel.getGroupGameList; when it is null nothing is requested. Results come back
 * only through statUi, whose team list replaces the adapter contents in full, with no paging.
 */
package com.nordator.kaier.ui.match.group

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.group.GroupGameAdapter
import com.nordator.kaier.databinding.ActivityGroupGameListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.activity_group_game_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupGameListActivity : BaseVMActivity() {
    /**
     * Null when the intent has no extras; a bundle without MATCH_ID gives 0 from getInt.
     */
    private var matchRulesId: Int? = null
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityGroupGameListBinding>(
            this,
            R.layout.activity_group_game_list
        ).also {
            it.lifecycleOwner = this
        }
    }
    private val viewModel by viewModel<GroupViewModel>()
    private val groupGameAdapter by lazy { GroupGameAdapter() }

    override fun getExtra() {
        intent?.run {
            this.extras?.also {
                matchRulesId = it.getInt("MATCH_ID")
            }
        }
    }

    override fun initView() {
        // Reading binding here sets the content view, which refreshLayout and the other synthetic
        // views below depend on.
        binding.title = Title(getString(R.string.string_mine_group_match),R.drawable.ic_arrow_back_black) { onBackPressed() }
        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                matchRulesId?.apply {
                    viewModel.getGroupGameList(this)
                }
            }
        }
        recycleView.run {
            context.run {
                layoutManager = LinearLayoutManager(context)
                adapter = groupGameAdapter
            }
            groupGameAdapter.setEmptyView(R.layout.empty_view, this)
            groupGameAdapter.setOnItemClickListener { _, _, position ->
                groupGameAdapter.getItem(position)?.apply {
                    // The tapped item itself is passed under GAME_DATA to the operation route.
                    Router.navigateTo(
                        context,
                        Router.ROUTE_GROUP_OPERATION,
                        mapOf("GAME_DATA" to this)
                    )
                }
            }
        }
        listEntrance.setOnClickListener {
            matchRulesId?.apply {
                // this@apply is the match id, forwarded under the same MATCH_ID key this screen
                // reads.
                Router.navigateTo(this@GroupGameListActivity, Router.ROUTE_GROUP_PUBLIC,
                    mapOf("MATCH_ID" to this@apply))
            }
        }
    }

    override fun initData() {
        matchRulesId?.apply {
            viewModel.getGroupGameList(this)
        }
    }

    override fun startObserve() {
        viewModel.run {
            statUi.observe(this@GroupGameListActivity) {
                it.message?.apply {
                    showToast(this)
                }
                it.teamList?.apply {
                    groupGameAdapter.replaceData(this)
                }
                // Only hideLoading stops the refresh header; a message or list alone leaves it
                // spinning.
                if (it.hideLoading) {
                    refreshLayout.finishRefresh()
                }
            }
        }
    }
}
