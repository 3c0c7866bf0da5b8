/*
 * Shows the on-site visit submission screen for one match and sends the user's payment proof and
 * remark. initData uses matchId, which getExtra reads from the intent. startObserve applies each
 * uiState emission to the screen. That emission fills the shed and order details, stores the
 * amount still owed into the request, and restores previously submitted voucher images. Images the
 * user picks come back through onActivityResult and are uploaded by the view model, and the
 * returned URL is added to the image list. submit checks the inputs, fills the shared request
 * object and passes it to the view model.
 */
package com.nordator.kaier.ui.match.visit

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MatchAccountAdapter
import com.nordator.kaier.adapter.UploadImageAdapter
import com.nordator.kaier.databinding.ActivityVisitSceneSubmitBinding
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.VISIT_WAY_SCENE
import com.nordator.kaier.model.request.VisitSceneRequest
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.formatDouble
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.zhihu.matisse.Matisse

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 到场提交页
 */
class VisitSceneSubmitActivity : BaseVMActivity() {
    /**
     * setContentView runs the first time binding is touched, so the first access also installs the
     * layout.
     */
    private val binding: ActivityVisitSceneSubmitBinding by lazy {
        DataBindingUtil.setContentView<ActivityVisitSceneSubmitBinding>(
            this,
            R.layout.activity_visit_scene_submit
        ).apply {
            lifecycleOwner = this@VisitSceneSubmitActivity
        }
    }

    /**
     * Stays 0 when the extra is absent, and 0 is then used for loading, uploading and rulesId.
     */
    private var matchId: Int = 0
    private val viewModel by viewModel<VisitViewModel>()


    private val uploadImageAdapter by lazy { UploadImageAdapter(activity = this) }
    private val accountAdapter by lazy { MatchAccountAdapter() }
    /**
     * Shared between the observer, which writes shouldAmt, and submit, which reads it and fills
     * the other fields.
     */
    private val visitSceneRequest: VisitSceneRequest by lazy { VisitSceneRequest() }

    override fun getExtra() {
        intent?.extras?.let {
            matchId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {
        //标题
        binding.title = Title(getString(R.string.string_mine_visit), R.drawable.ic_arrow_back_black) { onBackPressed() }
        // 上传照片
        binding.imgRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.imgRv.adapter = uploadImageAdapter
        uploadImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                uploadImageAdapter.remove(position)
            }
        }
        // 会员账户
        binding.accountRv.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = accountAdapter
        }

        binding.confirmTv.setOnClickListener {
            submit()
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // A voucher is required only when money is still owed. With shouldAmt 0, the user can
        // submit with no images.
        if (visitSceneRequest.shouldAmt > 0 && uploadImageAdapter.getAllImageString().isEmpty()) {
            //请上传凭证
            showToast(getString(R.string.string_please_upload_voucher))
            return
        }
        // The remark field carries the remitter, and submission stops while it is blank after
        // trimming.
        if (TextUtils.isEmpty(binding.etRemark.text.toString().trim())) {
            // 请填写汇款人

            showToast(getString(R.string.string_please_input_remitter))
            return
        }
        visitSceneRequest.payCertImages = uploadImageAdapter.getAllImageString()
        visitSceneRequest.rulesId = matchId
        visitSceneRequest.remark = binding.etRemark.text.toString().trim()
        // The result comes back through uiState, where visitSubmit closes the screen.
        viewModel.submitSceneVisit(visitSceneRequest)

    }

    override fun initData() {
        // Both requests use matchId, so getExtra must already have run.
        viewModel.getAccountList(matchId)
        viewModel.getVisitCommitInfo(matchId, VISIT_WAY_SCENE)
    }

    override fun startObserve() {
        // One state object carries every result, and each emission applies whichever fields are
        // set.
        viewModel.uiState.observe(this) {
            if (it.close) {
                finish()
            }

            it.message?.let { message -> showToast(message) }

            it.accountList?.let {
                accountAdapter.replaceData(it)
            }


            // The loading dialog follows showLoading on every emission.
            if (it.showLoading) showLoadingExt() else dismissLoadingExt()
            it.upload?.let {
                // The new image goes before the last entry, which stays at the end. For example,
                // with 3 items it is inserted at index 2. With an empty list, the uploaded URL is
                // not added.
                if (uploadImageAdapter.data.size > 0) {
                    uploadImageAdapter.addData(
                        uploadImageAdapter.data.size - 1,
                        Imagebean(url = it)
                    )
                }
            }

            if (it.visitSubmit) {
                finish()
            }

            it.visitCommitInfo?.let {
                it.shedInfo?.let { shedInfo ->
                    binding.nameTv.text = shedInfo.shedName
                    binding.numTv.text = shedInfo.pigeonNums.toString()
                    GlideUtil.loadUrl(this, shedInfo.shedLogo, findViewById(R.id.logoIv))
                }

                it.orderInfo?.let { orderInfo ->
                    binding.tvOrderAmount.text = "￥ ${formatDouble(orderInfo.totalAmt)}" //缴费总额
                    binding.tvOrderAmountSecurity.text = "￥ ${formatDouble(orderInfo.paidAmt)}" //保证金

                    binding.tvOrderAmountLeft.text = "￥ ${formatDouble(orderInfo.shouldAmt)}" //需要缴费

                    // This is kept so that submit can decide whether a voucher is mandatory.
                    visitSceneRequest.shouldAmt = orderInfo.shouldAmt

                }

                it.bookInfo?.let {
                    // These are images from an earlier submission, wrapped so the adapter can show
                    // them.
                    val imgList = ArrayList<Imagebean>().apply {
                        it.payCertImgs?.forEach {
                            add(Imagebean(url = it))
                        }
                    }


                    // Both rejection views are shown only when a reason exists.
                    if (it.rejectReason.isNullOrEmpty()) {
                        binding.rejectReasonLayout.visibility = View.GONE
                        binding.rejectReason.visibility = View.GONE
                    } else {
                        binding.rejectReasonLayout.visibility = View.VISIBLE
                        binding.rejectReason.visibility = View.VISIBLE
                        binding.rejectReason.text = it.rejectReason
                    }

                    //添加照片
                    uploadImageAdapter.addImages(imgList)


                }


            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }

        // 拍照
        var image = MatisseUtil.getCameraImagePath(resultCode)

        if (image == null) {
            image = data?.let { Matisse.obtainPathResult(it)?.firstOrNull() }
        }

        image?.let {

            // requestCode, matchId and "VC" are passed through unchanged to the view model's
            // upload.
            viewModel.upload(it, requestCode, matchId, "VC")
        }

    }
}
