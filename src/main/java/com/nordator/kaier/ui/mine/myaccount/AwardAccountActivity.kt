/*
 * Runs the award payout account screen. initView sets up the toolbar, account list,
 * pull-to-refresh and buttons, and initData then calls refresh, which asks the view model for the
 * award status and the saved receiving accounts. startObserve handles the three LiveData results:
 * the award status picks which panels are visible and stores winnerId, the account list fills the
 * adapter with its first entry pre-checked, and a successful commit closes the screen. submit
 * reads the checked account and sends it with winnerId after a confirmation dialog. An
 * AccountCommitEvent triggers refresh, so changes made on the account operation screen appear
 * here.
 */
package com.nordator.kaier.ui.mine.myaccount

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.RefundAccountAdapter
import com.nordator.kaier.databinding.ActivityAwardAccountBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.AccountCommitEvent
import com.nordator.kaier.model.response.AwardApplyResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class AwardAccountActivity : BaseVMActivity() {

    /**
     * The layout is set only when this is first accessed. initView touches binding.title before
     * any findViewById call, so the views exist by the time they are looked up.
     */
    private val binding: ActivityAwardAccountBinding by lazy {
        DataBindingUtil.setContentView<ActivityAwardAccountBinding>(
            this, R.layout.activity_award_account
        ).apply {
            this.lifecycleOwner = this@AwardAccountActivity
        }
    }

    private val viewModel: AwardAccountViewModel by viewModel()

    /**
     * Set only by updateUI when winnerFlag is 1. Otherwise it stays null, and submit refuses to
     * continue.
     */
    private var winnerId: Int? = null//获奖名单ID
    /**
     * Recomputed from the checked list item on every submit rather than kept in step with clicks.
     */
    private var accountId: Int? = null//账户列表接口获取

    private val refundAccountAdapter: RefundAccountAdapter by lazy {
        RefundAccountAdapter()
    }

    override fun initView() {
        //标题
        binding.title =
            Title(ResourceUtil.getString(R.string.string_award_account), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }
        setSupportActionBar(findViewById(R.id.mToolbar))
        this.supportActionBar?.title = ResourceUtil.getString(R.string.string_award_account)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val recycleViewAccount = findViewById<RecyclerView>(R.id.recycleViewAccount)
        recycleViewAccount.adapter = refundAccountAdapter
        // Keeps a single selection: every item is cleared, then the tapped one is flipped. Because
        // it was just cleared, the flip always leaves it checked, so tapping an already checked
        // account keeps it checked.
        refundAccountAdapter.setOnItemClickListener { _, _, position ->
            refundAccountAdapter.data.forEach {
                it.checked = false
            }
            refundAccountAdapter.getItem(position)?.run {
                checked = !checked
            }
            refundAccountAdapter.notifyDataSetChanged()
        }
        // Only the edit child view is handled. It opens the account operation route with the
        // account's id under MATCH_ID.
        refundAccountAdapter.setOnItemChildClickListener { _, view, position ->
            run {
                when (view.id) {
                    R.id.edit -> {
                        refundAccountAdapter.getItem(position)?.run {
                            // The add-account button opens the same route with no MATCH_ID.
                            Router.navigateTo(
                                this@AwardAccountActivity,
                                Router.ROUTE_ACCOUNT_OPERATION,
                                mapOf("MATCH_ID" to this.id)
                            )
                        }
                    }
                }
            }
        }

        // Pulling down reruns both requests. Load-more is off because the whole account list
        // arrives in one response.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            this.setRefreshHeader(ClassicsHeader(this.context))
            this.setOnRefreshListener { refresh() }
            this.setEnableLoadMore(false)
        }
        initListener()
    }

    fun initListener() {
        findViewById<LinearLayout>(R.id.addAccount).setOnClickListener {
            Router.navigateTo(
                this@AwardAccountActivity,
                Router.ROUTE_ACCOUNT_OPERATION
            )
        }
        findViewById<TextView>(R.id.submitTv).setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // Cleared first so that an id from an earlier attempt cannot survive when nothing is
        // checked now. If several items were checked, the last one in list order would win.
        accountId = null
        refundAccountAdapter.data.forEach {
            if (it.checked) {
                accountId = it.id
            }
        }
        // Checks the account before the winner id. With no account checked, the user sees the
        // account toast even when winnerId is also null.
        if (accountId == null) {
            showToast(this, "请选择收款账户")
        } else {
            if (winnerId == null) {
                showToast(this, "获奖名单ID是空，请联系客服")
            } else {
                showCommitDialog()
            }
        }
    }

    private fun showCommitDialog() {
        CommonConfirmDialog(
            this,
            mTitle = ResourceUtil.getString(R.string.string_submit_confirm),
            mContent = "确认后不可自行修改，请仔细核对账户信息。",
        ).let {
            it.setClickListner(object : CommonConfirmDialog.ClickListner {
                override fun onConfirmClick() {
                    // The non-null assertions rely on submit having checked both ids just before
                    // it opened this dialog.
                    viewModel.awardsApplySubmit(winnerId!!, accountId!!)
                }

                override fun onCancleClick() {
                }
            })
            it.show()
        }
    }

    override fun initData() {
        refresh()
    }

    /**
     * The two requests are independent. Each observer ends the refresh animation on its own result
     * or error.
     */
    private fun refresh() {
        viewModel.awardsApplyInit()
        viewModel.getAwardsListRecAccount()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_award_record, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.commit_record -> Router.navigateTo(
                this@AwardAccountActivity,
                Router.ROUTE_AWARD_RECORD
            )
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateUI(data: AwardApplyResponse) {
        // Three layouts. winnerFlag other than 1 shows only the empty view. winnerFlag 1 with
        // commitFlag 1 shows the read-only submitted account and hides the list and submit bar.
        // winnerFlag 1 with any other commitFlag shows the selectable list and submit bar.
        if(data.winnerFlag == 1){
            winnerId = data.winnerId
            if (data.commitFlag == 1) {
                findViewById<TextView>(R.id.gameName).text = data.gameName
                // If commitAccount is null, the info panel is still shown, but its account fields
                // keep whatever text they already had.
                data.commitAccount?.let {
                    findViewById<TextView>(R.id.belongBank).text = it.belongBank
                    findViewById<TextView>(R.id.cardNo).text = it.cardNo
                    findViewById<TextView>(R.id.name).text = it.name
                    findViewById<TextView>(R.id.area).text = it.area
                    findViewById<TextView>(R.id.bankName).text = it.bankName
                    findViewById<TextView>(R.id.createTime).text = it.createTime
                    // Copied to a local because inside the click lambda below, it refers to the
                    // clicked View, not the account.
                    val idFrontImage = it.idFrontImage
                    findViewById<TextView>(R.id.seeCardPic).setOnClickListener {
                        startActivity(
                            Intent(this, LargeImagePreActivity::class.java)
                                .putExtra("IMAGE_URL", idFrontImage)
                        )
                    }
                    val bankImage = it.bankImage
                    findViewById<TextView>(R.id.seeBankPic).setOnClickListener {
                        startActivity(
                            Intent(this, LargeImagePreActivity::class.java)
                                .putExtra("IMAGE_URL", bankImage)
                        )
                    }
                }
                findViewById<TextView>(R.id.tv_award_title).text = "获奖账户提交记录"
                findViewById<TextView>(R.id.tv_award_desc).text = "本页面显示的为已提交的获奖账户信息，获奖赛季默认此账户为收款账户，修改请联系客服（新赛季可重新提交）"
                findViewById<LinearLayout>(R.id.ll_info).visibility = View.VISIBLE
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_award_title).text = "恭喜您获奖！"
                findViewById<TextView>(R.id.tv_award_desc).text = "请仔细填写账户信息，默认本赛季获奖账户均为此账户，如有变化请联系客服"
                findViewById<LinearLayout>(R.id.ll_info).visibility = View.GONE
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
            }
            // Both winner branches show the award panel and hide the empty view. Only the
            // non-winner branch below reverses this.
            findViewById<LinearLayout>(R.id.ll_award_account).visibility = View.VISIBLE
            findViewById<View>(R.id.empty_view).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.ll_award_account).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
        }
    }

    override fun startObserve() {
        viewModel.awardInit.observe(this, Observer {
            // Data and message are checked separately, so a response carrying both updates the UI
            // and also shows the toast.
            it.data?.run {
                updateUI(it.data)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            it.message?.run {
                showToast(this@AwardAccountActivity, it.message)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        })
        viewModel.awardAccount.observe(this, Observer {
            it.list?.run {
                // Pre-checking the first account lets the user submit without tapping. An empty
                // list leaves nothing checked, and submit then asks for a selection.
                if (this.isNotEmpty()) {
                    this[0].checked = true
                }
                refundAccountAdapter.replaceData(this)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            it.message?.run {
                showToast(this@AwardAccountActivity, it.message)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            // The loading indicator follows only the account list and commit results; the award
            // status request never shows it.
            if (it.showLoading) {
                this.showLoadingExt()
            } else {
                this.dismissLoadingExt()
            }
        })

        viewModel.awardCommit.observe(this, Observer {
            // On success, the toast is shown before finish, and the screen closes.
            if (it.commit) {
                showToast(this@AwardAccountActivity, "提交成功")
                finish()
            }

            // The message is shown as a toast whether or not the commit succeeded.
            it.message?.run {
                showToast(this@AwardAccountActivity, this)
            }

            if (it.showLoading) {
                this.showLoadingExt()
            } else {
                this.dismissLoadingExt()
            }
        })
    }

    /**
     * Delivered on the main thread, so refresh starts its requests from the UI thread like the
     * other callers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEliteSuccess(event: AccountCommitEvent) {
        refresh()
    }

    override fun useEventBus() = true
}
