/*
 * Lets the user pick refundable matches and one receiving account, then submits a refund through
 * RefundAccountViewModel. initData, pull-to-refresh and an AccountCommitEvent all call refresh,
 * which requests both lists. startObserve pushes the three LiveData results into the two adapters,
 * ends the refresh animation, and shows or hides the loading indicator. submit copies the checked
 * flags from both adapters into rulesIds and accountId. Only a confirmed dialog sends those values
 * to the view model. A successful commit closes the activity.
 */
package com.nordator.kaier.ui.mine.myaccount

import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.RefundAccountAdapter
import com.nordator.kaier.adapter.RefundMatchAdapter
import com.nordator.kaier.databinding.ActivityRefundAccountBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.AccountCommitEvent
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.activity_refund_account.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefundAccountActivity : BaseVMActivity() {

    /**
     * setContentView runs on the first access of binding. initView touches binding before it uses
     * mToolbar and the other synthetic views, so the layout is already in place when they are
     * looked up. Setting lifecycleOwner lets bound LiveData values update the views.
     */
    private val binding: ActivityRefundAccountBinding by lazy {
        DataBindingUtil.setContentView<ActivityRefundAccountBinding>(
            this,
            R.layout.activity_refund_account
        ).apply {
            lifecycleOwner = this@RefundAccountActivity
        }
    }

    private val viewModel: RefundAccountViewModel by viewModel()

    private val refundMatchAdapter: RefundMatchAdapter by lazy {
        RefundMatchAdapter()
    }
    private val refundAccountAdapter: RefundAccountAdapter by lazy {
        RefundAccountAdapter()
    }

    /**
     * Filled again on every submit call and kept until the confirm dialog reads it.
     */
    private val rulesIds: MutableList<Int> = mutableListOf()
    private var accountId: Int? = null

    override fun initView() {
        binding.title = Title(ResourceUtil.getString(R.string.string_refund_acconut),
            R.drawable.ic_arrow_back_black) { onBackPressed() }
        setSupportActionBar(mToolbar)
        supportActionBar?.title = ResourceUtil.getString(R.string.string_refund_acconut)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        recycleViewMatch.adapter = refundMatchAdapter

        recycleViewAccount.adapter = refundAccountAdapter

        refundMatchAdapter.setEmptyView(R.layout.empty_view_no_match, recycleViewMatch)

        // Match items toggle independently, so any number of matches can be selected.
        refundMatchAdapter.setOnItemClickListener { adapter, view, position ->
            refundMatchAdapter.getItem(position)?.apply {
                checked = !checked
            }
            refundMatchAdapter.notifyDataSetChanged()
        }

        // Every account is cleared before the tapped one is toggled, so the tapped account always
        // ends up checked and it is the only one. Tapping an already selected account therefore
        // keeps it selected.
        refundAccountAdapter.setOnItemClickListener { adapter, view, position ->
            refundAccountAdapter.data.map {
                it.checked = false
            }
            refundAccountAdapter.getItem(position)?.apply {
                checked = !checked
            }
            refundAccountAdapter.notifyDataSetChanged()
        }

        refundAccountAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.edit) {
                refundAccountAdapter.getItem(position)?.apply {
                    // The selected account's id is passed to the account operation screen under
                    // the MATCH_ID key.
                    Router.navigateTo(this@RefundAccountActivity, Router.ROUTE_ACCOUNT_OPERATION, mapOf("MATCH_ID" to this.id))
                }
            }
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context)) //刷新样式
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        // Only refresh is used, because each refresh reloads the whole list.
        refreshLayout.setEnableLoadMore(false)

        initListener()
    }

    fun initListener() {
        addAccount.setOnClickListener {
            Router.navigateTo(this, Router.ROUTE_ACCOUNT_OPERATION)
        }
        submitTv.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // Reset first so a selection from an earlier attempt cannot carry into this one.
        rulesIds.clear()
        accountId = null
        refundMatchAdapter.data.forEach {
            if (it.checked) {
                rulesIds.add(it.rulesId)
            }
        }
        if (rulesIds.isEmpty()) {
            showToast(this, "请选择退款赛事")
            return
        }
        // If more than one account is checked, the last one in list order wins.
        refundAccountAdapter.data.forEach {
            if (it.checked) {
                accountId = it.id
            }
        }
        if (accountId == null) {
            showToast(this, "请选择收款账户")
            return
        }
        showCommitDialog()
    }

    private fun showCommitDialog() {
        val dialog = CommonConfirmDialog(this, null , null, ResourceUtil.getString(R.string.string_submit_confirm), "")
        dialog.setClickListner(object : CommonConfirmDialog.ClickListner {
            override fun onConfirmClick() {
                // accountId cannot be null here, because submit shows this dialog only after
                // checking it, and only submit changes it.
                viewModel.refundSubmit(rulesIds, accountId!!)
            }

            override fun onCancleClick() {
            }
        })
        dialog.show()
    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        viewModel.getListRefundableGame()
        viewModel.getListRecAccount()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refund_record, menu)
        return super.onCreateOptionsMenu(menu)
    }

    //菜单栏
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.refund_record -> {
                Router.navigateTo(this@RefundAccountActivity, Router.ROUTE_REFUND_RECORD)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun startObserve() {
        viewModel.apply {
            // Both the list branch and the message branch end the refresh, so the header stops
            // whether the call succeeds or fails.
            refundGame.observe(this@RefundAccountActivity, Observer { ui ->
                ui.list?.let {
                    refundMatchAdapter.replaceData(it)
                    refreshLayout.finishRefresh()
                }
                ui.message?.let {
                    showToast(this@RefundAccountActivity, it)
                    refreshLayout.finishRefresh()
                }
                if (ui.showLoading) {
                    showLoadingExt()
                } else {
                    dismissLoadingExt(this@RefundAccountActivity)
                }
            })

            refundAccount.observe(this@RefundAccountActivity, Observer { ui ->
                ui.list?.apply {
                    // The first account is preselected so submit works without a tap. For example,
                    // with three accounts, item 0 arrives checked. Any checked flags on the other
                    // items are left as they came.
                    if (!this.isNullOrEmpty()) {
                        this[0].checked = true
                    }
                    refundAccountAdapter.replaceData(this)
                    refreshLayout.finishRefresh()
                }
                ui.message?.let {
                    showToast(this@RefundAccountActivity, it)
                    refreshLayout.finishRefresh()
                }
                if (ui.showLoading) {
                    showLoadingExt()
                } else {
                    dismissLoadingExt(this@RefundAccountActivity)
                }
            })

            refundCommit.observe(this@RefundAccountActivity, Observer { ui ->
                if (ui.commit) {
                    showToast(this@RefundAccountActivity, "提交成功")
                    finish()
                }
                ui.message?.let {
                    showToast(this@RefundAccountActivity, it)
                }
                if (ui.showLoading) {
                    showLoadingExt()
                } else {
                    dismissLoadingExt(this@RefundAccountActivity)
                }
            })
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so refresh and the adapter updates that follow run where view
     * access is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEliteSuccess(event: AccountCommitEvent) {
        refresh()
    }
}
