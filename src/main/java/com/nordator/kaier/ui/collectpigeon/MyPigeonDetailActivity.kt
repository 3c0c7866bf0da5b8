/*
 * Shows one pigeon-collection task and lets the user cancel it while it is still waiting. The task
 * id comes from the launching intent, and refreshData asks CollectPigeonViewModel for the task,
 * whose pigeonDetailState drives the loading indicator, toasts and updateUI. Cancelling opens
 * BottomReasonDialog and sends the chosen reason through cancelPick. On success, cancelState posts
 * a RefresPigeonListEvent and fetches the detail again.
 */
package com.nordator.kaier.ui.collectpigeon

import android.view.View
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityMyPigeonDetailBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.CancelParamsItem
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.RefresPigeonListEvent
import com.nordator.kaier.model.request.CancelRequest
import com.nordator.kaier.model.response.PigeonDetailResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.collectpigeon.list.CollectPigeonViewModel
import com.nordator.kaier.ui.dialog.BottomReasonDialog
import com.nordator.kaier.util.ResourceUtil
import kotlinx.android.synthetic.main.activity_my_pigeon_detail.*
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的收鸽任务详情
 */
class MyPigeonDetailActivity : BaseVMActivity() {

    /**
     * The layout is inflated and set only on first access, in initView; the lifecycle owner lets
     * LiveData expressions in the layout follow this activity.
     */
    private val binding: ActivityMyPigeonDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityMyPigeonDetailBinding>(this, R.layout.activity_my_pigeon_detail)
            .apply {
                lifecycleOwner = this@MyPigeonDetailActivity
            }
    }
    internal val viewModel: CollectPigeonViewModel by viewModel()
    /**
     * Used by both getUserTask and the cancel request; stays 0 until getExtra runs.
     */
    private var id: Int? = 0

    override fun getExtra() {
        intent?.extras?.apply {
            // Bundle.getInt returns 0 when the key is absent, so a missing extra gives id 0, not
            // null.
            id = getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title = Title(
            getString(R.string.my_pigeon),
            R.drawable.ic_arrow_back_black
        ) {
            onBackPressed()
        }

        tv_cancel_btn.setOnClickListener {
            showReasonDialog()
        }
    }

    private fun showReasonDialog() {
        val title = ResourceUtil.getString(R.string.title_cancel_reason)
        object : BottomReasonDialog(this, title, object : BottomReasonDialog.OnClickListener {
            override fun onContentClick(item: Any?) {
                // The picked item is cast to CancelParamsItem; its cancelType and otherReason,
                // plus this screen's id, form the CancelRequest.
                val cancelItem = item as? CancelParamsItem

                with(CancelRequest()) {
                    this.id = this@MyPigeonDetailActivity.id!!
                    this.cancelType = cancelItem!!.cancelType
                    this.otherReason = cancelItem.otherReason

                    viewModel.cancelPick(this)
                }
            }
        }) {}.show()
    }

    override fun initData() {
        refreshData()
    }

    /**
     * Also called after a successful cancel so the status section switches to the cancelled
     * layout.
     */
    private fun refreshData() {
        id?.let {
            viewModel.getUserTask(it)
        }
    }

    override fun startObserve() {
        // The loading dialog follows showLoading on each emission, but the views change only when
        // a detail is present, so loading or error states keep the last shown task.
        viewModel.pigeonDetailState.observe(this) { model ->
            model.message?.let {
                showToast(it)
            }

            if (model.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }

            model.pigeonDetail?.let {
                updateUI(it)
            }
        }

        viewModel.cancelState.observe(this) { model ->
            model.message?.let {
                showToast(it)
            }

            if (model.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }

            // Success notifies other screens through EventBus and reloads this detail, which
            // starts another pigeonDetailState cycle.
            if (model.cancel!!) {
                EventBus.getDefault().post(RefresPigeonListEvent())
                refreshData()
            }
        }
    }

    private fun updateUI(bean: PigeonDetailResponse) {
        // Only status 1 shows the cancel button; 3 and 5 both read as cancelled and reveal the
        // reason row; other values leave the state views unchanged.
        when (bean.status) {
            1 -> {
                tv_state.text = "待接鸽"
                iv_state_pic.setImageResource(R.mipmap.ic_wait)
                tv_cancel_btn.visibility = View.VISIBLE
                ll_reason.visibility = View.GONE
            }
            2 -> {
                tv_state.text = "接鸽中"
                iv_state_pic.setImageResource(R.mipmap.ic_wait)
                tv_cancel_btn.visibility = View.GONE
                ll_reason.visibility = View.GONE
            }
            3 -> {
                tv_state.text = "已取消"
                iv_state_pic.setImageResource(R.mipmap.ic_cancel)
                tv_cancel_btn.visibility = View.GONE
                ll_reason.visibility = View.VISIBLE
            }
            4 -> {
                tv_state.text = "已完成"
                iv_state_pic.setImageResource(R.mipmap.ic_complete)
                tv_cancel_btn.visibility = View.GONE
                ll_reason.visibility = View.GONE
            }
            5 -> {
                tv_state.text = "已取消"
                iv_state_pic.setImageResource(R.mipmap.ic_cancel)
                tv_cancel_btn.visibility = View.GONE
                ll_reason.visibility = View.VISIBLE
            }
        }

        tv_route.text = "接鸽路线：${bean.routeName}"
        tv_contacts.text = "联系人：${bean.contacts}"
        tv_contact_mobile.text = "联系方式：${bean.contactMobile}"
        // joinToString separates with ", " by default, so sheds ["A", "B"] show as "交鸽公棚：A, B".
        tv_shed.text = "交鸽公棚：${bean.pickSheds.joinToString()}"
        tv_address.text = "交鸽地址：${bean.fullAddress}"
        tv_remark.text = "特殊备注：${bean.remark}"
        tv_date.text = "提交时间：${bean.commitTime}"
        tv_cancel_reason.text = bean.cancelReason
    }
}
