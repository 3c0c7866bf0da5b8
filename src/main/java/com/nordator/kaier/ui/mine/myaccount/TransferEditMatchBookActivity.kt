/*
 * Edits a match registration record that arrives through the intent: name, area, identity document
 * type with its images, real name, ID number, receiving area and detail address. The record lives
 * in mBookInfoBean and is changed in place by the region pickers, image uploads and submit.
 * initData asks the view model for two region lists, and startObserve turns them into a two-level
 * area picker and a three-level receiving-area picker. Image picks go through Matisse;
 * onActivityResult sends the file to viewModel.upload with the request code, and the upload
 * observer uses that code to choose which image view and bean field get the returned URL. submit
 * validates, posts the record over EventBus and closes without sending any request itself.
 */
package com.nordator.kaier.ui.mine.myaccount

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityTransferEditMatchBookBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.TransferModifyBookEvent
import com.nordator.kaier.model.response.BookInfoBean
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_BACK
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_FONT
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_PASS
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_PASS_PORT
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.KeyBoardUtil
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.widget.city.Interface.OnCityItemClickListener
import com.nordator.kaier.widget.city.bean.CityBean
import com.nordator.kaier.widget.city.bean.DistrictBean
import com.nordator.kaier.widget.city.bean.ProvinceBean
import com.nordator.kaier.widget.city.style.cityjd.JDCityConfig
import com.nordator.kaier.widget.city.style.cityjd.JDCityPicker
import com.zhihu.matisse.Matisse
import kotlinx.android.synthetic.main.activity_transfer_edit_match_book.*
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferEditMatchBookActivity : BaseVMActivity() {

    /**
     * Read from MATCH_ID and passed to every upload; uploads are skipped while it is null.
     * Bundle.getInt returns 0 when extras exist but lack the key, so it stays null only when there
     * are no extras at all.
     */
    private var rulesId: Int? = null
    /**
     * The record being edited. Pickers, upload results and submit all write into this one object,
     * and while it is null those writes and submit do nothing.
     */
    var mBookInfoBean: BookInfoBean? = null

    /**
     * setContentView runs on first access, so the layout is inflated only when initView first
     * reads binding.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityTransferEditMatchBookBinding>(
            this,
            R.layout.activity_transfer_edit_match_book
        ).apply {
            lifecycleOwner = this@TransferEditMatchBookActivity
        }
    }

    //    地址选择器
    private val cityPicker by lazy {
        // Set up in startObserve with two levels (PRO_CITY) from the disTrictSimple result;
        // selections fill area and areas.
        JDCityPicker()
    }

    //    收货地址选择器
    private val shoppingPicker by lazy {
        // Set up in startObserve with three levels (PRO_CITY_DIS) from the districts result;
        // selections fill recArea and recAreas.
        JDCityPicker()
    }

    private val viewModel by viewModel<TransferViewModel>()

    override fun initView() {
        // Reading binding here inflates the layout, and the synthetic view references used by
        // initListener and updateUi need it in place.
        binding.title =
            Title(ResourceUtil.getString(R.string.string_edit_match_book), R.drawable.ic_arrow_back_black) { onBackPressed() }

        // The listeners are set before updateUi, so a change of checked button made by updateUi
        // goes through the radio listener, which sets the visible document layouts.
        initListener()

        mBookInfoBean?.let {
            updateUi(it)
        }
    }

    override fun getExtra() {
        // The as cast is unchecked, so a MATCH_DATA extra of another Serializable type throws
        // ClassCastException.
        intent.extras?.getSerializable("MATCH_DATA")?.let { mBookInfoBean = it as BookInfoBean }
        intent.extras?.getInt("MATCH_ID")?.let { rulesId = it }
    }

    override fun initData() {
        // Both calls only start loading. The results arrive through the observers in startObserve,
        // and until then the two pickers are not initialized.
        viewModel.getDisTrictSimple()

        viewModel.getDistricts()
    }

    /**
     * Copies the record into the views. Each image slot is given a placeholder drawable along with
     * its URL.
     */
    private fun updateUi(bookInfoBean: BookInfoBean) {
        nameEt.setText(bookInfoBean.name)
        phoneTv.text = bookInfoBean.mobile
        adressTv.text = bookInfoBean.area
        // idType 2 checks the pass button, 3 the passport button, and any other value (including
        // 1) the ID card button.
        radioGroup.check(
            when (bookInfoBean.idType) {
                2 -> {
                    R.id.passRb
                }
                3 -> {
                    R.id.passportRb
                }
                else -> {
                    R.id.idCardRb
                }
            }
        )
        GlideUtil.loadUrl(
            this,
            bookInfoBean.idImgFront,
            frontCardIv,
            R.mipmap.card_front
        )
        GlideUtil.loadUrl(
            this,
            bookInfoBean.idImgBack,
            backCardIv,
            R.mipmap.card_back
        )
        GlideUtil.loadUrl(
            this,
            bookInfoBean.passImg,
            passtImg,
            R.mipmap.card_front
        )
        GlideUtil.loadUrl(
            this,
            bookInfoBean.passportImg,
            passportImg,
            R.mipmap.card_front
        )

        // An empty or null code leaves the field's current text in place instead of clearing it.
        if (!bookInfoBean.countryCode.isNullOrEmpty()) {
            countryCodeEt.setText(bookInfoBean.countryCode)
        }
        realNameEt.setText(bookInfoBean.realName)
        idNumEt.setText(bookInfoBean.idNo)
        shoppingAddressTv.text = bookInfoBean.recArea
        addressEt.setText(bookInfoBean.address)
    }

    private fun initListener() {
//        证件类型
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Each branch stores idType 1, 2 or 3 in the bean and shows only the matching
                // document layout. The country code row is visible only for the passport choice
                // (3).
                R.id.idCardRb -> {
                    mBookInfoBean?.idType = 1
                    idCardLayout.visibility = View.VISIBLE
                    passLayout.visibility = View.GONE
                    passportLayout.visibility = View.GONE
                    countryCodeLayout.visibility = View.GONE
                }
                R.id.passRb -> {
                    mBookInfoBean?.idType = 2
                    idCardLayout.visibility = View.GONE
                    passLayout.visibility = View.VISIBLE
                    passportLayout.visibility = View.GONE
                    countryCodeLayout.visibility = View.GONE
                }
                R.id.passportRb -> {
                    mBookInfoBean?.idType = 3
                    idCardLayout.visibility = View.GONE
                    passLayout.visibility = View.GONE
                    passportLayout.visibility = View.VISIBLE
                    countryCodeLayout.visibility = View.VISIBLE
                }
            }
        }

//        输入姓名的时候，删除空格
        nameEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (nameEt.text.isNotEmpty() && !hasFocus)
                // Runs only when focus leaves a non-empty field, and removes every whitespace run,
                // so "Ann Lee" becomes "AnnLee".
                nameEt.setText(
                    nameEt.text.replace(
                        "\\s+".toRegex(),
                        ""
                    )
                )        //去除姓名中的空格
        }

        // Each image slot starts Matisse with its own request code. onActivityResult passes that
        // code on to the upload, and the upload observer uses it to route the returned URL back to
        // this slot.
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

        // The keyboard is hidden before the picker opens so it does not stay up over the picker.
        adressTv.setOnClickListener {
            KeyBoardUtil.hideKeyBoard(this, adressTv)
            cityPicker.showCityPicker()
        }

        shoppingAddressTv.setOnClickListener {
            KeyBoardUtil.hideKeyBoard(this, shoppingAddressTv)
            shoppingPicker.showCityPicker()
        }

        submitTv.setOnClickListener {
            submit()
        }
    }

    /**
     * Checks the form from top to bottom and stops at the first failure with a toast. Fields that
     * passed earlier checks have already been written into the bean by then.
     */
    private fun submit() {
        mBookInfoBean?.let { bookInofoBean ->
            if (TextUtils.isEmpty(nameEt.text.trim().toString())) {
                this.showToast(getString(R.string.string_match_name_hint2))
                return
            } else {
                bookInofoBean.name = nameEt.text.trim().toString()
            }

            // Area text alone does not pass. If the record has no area ids (null or an empty
            // list), the text is cleared so the check below fails and forces a pick from
            // cityPicker. For example, a record with area text but areas null gets the address
            // toast.
            bookInofoBean.areas?.let {
                if (it.isEmpty())
                    adressTv.text = ""
            } ?: run {
                adressTv.text = ""
            }
            // Same rule for the receiving area: without recAreas ids the text is cleared, and the
            // receiving-area check further down fails.
            bookInofoBean.recAreas?.let {
                if (it.isEmpty())
                    shoppingAddressTv.text = ""
            } ?: run {
                shoppingAddressTv.text = ""
            }

            if (TextUtils.isEmpty(adressTv.text.trim().toString())) {
                this.showToast( getString(R.string.string_match_adress_hint))
                return
            }

            if (TextUtils.isEmpty(realNameEt.text.trim().toString())) {
                this.showToast( getString(R.string.string_input_real_name_hint))
                return
            } else {
                bookInofoBean.realName = realNameEt.text.trim().toString()
            }
            // The trimmed name must contain the real name as a substring. Name "AnnLee" with real
            // name "Ann" passes, and real name "Bob" fails.
            if (!nameEt.text.trim().toString().contains(realNameEt.text.trim().toString())) {
                this.showToast( getString(R.string.string_real_name_not_contain_input))
                return
            }

            if (TextUtils.isEmpty(idNumEt.text.trim().toString())) {
                this.showToast( getString(R.string.string_id_num_input_hint))
                return
            } else {
                bookInofoBean.idNo = idNumEt.text.trim().toString()
            }

            // The document type decides which images are required. Images are checked through the
            // bean fields set by upload results, not through the image views, and any idType other
            // than 2 or 3 is checked as an ID card.
            when (bookInofoBean.idType) {
                3 -> {
                    if (TextUtils.isEmpty(bookInofoBean.passportImg)) {
                        this.showToast( getString(R.string.string_pass_poster_hint))
                        return
                    }
                    // The country code is read and stored only for the passport type. For other
                    // types the bean keeps whatever code it already had.
                    if (TextUtils.isEmpty(countryCodeEt.text.trim().toString())) {
                        this.showToast( getString(R.string.string_country_code_input))
                        return
                    } else {
                        bookInofoBean.countryCode = countryCodeEt.text.trim().toString()
                    }
                }
                2 -> {
                    if (TextUtils.isEmpty(bookInofoBean.passImg)) {
                        this.showToast( getString(R.string.string_pass_hint))
                        return
                    }
                }
                else -> {
                    if (TextUtils.isEmpty(bookInofoBean.idImgFront)) {
                        this.showToast( getString(R.string.string_idcard_front_hint))
                        return
                    }

                    if (TextUtils.isEmpty(bookInofoBean.idImgBack)) {
                        this.showToast( getString(R.string.string_idcard_back_hint))
                        return
                    }
                }
            }

            if (TextUtils.isEmpty(shoppingAddressTv.text.trim().toString())) {
                this.showToast( getString(R.string.string_choose_area))
                return
            }

            if (TextUtils.isEmpty(addressEt.text.trim().toString())) {
                this.showToast( getString(R.string.string_input_address))
                return
            } else {
                bookInofoBean.address = addressEt.text.trim().toString()
            }

            // The event carries the same object that was edited here, so the receiver gets every
            // change made on this screen.
            EventBus.getDefault().post(TransferModifyBookEvent(bookInofoBean))
            finish()
        }
    }

    override fun startObserve() {
        // Each emission calls init and setConfig again with the new list and replaces the
        // selection listener.
        viewModel.disTrictSimple.observe(this) { it ->
            it.cityListSimple?.let {
                val config =
                    JDCityConfig.Builder().setJDCityShowType(JDCityConfig.ShowType.PRO_CITY)
                        .build()
                cityPicker.init(this, it)
                cityPicker.setConfig(config)
                cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(
                        province: ProvinceBean?,
                        city: CityBean?,
                        district: DistrictBean?
                    ) {
                        // Names are joined without a separator, and ids are collected in order
                        // with nulls skipped. Province "P" id 11 and city "C" id 1101 give area
                        // "PC" and areas [11, 1101].
                        val address = "${province?.name.orEmpty()}${city?.name.orEmpty()}"
                        mBookInfoBean?.let { host ->
                            val areas = mutableListOf<Int>()
                            province?.let {
                                areas.add(it.id)
                            }
                            city?.let {
                                areas.add(it.id)
                            }
                            host.apply {
                                this.areas = areas
                                this.area = address
                            }
                        }
                        // The text is updated even when there is no bean, but in that case no ids
                        // are stored.
                        adressTv.text = address
                    }

                    override fun onCancel() {

                    }
                })
            }

            // The message is shown whether or not a city list came with it.
            it.message?.let { message ->
                this.showToast( message)
            }
        }

        viewModel.districts.observe(this) {

            it.cityList?.let {
                val config =
                    JDCityConfig.Builder().setJDCityShowType(JDCityConfig.ShowType.PRO_CITY_DIS)
                        .build()
                shoppingPicker.init(this, it)
                shoppingPicker.setConfig(config)
                shoppingPicker.setOnCityItemClickListener(object :
                    OnCityItemClickListener() {
                    override fun onSelected(
                        province: ProvinceBean?,
                        city: CityBean?,
                        district: DistrictBean?
                    ) {
                        // Three-level version of the same join. "P"/11, "C"/1101 and "D"/110101
                        // give recArea "PCD" and recAreas [11, 1101, 110101].
                        val address = "${province?.name.orEmpty()}${city?.name.orEmpty()}${district?.name.orEmpty()}"
                        mBookInfoBean?.let { host ->
                            val areas = mutableListOf<Int>()
                            province?.let {
                                areas.add(it.id)
                            }
                            city?.let {
                                areas.add(it.id)
                            }
                            district?.let {
                                areas.add(it.id)
                            }
                            host.apply {
                                this.recAreas = areas
                                this.recArea = address
                            }
                        }
                        shoppingAddressTv.text = address
                    }

                    override fun onCancel() {

                    }
                })
            }

            it.message?.let { message ->
                this.showToast( message)
            }
        }

        // When data arrives it becomes the edited record, and updateUi runs before the assignment.
        // The loading dialog is shown or dismissed on every emission according to showLoading.
        viewModel.transferModify.observe(this) {
            it.data?.let {
                updateUi(it)
                mBookInfoBean = it
            }
            it.message?.let { msg ->
                this.showToast( msg)
            }

            if (it.showLoading) {
                this.showLoadingExt()
            } else {
                this.dismissLoadingExt()
            }
        }

        viewModel.upload.observe(this) {
            // A null or empty URL only shows the message. uploadRequest is the request code passed
            // from onActivityResult, and codes outside these four change nothing.
            if (!it.upload.isNullOrEmpty()) {
                when (it.uploadRequest) {
                    REQUEST_UPLOAD_IMG_ID_CARD_FONT -> {
                        GlideUtil.loadUrl(this, it.upload, frontCardIv)
                        mBookInfoBean?.idImgFront = it.upload
                    }
                    REQUEST_UPLOAD_IMG_ID_CARD_BACK -> {
                        GlideUtil.loadUrl(this, it.upload, backCardIv)
                        mBookInfoBean?.idImgBack = it.upload
                    }
                    REQUEST_UPLOAD_IMG_PASS_PORT -> {
                        GlideUtil.loadUrl(this, it.upload, passportImg)
                        mBookInfoBean?.passportImg = it.upload
                    }
                    REQUEST_UPLOAD_IMG_PASS -> {
                        GlideUtil.loadUrl(this, it.upload, passtImg)
                        mBookInfoBean?.passImg = it.upload
                    }
                }
            }
            it.message?.let { message ->
                this.showToast( message)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks return here, so no upload starts.
        if (resultCode != RESULT_OK) {
            return
        }
        // Type string sent with the upload: the four image request codes use "GBI", and any other
        // code uses "GBC".
        val type: String = when (requestCode) {
            REQUEST_UPLOAD_IMG_ID_CARD_FONT, REQUEST_UPLOAD_IMG_ID_CARD_BACK, REQUEST_UPLOAD_IMG_PASS_PORT, REQUEST_UPLOAD_IMG_PASS -> {
                "GBI"
            }
            else -> {
                "GBC"
            }
        }
        // A camera capture path from MatisseUtil takes priority. Otherwise the first path Matisse
        // returns in data is used, or null when data is missing.
        var filePath: String? = MatisseUtil.getCameraImagePath(resultCode) ?: if (data != null) {
            Matisse.obtainPathResult(data)?.firstOrNull()
        } else {
            null
        }
        // Uploading needs both rulesId and a path. Without either, the picked image is dropped
        // with no message.
        rulesId?.let { rulesId ->
            if (filePath != null) {
                viewModel.upload(filePath, requestCode, rulesId, type)
            }
        }
    }
}
