/*
 * Collects the bank account and identity photos needed to receive a match award, or shows an
 * account already on file in read-only form. The match id comes from the launch extras in
 * getExtra. initView wires the click and focus listeners, and initData asks the view model for the
 * saved account and the district list. Every result, including account data, bank lookup, loading,
 * uploads, save success and cities, arrives through the one uiState observer in startObserve.
 * Picked photos come back through onActivityResult and are uploaded, and their URLs are stored in
 * fields that submit later checks.
 */
package com.nordator.kaier.ui.match.account

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityMyAwardAccountBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_BANK_FONT
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_FONT
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.LargeImagePreActivity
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
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyAwardAccountActivity : BaseVMActivity() {

    /**
     * The first access calls setContentView, so it has to come before any findViewById; initView
     * reads binding.title first for this reason.
     */
    private val binding: ActivityMyAwardAccountBinding by lazy {
        DataBindingUtil.setContentView<ActivityMyAwardAccountBinding>(
            this,
            R.layout.activity_my_award_account
        ).apply { lifecycleOwner = this@MyAwardAccountActivity }
    }

    private val accountViewModel: MyAccountViewModel by viewModel()
    /**
     * Set only when an upload result for the ID card request code arrives; submit refuses to
     * proceed while it is null or empty.
     */
    private var cardFrontUrl: String? = null
    private var bankFrontUrl: String? = null
    /**
     * Province, city and district ids in that order, filled by the picker's onSelected; if the
     * district is null, only two ids are stored.
     */
    var addressCodeString: List<Int>? = null
    var addressString: String? = null
    /**
     * Built lazily, but only usable after init with a city list in startObserve.
     */
    private val cityPicker: JDCityPicker by lazy {
        JDCityPicker()
    }
    /**
     * Becomes true once uiState delivers a city list; until then, taps on the address field do
     * nothing.
     */
    private var cityListLoaded = false

    /**
     * Bundle.getInt falls back to 0 when MATCH_ID is missing, and that 0 is then sent with the
     * account request, the uploads and submit.
     */
    private var rulesId = 0

    override fun getExtra() {
        intent?.extras?.run {
            rulesId = getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title = Title(
            ResourceUtil.getString(R.string.string_mine_account_receive),
            R.drawable.ic_arrow_back_black, { onBackPressed() }
        )

        // The ID card front and bank card front request codes travel through onActivityResult and
        // upload and come back as uploadRequest; they must match the branches in startObserve.
        findViewById<ImageView>(R.id.cardFontIv).setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_ID_CARD_FONT)
        }

        findViewById<ImageView>(R.id.bankCardIv).setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_BANK_FONT)
        }
        findViewById<TextView>(R.id.bankAddressTv).setOnClickListener {
            // The keyboard is hidden using the name field's window, so the picker is not covered
            // by an open keyboard.
            KeyBoardUtil.hideKeyBoard(this, findViewById(R.id.nameEt))
            if (cityListLoaded)
                cityPicker.showCityPicker()
        }
        // Look up the card's bank once the card number field loses focus
        findViewById<EditText>(R.id.banckCardNumEt).setOnFocusChangeListener { v, hasFocus ->
            val text = findViewById<EditText>(R.id.banckCardNumEt).text
            // Runs on both gaining and losing focus, so the lookup fires only when the field loses
            // focus with text in it.
            if (text.isNotEmpty() && !hasFocus) {
                accountViewModel.getBelongBank(text.toString())
            }
        }
        findViewById<TextView>(R.id.submitTv).setOnClickListener { submit() }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time. The checks on addressCodeString and both URLs are what allow the non-null assertions
     * below. addressString is set together with addressCodeString in onSelected.
     */
    private fun submit() {
        if (findViewById<EditText>(R.id.nameEt).text.toString().isEmpty()) {
            showToast(this, getString(R.string.string_input_card_owner_name))
            return
        }
        if (findViewById<EditText>(R.id.banckCardNumEt).text.toString().isEmpty()) {
            showToast(this, getString(R.string.string_input_bank_card_num))
            return
        }
        if (findViewById<EditText>(R.id.belongBankEt).text.toString().isEmpty()) {
            showToast(this, getString(R.string.string_input_belong_bank))
            return
        }
        if (addressCodeString.isNullOrEmpty()) {
            showToast(this, getString(R.string.string_select_open_bank_address))
            return
        }
        if (findViewById<EditText>(R.id.bankNameEt).text.toString().isEmpty()) {
            showToast(this, getString(R.string.string_input_open_bank_name))
            return
        }

        if (cardFrontUrl.isNullOrEmpty()) {
            showToast(this, getString(R.string.string_upload_id_card_front_photo))
            return
        }
        if (bankFrontUrl.isNullOrEmpty()) {
            showToast(this, getString(R.string.string_upload_bank_front_photo))
            return
        }

        accountViewModel.submit(
            rulesId,
            findViewById<EditText>(R.id.nameEt).text.toString(),
            findViewById<EditText>(R.id.banckCardNumEt).text.toString(),
            findViewById<EditText>(R.id.belongBankEt).text.toString(),
            addressCodeString!!,
            addressString!!,
            findViewById<EditText>(R.id.bankNameEt).text.toString(),
            cardFrontUrl!!,
            bankFrontUrl!!
        )
    }


    override fun initData() {
        // Both requests start together, and their results can arrive through uiState in any order.
        accountViewModel.getAwardAccountInfo(rulesId)
        accountViewModel.getDistricts()

    }

    override fun startObserve() {
        // Each emission may carry several fields, and each block below checks only its own field,
        // so one state can update many parts of the screen.
        accountViewModel.uiState.observe(this) { ui ->
            if (ui.showSubmit) {
                // Only ever shown here. The accountBean branch hides it again, so an existing
                // account always wins.
                findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.VISIBLE
            }
            // An account already exists. Each field is filled in and stays editable only if its
            // value is empty. The submit bar is hidden, and the two photo listeners are replaced
            // so a tap opens a preview instead of the picker.
            ui.accountBean?.run {
                findViewById<EditText>(R.id.nameEt).setText(name)
                findViewById<EditText>(R.id.nameEt).isEnabled = TextUtils.isEmpty(name)
                findViewById<EditText>(R.id.banckCardNumEt).setText(cardNo)
                findViewById<EditText>(R.id.banckCardNumEt).isEnabled = TextUtils.isEmpty(cardNo)
                findViewById<EditText>(R.id.belongBankEt).setText(belongBank)
                findViewById<EditText>(R.id.belongBankEt).isEnabled =
                    TextUtils.isEmpty(belongBank)
                findViewById<EditText>(R.id.bankNameEt).setText(bankName)
                findViewById<EditText>(R.id.bankNameEt).isEnabled = TextUtils.isEmpty(bankName)
                findViewById<TextView>(R.id.bankAddressTv).text = area
                findViewById<TextView>(R.id.bankAddressTv).isEnabled = TextUtils.isEmpty(area)
                findViewById<TextView>(R.id.noChangeView).visibility = View.VISIBLE
                findViewById<View>(R.id.divider).visibility = View.VISIBLE
                GlideUtil.loadUrl(this@MyAwardAccountActivity, idFrontImage, findViewById<ImageView>(R.id.cardFontIv))

                GlideUtil.loadUrl(this@MyAwardAccountActivity, bankImage, findViewById<ImageView>(R.id.bankCardIv))
                findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.GONE

                findViewById<ImageView>(R.id.cardFontIv).setOnClickListener {
                    Intent(this@MyAwardAccountActivity, LargeImagePreActivity::class.java).apply {
                        // If the URL is null, the preview opens without an IMAGE_URL extra.
                        idFrontImage?.run {
                            putExtra("IMAGE_URL", this)
                        }
                        startActivity(this)
                    }
                }

                findViewById<ImageView>(R.id.bankCardIv).setOnClickListener {
                    Intent(this@MyAwardAccountActivity, LargeImagePreActivity::class.java).apply {
                        bankImage?.run {
                            putExtra("IMAGE_URL", this)
                        }
                        startActivity(this)
                    }
                }

            }

            ui.message?.run {
                showToast(this@MyAwardAccountActivity, this)
            }

            ui.belongBank?.run {
                // Fills in the result of the lookup started when the card number field lost focus,
                // overwriting what the user typed.
                findViewById<EditText>(R.id.belongBankEt).setText(this.bankName)
            }
            // Every emission either shows or dismisses the loading indicator, so a state without
            // showLoading dismisses it.
            if (ui.showLoading)
                showLoadingExt()
            else
                dismissLoadingExt(this@MyAwardAccountActivity)

            // The request code sent with the upload picks which photo the URL belongs to; any
            // other code is ignored.
            if (!ui.upload.isNullOrEmpty()) {
                when (ui.uploadRequest) {
                    REQUEST_UPLOAD_IMG_ID_CARD_FONT -> {
                        cardFrontUrl = ui.upload
                        GlideUtil.loadUrl(
                            this@MyAwardAccountActivity,
                            cardFrontUrl, findViewById<ImageView>(R.id.cardFontIv)
                        )
                    }
                    REQUEST_UPLOAD_IMG_BANK_FONT -> {
                        bankFrontUrl = ui.upload
                        GlideUtil.loadUrl(
                            this@MyAwardAccountActivity,
                            bankFrontUrl, findViewById<ImageView>(R.id.bankCardIv)
                        )
                    }
                }
            }

            // The activity closes right after the toast, so the screen does not stay open after a
            // save.
            if (ui.saveSuccess) {
                showToast(this, "保存成功")
                finish()
            }

            // Each emission with a non-null city list runs init again and replaces the listener on
            // the same picker.
            ui.cityList?.run {
                val config = JDCityConfig.Builder().build()
                cityListLoaded = true
                cityPicker.init(this@MyAwardAccountActivity, this)
                cityPicker.setConfig(config)
                cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(
                        province: ProvinceBean?,
                        city: CityBean?,
                        district: DistrictBean?
                    ) {
                        // Ids are added in province, city, district order, and null levels are
                        // left out, so the list can hold zero to three ids. An empty list fails
                        // the address check in submit.
                        val list = arrayListOf<Int>()
                        province?.run {
                            list.add(id)
                        }
                        city?.run {
                            list.add(id)
                        }
                        district?.run {
                            list.add(id)
                        }
                        addressCodeString = list
                        // Null levels add nothing to the name. A province and city with no
                        // district gives just the two names joined with no separator.
                        addressString = "${province?.name ?: ""}${city?.name ?: ""}${district?.name ?: ""}"
                        findViewById<TextView>(R.id.bankAddressTv).text = addressString
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
    }


    /**
     * Both photo pickers return here. The requestCode is passed unchanged to upload and returns as
     * uploadRequest in uiState.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is dropped, so the stored URLs keep their earlier values.
        if (resultCode != RESULT_OK) {
            return
        }

        // The camera path is tried first. The Matisse result in data is read only when the camera
        // path is null.
        var path = MatisseUtil.getCameraImagePath(resultCode)
        if (path == null) {
            if (data != null) {
                // Only the first selected path is used, even if several images were returned.
                path = Matisse.obtainPathResult(data)?.firstOrNull()
            }
        }

        path?.run {
            // Nothing is uploaded when neither source gives a path.
            accountViewModel.upload(this, requestCode, rulesId, "MC")
        }
    }
}
