/*
 * Edits an existing match booking: it loads the booking by id, fills a form with it, lets the user
 * change contact, region, identity document and delivery details, and then submits the result.
 * initData starts three loads on MatchBookViewModel. The observers in startObserve set up the two
 * region pickers and, once the booking arrives, fill both the form views and the ModifyBookData
 * request object. While the user edits, the pickers, the document radio group and image uploads
 * started from onActivityResult all write into that same object. Submitting validates the form and
 * asks for confirmation. It asks for a verification code through LoginViewModel only when the
 * phone number differs from the loaded one, and on success it posts ModifyBookEvent and closes the
 * screen.
 */
package com.nordator.kaier.ui.match.book

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityEditMatchBookBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.ModifyBookData
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_BACK
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_FONT
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_PASS
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_PASS_PORT
import com.nordator.kaier.model.event.ModifyBookEvent
import com.nordator.kaier.model.response.ModifyBookInitResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.ui.dialog.PhoneCodeDialog
import com.nordator.kaier.ui.login.LoginViewModel
import com.nordator.kaier.ui.login.WeakReferenceHandler
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.KeyBoardUtil
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.util.RegexUtils
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.widget.city.Interface.OnCityItemClickListener
import com.nordator.kaier.widget.city.bean.CityBean
import com.nordator.kaier.widget.city.bean.DistrictBean
import com.nordator.kaier.widget.city.bean.ProvinceBean
import com.nordator.kaier.widget.city.style.cityjd.JDCityConfig
import com.nordator.kaier.widget.city.style.cityjd.JDCityPicker
import com.zhihu.matisse.Matisse
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EditMatchBookActivity : BaseVMActivity() {

    /**
     * The content view is set the first time binding is read, so the findViewById lookups in this
     * class return form views only after that first read. Setting the lifecycle owner lets
     * LiveData bound in the layout update the views.
     */
    private val binding: ActivityEditMatchBookBinding by lazy {
        DataBindingUtil.setContentView<ActivityEditMatchBookBinding>(
                this,
                R.layout.activity_edit_match_book
        ).apply {
            lifecycleOwner = this@EditMatchBookActivity
        }
    }

    /**
     * Loads the region lists for both pickers and the booking itself, uploads images and sends the
     * edit.
     */
    private val viewModel by lazy { getViewModel<MatchBookViewModel>() }

    /**
     * Used here only to request a verification code and to report whether sending it worked.
     */
    private val loginViewModel by lazy { getViewModel<LoginViewModel>() }

    /**
     * Picker for the booking area; startObserve sets it to province and city.
     */
    private val cityPicker by lazy { JDCityPicker() }

    /**
     * A separate picker for the delivery region, set to province, city and district, so each
     * picker keeps its own list, config and listener.
     */
    private val shoppingPicker by lazy { JDCityPicker() }

    /**
     * The booking is loaded only when this is non-null.
     */
    private var bookId: Int? = null

    /**
     * Request body for the submit. initData creates it and initRequestData seeds it. After that,
     * the radio listener, both pickers, the upload observer, submit and the code dialog each
     * change it.
     */
    private var modifyBookData: ModifyBookData? = null

    /**
     * Taken from the loaded booking; onActivityResult uploads an image only once this is set.
     */
    private var rulesId: Int? = null

    /**
     * Kept so onDestroy can dismiss the dialog if it is still showing.
     */
    private var commonConfirmDialog: CommonConfirmDialog? = null

    /**
     * Recreated on each get-code click around that dialog's code view. getVerifyCode messages it
     * and onDestroy removes its pending messages.
     */
    private var weakHandler: WeakReferenceHandler? = null

    /**
     * old phone num
     */
    private var oldPhoneNum: String? = null

    override fun initView() {
        binding.title = Title(ResourceUtil.getString(R.string.string_edit_match_book), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
    }

    override fun getExtra() {
        intent.extras?.apply {
            // Bundle.getInt returns 0 when "MATCH_ID" is absent, so bookId stays null only when
            // the intent carries no extras at all.
            bookId = getInt("MATCH_ID")
        }
    }

    override fun initData() {
        // Created only if absent, so running this again keeps whatever the user has already
        // entered.
        if (modifyBookData == null) {
            modifyBookData = ModifyBookData()
        }

        // The two region lists load independently, and each picker is set up only when its own
        // response arrives in startObserve.
        viewModel.getDisTrictSimple()

        viewModel.getDistricts()

        // The result arrives through viewModel.modify, which fills both the form and the request
        // object.
        bookId?.apply {
            viewModel.getModifyBookInit(this)
        }

        // The radio listener attached here also runs when updateUi calls check() and the checked
        // button changes.
        initListener()
    }

    //===============================data==================================//

    private fun updateUi(modifyBookInitResponse: ModifyBookInitResponse) {
        // Copies the loaded booking into the views. The modify observer calls initRequestData
        // right after this, which copies the same values into modifyBookData. rulesId is kept for
        // later image uploads.
        this.rulesId = modifyBookInitResponse.rulesId

        findViewById<EditText>(R.id.nameEt).apply {
            setText(modifyBookInitResponse.name)
        }

        findViewById<EditText>(R.id.phoneEt).apply {
            setText(modifyBookInitResponse.mobile)
        }

        findViewById<TextView>(R.id.adressTv).apply {
            text = modifyBookInitResponse.area
        }

        // Maps idType 1, 2 and 3 to the ID card, pass and passport buttons, and any other value to
        // the ID card button. When the checked button changes, the initListener listener shows the
        // matching layout and writes idType. initRequestData then overwrites that idType with the
        // loaded value.
        findViewById<RadioGroup>(R.id.radioGroup).apply {
            check(
                    when (modifyBookInitResponse.idType) {
                        1 -> {
                            R.id.idCardRb
                        }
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
        }

        // Each image is loaded with a local drawable passed as the last argument; the pass and
        // passport slots pass the same one as the card front.
        findViewById<ImageView>(R.id.frontCardIv).apply {
            GlideUtil.loadUrl(
                    this@EditMatchBookActivity,
                    modifyBookInitResponse.idImgFront,
                    this,
                    R.mipmap.card_front
            )
        }

        findViewById<ImageView>(R.id.backCardIv).apply {
            GlideUtil.loadUrl(
                    this@EditMatchBookActivity,
                    modifyBookInitResponse.idImgBack,
                    this,
                    R.mipmap.card_back
            )
        }

        findViewById<ImageView>(R.id.passtImg).apply {
            GlideUtil.loadUrl(
                    this@EditMatchBookActivity,
                    modifyBookInitResponse.passImg,
                    this,
                    R.mipmap.card_front
            )
        }

        findViewById<ImageView>(R.id.passportImg).apply {
            GlideUtil.loadUrl(
                    this@EditMatchBookActivity,
                    modifyBookInitResponse.passportImg,
                    this,
                    R.mipmap.card_front
            )
        }

        findViewById<EditText>(R.id.countryCodeEt).apply {
            // An empty or null country code leaves the field's current text in place rather than
            // clearing it.
            if (!modifyBookInitResponse.countryCode.isNullOrEmpty()) {
                setText(modifyBookInitResponse.countryCode)
            }
        }

        findViewById<EditText>(R.id.realNameEt).apply {
            setText(modifyBookInitResponse.realName)
        }

        findViewById<EditText>(R.id.idNumEt).apply {
            setText(modifyBookInitResponse.idNo)
        }

        findViewById<TextView>(R.id.shoppingAddressTv).apply {
            text = modifyBookInitResponse.recArea
        }

        findViewById<EditText>(R.id.addressEt).apply {
            setText(modifyBookInitResponse.address)
        }
    }

    private fun initRequestData(data: ModifyBookInitResponse) {
        // Kept so the confirmation step can tell whether the user changed the phone number.
        this.oldPhoneNum = data.mobile

        // Runs only when modifyBookData exists, which initData ensures before any load starts.
        modifyBookData?.apply {
            id = data.id
            name = data.name
            mobile = data.mobile
            area = data.area
            idType = data.idType
            idImgFront = data.idImgFront
            idImgBack = data.idImgBack
            passImg = data.passImg
            passportImg = data.passportImg
            countryCode = data.countryCode
            realName = data.realName
            idNo = data.idNo
            recArea = data.recArea
            address = data.address
            // Region ids are stored in picker order: two for the booking area (province, city) and
            // three for delivery (province, city, county). This matches what the two pickers write
            // on selection.
            areas = ArrayList<Int>().apply {
                add(data.province)
                add(data.city)
            }
            recAreas = ArrayList<Int>().apply {
                add(data.recProvince)
                add(data.recCity)
                add(data.recCounty)
            }
        }
    }

    private fun initListener() {
        // Each button sets idType to 1, 2 or 3 and shows only its own upload layout. The country
        // code row is visible only for the passport, the one type whose country code submit reads
        // from the field.
        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.idCardRb -> {
                    modifyBookData?.idType = 1
                    findViewById<LinearLayout>(R.id.idCardLayout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.passLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.passportLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.countryCodeLayout).visibility = View.GONE
                }
                R.id.passRb -> {
                    modifyBookData?.idType = 2
                    findViewById<LinearLayout>(R.id.idCardLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.passLayout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.passportLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.countryCodeLayout).visibility = View.GONE
                }
                R.id.passportRb -> {
                    modifyBookData?.idType = 3
                    findViewById<LinearLayout>(R.id.idCardLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.passLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.passportLayout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.countryCodeLayout).visibility = View.VISIBLE
                }
            }
        }

        // When the name field loses focus with text in it, every run of whitespace is removed, so
        // "Team A 1 " becomes "TeamA1".
        findViewById<EditText>(R.id.nameEt).setOnFocusChangeListener { v, hasFocus ->
            if (findViewById<EditText>(R.id.nameEt).text.isNotEmpty()) {
                if (!hasFocus) {
                    findViewById<EditText>(R.id.nameEt).apply {
                        setText(
                                Regex("\\s+").replace(
                                        findViewById<EditText>(R.id.nameEt).text,
                                        ""
                                )
                        )
                    }
                }
            }
        }

        // Each image view opens the picker with its own request code. onActivityResult passes that
        // code on to the upload, and the upload observer uses it to pick the view and field to
        // update.
        findViewById<ImageView>(R.id.frontCardIv).setOnClickListener {
            MatisseUtil.start(this@EditMatchBookActivity, REQUEST_UPLOAD_IMG_ID_CARD_FONT)
        }

        findViewById<ImageView>(R.id.backCardIv).setOnClickListener {
            MatisseUtil.start(this@EditMatchBookActivity, REQUEST_UPLOAD_IMG_ID_CARD_BACK)
        }

        findViewById<ImageView>(R.id.passportImg).setOnClickListener {
            MatisseUtil.start(this@EditMatchBookActivity, REQUEST_UPLOAD_IMG_PASS_PORT)
        }

        findViewById<ImageView>(R.id.passtImg).setOnClickListener {
            MatisseUtil.start(this@EditMatchBookActivity, REQUEST_UPLOAD_IMG_PASS)
        }

        // Hides the keyboard first so the picker is shown over the form rather than under the
        // keyboard.
        findViewById<TextView>(R.id.adressTv).setOnClickListener {
            KeyBoardUtil.hideKeyBoard(this@EditMatchBookActivity, findViewById<TextView>(R.id.adressTv))

            cityPicker.showCityPicker()
        }

        findViewById<TextView>(R.id.shoppingAddressTv).setOnClickListener {
            KeyBoardUtil.hideKeyBoard(this@EditMatchBookActivity, findViewById<TextView>(R.id.shoppingAddressTv))

            shoppingPicker.showCityPicker()
        }

        findViewById<TextView>(R.id.submitTv).setOnClickListener {
            submit()
        }
    }

    /**
     * A new dialog is built for every submit. On confirm, a phone number that differs from
     * oldPhoneNum after trimming leads to the code dialog, and that dialog's confirm then submits.
     * A matching number submits at once with the empty verifyCode that submit set. Cancel does
     * nothing and leaves modifyBookData holding the values submit already wrote.
     */
    private fun showDialog() {
        commonConfirmDialog = CommonConfirmDialog(
                this@EditMatchBookActivity,
                mTitle = null,
                mContent = ResourceUtil.getString(R.string.string_submit_confirm)
        ).apply {
            setClickListner(object : CommonConfirmDialog.ClickListner {
                override fun onConfirmClick() {
                    modifyBookData?.apply {
                        // A null oldPhoneNum never equals the typed text, so a booking loaded
                        // without a mobile always goes through the code dialog.
                        if (!TextUtils.equals(
                                        oldPhoneNum,
                                        this@EditMatchBookActivity.findViewById<EditText>(R.id.phoneEt).text.trim().toString()
                                )
                        ) {
                            this@EditMatchBookActivity.showPhoneCodeDialog()
                        } else {
                            viewModel.modifyBookSubmit(this)
                        }
                    }
                }

                override fun onCancleClick() {

                }
            })
        }

        commonConfirmDialog?.apply {
            show()
        }
    }

    /**
     * check data
     */
    private fun submit() {
        // Checks run in form order. The first failure shows its message and returns from submit,
        // so each tap shows at most one message. Fields that pass are written into modifyBookData
        // as the checks go, even when a later check fails. Nothing happens if modifyBookData is
        // null.
        modifyBookData?.apply {
            //name
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.nameEt).text.trim().toString())) {
                showToast(this@EditMatchBookActivity, getString(R.string.string_match_name_hint2))
                return
            }
            name = findViewById<EditText>(R.id.nameEt).text.trim().toString()

            //phone
            if (!RegexUtils.isMobileSimple(findViewById<EditText>(R.id.phoneEt).text.trim().toString())) {
                showToast(this@EditMatchBookActivity, getString(R.string.string_phone_num_hint))
                return
            }
            mobile = findViewById<EditText>(R.id.phoneEt).text.trim().toString()

            // Cleared on every attempt so a code from an earlier attempt is not sent when the
            // number is unchanged and the code dialog is skipped.
            verifyCode = ""

            //area
            if (areas != null) {
                // When no area ids were chosen or loaded, the area label is cleared so the
                // empty-label check below rejects the form even if a label is still showing.
                if (areas!!.size == 0) {
                    findViewById<TextView>(R.id.adressTv).text = ""
                }
            } else {
                findViewById<TextView>(R.id.adressTv).text = ""
            }

            // Same rule for delivery ids; their label is checked further down, after the document
            // checks.
            if (recAreas != null) {
                if (recAreas!!.size == 0) {
                    findViewById<TextView>(R.id.shoppingAddressTv).text = ""
                }
            } else {
                findViewById<TextView>(R.id.shoppingAddressTv).text = ""
            }

            if (TextUtils.isEmpty(findViewById<TextView>(R.id.adressTv).text.trim().toString())) {
                showToast(this@EditMatchBookActivity, getString(R.string.string_match_adress_hint))
                return
            }

            //real name
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.realNameEt).text.trim().toString())) {
                showToast(this@EditMatchBookActivity, getString(R.string.string_input_real_name_hint))
                return
            }
            realName = findViewById<EditText>(R.id.realNameEt).text.trim().toString()

            // The entered name must contain the real name as a substring. For example, name
            // "TeamZhang1" with real name "Zhang" passes, while real name "Wang" fails. Both
            // values are trimmed, and an empty real name never reaches this check.
            if (!findViewById<EditText>(R.id.nameEt).text.trim().toString().contains(findViewById<EditText>(R.id.realNameEt).text.trim().toString())) {
                showToast(this@EditMatchBookActivity, getString(R.string.string_real_name_not_contain_input))
                return
            }

            //id num
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.idNumEt).text.trim().toString())) {
                showToast(this@EditMatchBookActivity, getString(R.string.string_id_num_input_hint))
                return
            }
            idNo = findViewById<EditText>(R.id.idNumEt).text.trim().toString()

            //id images
            if (idType == 3) {
                // idType 3 (passport) needs an uploaded passport image and a country code, and
                // idType 2 (pass) needs a pass image. Any other value, including loaded values
                // outside 1 to 3, needs both ID card sides. Only initRequestData and the upload
                // observer set these image fields; they are not read from the views.
                if (TextUtils.isEmpty(passportImg)) {
                    showToast(this@EditMatchBookActivity, getString(R.string.string_pass_poster_hint))
                    return
                }

                if (TextUtils.isEmpty(findViewById<EditText>(R.id.countryCodeEt).text.trim().toString())) {
                    showToast(this@EditMatchBookActivity, getString(R.string.string_country_code_input))
                    return
                }
                // countryCode is read from the field only for passports; for other types it keeps
                // the loaded value.
                countryCode = findViewById<EditText>(R.id.countryCodeEt).text.trim().toString()
            } else if (idType == 2) {
                if (TextUtils.isEmpty(passImg)) {
                    showToast(this@EditMatchBookActivity, getString(R.string.string_pass_hint))
                    return
                }
            } else {
                //front card
                if (TextUtils.isEmpty(idImgFront)) {
                    showToast(this@EditMatchBookActivity, getString(R.string.string_idcard_front_hint))
                    return
                }

                //back card
                if (TextUtils.isEmpty(idImgBack)) {
                    showToast(this@EditMatchBookActivity, getString(R.string.string_idcard_back_hint))
                    return
                }
            }

            //shopping area
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.shoppingAddressTv).text.trim().toString())) {
                // Only the label is checked here; the ids in recAreas were already covered by the
                // clearing step above.
                showToast(this@EditMatchBookActivity, getString(R.string.string_choose_area))
                return
            }

            //shopping address
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.addressEt).text.trim().toString())) {
                showToast(this@EditMatchBookActivity, getString(R.string.string_input_address))
                return
            }
            address = findViewById<EditText>(R.id.addressEt).text.trim().toString()

            // All checks passed; the request is sent only after the confirmation dialog.
            showDialog()
        }
    }

    /**
     * Opened only when the phone number changed. The number shown in the dialog is read once here,
     * and the number sent is read again on confirm.
     */
    private fun showPhoneCodeDialog() {
        val phone = findViewById<EditText>(R.id.phoneEt).text.trim().toString()

        val onClickListener = object :
                PhoneCodeDialog.OnClickListener {
            // The entered code and the current number are written just before submitting, so the
            // request carries the code together with the number it sends.
            override fun onSureClick(code: String) {
                modifyBookData?.apply {
                    this.verifyCode = code
                    this.mobile = findViewById<EditText>(R.id.phoneEt).text.trim().toString()

                    viewModel.modifyBookSubmit(this)
                }
            }

            // Each click builds a new handler around this dialog's code view, replacing the
            // previous one, before getVerifyCode messages it.
            override fun onGetCodeClick(tvCode: TextView) {
                weakHandler = WeakReferenceHandler(
                        tvCode,
                        "s",
                        0,
                        ResourceUtil.getString(R.string.string_get_verify2),
                        ResourceUtil.getColor(R.color.red_F65348)
                )

                getVerifyCode()
            }
        }

        object : PhoneCodeDialog(this@EditMatchBookActivity, phone, onClickListener) {}.show()
    }

    /**
     * get verify code
     */
    fun getVerifyCode() {
        // An invalid number shows an error and returns without messaging the handler or requesting
        // a code. The result of the request comes back through loginViewModel.uiState.
        if (!RegexUtils.isMobileSimple(findViewById<EditText>(R.id.phoneEt).text.trim().toString())) {
            showToast(this@EditMatchBookActivity, R.string.string_phone_num_input_error)
            return
        }

        weakHandler?.sendEmptyMessage(WeakReferenceHandler.SEND_VERIFYCODE)
        loginViewModel.getVerifyCode(
                findViewById<EditText>(R.id.phoneEt).text.trim().toString(),
                4
        )
    }

    //===============================observe==================================//

    override fun startObserve() {
        // Each observer below reacts to one LiveData, and a response may carry data, a message to
        // toast, or both. When the simple region list arrives, the booking-area picker is
        // initialised again with it, set to province and city, and given a fresh listener.
        viewModel.disTrictSimple.observe(this, Observer { response ->
            response?.apply {
                //City picker
                this.cityListSimple?.apply {
                    val cityListSimple = this
                    this@EditMatchBookActivity.cityPicker.apply {
                        val jdCityConfig = JDCityConfig.Builder()
                                .setJDCityShowType(JDCityConfig.ShowType.PRO_CITY)
                                .build()
                        init(this@EditMatchBookActivity, cityListSimple)
                        setConfig(jdCityConfig)
                        setOnCityItemClickListener(object : OnCityItemClickListener() {
                            override fun onSelected(
                                    province: ProvinceBean?,
                                    city: CityBean?,
                                    district: DistrictBean?
                            ) {
                                // Null levels become empty text and are left out of the ids. For
                                // example, province "P" (id 11) with city "C" (id 1101) gives the
                                // label "PC" and areas [11, 1101]. A missing city gives "P" and
                                // [11].
                                val address = "${province?.name ?: ""}${city?.name ?: ""}"
                                // If modifyBookData is null, only the label below changes.
                                modifyBookData.apply {
                                    this?.areas = ArrayList<Int>().apply {
                                        if (province != null) {
                                            add(province.id)
                                        }
                                        if (city != null) {
                                            add(city.id)
                                        }
                                    }
                                    this?.area = address
                                }

                                findViewById<TextView>(R.id.adressTv).text = address
                            }

                            override fun onCancel() {

                            }
                        })
                    }
                }

                this.message?.apply {
                    showToast(this@EditMatchBookActivity, this)
                }
            }
        })

        // The full region list sets up the delivery picker with province, city and district. It
        // writes up to three ids to recAreas and the joined names to recArea.
        viewModel.districts.observe(this, Observer { districts ->
            districts?.apply {
                //shopping picker
                this.cityList?.apply {
                    val cityList = this
                    this@EditMatchBookActivity.shoppingPicker.apply {
                        val jdCityConfig = JDCityConfig.Builder()
                                .setJDCityShowType(JDCityConfig.ShowType.PRO_CITY_DIS)
                                .build()
                        init(this@EditMatchBookActivity, cityList)
                        setConfig(jdCityConfig)
                        setOnCityItemClickListener(object : OnCityItemClickListener() {
                            override fun onSelected(
                                    province: ProvinceBean?,
                                    city: CityBean?,
                                    district: DistrictBean?
                            ) {
                                // Names "P", "C" and "D" give "PCD", and recAreas holds the three
                                // ids in that order; a missing level is skipped in both.
                                val address = "${province?.name ?: ""}${city?.name ?: ""}${district?.name ?: ""}"
                                modifyBookData.apply {
                                    this?.recAreas = ArrayList<Int>().apply {
                                        if (province != null) {
                                            add(province.id)
                                        }
                                        if (city != null) {
                                            add(city.id)
                                        }
                                        if (district != null) {
                                            add(district.id)
                                        }
                                    }
                                    this?.recArea = address
                                }

                                findViewById<TextView>(R.id.shoppingAddressTv).text = address
                            }

                            override fun onCancel() {

                            }
                        })
                    }
                }

                this.message?.apply {
                    showToast(this@EditMatchBookActivity, this)
                }
            }
        })

        // The booking load result fills the views first and then the request object. The loading
        // indicator follows showLoading on every emission, including ones that carry no data.
        viewModel.modify.observe(this, Observer { modify ->
            modify?.apply {
                this.data?.apply {
                    this@EditMatchBookActivity.updateUi(this)
                    this@EditMatchBookActivity.initRequestData(this)
                }

                this.message?.apply {
                    showToast(this@EditMatchBookActivity, this)
                }

                if (this.showLoading) {
                    this@EditMatchBookActivity.showLoadingExt()
                } else {
                    this@EditMatchBookActivity.dismissLoadingExt()
                }
            }
        })

        viewModel.modifySubmit.observe(this, Observer { submit ->
            submit?.apply {
                // On success, EventBus subscribers are told the booking changed and the screen
                // closes. Any message is shown whether or not the submit succeeded.
                if (this.submit) {
                    EventBus.getDefault().post(ModifyBookEvent())

                    showToast(this@EditMatchBookActivity, getString(R.string.string_submit_success))

                    this@EditMatchBookActivity.finish()
                }

                this.message?.apply {
                    showToast(this@EditMatchBookActivity, this)
                }
            }
        })

        viewModel.upload.observe(this, Observer { upload ->
            upload?.apply {
                // An empty or null upload result changes nothing and only shows its message.
                // uploadRequest is the request code given to viewModel.upload, so it routes the
                // new image to the slot the user tapped; a code outside these four only shows the
                // message.
                if (!this.upload.isNullOrEmpty()) {
                    when (this.uploadRequest) {
                        REQUEST_UPLOAD_IMG_ID_CARD_FONT -> {
                            GlideUtil.loadUrl(
                                    this@EditMatchBookActivity,
                                    this.upload,
                                    this@EditMatchBookActivity.findViewById<ImageView>(R.id.frontCardIv)
                            )

                            modifyBookData?.idImgFront = this.upload!!
                        }
                        REQUEST_UPLOAD_IMG_ID_CARD_BACK -> {
                            GlideUtil.loadUrl(
                                    this@EditMatchBookActivity,
                                    this.upload,
                                    this@EditMatchBookActivity.findViewById<ImageView>(R.id.backCardIv)
                            )

                            modifyBookData?.idImgBack = this.upload!!
                        }

                        REQUEST_UPLOAD_IMG_PASS -> {
                            GlideUtil.loadUrl(
                                    this@EditMatchBookActivity,
                                    this.upload,
                                    this@EditMatchBookActivity.findViewById<ImageView>(R.id.passtImg)
                            )

                            modifyBookData?.passImg = this.upload!!
                        }
                        REQUEST_UPLOAD_IMG_PASS_PORT -> {
                            GlideUtil.loadUrl(
                                    this@EditMatchBookActivity,
                                    this.upload,
                                    this@EditMatchBookActivity.findViewById<ImageView>(R.id.passportImg)
                            )

                            modifyBookData?.passportImg = this.upload!!
                        }
                    }
                }

                this.message?.apply {
                    showToast(this@EditMatchBookActivity, this)
                }
            }
        })

        // Reports only the send-code step: success shows a confirmation toast, and a non-null
        // isError is shown as it is.
        loginViewModel.uiState.observe(this, Observer { uiState ->
            uiState?.apply {
                if (this.verifyCode) {
                    showToast(this@EditMatchBookActivity, getString(R.string.string_send_verify_success))
                }

                this.isError?.apply {
                    showToast(this@EditMatchBookActivity, this)
                }
            }
        })
    }

    /**
     * Each image slot has its own request code: ID card front, ID card back, passport and pass.
     * The same codes come back in the upload result and pick the image view and the field to
     * update. These four codes share one folder value; any other code gets the other one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK is ignored.
        if (resultCode == RESULT_OK) {
            val folder: String = when (requestCode) {
                REQUEST_UPLOAD_IMG_ID_CARD_FONT,
                REQUEST_UPLOAD_IMG_ID_CARD_BACK,
                REQUEST_UPLOAD_IMG_PASS_PORT,
                REQUEST_UPLOAD_IMG_PASS -> "GBI"
                else -> "GBC"
            }

            // MatisseUtil.getCameraImagePath is tried first, and only when it returns null is the
            // first Matisse result path used. Nothing is uploaded when rulesId has not arrived yet
            // or no path was found.
            var path = MatisseUtil.getCameraImagePath(resultCode)
            if (path == null && data != null) {
                path = Matisse.obtainPathResult(data)?.firstOrNull()
            }
            if (rulesId != null && path != null) {
                viewModel.upload(path, requestCode, rulesId!!, folder)
            }
        }
    }

    /**
     * Dismissing the dialog keeps its window from outliving the activity. Removing SEND_VERIFYCODE
     * messages stops pending ones from reaching the handler after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        commonConfirmDialog?.dismiss()

        weakHandler?.removeMessages(WeakReferenceHandler.SEND_VERIFYCODE)
    }
}
