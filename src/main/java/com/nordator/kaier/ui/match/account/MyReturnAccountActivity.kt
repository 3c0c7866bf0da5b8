/*
 * Shows or collects the payout bank account for one match. initView wires the form, initData asks
 * the view model for any saved account and for the region list, and startObserve renders whatever
 * each uiState emission carries. If an account already exists, its fields are filled and locked
 * and the photos open a full-size preview. Otherwise the user fills the form, chooses photos whose
 * uploads come back tagged with their request code, and picks an area once regions arrive. A
 * saveSuccess state closes the screen.
 */
package com.nordator.kaier.ui.match.account

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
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
import kotlinx.android.synthetic.main.activity_my_award_account.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 酬金账号信息
 */
class MyReturnAccountActivity : BaseVMActivity() {
    private val binding: ActivityMyAwardAccountBinding by binding(R.layout.activity_my_award_account)
    private val accountViewModel: MyAccountViewModel by viewModel()

    /**
     * Created lazily but only usable after init runs in the cityList branch of startObserve;
     * showCity guards against opening it earlier.
     */
    private val cityPicker: JDCityPicker by lazy { JDCityPicker() }


    /**
     * Read from the "MATCH_ID" extra and 0 when absent; sent with the info request, the submit and
     * every upload.
     */
    private var rulesId = 0
    /**
     * Set only from upload results routed by request code; submit refuses to proceed while either
     * URL is null or empty.
     */
    private var cardFrontUrl: String? = null
    private var bankFrontUrl: String? = null
    /**
     * Region ids in province, city, district order, skipping null levels; province 11 and city
     * 1101 with no district give [11, 1101].
     */
    var addressCodeString: List<Int>? = null
    var addressString: String? = null
    /**
     * Becomes true only once a cityList has arrived and the picker is initialised.
     */
    private var showCity = false


    override fun getExtra() {
        intent?.extras?.let {
            rulesId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title = Title(ResourceUtil.getString(R.string.string_mine_account_return), R.drawable.ic_arrow_back_black) { onBackPressed() }
        // These request codes must stay in line with the uploadRequest branches in startObserve,
        // or an uploaded URL lands in the wrong field.
        cardFontIv.setOnClickListener { MatisseUtil.start(this@MyReturnAccountActivity, REQUEST_UPLOAD_IMG_ID_CARD_FONT) }
        bankCardIv.setOnClickListener { MatisseUtil.start(this@MyReturnAccountActivity, REQUEST_UPLOAD_IMG_BANK_FONT) }
        // Hides the keyboard before opening the picker; a tap before regions load does nothing.
        bankAddressTv.setOnClickListener {
            KeyBoardUtil.hideKeyBoard(this@MyReturnAccountActivity, nameEt)
            if (showCity) {
                cityPicker.showCityPicker()
            }
        }

        // look up the issuing bank once the card number field loses focus
        banckCardNumEt.setOnFocusChangeListener { v, hasFocus ->
            if (TextUtils.isEmpty(banckCardNumEt.text).not() && hasFocus.not()) {
                // Runs when the field loses focus with text in it; the answer comes back later as
                // uiState.belongBank.
                accountViewModel.getBelongBank(banckCardNumEt.text.toString())
            }
        }
        submitTv.setOnClickListener { submit() }
    }

    /**
     * Checks run in a fixed order and stop at the first missing value, each with its own toast.
     * addressString is written in the same onSelected call as addressCodeString.
     */
    private fun submit() {
        if (nameEt.text.toString().isEmpty()) {
            showToast(getString(R.string.string_input_card_owner_name))
            return
        }
        if (banckCardNumEt.text.toString().isEmpty()) {
            showToast(getString(R.string.string_input_bank_card_num))
            return
        }
        if (belongBankEt.text.toString().isEmpty()) {
            showToast(getString(R.string.string_input_belong_bank))
            return
        }
        if (addressCodeString.isNullOrEmpty()) {
            showToast(getString(R.string.string_select_open_bank_address))
            return
        }
        if (bankNameEt.text.toString().isEmpty()) {
            showToast(getString(R.string.string_input_open_bank_name))
            return
        }
        if (cardFrontUrl.isNullOrEmpty()) {
            showToast(getString(R.string.string_upload_id_card_front_photo))
            return
        }
        if (bankFrontUrl.isNullOrEmpty()) {
            showToast(getString(R.string.string_upload_bank_front_photo))
            return
        }
        accountViewModel.submitReturnAccount(rulesId, nameEt.text.toString(), banckCardNumEt.text.toString(), belongBankEt.text.toString(),
            addressCodeString!!, addressString!!, bankNameEt.text.toString(), cardFrontUrl!!, bankFrontUrl!!)

    }

    /**
     * Both requests fire together; their results reach the screen separately through uiState.
     */
    override fun initData() {
        accountViewModel.getReturnAccountInfo(rulesId)
        accountViewModel.getDistricts()
    }

    override fun startObserve() {
        with(accountViewModel) {
            // One state may carry several parts at once, so each is handled independently rather
            // than as exclusive cases.
            uiState.observe(this@MyReturnAccountActivity, Observer {
                // Only ever shows the bottom layout here; the saved-account branch below hides it
                // again in the same emission.
                if (it.showSubmit) {
                    bottomLayout.visibility = View.VISIBLE
                }
                // A saved account locks every field; the issuing bank stays editable only when the
                // saved value is empty. The photo listeners from initView are replaced, so taps
                // now preview instead of picking a new image.
                it.accountBean?.apply {
                    nameEt.setText(name)
                    nameEt.isEnabled = false
                    banckCardNumEt.setText(cardNo)
                    banckCardNumEt.isEnabled = false
                    if (TextUtils.isEmpty(belongBank)) {
                        belongBankEt.isEnabled = true
                    } else {
                        belongBankEt.setText(belongBank)
                        belongBankEt.isEnabled = false
                    }
                    bankNameEt.setText(bankName)
                    bankNameEt.isEnabled = false
                    bankAddressTv.setText(area)
                    bankAddressTv.isEnabled = false
                    //不可修改
                    noChangeView.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                    GlideUtil.loadUrl(this@MyReturnAccountActivity, idFrontImage, cardFontIv)
                    GlideUtil.loadUrl(this@MyReturnAccountActivity, bankImage, bankCardIv)
                    bottomLayout.visibility = View.GONE
                    cardFontIv.setOnClickListener {
                        val intent = Intent(this@MyReturnAccountActivity, LargeImagePreActivity::class.java)
                        // With no saved image the preview starts without an IMAGE_URL extra.
                        idFrontImage?.let { image -> intent.putExtra("IMAGE_URL", image) }
                        startActivity(intent)
                    }
                    bankCardIv.setOnClickListener {
                        val intent = Intent(this@MyReturnAccountActivity, LargeImagePreActivity::class.java)
                        bankImage?.let { image -> intent.putExtra("IMAGE_URL", image) }
                        startActivity(intent)
                    }
                }
                it.message?.run { showToast(this) }
                // A bank lookup result overwrites whatever the user typed in the issuing bank
                // field.
                it.belongBank?.apply {
                    belongBankEt.setText(bankName)
                }
                if (it.showLoading) {
                    showLoadingExt()
                } else {
                    dismissLoadingExt()
                }
                // An uploaded URL goes to the field matching its request code; any other code is
                // ignored.
                if (it.upload.isNullOrEmpty().not()) {
                    when (it.uploadRequest) {
                        REQUEST_UPLOAD_IMG_ID_CARD_FONT -> {
                            cardFrontUrl = it.upload
                            GlideUtil.loadUrl(this@MyReturnAccountActivity, cardFrontUrl, cardFontIv)
                        }
                        REQUEST_UPLOAD_IMG_BANK_FONT -> {
                            bankFrontUrl = it.upload
                            GlideUtil.loadUrl(this@MyReturnAccountActivity, bankFrontUrl, bankCardIv)
                        }
                    }
                }
                // The toast is shown before finish so it survives the activity closing.
                if (it.saveSuccess) {
                    showToast("保存成功")
                    finish()
                }
                // Each cityList emission rebuilds the config and reattaches the listener on the
                // same picker.
                it.cityList?.apply {
                    val cfg: JDCityConfig = JDCityConfig.Builder().build()
                    showCity = true
                    cityPicker.init(this@MyReturnAccountActivity, this)
                    cityPicker.setConfig(cfg)
                    cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                        override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                            val ids = ArrayList<Int>()
                            province?.let { ids.add(it.id) }
                            city?.let { ids.add(it.id) }
                            district?.let { ids.add(it.id) }
                            addressCodeString = ids
                            // Names are joined with no separator and missing levels become empty,
                            // so a province alone gives just its name.
                            addressString = "${province?.name.orEmpty()}${city?.name.orEmpty()}${district?.name.orEmpty()}"
                            bankAddressTv.text = addressString

                        }

                        override fun onCancel() {
                        }
                    })
                }
            })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) return
        // A camera path is tried first; otherwise the first Matisse result is used, and with
        // neither, nothing is uploaded.
        var path: String? = MatisseUtil.getCameraImagePath(resultCode)
        if (path == null) {
            path = data?.let { Matisse.obtainPathResult(it)?.firstOrNull() }
        }
        if (path != null) {
            // The request code (ID card or bank card) goes along with the upload so that the
            // returned uiState can say which photo the URL belongs to.
            accountViewModel.upload(path, requestCode, rulesId, "MC")
        }
    }
}
