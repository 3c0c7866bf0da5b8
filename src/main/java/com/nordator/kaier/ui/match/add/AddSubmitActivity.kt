/*
 * Takes the game, a per-pigeon amount, a count and a pigeon list from the launching intent, and
 * computes a total and a payable amount from them. The screen shows those amounts, an account list
 * loaded for the game's rulesId, and a horizontal list of uploaded voucher images. A picked or
 * captured image comes back through onActivityResult, is uploaded by AddViewModel, and is added to
 * the list when the observed uiState reports it. Submitting checks the inputs, builds an
 * AddCommitRequest, and on success posts SubmitSuccessEvent and closes the screen.
 */
package com.nordator.kaier.ui.match.add

import android.app.Activity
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
import com.nordator.kaier.databinding.ActivityAddSubmitBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.formatDouble
import com.nordator.kaier.model.bean.AddPigeonBean
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.PROXY_TAG
import com.nordator.kaier.model.constant.PROXY_TAG_NO
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_COMMON
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.event.SubmitSuccessEvent
import com.nordator.kaier.model.request.AddCommitRequest
import com.nordator.kaier.model.response.AddGameResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.MatisseUtil
import com.util.ktx.ext.dp2px
import com.zhihu.matisse.Matisse
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddSubmitActivity : BaseVMActivity() {
    /**
     * The content view is set on first access, so initView reads binding before any findViewById
     * lookup; otherwise those lookups would find no layout.
     */
    private val binding: ActivityAddSubmitBinding by lazy {
        DataBindingUtil.setContentView<ActivityAddSubmitBinding>(this, R.layout.activity_add_submit)
            .apply {
                lifecycleOwner = this@AddSubmitActivity
            }
    }

    private var gameBean: AddGameResponse? = null

    private var pigeons: List<AddPigeonBean>? = null

    /**
     * Pigeons counted in the total on top of the passed list, but not in the payable amount.
     */
    private var pigeonSubmitNum: Int = 0

    private var mShouldAmount: Double = 0.0

    private var allAmount: Double = 0.0

    private val viewModel: AddViewModel by viewModel()

    override fun getExtra() {
        intent?.extras?.run {
            gameBean = getSerializable("GAME_DATA") as? AddGameResponse
            // A missing AMOUNT key reads as 0.0, so both amounts would be zero.
            val amount = getDouble("AMOUNT")
            pigeonSubmitNum = getInt("PIGEON_NUM")
            pigeons = (getSerializable("PIGEON_LIST_DATA") as? List<AddPigeonBean>)?.apply {
                // For example, AMOUNT 50, PIGEON_NUM 2 and a list of 3 give allAmount 50 × (2 + 3)
                // = 250 and mShouldAmount 50 × 3 = 150; if the list extra is absent, both stay
                // 0.0.
                allAmount = amount * (pigeonSubmitNum + size)
                mShouldAmount = amount * (size)
            }
        }
    }

    private val uploadImageAdapter: UploadImageAdapter by lazy {
        UploadImageAdapter(this)
    }

    private val accountAdapter: MatchAccountAdapter by lazy {
        MatchAccountAdapter()
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_detail), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.imgRv).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(CommonItemDecoration(space = dp2px(5)))
            adapter = uploadImageAdapter
            // Only the delete icon is handled; it removes the image at the clicked position, so it
            // is left out of the next submit.
            uploadImageAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_del -> {
                        uploadImageAdapter.remove(position)
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.accountRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountAdapter
        }

        findViewById<TextView>(R.id.nameTv).text = gameBean?.name
        // Both amounts are shown with a fullwidth currency sign in front, formatted by
        // formatDouble.
        findViewById<TextView>(R.id.tv_order_amount).text = "\uffe5${allAmount.formatDouble()}"
        findViewById<TextView>(R.id.tv_order_amount_left).text = "\uffe5${mShouldAmount.formatDouble()}"

        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // Missing extras close the screen, while a missing image or remark below only shows a hint
        // and keeps the screen open.
        if (gameBean == null) {
            showToast("参数缺失")
            finish()
            return
        }
        if (pigeons == null) {
            showToast("参数缺失")
            finish()
            return
        }

        if (uploadImageAdapter.getAllImageString().isEmpty()) {
            val message = getString(R.string.string_payment_voucher_hint)
            showToast(message)
            return
        }
        val remark = findViewById<EditText>(R.id.et_remark)
        val remarkText = remark.text.toString().trim()
        if (TextUtils.isEmpty(remarkText)) {
            val message = getString(R.string.string_please_input_remitter)
            showToast(message)
            return
        }

        val request = AddCommitRequest()
        // The proxy's user id is sent only when the current user is a proxy and proxyUserId is set
        // to something other than -1; otherwise the own userId goes with the no-proxy tag.
        if (userType == USER_TYPE_PROXY && proxyUserId != -1) {
            request.userId = proxyUserId
            request.proxy = PROXY_TAG
        } else {
            request.proxy = PROXY_TAG_NO
            request.userId = com.nordator.kaier.model.constant.userId
        }
        // Both !! reads rely on the null checks at the top of submit.
        request.gameExtraId = gameBean!!.id
        request.shouldAmt = mShouldAmount

        val list = ArrayList<String>()
        // Only each pigeon's ring number is sent, in list order.
        pigeons!!.forEach {
            list.add(it.ringNum)
        }
        request.ringNumList = list

        request.certImages = uploadImageAdapter.getAllImageString()
        request.remark = remarkText

        // The outcome arrives through uiState, handled in startObserve.
        viewModel.submit(request)
    }

    override fun initData() {
        // Without a game, no account list is requested and the account list stays empty.
        gameBean?.let {
            viewModel.getAccountList(it.rulesId)
        }
    }

    override fun startObserve() {
        // Each emission is checked field by field, so one state can show a message, switch the
        // loader and add an image at once.
        viewModel.uiState.observe(this) {
            it.message?.run {
                showToast(this)
            }

            it.accountList?.run {
                accountAdapter.replaceData(this)
            }

            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }

            // Only upload results tagged with REQUEST_UPLOAD_IMG_COMMON are added to the image
            // list. Other results are ignored here.
            if (!it.upload.isNullOrEmpty() && it.uploadRequest == REQUEST_UPLOAD_IMG_COMMON) {
                val datas = ArrayList<Imagebean>().apply {
                    // Each upload result becomes a single image entry with id 0.
                    add(Imagebean(0, it.upload))
                }
                uploadImageAdapter.addImages(datas)
            }

            // The event is posted before finish so that other screens listening on EventBus can
            // react to the submit.
            if (it.submit) {
                val message = getString(R.string.string_submit_success)
                showToast(message)
                EventBus.getDefault().post(SubmitSuccessEvent())
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or capture is ignored.
        if (resultCode != Activity.RESULT_OK) return

        // A camera capture path is tried first; only if there is none is the first path picked
        // through Matisse used.
        var path = MatisseUtil.getCameraImagePath(resultCode)
        if (path == null) {
            path = data?.run {
                Matisse.obtainPathResult(this)?.firstOrNull()
            }
        }
        // The requestCode is passed on as the upload tag, which startObserve matches against
        // REQUEST_UPLOAD_IMG_COMMON; with no game or no path, nothing is uploaded.
        gameBean?.let { game ->
            path?.let { imagePath ->
                viewModel.upload(imagePath, requestCode, game.rulesId, "EXC")
            }
        }
    }
}
