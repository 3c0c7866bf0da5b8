/*
 * Lets the user pick the account a match refund is paid into and submits that choice. getExtra
 * reads the match id and ring number, and initData and pull-to-refresh both call refresh, which
 * asks the view model for the refund setup. The setup result stores any already locked account id
 * and then requests the account list. The list observer marks the right row before showing it. The
 * submit button checks the inputs and opens a confirm dialog whose confirm button sends the
 * request; success closes the screen.
 */
package com.nordator.kaier.ui.match.visit

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.observe
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.visit.VisitRefundAccountAdapter
import com.nordator.kaier.databinding.ActivityVisitRefundAccountBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.AccountCommitEvent
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description:退款账户选择
 */
class VisitRefundAccountActivity : BaseVMActivity() {
    /**
     * Being lazy, the first access calls setContentView; initView touches binding.title before any
     * findViewById call, so the layout already exists when the views are looked up.
     */
    private val binding: ActivityVisitRefundAccountBinding by lazy {
        DataBindingUtil.setContentView<ActivityVisitRefundAccountBinding>(
            this,
            R.layout.activity_visit_refund_account
        ).apply {
            lifecycleOwner = this@VisitRefundAccountActivity
        }
    }

    /**
     * Null makes refresh do nothing and stops submit.
     */
    private var rulesId: Int? = null
    /**
     * Set from the setup response's locked account, then replaced in submit by whichever row is
     * checked.
     */
    private var accountId: Int? = null
    private var ringNum: String? = null  // 环号

    private val viewModel by viewModel<VisitRefundAccountViewModel>()
    private val refundAccountAdapter: VisitRefundAccountAdapter by lazy { VisitRefundAccountAdapter() }


    override fun getExtra() {
        intent?.apply {
            // Bundle.getInt gives 0 when the key is missing, so rulesId is non-null whenever
            // extras exist.
            extras?.run { rulesId = this.getInt("MATCH_ID") }
        }
        intent?.apply {
            extras?.getString("PIGEON_NUM")?.let { ringNum = it }
        }
    }

    override fun initView() {
        binding.title = Title(
            ResourceUtil.getString(R.string.string_refund_acconut),
            R.drawable.ic_arrow_back_black,
            { onBackPressed() }
        )

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.mToolbar))
        supportActionBar?.title = ResourceUtil.getString(R.string.string_refund_acconut)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        findViewById<RecyclerView>(R.id.recycleViewAccount).adapter = refundAccountAdapter
        // When the adapter holds a locked account, clicks only show a toast; otherwise rows act as
        // a single choice.
        refundAccountAdapter.setOnItemClickListener { _, _, position ->
            //如果已锁定收款账户，则不允许后续操作
            if (refundAccountAdapter.bankAccountId != null) {
                //不允许操作
                showToast("您已锁定收款账户，如有变更请联系客服")
                return@setOnItemClickListener
            }
            //先全部设置为false
            refundAccountAdapter.data.map { item ->
                item.checked = false
            }
            refundAccountAdapter.getItem(position)?.apply {
                // Every row was just cleared, so this always leaves the clicked row checked.
                checked = !checked
            }
            // A full redraw is needed because the previously checked row changed too.
            refundAccountAdapter.notifyDataSetChanged()
        }
        refundAccountAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ibtnEdit) {
                refundAccountAdapter.getItem(position)?.let { item ->
                    Router.navigateTo(
                        this,
                        Router.ROUTE_ACCOUNT_OPERATION,
                        mapOf("MATCH_ID" to item.id)
                    )
                }
            }
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                refresh()
            }

            setEnableLoadMore(false)
        }

        initListener()

    }

    override fun initData() {
        refresh()
    }

    /**
     * After an account is added or edited on the operation screen, the setup and list are loaded
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountCommitEvent(event: AccountCommitEvent) {
        refresh()
    }

    override fun useEventBus(): Boolean = true

    override fun startObserve() {
        // The list is requested only after accountId is assigned, so the list observer sees the
        // locked id when it marks rows.
        viewModel.refundInit.observe(this) { ui ->
            accountId = ui.bankData?.bankAccountId

            viewModel.getListRecAccount()
            ui.message?.let { showToast(it) }
        }


        viewModel.refundAccount.observe(this) { ui ->
            ui.list?.let {
                accountId?.let { selectId ->
                    refundAccountAdapter.bankAccountId = selectId
                    // With accountId 7, the row whose id is 7 is checked and clicks are locked; if
                    // no row has id 7, none is checked. With no locked id, the first row is
                    // checked by default.
                    it.firstOrNull { response -> response.id == selectId }?.checked = true
                } ?: run { if (it.isNotEmpty()) it[0].checked = true }
                refundAccountAdapter.replaceData(it)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            // The refresh spinner is also stopped when a message arrives, so a failed load does
            // not leave it running.
            ui.message?.let {
                showToast(it)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            if (ui.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
        }
        viewModel.refundCommit.observe(this) { ui ->
            if (ui.commit) {
               showToast("提交成功")
                finish()
            }
            ui.message?.let {
                showToast(it)
            }

            if (ui.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }

        }
    }

    private fun refresh() {
        rulesId?.let { viewModel.visitRefundInit(it) }
    }


    fun initListener() {
        findViewById<LinearLayout>(R.id.addAccount).setOnClickListener {
            Router.navigateTo(this, Router.ROUTE_ACCOUNT_OPERATION)
        }
        findViewById<TextView>(R.id.submitTv).setOnClickListener {
            submit()
        }
    }

    /**
     * If several rows were checked, the last one wins; otherwise accountId keeps its earlier
     * value.
     */
    private fun submit() {
        refundAccountAdapter.data.map { item ->
            if (item.checked) {
                accountId = item.id
            }
        }
        if (accountId == null){
            showToast("请选择收款账户")
            return
        }
        if (rulesId == null){
            showToast("章程不存在,请返回上一页面重试")
            return
        }
        // isEmpty is true for both null and "", so ringNum!! below is non-null.
        if (TextUtils.isEmpty(ringNum)){
            showToast("环号不存在,请返回上一页面重试")
            return
        }
        showCommitDialog()
    }

    private fun showCommitDialog() {
        val dialog = CommonConfirmDialog(
            this,
            mTitle = ResourceUtil.getString(R.string.string_submit_confirm),
            mContent = ""
        )
        dialog.setClickListner(object : CommonConfirmDialog.ClickListner {
            override fun onConfirmClick() {
               // The non-null assertions depend on submit having checked all three values before
               // opening the dialog.
               viewModel.refundSubmit(rulesId!!,accountId!!,ringNum!!)
            }

            override fun onCancleClick() {

            }
        })
        dialog.show()
    }
}
