/*
 * Shows the user's award records in a pull-to-refresh list fed by AwardAccountViewModel. initView
 * wires the adapter, empty view and refresh header. initData and each pull call getAwardsRecords.
 * startObserve applies every awardRecord emission: a list replaces the adapter data, a message
 * becomes a toast, and either one ends the refresh animation, while showLoading toggles the
 * loading dialog.
 */
package com.nordator.kaier.ui.mine.myaccount

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.AwardRecordAdapter
import com.nordator.kaier.databinding.ActivityAwardRecordBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 领奖记录: the award applications the user has submitted (ROUTE_AWARD_RECORD, from AwardAccountActivity).
 */
class AwardRecordActivity : BaseVMActivity() {

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAwardRecordBinding>(
            this, R.layout.activity_award_record
        ).apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@AwardRecordActivity
        }
    }
    private val viewModel by viewModel<AwardAccountViewModel>()
    private val mAdapter: AwardRecordAdapter by lazy { AwardRecordAdapter() }

    override fun initView() {
        binding.title = Title("领奖记录", R.drawable.ic_arrow_back_black) { onBackPressed() }
        binding.recycleView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_view_no_text, binding.recycleView)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(binding.refreshLayout.context))
        binding.refreshLayout.setOnRefreshListener { refresh() }
        // Load-more is off because each refresh replaces the whole list; there is no paging.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        refresh()
    }

    override fun startObserve() {
        viewModel.awardRecord.observe(this, Observer {
            it.list?.let { list ->
                mAdapter.replaceData(list)
                binding.refreshLayout.finishRefresh()
            }
            it.message?.let { msg ->
                showToast(this, msg)
                binding.refreshLayout.finishRefresh()
            }
            // This runs on every emission, so a state without showLoading dismisses the dialog
            // even when it carries neither a list nor a message.
            if (it.showLoading) showLoadingExt() else dismissLoadingExt(this)
        })
    }

    private fun refresh() = viewModel.getAwardsRecords()
}
