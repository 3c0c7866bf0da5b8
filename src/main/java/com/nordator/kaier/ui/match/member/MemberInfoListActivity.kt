/*
 * Shows the members of one base group, chosen by the BASE_SHED_ID extra, in a pull-to-refresh
 * list. initData and pull-down ask MemberViewModel for data with isRefresh true, and pull-up asks
 * with false. startObserve applies each uiState emission: refresh results replace the rows,
 * load-more results are appended, and state flags end the spinners or mark the list as finished.
 * getExtra has to run before initView, since the title is built from baseShedId.
 */
package com.nordator.kaier.ui.match.member

import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MemberListAdapter
import com.nordator.kaier.databinding.ActivityMemberListBinding
import com.nordator.kaier.getNameStringByBaseId
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.showToast
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class MemberInfoListActivity : BaseVMActivity() {

    /**
     * Stays 0 when the extra is absent, because Bundle.getInt returns 0 for a missing key; that 0
     * is then used for the title and every request.
     */
    private var baseShedId = 0

    /**
     * The layout is set on first access, in initView; the later findViewById calls depend on that.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMemberListBinding>(this, R.layout.activity_member_list)
            .apply { lifecycleOwner = this@MemberInfoListActivity }
    }

    private val memberViewModel: MemberViewModel by viewModel()
    private val memberAdapter: MemberListAdapter by lazy { MemberListAdapter() }

    override fun getExtra() {
        intent?.extras?.run {
            baseShedId = getInt("BASE_SHED_ID")
        }
    }

    override fun initView() {
        setSupportActionBar(binding.root.findViewById<MaterialToolbar>(R.id.mToolbar))
        binding.title = Title(
            getNameStringByBaseId(baseShedId),
            R.drawable.ic_arrow_back_black,
            { onBackPressed() }
        )

        findViewById<RecyclerView>(R.id.recycleView).adapter = memberAdapter
        memberAdapter.setEmptyView(R.layout.empty_view, findViewById(R.id.recycleView))

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).also {
            it.setRefreshHeader(ClassicsHeader(it.context))
            it.setRefreshFooter(ClassicsFooter(it.context))
            it.setOnRefreshListener {
                // true restarts from the first page; the load-more listener passes false to get
                // the next page.
                memberViewModel.getMemberInfoList(true, com.nordator.kaier.model.constant.userId, baseShedId)
            }
            it.setOnLoadMoreListener {
                memberViewModel.getMemberInfoList(false, com.nordator.kaier.model.constant.userId, baseShedId)
            }
            // Load-more stays off until a refresh returns a non-empty list, so an empty group
            // never asks for a next page.
            it.setEnableLoadMore(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun initData() {
        memberViewModel.getMemberInfoList(true, com.nordator.kaier.model.constant.userId, baseShedId)
    }

    override fun startObserve() {
        memberViewModel.uiState.observe(this) {
            it.run {
                /* 获取到基群队员信息列表 */
                memberList?.let { memberList ->
                    if (isRefresh) {
                        // e.g. 10 rows shown and a refresh returning 3 leaves 3.
                        memberAdapter.replaceData(memberList)
                        if (memberList.isNotEmpty()) findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(
                            true
                        )
                    } else {
                        memberAdapter.addData(memberList)
                    }
                }

                /* 获取到基群队员信息列表失败 */
                message?.let { this@MemberInfoListActivity.showToast(it) }

                /* 基群队员信息列表获取完毕 */
                if (showEnd) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()

                /* 是否隐藏刷新状态 */
                if (hideLoading == true) {
                    // hideLoading is nullable, so only an explicit true ends the spinners; both
                    // are finished because one state answers either a refresh or a load-more.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }
        }
    }
}
