/*
 * Shows a transfer form that moves a booking from one rules id to another and lets the user submit
 * it. The two ids come from the intent extras and are used to ask the view model for transfer
 * info. Observed results fill the screen and copy the booking into a shared TransferBookData
 * payload. That payload is later changed by the remark field, the voucher image list and booking
 * edits that come back through EventBus. The sign of the amount to pay decides which sections are
 * shown and whether submit needs a voucher and remark. Submitting asks for confirmation first,
 * then sends the payload through the view model.
 */
package com.nordator.kaier.ui.mine.myaccount

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.TransferAccountAdapter
import com.nordator.kaier.adapter.UploadImageAdapter
import com.nordator.kaier.databinding.ActivityTransferMatchBookBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.bean.TransferBookData
import com.nordator.kaier.model.event.TransferCommitEvent
import com.nordator.kaier.model.event.TransferModifyBookEvent
import com.nordator.kaier.model.response.BookInfoBean
import com.nordator.kaier.model.response.TransferInfoResponse
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_BACK
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_FONT
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_PASS
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_PASS_PORT
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.util.ktx.ext.dp2px
import com.zhihu.matisse.Matisse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description: 参赛转赛-填写选手信息页面
 */

class TransferMatchBookActivity : BaseVMActivity() {

    /**
     * Created on first access, which also sets the content view; initView touches it first, so
     * every later findViewById has a layout to search.
     */
    private val binding: ActivityTransferMatchBookBinding by lazy {
        DataBindingUtil.setContentView<ActivityTransferMatchBookBinding>(
            this,
            R.layout.activity_transfer_match_book
        ).apply { lifecycleOwner = this@TransferMatchBookActivity }
    }

    private val viewModel: TransferViewModel by viewModel()

    /**
     * Both rules ids start null. inRulesId is also the id sent with every upload and passed to the
     * modify screen.
     */
    private var outRulesId: Int? = null
    private var inRulesId: Int? = null
    private var bookInfo: BookInfoBean? = null
    /**
     * The payload for transferSubmit. It stays null until initData creates it, and every writer
     * uses ?. so writes made before then are dropped.
     */
    private var requestData: TransferBookData? = null
    /**
     * Its sign decides whether submit requires a payment voucher and remark; null means no
     * transfer info has loaded yet.
     */
    private var shouldPay: Long? = null

    private val accountAdapter: TransferAccountAdapter by lazy { TransferAccountAdapter() }
    /**
     * The upload observer checks for the same 100 as its request code when it adds voucher images
     * to this adapter.
     */
    private val uploadImageAdapter: UploadImageAdapter by lazy { UploadImageAdapter(this, 100) }

    override fun useEventBus(): Boolean = true

    override fun initView() {
        binding.viewModel = viewModel
        binding.title = Title(ResourceUtil.getString(R.string.string_transfer_match), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

        findViewById<RecyclerView>(R.id.accountRv).adapter = accountAdapter

        with(findViewById<RecyclerView>(R.id.imgRv)) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(CommonItemDecoration(0, dp2px(5)))
            adapter = uploadImageAdapter
        }

        // After a delete, payCertImages is rebuilt from the adapter so the payload matches the
        // images still on screen.
        uploadImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                uploadImageAdapter.remove(position)
                requestData?.payCertImages = uploadImageAdapter.getAllImageString()
            }
        }

        initListener()
    }

    override fun getExtra() {
        // Bundle.getInt returns 0 for a missing key, so an id is 0, not null, when extras exist
        // but lack that key.
        intent.extras?.let { outRulesId = it.getInt("MATCH_ID") }
        intent.extras?.let { inRulesId = it.getInt("BOOK_ID") }
    }

    override fun initData() {
        // An existing payload is kept, so edits survive if initData runs again.
        if (requestData == null) {
            requestData = TransferBookData()
        }
        // The request is sent only when both ids are non-null.
        outRulesId?.let { outId ->
            inRulesId?.let {
                viewModel.getTransferInfo(outId, it)
            }
        }
    }

    private fun updateUi(info: TransferInfoResponse) {
        shouldPay = info.transferInfo.shouldPayAmt
        findViewById<TextView>(R.id.outGameName).text = info.transferInfo.outGameName
        findViewById<TextView>(R.id.inGameName).text = info.transferInfo.inGameName
        // Amounts are shown unformatted after a ¥ prefix, for example 120 becomes ¥120.
        findViewById<TextView>(R.id.outPaidAmt).text = "¥${info.transferInfo.outPaidAmt}"
        findViewById<TextView>(R.id.inMarginAmt).text = "¥${info.transferInfo.inMarginAmt}"
        findViewById<TextView>(R.id.shouldPayAmt).text = "¥${info.transferInfo.shouldPayAmt}"

        // Worked cases: 50 shows the tips, amount, account and voucher sections; -30 shows only
        // the tips and amount; 0 hides all four.
        when {
            info.transferInfo.shouldPayAmt > 0 -> {
                findViewById<TextView>(R.id.payText).text = "应补缴金额"
                findViewById<TextView>(R.id.tv_tips).text = "请确认转入公棚预订信息。如转入报名费高于转出报名费，请补缴差价并上传凭证"
                findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_pay_amt).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_collection_account).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_pay_voucher).visibility = View.VISIBLE
            }
            info.transferInfo.shouldPayAmt < 0 -> {
                findViewById<TextView>(R.id.payText).text = "应退金额"
                findViewById<TextView>(R.id.tv_tips).text = "请确认转入公棚预订信息。应退差额默认自动抵扣百公里参赛费；如需提现退款，请联系客服"
                findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_pay_amt).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_collection_account).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_pay_voucher).visibility = View.GONE
            }
            else -> {
                findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_pay_amt).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_collection_account).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_pay_voucher).visibility = View.GONE
            }
        }

        updateBookInfoUi(info.bookInfo)
        // The account list is replaced rather than appended to, so a repeated emission does not
        // duplicate rows.
        accountAdapter.replaceData(info.accounts)
    }

    private fun updateBookInfoUi(info: BookInfoBean) {
        findViewById<TextView>(R.id.name).text = info.name
        findViewById<TextView>(R.id.mobile).text = info.mobile
        findViewById<TextView>(R.id.area).text = info.area
        findViewById<TextView>(R.id.realName).text = info.realName
        findViewById<TextView>(R.id.idNo).text = info.idNo
        findViewById<TextView>(R.id.recArea).text = info.recArea
        findViewById<TextView>(R.id.address).text = info.address
    }

    /**
     * Copies every booking field plus the server's amount and both rules ids. Any booking edits
     * made earlier are overwritten each time transfer info is emitted.
     */
    private fun initRequestData(info: TransferInfoResponse) {
        bookInfo = info.bookInfo
        requestData?.apply {
            name = info.bookInfo.name
            mobile = info.bookInfo.mobile
            area = info.bookInfo.area
            areas = info.bookInfo.areas
            shouldAmt = info.transferInfo.shouldPayAmt
            idType = info.bookInfo.idType
            realName = info.bookInfo.realName
            countryCode = info.bookInfo.countryCode
            idNo = info.bookInfo.idNo
            idImgFront = info.bookInfo.idImgFront
            idImgBack = info.bookInfo.idImgBack
            passportImg = info.bookInfo.passportImg
            passImg = info.bookInfo.passImg
            recArea = info.bookInfo.recArea
            recAreas = info.bookInfo.recAreas
            bookId = info.bookInfo.bookId
            outRulesId = info.transferInfo.outRulesId
            inRulesId = info.transferInfo.inRulesId
            address = info.bookInfo.address
        }
    }

    /**
     * Unlike initRequestData, this leaves shouldAmt, both rules ids, remark and payCertImages
     * untouched, so only the booking details change.
     */
    private fun updateBookInfo(info: BookInfoBean) {
        bookInfo = info
        requestData?.apply {
            name = info.name
            mobile = info.mobile
            area = info.area
            areas = info.areas
            idType = info.idType
            realName = info.realName
            countryCode = info.countryCode
            idNo = info.idNo
            idImgFront = info.idImgFront
            idImgBack = info.idImgBack
            passportImg = info.passportImg
            passImg = info.passImg
            recArea = info.recArea
            recAreas = info.recAreas
            bookId = info.bookId
            address = info.address
        }
    }

    private fun initListener() {
        findViewById<EditText>(R.id.nameEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The remark field is the text that submit checks when an amount is owed, and its
                // toast asks for the remitter's name.
                requestData?.remark = s.toString()
            }
        })

        // Does nothing until transfer info has set bookInfo and the intent has given inRulesId.
        // The edited booking returns through onReceiveTransferModifyBookEvent, not through an
        // activity result.
        findViewById<TextView>(R.id.editText).setOnClickListener {
            val bookInfo = bookInfo ?: return@setOnClickListener
            val inRulesId = inRulesId ?: return@setOnClickListener
            Router.navigateTo(
                this@TransferMatchBookActivity,
                Router.ROUTE_TRANSFER_SHED_BOOK_MODIFY,
                mapOf(
                    "MATCH_ID" to inRulesId,
                    "MATCH_DATA" to bookInfo
                )
            )
        }

        findViewById<TextView>(R.id.submitTv).setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // Only a positive amount needs a voucher and remark. Null, zero or negative amounts go
        // straight to the dialog.
        if (shouldPay != null && shouldPay!! > 0) {
            if (requestData?.payCertImages.isNullOrEmpty()) {
                showToast("请上传付款凭证")
                return
            }
            if (requestData?.remark.isNullOrEmpty()) {
                showToast("请填写汇款人姓名")
                return
            }
        }
        showCommitDialog()
    }

    private fun showCommitDialog() {
        val dialog = CommonConfirmDialog(
            this,
            null,
            null,
            ResourceUtil.getString(R.string.string_submit_confirm),
            ""
        )
        dialog.setClickListner(object : CommonConfirmDialog.ClickListner {
            override fun onConfirmClick() {
                // Nothing is sent if the payload is null. The outcome arrives through the
                // transferCommit observer.
                requestData?.let { viewModel.transferSubmit(it) }
            }
            override fun onCancleClick() {}
        })
        dialog.show()
    }

    override fun startObserve() {
        viewModel.run {
            // One emission can carry data, a message and a loading flag together. updateUi runs
            // before initRequestData, so the screen is filled before the payload.
            transferInfo.observe(this@TransferMatchBookActivity) { ui ->
                ui.info?.let {
                    updateUi(it)
                    initRequestData(it)
                }
                ui.message?.let { this@TransferMatchBookActivity.showToast(it) }
                if (ui.showLoading) this@TransferMatchBookActivity.showLoadingExt()
                else this@TransferMatchBookActivity.dismissLoadingExt()
            }

            upload.observe(this@TransferMatchBookActivity) { upload ->
                upload.upload?.let {
                    // Only uploads tagged 100 become voucher images. The ID images tagged with the
                    // other request codes are still uploaded, but this observer adds nothing for
                    // them.
                    if (upload.uploadRequest == 100) {
                        val list = ArrayList<String>()
                        list.add(it)
                        replaceEvidenceImg(list)
                        requestData?.payCertImages = uploadImageAdapter.getAllImageString()
                    }
                }
                upload.message?.let { this@TransferMatchBookActivity.showToast(it) }
            }

            transferCommit.observe(this@TransferMatchBookActivity) { ui ->
                if (ui.commit) {
                    // The commit event is posted before finish so other subscribers learn of the
                    // transfer while this screen closes.
                    EventBus.getDefault().post(TransferCommitEvent())
                    finish()
                }
                ui.message?.let { this@TransferMatchBookActivity.showToast(it) }
            }
        }
    }

    private fun replaceEvidenceImg(evidenceImg: List<String>?) {
        // Each path is inserted before the adapter's last item, which keeps that item last. For
        // example, with one item present the new image goes to index 0. With an empty adapter
        // nothing is added.
        if (evidenceImg != null && evidenceImg.isNotEmpty() && uploadImageAdapter.data.size > 0) {
            evidenceImg.forEach {
                uploadImageAdapter.addData(uploadImageAdapter.data.size - 1, Imagebean(0, it))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker result is ignored.
        if (resultCode != Activity.RESULT_OK) return
        // The four ID-document request codes upload as "GBI"; every other code, including voucher
        // picks, uploads as "GBC".
        val fileType = when (requestCode) {
            REQUEST_UPLOAD_IMG_ID_CARD_FONT, REQUEST_UPLOAD_IMG_ID_CARD_BACK, REQUEST_UPLOAD_IMG_PASS_PORT, REQUEST_UPLOAD_IMG_PASS -> "GBI"
            else -> "GBC"
        }
        // The camera path is tried first, then the first path from the Matisse gallery result.
        var imgPath = MatisseUtil.getCameraImagePath(resultCode)
        if (imgPath == null && data != null) {
            imgPath = Matisse.obtainPathResult(data)?.firstOrNull()
        }
        // No upload is made without inRulesId, which the upload call needs.
        inRulesId ?: return
        imgPath?.let { viewModel.upload(it, requestCode, inRulesId!!, fileType) }
    }

    /**
     * Runs on the main thread, so these view updates happen there. A null bookInfoBean is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveTransferModifyBookEvent(event: TransferModifyBookEvent) {
        event.bookInfoBean?.let {
            updateBookInfo(it)
            updateBookInfoUi(it)
        }
    }
}
