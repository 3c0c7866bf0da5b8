/*
 * Account menu screen: reading binding inflates the layout and sets a title bar whose back icon
 * calls onBackPressed, then three rows get click handlers. Two rows route straight to other
 * screens; the third opens a dialog whose two buttons route to the transfer or refund screen.
 * getExtra copies the int extra "MATCH_ID" into rulesId.
 */
package com.nordator.kaier.ui.mine.myaccount

import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityMyAccountBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.ui.dialog.CenterTypeDialog
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router

/**
 * @Description: 我的账户
 */
class MyAccountActivity : BaseVMActivity() {

    /**
     * Stays 0 when there are no extras or the key is absent, since Bundle.getInt defaults to 0.
     */
    private var rulesId: Int = 0 //玩法id

    /**
     * The layout is only set as content view on first access of binding.
     */
    private val binding: ActivityMyAccountBinding by lazy {
        DataBindingUtil.setContentView<ActivityMyAccountBinding>(this, R.layout.activity_my_account)
            .apply {
                // Lets LiveData bound in the layout update with this activity's lifecycle.
                lifecycleOwner = this@MyAccountActivity
            }
    }

    override fun getExtra() {
        this.intent?.let { intent ->
            intent.extras?.let {
                rulesId = it.getInt("MATCH_ID")
            }
        }
    }

    override fun initView() {
        binding.title =
            Title(ResourceUtil.getString(R.string.string_mine_account_receive), R.drawable.ic_arrow_back_black) { onBackPressed()}
        // Must come after binding is read, because findViewById needs the content view that the
        // lazy setContentView installs.
        initListener()
    }

    /**
     * 设置监听
     */
    fun initListener() {

        // 转出并返水
        findViewById<LinearLayout>(R.id.ll_return_account).setOnClickListener {
            showCenterTypeDialog()
        }

        // 领取比赛彩金
        findViewById<LinearLayout>(R.id.ll_award_account).setOnClickListener {
            Router.navigateTo(this, Router.ROUTE_AWARD_ACCOUNT)
        }

        // 联系客服
        findViewById<LinearLayout>(R.id.ll_contact_service).setOnClickListener {
            Router.navigateTo(this, Router.ROUTE_CONTACT_CUSTOMER_SERVICE)
        }
    }

    /**
     * 弹出框
     */
    private fun showCenterTypeDialog() {
        val clickListener = object : CenterTypeDialog.OnClickListener {
            override fun onTransferClick() {
                Router.navigateTo(this@MyAccountActivity, Router.ROUTE_TRANSFER_OUT_SHED_TOGAME)
            }

            override fun onRefundClick() {
                Router.navigateTo(this@MyAccountActivity, Router.ROUTE_REFUND_ACCOUNT)
            }
        }
        // A new dialog is built on each click of the row.
        object : CenterTypeDialog(this, clickListener) {}.show()
    }

    override fun initData() {
    }

    override fun startObserve() {
    }
}
