/*
 * Collects payment voucher images and a remitter name for a match payment, then submits them
 * through LevelViewModel. getExtra reads the match data, the pay request and a rules id from the
 * intent, and initData shows the name and amount and loads the account list for that id. Picked
 * images come back through onActivityResult and are uploaded by the view model. Each uploaded
 * image reaches the image adapter through the uiState observer. submit fills the pay request from
 * the inputs and the shared user type, and a submit flag in uiState posts LevelSuccessEvent and
 * closes the screen.
 */
package com.nordator.kaier.ui.match.level

import android.content.Intent
import android.text.TextUtils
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
import com.nordator.kaier.databinding.ActivityPayDetailSubmitBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.PROXY_TAG
import com.nordator.kaier.model.constant.PROXY_TAG_NO
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_COMMON
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.event.LevelSuccessEvent
import com.nordator.kaier.model.request.GroupPayRequest
import com.nordator.kaier.model.response.CreatInitResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.MatisseUtil
import com.util.ktx.ext.dp2px
import com.zhihu.matisse.Matisse
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayDetailSubmitActivity : BaseVMActivity() {
    private var creatInitResponse: CreatInitResponse? = null
    private var groupPayRequest: GroupPayRequest? = null
    /**
     * setContentView runs on the first read of binding, and initView reads binding.title before
     * any findViewById, so the layout is in place before those lookups.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPayDetailSubmitBinding>(
            this,
            R.layout.activity_pay_detail_submit
        ).apply {
            lifecycleOwner = this@PayDetailSubmitActivity
        }
    }
    private val viewModel by viewModel<LevelViewModel>()
    /**
     * Starts at 0, and getExtra overwrites it with getInt, which returns 0 when the key is absent,
     * so the null checks on it below always pass.
     */
    private var rulesId: Int? = 0
    private val uploadImageAdapter by lazy {
        UploadImageAdapter(this)
    }
    private val accountAdapter by lazy {
        MatchAccountAdapter()
    }

    override fun getExtra() {
        intent.extras?.run {
            // as? leaves the field null when the extra is missing or of another type, and submit
            // then shows a toast and finishes.
            creatInitResponse = getSerializable("MATCH_DATA") as? CreatInitResponse
            groupPayRequest = getSerializable("PIGEON_LIST_DATA") as? GroupPayRequest
            rulesId = getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title =
            Title(getString(R.string.string_voucher_info), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }
        findViewById<RecyclerView>(R.id.accountRv).run {
            layoutManager = LinearLayoutManager(context)
            adapter = accountAdapter
        }
        findViewById<RecyclerView>(R.id.imgRv).run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(CommonItemDecoration(spaceHeight = dp2px(5)))
            adapter = uploadImageAdapter
            // Only a click on the delete icon inside an item removes that image; other child
            // clicks are ignored.
            uploadImageAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_del) {
                    uploadImageAdapter.remove(position)
                }
            }
        }
        // 确定
        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            submit()
        }
    }

    /**
     * Missing intent data closes the screen, while a missing voucher or an empty remitter only
     * shows a hint and keeps the user here. Once every check passes, the received request is
     * changed in place and handed to viewModel.submit. The result arrives as the submit flag in
     * startObserve.
     */
    private fun submit() {
        val create = creatInitResponse
        if (create == null) {
            showToast("参数缺失")
            finish()
            return
        }
        val group = groupPayRequest
        if (group == null) {
            showToast("参数缺失")
            finish()
            return
        }
        if (uploadImageAdapter.getAllImageString().isEmpty()) {
            val hint = getString(R.string.string_payment_voucher_hint)
            showToast(hint)
            return
        }
        val remark = findViewById<EditText>(R.id.et_remark).text.toString().trim()
        if (TextUtils.isEmpty(remark)) {
            val hint = getString(R.string.string_please_input_remitter)
            showToast(hint)
            return
        }
        group.run {
            // For a proxy user with a proxy id other than -1, the request is sent under that id
            // and tagged PROXY_TAG; otherwise userId stays as received and the tag is
            // PROXY_TAG_NO.
            if (userType == USER_TYPE_PROXY && proxyUserId != -1) {
                userId = proxyUserId
                proxy = PROXY_TAG
            } else {
                proxy = PROXY_TAG_NO
            }
            mfId = create.mfId
            payCertImages = uploadImageAdapter.getAllImageString()
            payName = remark
            // this is the GroupPayRequest from the run block, now carrying mfId, images and payer
            // name.
            viewModel.submit(this)
        }
    }

    override fun initData() {
        findViewById<TextView>(R.id.nameTv).text = creatInitResponse?.mfName
        findViewById<TextView>(R.id.tv_order_amount_left).text = "¥" + groupPayRequest?.shouldAmt
        rulesId?.run {
            viewModel.getAccountList(this)
        }
    }

    override fun startObserve() {
        // Each emitted state is applied field by field, so one state can show a toast, refresh the
        // accounts, toggle loading, add an image and finish together.
        viewModel.uiState.observe(this) {
            it.message?.run {
                this@PayDetailSubmitActivity.showToast(this)
            }
            it.accountList?.run {
                accountAdapter.replaceData(this)
            }
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
            // REQUEST_UPLOAD_IMG_COMMON: 相册选图的上传结果
            if (!it.upload.isNullOrEmpty() && it.uploadRequest == REQUEST_UPLOAD_IMG_COMMON) {
                uploadImageAdapter.addImages(arrayListOf(Imagebean(0, it.upload)))
            }
            if (it.submit) {
                val msg = getString(R.string.string_submit_success)
                showToast(msg)
                EventBus.getDefault().post(LevelSuccessEvent())
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // A camera capture path is used first, and otherwise the first path picked in Matisse.
            // If both are null, nothing is uploaded. The requestCode is passed on to upload, and
            // startObserve only shows results whose uploadRequest equals
            // REQUEST_UPLOAD_IMG_COMMON.
            val photo = MatisseUtil.getCameraImagePath(resultCode) ?: data?.run {
                Matisse.obtainPathResult(this)?.firstOrNull()
            }
            rulesId?.let { id ->
                photo?.run {
                    viewModel.upload(this, requestCode, id, "MF")
                }
            }
        }
    }
}
