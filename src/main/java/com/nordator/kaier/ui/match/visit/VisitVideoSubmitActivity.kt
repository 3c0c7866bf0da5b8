/*
 * Collects and submits a video visit for one match. The match id is read from the intent extras,
 * then VisitViewModel is asked for commit info and payment accounts. The user attaches voucher
 * images and a remark, and the screen sends a VisitVideoRequest. Every result comes back through
 * one uiState observer, which fills the shed, order and reject-reason views, loads the accounts,
 * inserts uploaded image URLs and closes the screen. The amount still owed, copied into the
 * request by updateUi, decides at submit time whether a voucher image is required.
 */
package com.nordator.kaier.ui.match.visit

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MatchAccountAdapter
import com.nordator.kaier.adapter.UploadImageAdapter
import com.nordator.kaier.databinding.ActivityVisitVideoSubmitBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.formatDouble
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.VISIT_WAY_VIDEO
import com.nordator.kaier.model.request.VisitVideoRequest
import com.nordator.kaier.model.response.VisitCommitInfo
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.MatisseUtil
import com.zhihu.matisse.Matisse
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisitVideoSubmitActivity : BaseVMActivity() {
    /**
     * Stays 0 when the intent has no extras; it is used for the view-model fetches, the uploads
     * and the request's rulesId.
     */
    private var matchId = 0

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityVisitVideoSubmitBinding>(
            this,
            R.layout.activity_visit_video_submit
        ).apply {
            lifecycleOwner = this@VisitVideoSubmitActivity
        }
    }
    private val viewModel: VisitViewModel by viewModel()

    private val uploadImageAdapter by lazy { UploadImageAdapter(this) }

    private val accountAdapter by lazy { MatchAccountAdapter() }

    /**
     * One request object lives for the whole activity. Its shouldAmt stays at the default until
     * order info arrives, so before that no voucher is demanded.
     */
    private val videoRequest by lazy { VisitVideoRequest() }


    override fun getExtra() {
        intent?.extras?.let {
            matchId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_mine_visit), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

        findViewById<RecyclerView>(R.id.imgRv).apply {
            layoutManager = LinearLayoutManager(this@VisitVideoSubmitActivity, RecyclerView.HORIZONTAL, false)
            adapter = uploadImageAdapter.apply {
                // Only taps on the delete icon remove an item; other child clicks do nothing here.
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.iv_del) {
                        remove(position)
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.accountRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountAdapter
        }

        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // The voucher check runs before the remark check. For example, with shouldAmt 120.0 and no
        // images, the toast shows and nothing is sent; with shouldAmt 0, images are optional.
        if (videoRequest.shouldAmt > 0 && uploadImageAdapter.getAllImageString().isEmpty()) {
            showToast(this, getString(R.string.string_please_upload_voucher))
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_remark).text.toString().trim())) {
            showToast(this, getString(R.string.string_please_input_remitter))
            return
        }
        // Request fields are filled only after both checks pass, so a rejected tap leaves the
        // request unchanged.
        videoRequest.payCertImgs = uploadImageAdapter.getAllImageString()

        videoRequest.rulesId = matchId
        videoRequest.remark = findViewById<EditText>(R.id.et_remark).text.toString().trim()

        viewModel.submitVideoVisit(videoRequest)
    }

    override fun initData() {
        viewModel.getVisitCommitInfo(matchId, VISIT_WAY_VIDEO)

        viewModel.getAccountList(matchId)
    }

    override fun startObserve() {
        viewModel.uiState.observe(this) {
            // Finishing does not return early, so the other fields of the same state are still
            // applied.
            if (it.close) {
                finish()
            }
            it.message?.let { message -> showToast(this, message) }
            it.visitCommitInfo?.let {
                updateUi(it)
            }
            it.accountList?.let {
                accountAdapter.replaceData(it)
            }
            if (it.showLoading) showLoadingExt() else dismissLoadingExt(this)
            it.upload?.let {
                // The new URL is inserted just before the current last item, which stays at the
                // end. With 3 items it lands at index 2. If the list is empty, the uploaded URL is
                // dropped.
                if (uploadImageAdapter.data.size > 0) {
                    uploadImageAdapter.addData(uploadImageAdapter.data.size - 1, Imagebean(url = it))
                }
            }
            if (it.visitSubmit) finish()
        }
    }

    private fun updateUi(visitCommitInfo: VisitCommitInfo) {
        visitCommitInfo.shedInfo?.let { shedInfo ->
            findViewById<TextView>(R.id.nameTv).text = shedInfo.shedName
            findViewById<TextView>(R.id.numTv).text = shedInfo.pigeonNums.toString()
            GlideUtil.loadUrl(this, shedInfo.shedLogo, findViewById(R.id.logoIv))
        }

        visitCommitInfo.orderInfo?.let {
            // Each amount gets a fullwidth yen sign followed by the value from formatDouble.
            findViewById<TextView>(R.id.tv_order_amount).text = "\uffe5 " + it.totalAmt.formatDouble()
            findViewById<TextView>(R.id.tv_order_amount_security).text = "\uffe5 " + it.paidAmt.formatDouble()
            findViewById<TextView>(R.id.tv_order_amount_left).text = "\uffe5 " + it.shouldAmt.formatDouble()
            videoRequest.shouldAmt = it.shouldAmt
        }

        visitCommitInfo.bookInfo?.let {
            val imgs = arrayListOf<Imagebean>()
            // Voucher URLs already on the booking are wrapped as Imagebean and added through
            // addImages, so a resubmission starts with them shown.
            it.payCertImgs?.let {
                it.forEach { url ->
                    imgs.add(Imagebean(url = url))
                }
            }
            // A null or empty reason hides both the layout and the text; any text shows both and
            // sets the text.
            if (it.rejectReason.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.rejectReasonLayout).visibility = View.GONE
                findViewById<TextView>(R.id.rejectReason).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.rejectReasonLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.rejectReason).visibility = View.VISIBLE
                findViewById<TextView>(R.id.rejectReason).text = it.rejectReason
            }
            uploadImageAdapter.addImages(imgs)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A camera path from MatisseUtil takes priority; otherwise only the first picked path
            // is used, so list holds a single path. The requestCode is passed on to upload
            // together with matchId and "VC".
            val list = MatisseUtil.getCameraImagePath(resultCode) ?: data?.let { Matisse.obtainPathResult(it)?.firstOrNull() }
            list?.let {
                viewModel.upload(it, requestCode, matchId, "VC")
            }
        }
    }
}
