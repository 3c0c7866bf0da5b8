/*
 * Collects what is needed to submit an entry for a match: the match data, ring number list and
 * order amount from the launching intent, payment voucher images and a remitter name, and sends
 * them as an EliteCommitRequest through EliteViewModel. initData asks the view model for the
 * deposit and the account list using the match's rulesId. startObserve applies each UI state: it
 * shows the deposit and works out the amount still owed, adds uploaded images, toggles loading,
 * and finishes on a message or on success. submit does nothing until that deposit has arrived.
 * Voucher uploads start in onActivityResult and come back through the same UI state.
 */
package com.nordator.kaier.ui.match.elite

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
import com.nordator.kaier.databinding.ActivityEliteSubmitBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.formatDouble
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.PROXY_TAG
import com.nordator.kaier.model.constant.PROXY_TAG_NO
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_COMMON
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userId as loginUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.event.SubmitSuccessEvent
import com.nordator.kaier.model.request.EliteCommitRequest
import com.nordator.kaier.model.response.EliteInitResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.MatisseUtil
import com.util.ktx.ext.dp2px
import com.zhihu.matisse.Matisse

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class EliteSubmitActivity : BaseVMActivity() {
    /**
     * setContentView runs on first access, so binding.title at the top of initView must come
     * before the findViewById calls there, or they would find no views.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEliteSubmitBinding>(this, R.layout.activity_elite_submit)
            .apply { lifecycleOwner = this@EliteSubmitActivity }
    }

    private val viewModel: EliteViewModel by viewModel()
    /**
     * Stays null when the intent lacks GAME_DATA; submit then closes the screen, and initData
     * requests nothing.
     */
    private var gameClassicBean: EliteInitResponse? = null
    private var mRingNumList: MutableList<String>? = null
    private var pigeonNum: Int = 0
    private var orderAmount: Double = 0.0
    /**
     * The amount left to pay after the deposit, never below zero; it is set only in startObserve.
     */
    private var mShouldAmount: Double = 0.0
    /**
     * Becomes true with the first deposit value and never goes back to false.
     */
    private var mAmountLoaded: Boolean = false

    private val uploadImageAdapter: UploadImageAdapter by lazy {
        UploadImageAdapter(this)
    }

    private val accountAdapter: MatchAccountAdapter by lazy {
        MatchAccountAdapter()
    }

    override fun getExtra() {
        intent?.extras?.let { extras ->
            extras.getSerializable("GAME_DATA")?.let {
                // A GAME_DATA extra of another type makes this cast throw.
                gameClassicBean = it as EliteInitResponse
            }
            extras.getSerializable("PIGEON_LIST_DATA")?.let {
                @Suppress("UNCHECKED_CAST")
                mRingNumList = it as MutableList<String>
            }
            // getInt and getDouble fall back to 0 and 0.0 when the key is absent, so a missing
            // AMOUNT gives nothing owed.
            pigeonNum = extras.getInt("PIGEON_NUM")
            orderAmount = extras.getDouble("AMOUNT")
        }
    }

    override fun initView() {
        binding.title = Title(
            getString(R.string.string_detail),
            R.drawable.ic_arrow_back_black
        ) { onBackPressed() }

        // 图片列表
        findViewById<RecyclerView>(R.id.imgRv).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(CommonItemDecoration(0, dp2px(5)))
            adapter = uploadImageAdapter
        }
        // Only a tap on the delete icon removes an image, and only the image at that position.
        uploadImageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_del) {
                uploadImageAdapter.remove(position)
            }
        }

        // 跟团账户列表
        findViewById<RecyclerView>(R.id.accountRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountAdapter
        }

        // 比赛名称
        findViewById<TextView>(R.id.nameTv).apply {
            text = gameClassicBean?.name
        }

        // 确认按钮
        findViewById<TextView>(R.id.confirmTv).apply {
            setOnClickListener { submit() }
        }
    }

    private fun submit() {
        // 参数校验
        if (gameClassicBean == null) {
            showToast(this, "参数缺失")
            finish()
            return
        }
        if (mRingNumList == null) {
            showToast(this, "参数缺失")
            finish()
            return
        }
        // The amount due is only known once the deposit has arrived.
        if (!mAmountLoaded) {
            // This returns with no toast, so the button does nothing until the deposit loads.
            return
        }
        // 图片校验
        if (uploadImageAdapter.getAllImageString().isEmpty()) {
            // A voucher is needed only when money is still owed. For example, an order of 100.0
            // with a deposit of 100.0 leaves 0.0, so the entry can be sent with no images.
            if (mShouldAmount > 0.0) {
                showToast(this, getString(R.string.string_payment_voucher_hint))
                return
            }
        }
        // 汇款人校验
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.et_remark).text.toString().trim())){
            showToast(this, getString(R.string.string_please_input_remitter))
            return
        }
        // 构造请求
        val request = EliteCommitRequest().apply {
            // 是否代理
            if (userType == USER_TYPE_PROXY && proxyUserId != -1) {
                userId = proxyUserId
                proxy = PROXY_TAG
            } else {
                proxy = PROXY_TAG_NO
                userId = loginUserId
            }
            // This is non-null because of the null check at the top of submit.
            gameClassicId = gameClassicBean!!.id
            shouldAmt = mShouldAmount
            ringNumList = mRingNumList
            certImages = uploadImageAdapter.getAllImageString()
            remark = findViewById<EditText>(R.id.et_remark).text.toString().trim()
        }
        viewModel.submit(request)
    }

    override fun initData() {
        // Without match data nothing is loaded, mAmountLoaded stays false, and submit can never
        // proceed.
        gameClassicBean?.let { bean ->
            viewModel.getEliteAvailableAmount(bean.rulesId)
            viewModel.getAccountList(bean.rulesId)
        }
    }

    override fun startObserve() {
        viewModel.uiState.observe(this) { ui ->
            // 提示消息
            ui.message?.let { msg ->
                showToast(this, msg)
                // Any message closes the screen, even if this state also carries other fields.
                finish()
            }
            // 保证金
            ui.earnestMoney?.let { money ->
                findViewById<TextView>(R.id.tv_order_amount_security).text = "￥${money.formatDouble()}"
                // For example, orderAmount 120.0 and a deposit of 50.0 give 70.0. A deposit of
                // 150.0 gives -30.0, which is raised to 0.0.
                mShouldAmount = (orderAmount - money).coerceAtLeast(0.0)
                mAmountLoaded = true
                findViewById<TextView>(R.id.tv_order_amount_left).text = "￥${mShouldAmount.formatDouble()}"
            }
            // 账户列表
            ui.accountList?.let { list ->
                accountAdapter.replaceData(list)
            }
            // 加载中
            if (ui.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
            // 上传转账凭证
            if (!ui.upload.isNullOrEmpty() && ui.uploadRequest == REQUEST_UPLOAD_IMG_COMMON) {
                val images = arrayListOf<Imagebean>()
                images.add(Imagebean(0, ui.upload, null, false))
                uploadImageAdapter.addImages(images)
            }
            // 提交成功
            if (ui.submit) {
                showToast(this, getString(R.string.string_submit_success))
                EventBus.getDefault().post(SubmitSuccessEvent())
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or picker result is ignored.
        if (resultCode != RESULT_OK) return
        // The camera path is used first. Otherwise the first path from the Matisse result is used.
        val imagePath = MatisseUtil.getCameraImagePath(resultCode)
            ?: data?.let { intent -> Matisse.obtainPathResult(intent)?.firstOrNull() }
        // The upload needs the match's rulesId, so it is skipped when there is no match data or no
        // image path.
        gameClassicBean?.let { bean ->
            if (imagePath != null) {
                // The picker's request code is passed through so the upload result can be matched
                // against REQUEST_UPLOAD_IMG_COMMON in startObserve.
                viewModel.upload(imagePath, requestCode, bean.rulesId, "GCCC")
            }
        }
    }
}
