/*
 * Runs the screen for adding or editing a bank account, which checks two photos, owner name, card
 * number, issuing bank, region and branch name, then hands them to the view model. getExtra sets
 * matchId, which initView and initData both read, so it has to run before them: a set id means
 * edit mode. initData requests the saved account and the district list, and startObserve applies
 * each uiState emission to the fields and the shared photo and address state. Picked images come
 * back through onActivityResult and go to the view model for upload. submit reads that state, and
 * a saveSuccess emission posts AccountCommitEvent and closes the screen.
 */
package com.nordator.kaier.ui.mine.myaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityAddEditAccountBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.AccountCommitEvent
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_BANK_FONT
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_FONT
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.KeyBoardUtil
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.widget.city.Interface.OnCityItemClickListener
import com.nordator.kaier.widget.city.bean.CityBean
import com.nordator.kaier.widget.city.bean.DistrictBean
import com.nordator.kaier.widget.city.bean.ProvinceBean
import com.nordator.kaier.widget.city.style.cityjd.JDCityConfig
import com.nordator.kaier.widget.city.style.cityjd.JDCityPicker
import com.zhihu.matisse.Matisse
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEditAccountActivity : BaseVMActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so binding has to be
     * touched before any findViewById call. initView does this through binding.submitTv before
     * registering its listeners.
     */
    private val binding :ActivityAddEditAccountBinding by lazy {
         DataBindingUtil.setContentView<ActivityAddEditAccountBinding>(this, R.layout.activity_add_edit_account).apply {
            lifecycleOwner = this@AddEditAccountActivity
        }
    }

    private val viewModel: AddEditAccountViewModel by viewModel()

    // 添加账户时id为null,否则为编辑
    private var matchId: Int? = null

    // 标题
    private var title = ""

    // 卡正面
    private var cardFrontUrl :String?= null

    // 银行正面
    private var bankFrontUrl :String?= null

    /**
     * Stays false until a district list arrives and the picker is set up, so taps on the address
     * field before that do nothing.
     */
    private var cityList = false

    // 省市区编码
    var addressCodeString: List<Int>? = null

    // 省市区
    var addressString: String? = null

    private val cityPicker: JDCityPicker by lazy { JDCityPicker() }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A null matchId means a new account, which changes the title and the submit button text.
        if (matchId == null) {
            title = "添加账户"
            binding.submitTv.text = "提交"
        } else {
            title = "账户详情"
            binding.submitTv.text = "确认修改"
        }

        binding.title = Title(title, R.drawable.ic_arrow_back_black) { onBackPressed() }
        // Each image view starts the picker with its own request code, which onActivityResult uses
        // to decide which photo is being replaced.
        findViewById<ImageView>(R.id.cardFontIv).setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_ID_CARD_FONT)
        }
        findViewById<ImageView>(R.id.bankCardIv).setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_BANK_FONT)
        }
        findViewById<TextView>(R.id.bankAddressTv).setOnClickListener {
            // The keyboard is hidden before the picker opens so it does not cover the picker.
            KeyBoardUtil.hideKeyBoard(this,findViewById(R.id.nameEt))
            if (cityList){
                cityPicker.showCityPicker()
            }
        }

        // The issuing bank is looked up only when a non-empty card number loses focus. The answer
        // arrives later as uiState.belongBank.
        findViewById<EditText>(R.id.banckCardNumEt).setOnFocusChangeListener { view, hasFocus ->
            if (findViewById<EditText>(R.id.banckCardNumEt).text.isEmpty()){
                //未输入
            }else if (!hasFocus){
                //失去焦点
                viewModel.getBelongBank(findViewById<EditText>(R.id.banckCardNumEt).text.toString())
            }
        }

        findViewById<TextView>(R.id.submitTv).setOnClickListener {
            submit()
        }
    }

    /**
     * The checks run in screen order and stop at the first failure, so the user sees one toast at
     * a time and nothing is sent.
     */
    private fun submit(){
        if (cardFrontUrl.isNullOrEmpty()) {
            showToast(getString(R.string.string_upload_id_card_front_photo))
            return
        }
        if (bankFrontUrl.isNullOrEmpty()) {
            showToast(getString(R.string.string_upload_bank_front_photo))
            return
        }
        if (findViewById<EditText>(R.id.nameEt).text.toString().isEmpty()) {
            showToast(getString(R.string.string_input_card_owner_name))
            return
        }
        if (findViewById<EditText>(R.id.banckCardNumEt).text.toString().isEmpty()) {
            showToast(getString(R.string.string_input_bank_card_num))
            return
        }
        if (findViewById<EditText>(R.id.belongBankEt).text.toString().isEmpty()) {
            showToast(getString(R.string.string_input_belong_bank))
            return
        }
        if (addressCodeString.isNullOrEmpty()) {
            showToast(getString(R.string.string_select_open_bank_address))
            return
        }
        if (findViewById<EditText>(R.id.bankNameEt).text.toString().isEmpty()) {
            showToast(getString(R.string.string_input_open_bank_name))
            return
        }

        // With an id the record is modified, and otherwise a new one is created. The checks above
        // make sure cardFrontUrl, bankFrontUrl and addressCodeString are non-empty before the
        // assertions run.
        matchId?.let {
            viewModel.modifySubmitAccount(
                it,
                findViewById<EditText>(R.id.nameEt).text.toString(),
                findViewById<EditText>(R.id.banckCardNumEt).text.toString(),
                findViewById<EditText>(R.id.belongBankEt).text.toString(),
                addressCodeString!!,
                addressString!!,
                findViewById<EditText>(R.id.bankNameEt).text.toString(),
                cardFrontUrl!!,
                bankFrontUrl!!
            )
        } ?: kotlin.run {
            viewModel.submitAccount(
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

    }

    /**
     * The saved account is fetched only in edit mode, but the district list is always needed for
     * the picker.
     */
    override fun initData() {
        matchId?.let { viewModel.getBankAccountInfo(it) }
        viewModel.getDistricts()
    }

    override fun startObserve() {

        // One emission can carry several fields at once, and each non-null field is applied on its
        // own.
        viewModel.uiState.observe(this) {
            it.accountBean?.let {
                findViewById<EditText>(R.id.nameEt).setText(it.name)
                findViewById<EditText>(R.id.banckCardNumEt).setText(it.cardNo)
                findViewById<EditText>(R.id.belongBankEt).setText(it.belongBank)
                findViewById<EditText>(R.id.bankNameEt).setText(it.bankName)
                findViewById<TextView>(R.id.bankAddressTv).text = it.area

                // The saved image URLs are kept as well as shown, so an edit can be submitted
                // without uploading the photos again.
                GlideUtil.loadUrl(this, it.idFrontImage,findViewById(R.id.cardFontIv))
                GlideUtil.loadUrl(this, it.bankImage,findViewById(R.id.bankCardIv))
                cardFrontUrl = it.idFrontImage
                bankFrontUrl = it.bankImage
                // The codes are stored as province, city, county, the same order the picker builds
                // when the user chooses a region.
                addressCodeString = mutableListOf<Int>().apply {
                    add(it.province)
                    add(it.city)
                    add(it.county)
                }
                addressString = it.area
            }
            it.message?.let {
                showToast(it)
            }

            // The looked-up bank name replaces whatever is in belongBankEt, including text the
            // user typed.
            it.belongBank?.let {
                findViewById<EditText>(R.id.belongBankEt).setText(it.bankName)
            }

            // The loading dialog follows the showLoading flag on every emission.
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }

            // An upload result replaces the stored URL and the preview, so submit sends the
            // uploaded address.
            it.uploadIdImage?.let {
                cardFrontUrl = it
                GlideUtil.loadUrl(this, cardFrontUrl,findViewById(R.id.cardFontIv))
            }

            it.uploadBankImage?.let {
                bankFrontUrl = it
                GlideUtil.loadUrl(this, bankFrontUrl,findViewById(R.id.bankCardIv))
            }

            // Subscribers to AccountCommitEvent on the default EventBus are told first, and then
            // the screen closes.
            if (it.saveSuccess) {
                EventBus.getDefault().post(AccountCommitEvent())
                this@AddEditAccountActivity.finish()
            }

            it.cityList?.let { list ->
                val config = JDCityConfig.Builder().build()
                // Each new list sets up the picker again and enables the address tap.
                cityList = true
                cityPicker.init(this, list)
                cityPicker.setConfig(config)
                cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(
                        province: ProvinceBean?,
                        city: CityBean?,
                        district: DistrictBean?
                    ) {
                        // 拼接 id 的数组
                        val addressIdList = mutableListOf<Int>()
                        // Only levels that are not null are added, so the list can be shorter than
                        // three. For example, province 11 and city 1101 with no district give [11,
                        // 1101].
                        province?.let { provinceBean ->
                            addressIdList.add(provinceBean.id)
                        }
                        city?.let { cityBean ->
                            addressIdList.add(cityBean.id)
                        }
                        district?.let { districtBean ->
                            addressIdList.add(districtBean.id)
                        }
                        // 保存选中的地址 id 和名称,并显示名称
                        addressCodeString = addressIdList
                        // Missing names add nothing, so province "A" and city "B" with no district
                        // give "AB".
                        addressString = "${province?.name.orEmpty()}${city?.name.orEmpty()}${district?.name.orEmpty()}"
                        findViewById<TextView>(R.id.bankAddressTv).text = addressString
                    }

                    override fun onCancel() {

                    }
                })
            }
        }
    }

    override fun getExtra() {
        intent?.extras?.let {
            // Any extras bundle sets matchId and so switches the screen to edit mode.
            matchId = it.getInt("MATCH_ID")
        }
    }

    /**
     * 选择图片
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // A path from MatisseUtil.getCameraImagePath is used first. Only when it is null is the
        // first path of the Matisse result used. Null data or an empty result leaves photoPath
        // null, and nothing is uploaded.
        val photoPath = MatisseUtil.getCameraImagePath(resultCode) ?: run {
            data?.let { Matisse.obtainPathResult(it)?.firstOrNull() }
        }
        photoPath?.let {
            // The request code chooses which photo to upload, and any other code is ignored.
            when (requestCode) {
                REQUEST_UPLOAD_IMG_ID_CARD_FONT -> {
                    viewModel.uploadIdImage(it)
                }
                REQUEST_UPLOAD_IMG_BANK_FONT -> {
                    viewModel.uploadBankImage(it)
                }
            }
        }
    }
}
