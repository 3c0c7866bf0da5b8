/*
 * Collects payment voucher images and a remark for one match and submits them through
 * VisitViewModel. initData asks the view model for commit info and the account list, and
 * startObserve handles every uiState emission by filling views and adapters, toggling the loading
 * dialog, and finishing on close or successful submit. updateUi copies the outstanding amount into
 * the shared videoRequest, which submit later checks and completes. Picked or captured images come
 * back through onActivityResult, get uploaded, and the returned value is inserted into the image
 * list.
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
import com.nordator.kaier.databinding.ActivityVisitNoSubmitBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.VISIT_WAY_NO
import com.nordator.kaier.model.request.VisitVideoRequest
import com.nordator.kaier.model.response.VisitCommitInfo
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.MatisseUtil
import com.zhihu.matisse.Matisse
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisitNoSubmitActivity : BaseVMActivity() {

    /**
     * The layout is inflated and set only on the first read of binding, so that read must happen
     * before any findViewById call.
     */
    private val binding: ActivityVisitNoSubmitBinding by lazy {
        DataBindingUtil.setContentView<ActivityVisitNoSubmitBinding>(
            this,
            R.layout.activity_visit_no_submit
        ).apply {
            this.lifecycleOwner = this@VisitNoSubmitActivity
        }
    }

    private val viewModel: VisitViewModel by viewModel()
    private val uploadImageAdapter by lazy { UploadImageAdapter(this) }
    private val accountAdapter by lazy { MatchAccountAdapter() }
    /**
     * Stays 0 when no extras arrive; it is sent both as the match id for loading and as rulesId on
     * submit.
     */
    private var matchId = 0
    /**
     * Shared between updateUi, which fills shouldAmt, and submit, which fills the remaining fields
     * and sends it.
     */
    private val videoRequest by lazy { VisitVideoRequest() }


    override fun getExtra() {
        // getInt yields 0 when the key is missing.
        intent?.extras?.let { matchId = it.getInt("MATCH_ID") }
    }

    override fun initView() {
        // Reading binding here inflates the layout, which the findViewById lookups below depend
        // on.
        binding.title =
            Title(getString(R.string.string_mine_visit), R.drawable.ic_arrow_back_black) { onBackPressed() }
        findViewById<RecyclerView>(R.id.imgRv).apply {
            this.layoutManager = LinearLayoutManager(this@VisitNoSubmitActivity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = uploadImageAdapter
        }

        uploadImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    uploadImageAdapter.remove(position)
                }
            }
        }

        findViewById<RecyclerView>(R.id.accountRv).apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = accountAdapter
        }
        findViewById<TextView>(R.id.confirmTv).setOnClickListener { submit() }
    }

    private fun submit() {
        // A voucher is required only when money is still owed: with shouldAmt 50 and no images the
        // submit is blocked, with shouldAmt 0 it proceeds.
        if (videoRequest.shouldAmt > 0 && uploadImageAdapter.getAllImageString().isEmpty()) {
            showToast(this, getString(R.string.string_please_upload_voucher))
            return
        }
        // The remark is always required; input made only of spaces trims to empty and is rejected.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_remark).text.toString().trim())) {
            showToast(this, getString(R.string.string_please_input_remitter))
            return
        }

        videoRequest.payCertImgs = uploadImageAdapter.getAllImageString()
        videoRequest.rulesId = matchId
        videoRequest.remark = findViewById<EditText>(R.id.et_remark).text.toString().trim()
        viewModel.submitNoVisit(videoRequest)

    }

    override fun initData() {
        viewModel.getVisitCommitInfo(matchId, VISIT_WAY_NO)
        viewModel.getAccountList(matchId)
    }

    override fun startObserve() {
        // One emission can carry several fields, so each is checked on its own; both close and
        // visitSubmit end the screen.
        viewModel.uiState.observe(this) {
            if (it.close) {
                finish()
            }
            if (it.message != null) {
                showToast(this, it.message)
            }
            if (it.visitCommitInfo != null) {
                updateUi(it.visitCommitInfo)
            }
            if (it.accountList != null) {
                accountAdapter.replaceData(it.accountList)
            }
            // Evaluated on every emission, so an emission without showLoading dismisses the
            // dialog.
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
            // Inserts at index size - 1, just before the current last item: with 3 items the new
            // image lands at index 2. When the list is empty the upload is not added.
            if (it.upload != null && uploadImageAdapter.data.size > 0) {
                uploadImageAdapter.addData(uploadImageAdapter.data.size - 1, Imagebean(0, it.upload))
            }

            if (it.visitSubmit) {
                finish()
            }
        }
    }

    private fun updateUi(visitCommitInfo: VisitCommitInfo) {
        visitCommitInfo.shedInfo?.let { shedInfo ->
            findViewById<TextView>(R.id.nameTv).text = shedInfo.shedName
            findViewById<TextView>(R.id.numTv).text = shedInfo.pigeonNums.toString()
            GlideUtil.loadUrl(this, shedInfo.shedLogo, findViewById(R.id.logoIv))
        }
        visitCommitInfo.orderInfo?.let { orderInfo ->
            findViewById<TextView>(R.id.tv_order_amount).text = "￥ ${orderInfo.totalAmt}"
            findViewById<TextView>(R.id.tv_order_amount_security).text = "￥ ${orderInfo.paidAmt}"
            findViewById<TextView>(R.id.tv_order_amount_left).text = "￥ ${orderInfo.shouldAmt}"
            // Kept for submit, which uses it to decide whether a voucher is mandatory.
            videoRequest.shouldAmt = orderInfo.shouldAmt
        }
        visitCommitInfo.bookInfo?.let { bookInfo ->
            val imgs: ArrayList<Imagebean> = ArrayList()
            bookInfo.payCertImgs?.forEach {
                imgs.add(Imagebean(0, it))
            }
            // Both the container and the text are hidden when there is no reason, and both are
            // shown with the text filled otherwise.
            if (bookInfo.rejectReason.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.rejectReasonLayout).visibility = View.GONE
                findViewById<TextView>(R.id.rejectReason).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.rejectReasonLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.rejectReason).visibility = View.VISIBLE
                findViewById<TextView>(R.id.rejectReason).text = bookInfo.rejectReason
            }

            // Previously submitted vouchers are appended so they count toward the image check in
            // submit.
            uploadImageAdapter.addImages(imgs)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) return
        // A camera capture path is tried first; only if there is none is the first path of the
        // Matisse selection used.
        var path = MatisseUtil.getCameraImagePath(resultCode)
        if (path == null) {
            path = if (data != null) Matisse.obtainPathResult(data)?.firstOrNull() else null
        }
        if (path != null) {
            // The requestCode and the match id are passed along with the path; nothing is uploaded
            // when no path was found.
            viewModel.upload(path, requestCode, matchId, "VC")
        }
    }
}
