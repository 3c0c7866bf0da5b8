/*
 * Collects payment images and a remark for a specified contest entry, then submits them with the
 * entry data passed in by intent. getExtra fills gameBean, mSpecifyList and mAmount. initView and
 * initData read those fields, and initData asks the view model for the account list. One observer
 * on uiState handles everything that comes back: messages, accounts, loading, uploaded images and
 * submit success. Images picked in onActivityResult appear only after the view model's upload
 * result reaches that observer.
 */
package com.nordator.kaier.ui.match.specify

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MatchAccountAdapter
import com.nordator.kaier.adapter.UploadImageAdapter
import com.nordator.kaier.databinding.ActivitySpecifySubmitBinding
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.SpecifyGroupSimpleBean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.PROXY_TAG
import com.nordator.kaier.model.constant.PROXY_TAG_NO
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_COMMON
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.event.SpecifySuccessEvent
import com.nordator.kaier.model.request.SpecifyCommitRequest
import com.nordator.kaier.model.response.SpecifyGameBean
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.formatDouble
import com.nordator.kaier.showToast
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.showLoadingExt
import com.util.ktx.ext.dp2px
import com.zhihu.matisse.Matisse
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *    指定大赛-提交
 */
class SpecifySubmitActivity : BaseVMActivity() {

    /**
     * Null when the "MATCH_DATA" extra is missing or is not a SpecifyGameBean; in that case submit
     * closes the screen, and initData and onActivityResult skip their requests.
     */
    private var gameBean: SpecifyGameBean? = null

    /**
     * Read from the "PIGEON_LIST_DATA" extra and sent unchanged as specifyList.
     */
    private var mSpecifyList: MutableList<SpecifyGroupSimpleBean>? = null

    /**
     * Stays 0.0 when the "AMOUNT" extra is absent; it is both displayed and sent as amount.
     */
    private var mAmount: Double = 0.0

    /**
     * The first read calls setContentView, so initView touches binding before any findViewById,
     * which needs that content view in place.
     */
    private val binding: ActivitySpecifySubmitBinding by lazy {
        DataBindingUtil.setContentView<ActivitySpecifySubmitBinding>(
            this,
            R.layout.activity_specify_submit
        ).apply {
            // Lets LiveData bound in the layout follow this activity's lifecycle.
            lifecycleOwner = this@SpecifySubmitActivity
        }
    }

    private val specifyViewModel:
            SpecifyViewModel by viewModel()

    private val uploadImageAdapter: UploadImageAdapter by lazy { UploadImageAdapter(this) }

    private val accountAdapter: MatchAccountAdapter by lazy { MatchAccountAdapter() }

    override fun getExtra() {
        gameBean = intent?.extras?.run {
            this.getSerializable("MATCH_DATA") as? SpecifyGameBean
        }

        mSpecifyList = intent?.extras?.run {
            this.getSerializable("PIGEON_LIST_DATA") as? MutableList<SpecifyGroupSimpleBean>
        }

        mAmount = intent?.extras?.run {
            this.getSerializable("AMOUNT") as Double?
        } ?: 0.0
    }

    override fun initView() {
        binding.title =
            Title(getString(R.string.string_mine_specify_match), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }

        findViewById<TextView>(R.id.nameTv).text = gameBean?.name

        findViewById<RecyclerView>(R.id.accountRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountAdapter
        }

        findViewById<RecyclerView>(R.id.imgRv).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                CommonItemDecoration(
                    margin = dp2px(5)
                )
            )
            adapter = uploadImageAdapter
            // Only taps on the delete icon act, removing that image so it is left out of
            // certImages.
            uploadImageAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_del) {
                    uploadImageAdapter.remove(position)
                }
            }
        }

        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // A missing game id or group list cannot be supplied from this screen, so it shows a toast
        // and closes instead of waiting for input.
        val id = gameBean?.id ?: run {
            showToast("参数缺失")
            finish()
            return
        }
        val mSpecifyList = this.mSpecifyList ?: run {
            showToast("参数缺失")
            finish()
            return
        }
        // Checks run in order, images before remark, and only the first failing one shows its
        // toast.
        if (uploadImageAdapter.getAllImageString().isEmpty()) {
            showToast(getString(R.string.string_payment_voucher_hint))
            return
        }

        // Because of trim, a remark of only spaces counts as empty.
        if (findViewById<EditText>(R.id.et_remark).text.toString().trim().isNullOrEmpty()) {
            showToast(getString(R.string.string_please_input_remitter))
            return
        }

        specifyViewModel.submit(
            SpecifyCommitRequest().apply {
                // user type 2 submits on behalf of a proxied user
                if (userType == USER_TYPE_PROXY && proxyUserId != -1) {
                    // A proxyUserId of -1 sends the request under the caller's own userId with
                    // PROXY_TAG_NO instead.
                    userId = proxyUserId
                    proxy = PROXY_TAG
                } else {
                    proxy = PROXY_TAG_NO
                    userId = com.nordator.kaier.model.constant.userId
                }

                this.gameKingId = id
                this.amount = mAmount
                this.specifyList = mSpecifyList
                this.certImages = uploadImageAdapter.getAllImageString()
                // Read and trimmed the same way as in the check above, so the sent remark matches
                // what passed validation.
                this.remark = findViewById<EditText>(R.id.et_remark).text.toString().trim()
            }
        )
    }

    override fun initData() {
        // Uses mAmount as read in getExtra, so a missing extra shows the formatted value of 0.0.
        findViewById<TextView>(R.id.tv_order_amount_left).text = "￥${formatDouble(mAmount)}"
        gameBean?.run {
            // Runs only when gameBean exists, using its rulesId and type; the result arrives later
            // through uiState.accountList.
            specifyViewModel.getAccountList(rulesId, type)
        }
    }

    override fun startObserve() {
        // Each state is checked field by field, so one emission can show a message, update
        // accounts and finish the screen together.
        specifyViewModel.uiState.observe(this) { uiState: SpecifyViewModel.SpecifyUi ->
            uiState.message?.let {
                showToast(it)
            }

            uiState.accountList?.run {
                accountAdapter.replaceData(this)
            }

            // Any state without showLoading dismisses the loading view.
            if (uiState.showLoading)
                showLoadingExt()
            else
                dismissLoadingExt()

            uiState.upload?.run {
                // Only upload results tagged with REQUEST_UPLOAD_IMG_COMMON become images here. The
                // single returned path is wrapped as a one-item list.
                if (this.isNotEmpty() && uiState.uploadRequest == REQUEST_UPLOAD_IMG_COMMON) {
                    val uploadData = mutableListOf<Imagebean>().apply {
                        this.add(Imagebean(url = uiState.upload))
                    }
                    // Each matching upload result calls addImages once with its single image.
                    uploadImageAdapter.addImages(uploadData)
                }
            }

            if (uiState.submit) {
                showToast(getString(R.string.string_submit_success))
                // The event is posted before finish, so EventBus subscribers hear of the success
                // as this screen closes.
                EventBus.getDefault().post(SpecifySuccessEvent())
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed pick returns here, so no upload starts.
        if (resultCode != RESULT_OK) return

        (MatisseUtil.getCameraImagePath(resultCode)
            ?: data?.run { Matisse.obtainPathResult(this)?.firstOrNull() }).let {
            // The camera path from MatisseUtil is preferred over the picker result, and only the
            // first picked path is used. The upload needs gameBean's rulesId, and requestCode is
            // passed through so the observer can compare it with REQUEST_UPLOAD_IMG_COMMON.
            gameBean?.run {
                if (it != null) {
                    specifyViewModel.upload(it, requestCode, rulesId, "KFC")
                }
            }
        }
    }
}
