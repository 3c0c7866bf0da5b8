/*
 * Collects a booking for the match passed in the intent: bird count, name, mobile, remark and
 * payment-proof images, shows the amount due, and submits it through MatchBookViewModel. getExtra
 * reads the MatchDetailResponse, initView wires the two lists, and initData builds the submit bean
 * and asks the view model for accounts, districts and either the rejected booking or the initial
 * data. The observers in startObserve copy each result into the views and into
 * matchBookEliteSubmitBean, the one object that text watchers, the image list and the observers
 * all edit and that is sent on confirm. If data is null, the bean is never created and most edits
 * are dropped.
 */
package com.nordator.kaier.ui.match.book

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MatchBookAccountAdapter
import com.nordator.kaier.adapter.UploadImageAdapter
import com.nordator.kaier.databinding.ActivityMatchEliteBookBinding
import com.nordator.kaier.model.bean.ClassicBookData
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_EVIDENCE
import com.nordator.kaier.model.constant.STATE_REJECT
import com.nordator.kaier.model.constant.matchBookEliteData
import com.nordator.kaier.model.response.CustomerService
import com.nordator.kaier.model.response.MatchDetailResponse
import com.nordator.kaier.ui.dialog.CenterCommitDialog
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.KeyBoardUtil
import com.nordator.kaier.util.LogUtil
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.util.RegexUtils
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.SaveUtils
import com.nordator.kaier.widget.city.Interface.OnCityItemClickListener
import com.nordator.kaier.widget.city.bean.CityBean
import com.nordator.kaier.widget.city.bean.DistrictBean
import com.nordator.kaier.widget.city.bean.ProvinceBean
import com.nordator.kaier.widget.city.style.cityjd.JDCityConfig
import com.nordator.kaier.widget.city.style.cityjd.JDCityPicker
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.formatDouble
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.util.ktx.ext.dp2px
import com.util.ktx.ext.listener.textWatcher
import com.zhihu.matisse.Matisse

import kotlinx.android.synthetic.main.activity_match_elite_book.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchEliteBookActivity : BaseVMActivity() {
    /**
     * Kept as a field so onDestroy can dismiss a confirm dialog that is still showing.
     */
    private var commonConfirmDialog: CommonConfirmDialog? = null
    /**
     * Set only from the "MATCH_DATA" extra; it stays null when the extra is missing or of another
     * type, and setMoney dereferences it with !! for an empty count.
     */
    var data: MatchDetailResponse? = null
    /**
     * The first access calls setContentView, so reading binding must come before any synthetic
     * view reference such as imgRv.
     */
    private val binding: ActivityMatchEliteBookBinding by lazy {
        DataBindingUtil.setContentView<ActivityMatchEliteBookBinding>(
            this, R.layout.activity_match_elite_book
        ).apply {
            this.lifecycleOwner = this@MatchEliteBookActivity
        }
    }
    private val matchViewModel by viewModel<MatchBookViewModel>()
    /**
     * The request code given here comes back on each upload result, and the upload observer
     * accepts only results carrying it.
     */
    private val uploadImageAdapter by lazy {
        UploadImageAdapter(this, REQUEST_UPLOAD_IMG_EVIDENCE)
    }
    private val matchBookAccountAdapter by lazy {
        MatchBookAccountAdapter()
    }
    /**
     * Draft of the booking being edited; null until initData runs with a non-null data.
     */
    internal var matchBookEliteSubmitBean: ClassicBookData? = null

    override fun getExtra() {
        intent.extras?.run {
            val serializable = getSerializable("MATCH_DATA")
            if (serializable != null) {
                // The safe cast yields null instead of throwing when the extra holds some other
                // type.
                data = serializable as? MatchDetailResponse
            }
        }
    }

    override fun initView() {
        // This is the first touch of binding, so the layout is inflated here before imgRv and
        // accountRv are used below.
        binding.viewModel = matchViewModel
        val string = ResourceUtil.getString(R.string.string_book_elite)
        binding.title =
            Title(string, R.drawable.ic_arrow_back_black, {
                onBackPressed()
            }
            )
        imgRv.layoutManager = LinearLayoutManager(imgRv.context, LinearLayoutManager.HORIZONTAL, false)
        imgRv.addItemDecoration(CommonItemDecoration(space = imgRv.dp2px(5)))
        imgRv.adapter = uploadImageAdapter
        uploadImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                uploadImageAdapter.remove(position)
                // Rebuilt from the adapter so a deleted image is no longer part of the list that
                // is submitted.
                matchBookEliteSubmitBean?.payCertImages = uploadImageAdapter.getAllImageString()
            }
        }
        accountRv.layoutManager = LinearLayoutManager(accountRv.context)
        accountRv.adapter = matchBookAccountAdapter


    }

    override fun initData() {
        data?.let { data ->
            if (matchBookEliteData.isNotEmpty()) {
                // A non-empty stored draft is parsed as the starting point; shouldAmt and rulesId
                // are then overwritten from the current match.
                matchBookEliteSubmitBean = Gson().fromJson(matchBookEliteData, ClassicBookData::class.java)
            }
            if (matchBookEliteSubmitBean == null) {
                matchBookEliteSubmitBean = ClassicBookData()
            }
            matchBookEliteSubmitBean?.shouldAmt = data.classicAmount
            matchBookEliteSubmitBean?.rulesId = data.id
            LogUtil.d(matchBookEliteSubmitBean?.rulesId.toString())
            matchViewModel.getAccount(data.id, 2)
            // A rejected booking (STATE_REJECT) is loaded for editing; any other state, or no
            // classicInfo, starts a fresh one.
            if (data.classicInfo != null && data.classicInfo.status == STATE_REJECT) {
                matchViewModel.getClassicBookedInfo(data.id)
            } else {
                matchViewModel.getClassicInit(data.id)
            }
        }
        matchViewModel.getDistricts()
        // Fills the form from the bean now, before any request returns; the rejected-booking
        // observer calls it again once its data arrives.
        updateUi()
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUi() {
        matchBookEliteSubmitBean?.apply {
            // Images are only added here, never cleared, so calling this twice can add the same
            // URLs twice.
            if (!payCertImages.isNullOrEmpty()) replaceEvidenceImgImg(this.payCertImages)
            // Once initListener has run, setText also fires numEt's watcher, which writes
            // bookPigeonNum back and recomputes the amount.
            numEt.setText(bookPigeonNum)
            setMoney(bookPigeonNum)
            nameTv.text = this.name
            phoneEt.text = this.mobile
            addressEt.setText(remark)
        }
    }

    /**
     * Inserts each URL before the adapter's current last item, e.g. [A, B] plus X gives [A, X, B];
     * when the adapter is empty nothing is added.
     */
    private fun replaceEvidenceImgImg(evidenceImg: List<String>?) {
        evidenceImg?.run {
            if (isNotEmpty()) {
                if (uploadImageAdapter.data.size > 0) {
                    this.forEach {
                        uploadImageAdapter.addData(uploadImageAdapter.data.size - 1, Imagebean(url = it))
                    }
                }
            }
        }
    }

    /**
     * Charges per started batch of classicBookScale birds: with scale 10, a count of 25 gives 2
     * full batches plus a remainder of 5, so 3 × classicAmount; 20 gives 2. A scale of 0 or an
     * empty count shows a single classicAmount.
     */
    internal fun setMoney(pigeonNum: String) {
        if (pigeonNum.isEmpty()) {
            moneyTv.text = formatDouble(data!!.classicAmount)
            return
        }
        // The count is expected to hold digits only; toInt throws for any other text.
        var count = pigeonNum.toInt()
        data?.apply {
            if (classicBookScale != 0) {
                // a started batch is charged as a full one
                var batches = count / classicBookScale
                if (count % classicBookScale > 0) batches++
                moneyTv.text = formatDouble(batches * classicAmount)
            } else moneyTv.text = formatDouble(classicAmount)
        }
    }

    private fun initListener() {
        // Each keystroke updates the bean and the shown amount, so the bean always mirrors the
        // field.
        numEt.textWatcher {
            onTextChanged { s, _, start, count ->
                matchBookEliteSubmitBean?.bookPigeonNum = s.toString()
                setMoney(s.toString())
            }
        }
        // The remark in the bean follows the field; submit checks the field's trimmed text, so a
        // remark of only spaces is refused.
        addressEt.textWatcher {
            onTextChanged { s, _, start, count ->
                matchBookEliteSubmitBean?.remark = s.toString()
            }
        }

        // The keyboard is hidden first so it does not cover the picker; the picker is only set up
        // and this view only enabled after the districts result arrives.
        adressTv.setOnClickListener {
            KeyBoardUtil.hideKeyBoard(this@MatchEliteBookActivity, adressTv)

            cityPicker.showCityPicker()
        }
        submitTv.setOnClickListener {
            submit()
        }

    }

    /**
     * Submission happens only on confirm; cancel leaves the form as it is.
     */
    private fun showDialog() {
        commonConfirmDialog =
            CommonConfirmDialog(this, mTitle = null, mContent = ResourceUtil.getString(R.string.string_submit_confirm))
        commonConfirmDialog?.setClickListner(object : CommonConfirmDialog.ClickListner {
            override fun onConfirmClick() {
                matchBookEliteSubmitBean?.let { matchViewModel.classicSubmit(it) }
            }

            override fun onCancleClick() {
            }
        })
        commonConfirmDialog?.show()
    }

    /**
     * Checks run in order and the first failure shows its toast and stops, so only one message is
     * shown at a time; if the bean is null, nothing happens.
     */
    private fun submit() {
        matchBookEliteSubmitBean?.apply {
            if (TextUtils.isEmpty(name)) {
                showToast(this@MatchEliteBookActivity, getString(R.string.string_match_name_hint))
                return
            }

            // mobile holds the value from the init or booked data, or from a saved draft.
            if (!RegexUtils.isMobileSimple(mobile)) {
                showToast(this@MatchEliteBookActivity, getString(R.string.string_phone_num_remain_hint))
                return
            }

            if (TextUtils.isEmpty(bookPigeonNum)) {
                showToast(this@MatchEliteBookActivity, getString(R.string.string_pigeon_num_book_hint))
                return
            }

            if (payCertImages.isNullOrEmpty()) {
                showToast(this@MatchEliteBookActivity, getString(R.string.string_payment_voucher_hint))
                return
            }
            // Reads the field directly instead of the bean's remark, so trailing spaces do not
            // count.
            if (TextUtils.isEmpty(addressEt.text.toString().trim())) {
                showToast(this@MatchEliteBookActivity, getString(R.string.string_please_input_remitter))
                return
            }
            showDialog()
        }

    }

    /**
     * Shown after a submit that returns customer service details; close ends the activity, and
     * save downloads the QR code and then ends it.
     */
    private fun showCenterCommitDialog(customerService: CustomerService) {
        val centerCommitDialog = object : CenterCommitDialog(
            this,
            customerService,
            object : CenterCommitDialog.OnClickListener {
                override fun onSaveClick() {
                    customerService.qrCode?.apply {
                        saveCode(this)
                    }
                }

                override fun onCloseClick() {
                    finish()
                }
            }
        ) {
        }
        centerCommitDialog.show()
    }

    /**
     * Glide decodes the URL into a Bitmap, which is saved under a millisecond-timestamp file name.
     */
    internal fun saveCode(url: String) {
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                if (SaveUtils.saveBitmapToAlbum(
                        this@MatchEliteBookActivity,
                        resource,
                        "${System.currentTimeMillis()}.jpg"
                    )
                )
                    showToast(this@MatchEliteBookActivity, "保存成功")

                // The activity finishes after any decoded bitmap, whether the save reported
                // success or not.
                this@MatchEliteBookActivity.finish()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failed load only shows a toast; the activity stays open.
                showToast(this@MatchEliteBookActivity, "保存失败")
            }
        })
    }

    /**
     * Each observer follows one pattern: apply the payload when present, then toast the message
     * when it is non-null, so one result can both update the form and show text.
     */
    override fun startObserve() {
        matchViewModel.apply {
            bookList.observe(this@MatchEliteBookActivity, Observer {
                var string: String? = null
                string = it.matchName
                if (string != null) {
                    nameTv.text = string
                    // The name is kept in the bean as well, since submit validates the bean and
                    // not the view.
                    matchBookEliteSubmitBean?.name = string
                }
                string = it.message
                if (string != null) {
                    showToast(this@MatchEliteBookActivity, string!!)
                }
                // The loading indicator follows the flag on every bookList result.
                if (it.showLoading) {
                    showLoadingExt()
                } else {
                    dismissLoadingExt(this@MatchEliteBookActivity)
                }

            })


            account.observe(this@MatchEliteBookActivity, Observer {
                var records: Any? = null
                var string: String? = null
                records = it.records
                if (records != null) {
                    // Replaces the whole list, so an earlier result never stays mixed with a newer
                    // one.
                    matchBookAccountAdapter.replaceData(records)
                }
                string = it.message
                if (string != null) {
                    showToast(this@MatchEliteBookActivity, string!!)
                }

            })

            districts.observe(this@MatchEliteBookActivity, Observer {

                var string: String? = null
                val cityList = it.cityList
                // The picker gets its data and config only when the city list arrives, and
                // adressTv is enabled only then.
                if (cityList != null) {
                    // 添加默认的配置，不需要自己定义
                    val cityConfig = JDCityConfig.Builder()
                        .setJDCityShowType(JDCityConfig.ShowType.PRO_CITY)
                        .build()


                    cityPicker.init(this@MatchEliteBookActivity, cityList)
                    cityPicker.setConfig(cityConfig)
                    cityPicker.setOnCityItemClickListener(object :
                        OnCityItemClickListener() {
                        override fun onSelected(
                            province: ProvinceBean?,
                            city: CityBean?,
                            district: DistrictBean?,
                        ) {

                            val ids = mutableListOf<Int>()
                            province?.let { ids.add(it.id) }
                            city?.let { ids.add(it.id) }

                            // A null province or city adds nothing to the text, so picking only a
                            // province shows just its name.
                            adressTv.text = "${province?.name ?: ""}${city?.name ?: ""}"
                        }

                        override fun onCancel() {
                        }
                    })

                    adressTv.isEnabled = true
                }
                string = it.message
                if (string != null) {
                    showToast(this@MatchEliteBookActivity, string!!)
                }

            })

            // Follows getClassicBookedInfo, which is requested only for a rejected booking.
            classicBookedInfo.observe(this@MatchEliteBookActivity, Observer {
                var string: String? = null
                val bookedData = it.matchBookData
                if (bookedData != null) {
                    // Merges the stored booking into the bean, then updateUi pushes it to the
                    // views, including any stored images.
                    matchBookEliteSubmitBean?.setData(bookedData)
                    updateUi()
                    string = bookedData.rejectReason
                    if (string != null) {
                        // The reason view stays hidden unless the stored booking carries a reason.
                        rejectReason.visibility = View.VISIBLE
                        rejectReason.text = "已驳回： $string"
                    }
                }
                string = it.message
                if (string != null) {
                    showToast(this@MatchEliteBookActivity, string!!)
                }

            })

            classicSubmit.observe(this@MatchEliteBookActivity, Observer {
                var string: String? = null
                var submitResult = it.submit
                if (submitResult != null) {
                    // No customer service means the booking is complete: toast and close.
                    // Otherwise the dialog decides when the activity closes.
                    if (submitResult.customerService == null) {
                        showToast(
                            this@MatchEliteBookActivity,
                            getString(R.string.string_submit_success)
                        )
                        this@MatchEliteBookActivity.finish()
                    } else {
                        submitResult.customerService?.let { customerService -> showCenterCommitDialog(customerService) }
                    }
                }
                string = it.message
                if (string != null) {
                    showToast(this@MatchEliteBookActivity, string!!)
                }

            })

            upload.observe(this@MatchEliteBookActivity, Observer {
                var string: String? = null
                var uploadPath = it.upload
                // Only uploads made with REQUEST_UPLOAD_IMG_EVIDENCE, the code given to
                // uploadImageAdapter, count as payment proof. The list sent on submit is then
                // rebuilt from the adapter.
                if (!uploadPath.isNullOrEmpty() && it.uploadRequest == REQUEST_UPLOAD_IMG_EVIDENCE) {
                    replaceEvidenceImgImg(mutableListOf(uploadPath))
                    matchBookEliteSubmitBean?.payCertImages = uploadImageAdapter.getAllImageString()
                }
                string = it.message
                if (string != null) {
                    showToast(this@MatchEliteBookActivity, string!!)
                }

            })

            classicInit.observe(this@MatchEliteBookActivity, Observer {
                var string: String? = null
                val initData = it.classicInit
                // Fills name and mobile from the server; mobile is also written to the bean
                // separately so submit checks the value just shown.
                if (initData != null) {
                    matchBookEliteSubmitBean?.setData(initData)
                    nameTv.text = initData.name
                    phoneEt.text = initData.mobile
                    matchBookEliteSubmitBean?.mobile = initData.mobile
                }
                string = it.message
                if (string != null) {
                    showToast(this@MatchEliteBookActivity, string!!)
                }

            })

        }
    }

    /**
     * Created on first use; it holds no data until the districts observer calls init.
     */
    private val cityPicker by lazy {
        JDCityPicker()
    }


    /**
     * Any request code with RESULT_OK is forwarded to upload; the upload observer then keeps only
     * results for REQUEST_UPLOAD_IMG_EVIDENCE.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // A camera capture path is preferred; if there is none, the first path picked through
            // Matisse is used.
            var imagePath = MatisseUtil.getCameraImagePath(resultCode)
            if (imagePath == null && data != null) {
                imagePath = Matisse.obtainPathResult(data)?.firstOrNull()
            }
            if (matchBookEliteSubmitBean != null && imagePath != null) {
                // The match's rulesId and the "GCBC" tag go with the file; nothing is uploaded
                // while the bean is null.
                matchViewModel.upload(imagePath, requestCode,   matchBookEliteSubmitBean!!.rulesId, "GCBC")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(matchBookEliteData)
        // Dismissing here keeps the dialog from outliving the activity.
        commonConfirmDialog?.dismiss()
    }
}
