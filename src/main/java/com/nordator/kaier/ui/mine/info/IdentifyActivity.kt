/*
 * Collects identity-verification input (a real name, an ID number, one of three document types and
 * that type's photos) and sends it through IdentifyViewModel. initData asks the view model for a
 * stored record, and startObserve fills the form from it and re-selects the matching radio button.
 * Each image view opens the MatisseUtil picker with its own request code. onActivityResult passes
 * the chosen path and that code to upload, and the observer uses the same code to route the
 * returned URL to the right view and field.
 */
package com.nordator.kaier.ui.mine.info

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityIdentifyBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_BACK
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_FONT
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_PASS
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_PASS_PORT
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.zhihu.matisse.Matisse

import kotlinx.android.synthetic.main.activity_identify.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

class IdentifyActivity: BaseVMActivity() {
    /**
     * Starts false and becomes true once the observer receives an identifyBean; submit passes it
     * as the first argument of setIdentifyInfo.
     */
    private var isModity = false
    /**
     * Document type sent on submit: 1 for idCardRb, 2 for passRb, 3 for passportRb. submit treats
     * any value other than 2 or 3 like 1.
     */
    private var idType: Int = 1
    /**
     * setContentView runs inside lazy, so the layout is inflated the first time this is read, in
     * initView; the synthetic view references used later depend on that. Setting lifecycleOwner
     * lets LiveData bound in the layout update the views.
     */
    private val viewbinding: ActivityIdentifyBinding by lazy {
        DataBindingUtil.setContentView<ActivityIdentifyBinding>(this, R.layout.activity_identify)
            .apply {
                lifecycleOwner = this@IdentifyActivity
            }
    }

    private val identifyViewModel: IdentifyViewModel by lazy {
        getViewModel<IdentifyViewModel>()
    }

    /**
     * These four URLs come from finished uploads or from the stored record. All four are kept
     * whichever type is selected, and submit sends all of them.
     */
    private var passportImgUrl: String? = null
    private var passImgUrl: String? = null
    private var idImgFront: String? = null
    private var idImgBack: String? = null

    override fun initView() {
        viewbinding.setTitle(Title(
            title = "身份认证",
            icon = R.drawable.ic_arrow_back_black,
            action = { onBackPressed() }))

        frontCardIv.setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_ID_CARD_FONT)
        }
        backCardIv.setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_ID_CARD_BACK)
        }
        passportImg.setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_PASS_PORT)
        }
        passtImg.setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_PASS)
        }
        // Each button sets idType and shows only the layout for that type. Images already picked
        // for the other types stay in their fields.
        radioGroup.setOnCheckedChangeListener { _, id ->
            when(id) {
                R.id.idCardRb -> {
                    idType = 1
                    idCardLayout.visibility = View.VISIBLE
                    passLayout.visibility = View.GONE
                    passportLayout.visibility = View.GONE
                }
                R.id.passRb -> {
                    idType = 2
                    idCardLayout.visibility = View.GONE
                    passLayout.visibility = View.VISIBLE
                    passportLayout.visibility = View.GONE
                }
                R.id.passportRb -> {
                    idType = 3
                    idCardLayout.visibility = View.GONE
                    passLayout.visibility = View.GONE
                    passportLayout.visibility = View.VISIBLE
                }
            }
        }
        submitTv.setOnClickListener {
            submit()
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Name and number are only
     * tested for emptiness, not trimmed, so whitespace passes.
     */
    private fun submit() {
        if (realNameEt.text.toString().isEmpty()) {
            showToast(this, R.string.string_input_real_name_hint)
            return
        }
        if (idNumEt.text.toString().isEmpty()) {
            showToast(this, R.string.string_id_num_input_hint)
            return
        }

        // Only the images for the current type are required. For example, with idType 2 a missing
        // front card image does not block submission.
        if (idType == 3) {
            if (TextUtils.isEmpty(passportImgUrl)) {
                showToast(this, this.getString(R.string.string_pass_poster_hint))
                return
            }
        } else if (idType == 2) {
            if (TextUtils.isEmpty(passImgUrl)) {
                showToast(this, this.getString(R.string.string_pass_hint))
                return
            }
        } else {
            if (TextUtils.isEmpty(idImgFront)) {
                showToast(this, this.getString(R.string.string_idcard_front_hint))
                return
            }

            if (TextUtils.isEmpty(idImgBack)) {
                showToast(this, this.getString(R.string.string_idcard_back_hint))
                return
            }
        }

        // Images left from another type or from the stored record are sent along with the ones the
        // chosen type needs.
        identifyViewModel.setIdentifyInfo(isModity, realNameEt.text.toString(), idNumEt.text.toString(), idType,
            idImgFront, idImgBack, passportImgUrl, passImgUrl)
    }

    override fun initData() {
        identifyViewModel.getIdentifyInfo()
    }

    override fun startObserve() {
        // Each flag in the state is handled independently, so one emission can toggle loading,
        // show toasts and finish the activity together.
        identifyViewModel.uiState.observe(this) {
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt(this)
            }
            if (it.identifySetSuccess) {
                showToast(this, R.string.string_submit_success)
            }
            if (!it.message.isNullOrEmpty()) {
                showToast(this, it.message)
            }
            if (it.updateUserInfo) {
                finish()
            }

            // The URL goes to the slot named by uploadRequest. A code matching none of the four
            // branches leaves every view and field unchanged.
            if (it.upload.isNullOrEmpty()) {
                // nothing
            } else {
                when(it.uploadRequest) {
                    REQUEST_UPLOAD_IMG_ID_CARD_FONT -> {
                        GlideUtil.loadUrl(this, it.upload, frontCardIv)
                        idImgFront = it.upload
                    }
                    REQUEST_UPLOAD_IMG_ID_CARD_BACK -> {
                        GlideUtil.loadUrl(this, it.upload, backCardIv)
                        idImgBack = it.upload
                    }
                    REQUEST_UPLOAD_IMG_PASS_PORT -> {
                        GlideUtil.loadUrl(this, it.upload, passportImg)
                        passportImgUrl = it.upload
                    }
                    REQUEST_UPLOAD_IMG_PASS -> {
                        GlideUtil.loadUrl(this, it.upload, passtImg)
                        passImgUrl = it.upload
                    }
                }
            }

            // Empty image strings in the stored record do not overwrite a URL already uploaded in
            // this session.
            it.identifyBean?.let { bean ->
                isModity = true
                realNameEt.setText(bean.realName)
                idNumEt.setText(bean.idNo)
                if (!bean.idImgBack.isNullOrEmpty()) {
                    idImgBack = bean.idImgBack
                    GlideUtil.loadUrl(this, bean.idImgBack, backCardIv)
                }
                if (!bean.idImgFront.isNullOrEmpty()) {
                    idImgFront = bean.idImgFront
                    GlideUtil.loadUrl(this, bean.idImgFront, frontCardIv)
                }
                if (!bean.passImg.isNullOrEmpty()) {
                    passImgUrl = bean.passImg
                    GlideUtil.loadUrl(this, bean.passImg, passtImg)
                }
                if (!bean.passportImg.isNullOrEmpty()) {
                    passportImgUrl = bean.passportImg
                    GlideUtil.loadUrl(this, bean.passportImg, passportImg)
                }
                // idType is copied as stored. Only values 2 and 3 select their own button; any
                // other value selects idCardRb.
                this.idType = bean.idType

                // check can trigger the checked-change listener, which updates visibility and sets
                // idType again for the selected button.
                radioGroup.check(when(bean.idType) {
                    2 -> R.id.passRb
                    3 -> R.id.passportRb
                    else -> R.id.idCardRb
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns here and starts no upload.
        if (resultCode != RESULT_OK) {
            return
        }
        // The camera image path is tried first, then the first item picked in the gallery. If both
        // are null, nothing is uploaded. requestCode is forwarded so the observer knows which
        // image slot the result belongs to.
        val path = MatisseUtil.getCameraImagePath(resultCode)
            ?: data?.let { Matisse.obtainPathResult(it)?.firstOrNull() }
        path?.let {
            identifyViewModel.upload(it, requestCode)
        }
    }
}
