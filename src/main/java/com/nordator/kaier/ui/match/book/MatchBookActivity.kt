/*
 * Collects a match booking form into one MatchBookData object and submits it through
 * MatchBookViewModel. initData restores a saved draft from the localMatchBookData JSON. It then
 * asks the view model for two district lists, the payment accounts and the booking init data for
 * the rulesId read in getExtra. startObserve reacts to each LiveData by configuring the pickers,
 * lists and fields, and updateUiByMatchBookData pushes the object into the views. Text watchers,
 * pickers, uploads and the history event write into matchBookData as the user edits; submit checks
 * the views before a confirm dialog sends the object, and onDestroy stores it back as the draft.
 */
package com.nordator.kaier.ui.match.book

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MatchBookAccountAdapter
import com.nordator.kaier.adapter.UploadImageAdapter
import com.nordator.kaier.databinding.ActivityMatchBookBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.formatDouble
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_EVIDENCE
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_BACK
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ID_CARD_FONT
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_PASS
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_PASS_PORT
import com.nordator.kaier.model.constant.STATE_REJECT
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.localMatchBookData
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.event.MatchBookHistoryEvent
import com.nordator.kaier.model.response.CustomerService
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CenterCommitDialog
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.KeyBoardUtil
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.util.RegexUtils
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.nordator.kaier.util.SaveUtils
import com.nordator.kaier.widget.city.Interface.OnCityItemClickListener
import com.nordator.kaier.widget.city.bean.CityBean
import com.nordator.kaier.widget.city.bean.DistrictBean
import com.nordator.kaier.widget.city.bean.ProvinceBean
import com.nordator.kaier.widget.city.style.cityjd.JDCityConfig
import com.nordator.kaier.widget.city.style.cityjd.JDCityPicker
import com.util.ktx.ext.dp2px
import com.util.ktx.ext.isVisible
import com.util.ktx.ext.listener.textWatcher
import com.zhihu.matisse.Matisse
import kotlinx.android.synthetic.main.activity_match_book.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchBookActivity : BaseVMActivity() {

    /** 赛事ID  */
    private var rulesId: Int? = null

    /** 赛事报名实体数据  */
    var matchBookData: MatchBookData? = null

    /**
     * Holds the last confirm dialog shown, either the submit or the history one. Each show
     * replaces the reference, so onDestroy dismisses only the newest one.
     */
    private var commonConfirmDialog: CommonConfirmDialog? = null

    /**
     * initView sets only the view model and the title on this binding; the form views themselves
     * are reached through the synthetic activity_match_book properties.
     */
    private val binding by binding<ActivityMatchBookBinding>(R.layout.activity_match_book)

    private val matchViewModel: MatchBookViewModel by viewModel()

    /**
     * Payment proof images. replaceEvidenceImg inserts before the adapter's last item, and the
     * delete handler rebuilds payCertImages from getAllImageString, so the adapter's contents are
     * the source of the proof list.
     */
    private val uploadImageAdapter: UploadImageAdapter by lazy { UploadImageAdapter(this, REQUEST_UPLOAD_IMG_EVIDENCE) }

    private val matchBookAccountAdapter: MatchBookAccountAdapter by lazy { MatchBookAccountAdapter() }

    /**
     * Two separate pickers. cityPicker picks the owner's area at province and city depth,
     * shoppingPicker picks the receiving area down to district. Each is configured only when its
     * district list arrives in startObserve.
     */
    private val cityPicker by lazy { JDCityPicker() }
    private val shoppingPicker by lazy { JDCityPicker() }


    /**
     * Bundle.getInt falls back to 0 when "MATCH_ID" is absent, so extras without that key give
     * rulesId 0, not null. Without any extras rulesId stays null and initData sends no booking
     * requests.
     */
    override fun getExtra() {
        intent.extras?.let {
            rulesId = it.getInt("MATCH_ID")
        }
    }

    override fun initData() {
        // A stored draft is parsed and shown before any server data arrives; the bookInit observer
        // later lays server values over it.
        if (localMatchBookData.isNotEmpty()) {
            matchBookData = Gson().fromJson(localMatchBookData, MatchBookData::class.java)
            updateUiByMatchBookData()
        }

        // Keeps a non-null form object for the watchers and listeners. After a successful submit,
        // onDestroy stores Gson's JSON for null, which parses back to null and ends up here.
        if (matchBookData == null) {
            matchBookData = MatchBookData()
        }

        // The district lists are requested whether or not rulesId is known. Until they arrive, the
        // two pickers have no data.
        matchViewModel.getDisTrictSimple()
        matchViewModel.getDistricts()
        // The account list (page 1) and booking init are fetched only with a match id. The id is
        // also copied into the form so that the submitted object carries it.
        rulesId?.let {
            matchBookData?.rulesId = it
            matchViewModel.getAccount(it, 1)
            matchViewModel.getBookInit(it)
        }
    }

    override fun initView() {
        binding.viewModel = matchViewModel
        binding.title = Title(ResourceUtil.getString(R.string.string_match_book), R.drawable.ic_arrow_back_black) { onBackPressed() }
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.mToolbar))
        supportActionBar?.title = ResourceUtil.getString(R.string.string_match_book)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Proof images scroll horizontally with 5dp gaps between items.
        imgRv.layoutManager = LinearLayoutManager(imgRv.context, RecyclerView.HORIZONTAL, false)
        imgRv.addItemDecoration(CommonItemDecoration(space = imgRv.dp2px(5)))
        imgRv.adapter = uploadImageAdapter
        // Removing an image rebuilds payCertImages from the adapter, so the form never keeps a URL
        // the user deleted.
        uploadImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                uploadImageAdapter.remove(position)
                matchBookData?.payCertImages = uploadImageAdapter.getAllImageString()
            }
        }
        accountRv.layoutManager = LinearLayoutManager(accountRv.context)
        accountRv.adapter = matchBookAccountAdapter

        //历史提示
        val builder = SpannableStringBuilder()
        val text1 = ResourceUtil.getString(R.string.string_history_warn_text1)
        builder.append(text1)
        val text2 = ResourceUtil.getString(R.string.string_history_warn_text2)
        val spanText = SpannableString(text2)
        //设置可以点击
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Router.navigateTo(this@MatchBookActivity, Router.ROUTE_BOOK_HISTORY)
            }

            // Draws the link in blue with no underline while keeping the base paint settings.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(R.color.blue_1766df)
                ds.isUnderlineText = false
            }
        }, 0, spanText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(spanText)
        val text3 = ResourceUtil.getString(R.string.string_history_warn_text3)
        builder.append(text3)
        val textView = findViewById<TextView>(R.id.textHistoryWarn)
        textView.text = builder
        //使可点击文本响应点击
        textView.movementMethod = LinkMovementMethod.getInstance()

        //监听
        initListener()
    }

    /**
     * The history item's title is tinted blue. The item is hidden only for a proxy user whose
     * proxyUserId is not -1, which is the same case in which updateUiByMatchBookData masks the
     * phone number.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_history_match, menu)
        val menuItem = menu!!.findItem(R.id.history)
        val spanText = SpannableString(menuItem.title)
        spanText.setSpan(ForegroundColorSpan(getColor(R.color.blue_1766df)), 0, spanText.length, 0)
        menuItem.title = spanText
        menuItem.isVisible = (userType != USER_TYPE_PROXY) || (proxyUserId == -1)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the history item is handled here; every item still goes on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.history -> Router.navigateTo(this, Router.ROUTE_BOOK_HISTORY)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Copies every shown field from matchBookData into the views. It is called after the draft
     * restore, the history event, bookInit and bookInfo. Once initListener has attached the text
     * watchers, each setText here also writes the same text back into matchBookData.
     */
    private fun updateUiByMatchBookData() {
        matchBookData?.let { data ->
            if (userType == USER_TYPE_PROXY && proxyUserId != -1) {
                //非赛鸽身份
                phoneEt.text = "(\\d{3})\\d{4}(\\d{4})".toRegex().replace(data.mobile, "\$1****\$2")
                phoneEt.isEnabled = false
            } else {
                phoneEt.text = data.mobile
                phoneEt.isEnabled = false
            }
            addressEt.setText(data.address)
            numEt.setText(data.bookPigeonNum)
            realNameEt.setText(data.realName)
            idNumEt.setText(data.idNo)
            adressTv.text = data.area
            adressTv.setTextColor(getColor(R.color.black))
            nameEt.setText(data.name)
            nameEt.setTextColor(getColor(R.color.black))
            shoppingAddressTv.text = data.recArea

            // Proof images are reloaded only when the stored list has entries; clearImage runs
            // before the URLs are re-added.
            data.payCertImages?.let {
                if (!it.isNullOrEmpty()) {
                    uploadImageAdapter.clearImage()
                    replaceEvidenceImg(data.payCertImages)
                }
            }
            GlideUtil.loadUrl(this, data.idImgFront, frontCardIv, R.mipmap.card_front)
            GlideUtil.loadUrl(this, data.idImgBack, backCardIv, R.mipmap.card_back)
            GlideUtil.loadUrl(this, data.passImg, passtImg, R.mipmap.card_front)
            GlideUtil.loadUrl(this, data.passportImg, passportImg, R.mipmap.card_front)
            if (!data.countryCode.isNullOrEmpty()) {
                countryCodeEt.setText(data.countryCode)
            }
            // An idType of 3 selects passportRb, 2 selects passRb, and anything else, including
            // null, selects idCardRb. When the checked button changes, the listener set in
            // initListener updates idType and which document layouts show.
            radioGroup.check(when (matchBookData?.idType) {
                3 -> R.id.passportRb
                2 -> R.id.passRb
                else -> R.id.idCardRb
            })

            // For a rejected booking, update is set to 1 and the reason is shown after a fixed
            // label. If rejectReason is null, the reason view keeps its current visibility.
            if (data.status == STATE_REJECT) {
                data.update = 1
                data.rejectReason?.let {
                    rejectReason.visibility = View.VISIBLE
                    rejectReason.text = "已驳回： $it"
                }
            } else {
                rejectReason.visibility = View.GONE
            }

            // The remark field is overwritten only when the data has a remark; otherwise the text
            // already typed stays.
            data.remark?.let {
                et_remark.setText(it)
            }
        }
    }

    /**
     * 赛事记录
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchBookHistoryEvent(event: MatchBookHistoryEvent) {
        //匹鸽者信息
        matchBookData!!.name = event.matchBookData!!.name
        // Together with the line above, copies the owner fields, the document fields and the
        // receiver fields from the event into the current form. Both matchBookData and
        // event.matchBookData must be non-null here. Fields not listed, such as mobile, remark and
        // the proof images, keep their current values.
        matchBookData!!.area = event.matchBookData!!.area
        matchBookData!!.province = event.matchBookData!!.province
        matchBookData!!.city = event.matchBookData!!.city
        // Rebuilds areas as [province, city], skipping nulls. For example, province 11 with a null
        // city gives [11]. submit treats an empty list as no area chosen.
        this.matchBookData?.let { matchBookData ->
            val areas = mutableListOf<Int>()
            matchBookData.province?.let {
                areas.add(it)
            }
            matchBookData.city?.let {
                areas.add(it)
            }
            matchBookData.areas = areas
        }
        matchBookData!!.idType = event.matchBookData!!.idType
        matchBookData!!.idImgFront = event.matchBookData!!.idImgFront
        matchBookData!!.idImgBack = event.matchBookData!!.idImgBack
        matchBookData!!.passImg = event.matchBookData!!.passImg
        matchBookData!!.passportImg = event.matchBookData!!.passportImg
        matchBookData!!.realName = event.matchBookData!!.realName
        matchBookData!!.idNo = event.matchBookData!!.idNo
        matchBookData!!.countryCode = event.matchBookData!!.countryCode
        //收货人信息
        matchBookData!!.recArea = event.matchBookData!!.recArea
        matchBookData!!.recProvince = event.matchBookData!!.recProvince
        matchBookData!!.recCity = event.matchBookData!!.recCity
        matchBookData!!.recCounty = event.matchBookData!!.recCounty
        matchBookData!!.address = event.matchBookData!!.address
        // The views are refreshed before recAreas is rebuilt. updateUiByMatchBookData reads
        // recArea, not recAreas, so this order does not change what is shown.
        updateUiByMatchBookData()
        // Rebuilds recAreas as [recProvince, recCity, recCounty], skipping nulls, so a receiver
        // with no county gives a two-entry list.
        this.matchBookData?.let { matchBookData ->
            val recAreas = mutableListOf<Int>()
            matchBookData.recProvince?.let {
                recAreas.add(it)
            }
            matchBookData.recCity?.let {
                recAreas.add(it)
            }
            matchBookData.recCounty?.let {
                recAreas.add(it)
            }
            matchBookData.recAreas = recAreas
        }
    }

    /**
     * Each URL goes in at index size-1, so new images land just before the adapter's last item and
     * keep their order. For example, [a, X] plus b and c gives [a, b, c, X]. Nothing is added
     * while the adapter is empty.
     */
    private fun replaceEvidenceImg(evidenceImg: List<String>?) {
        if (!evidenceImg.isNullOrEmpty() && uploadImageAdapter.data.size > 0) {
            evidenceImg.forEach {
                uploadImageAdapter.addData(uploadImageAdapter.data.size - 1, Imagebean(url = it))
            }
        }
    }

    private fun initListener() {
        // Each document type shows exactly one image layout, and the country code field shows only
        // for a passport. The type is stored in idType as 1, 2 or 3, which submit uses to choose
        // the image check.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                //身份证
                R.id.idCardRb -> {
                    matchBookData?.idType = 1
                    idCardLayout.visibility = View.VISIBLE
                    passLayout.visibility = View.GONE
                    passportLayout.visibility = View.GONE
                    countryCodeLayout.visibility = View.GONE
                }
                //通行证
                R.id.passRb -> {
                    matchBookData?.idType = 2
                    idCardLayout.visibility = View.GONE
                    passLayout.visibility = View.VISIBLE
                    passportLayout.visibility = View.GONE
                    countryCodeLayout.visibility = View.GONE
                }
                //护照
                R.id.passportRb -> {
                    matchBookData?.idType = 3
                    idCardLayout.visibility = View.GONE
                    passLayout.visibility = View.GONE
                    passportLayout.visibility = View.VISIBLE
                    countryCodeLayout.visibility = View.VISIBLE
                }
            }
        }

        //name
        nameEt.textWatcher {
            onTextChanged { s, _, _, _ -> matchBookData?.name = s.toString() }
        }
        // When the name field loses focus, all whitespace is stripped: "Blue  Sky" becomes
        // "BlueSky". The setText fires the watcher above, so matchBookData.name follows.
        nameEt.setOnFocusChangeListener { _, hasFocus ->
            //如果不是焦点状态
            if (nameEt.text.isNotEmpty()) {
                if (!hasFocus) {
                    nameEt.setText(nameEt.text.replace("""\s+""".toRegex(), ""))
                }
            }
        }
        //bookPigeonNum
        numEt.textWatcher {
            onTextChanged { s, _, _, _ -> matchBookData?.bookPigeonNum = s.toString() }
        }
        //realName
        realNameEt.textWatcher {
            onTextChanged { s, _, _, _ -> matchBookData?.realName = s.toString() }
        }
        //idNum
        idNumEt.textWatcher {
            onTextChanged { s, _, _, _ -> matchBookData?.idNo = s.toString() }
        }
        //remark
        et_remark.textWatcher {
            onTextChanged { s, _, _, _ -> matchBookData?.remark = s.toString() }
        }
        //countryCode
        countryCodeEt.textWatcher {
            onTextChanged { s, _, _, _ -> matchBookData?.countryCode = s.toString() }
        }
        //address
        addressEt.textWatcher {
            onTextChanged { s, _, _, _ -> matchBookData?.address = s.toString() }
        }

        //正面
        frontCardIv.setOnClickListener {
            // The request code tells the upload observer which field gets the uploaded path: ID
            // card front, ID card back, passport or permit. REQUEST_UPLOAD_IMG_EVIDENCE, the code
            // given to the image adapter, adds to the proof list.
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_ID_CARD_FONT)
        }
        //反面
        backCardIv.setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_ID_CARD_BACK)
        }
        //护照
        passportImg.setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_PASS_PORT)
        }
        //通行证
        passtImg.setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_PASS)
        }
        //匹鸽者所在地区
        adressTv.setOnClickListener {
            KeyBoardUtil.hideKeyBoard(this, adressTv)
            cityPicker.showCityPicker()
        }
        //收货人所在地
        shoppingAddressTv.setOnClickListener {
            KeyBoardUtil.hideKeyBoard(this, shoppingAddressTv)
            shoppingPicker.showCityPicker()
        }
        //提交
        submitTv.setOnClickListener {
            submit()
        }
    }

    /**
     * 展示需要提交的对话框
     */
    private fun showDialog() {
        // Confirm sends the current matchBookData to matchBookSubmit, and the answer comes back
        // through the bookSubmit observer. Cancel does nothing and leaves the form as it is.
        val message = ResourceUtil.getString(R.string.string_submit_confirm)
        commonConfirmDialog = CommonConfirmDialog(
            this,
            mTitle = null,
            mContent = message
        ).apply {
            setClickListner(object : CommonConfirmDialog.ClickListner {
                override fun onConfirmClick() {
                    if (matchBookData != null) {
                        matchViewModel.matchBookSubmit(matchBookData!!)
                    }
                }

                override fun onCancleClick() {}
            })
        }
        commonConfirmDialog?.show()
    }

    /**
     * Used by the bookSubmit observer when the response carries customer service data, in place of
     * finishing at once.
     */
    private fun showCenterCommitDialog(customerService: CustomerService) {
        val dialog = MatchBookCenterCommitDialog(this, customerService, MatchBookCenterCommitClickListener(customerService, this))
        dialog.show()
    }

    /**
     * Loads the image at url as a bitmap and saves it to the album under a name taken from the
     * current millisecond time. A toast appears only on success, but finish runs after any
     * successful load. On a load failure only the failure toast shows and the activity stays open.
     */
    fun saveCode(url: String) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (SaveUtils.saveBitmapToAlbum(this@MatchBookActivity, resource, "${System.currentTimeMillis()}.jpg")) {
                        showToast("保存成功")
                    }
                    finish()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showToast("保存失败")
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * 历史弹窗
     */
    private fun showJumpHisDialog() {
        // Shown when bookInit reports hasHistory == 1. Confirm opens the booking history screen;
        // cancel leaves the form unchanged.
        val message = ResourceUtil.getString(R.string.string_use_history)
        commonConfirmDialog = CommonConfirmDialog(
            this,
            mTitle = "使用",
            mContent = message
        ).apply {
            setClickListner(object : CommonConfirmDialog.ClickListner {
                override fun onConfirmClick() {
                    Router.navigateTo(this@MatchBookActivity, Router.ROUTE_BOOK_HISTORY)
                }

                override fun onCancleClick() {}
            })
        }
        commonConfirmDialog?.show()
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast; the return inside
     * apply leaves submit itself. As each check passes, the trimmed name, area, realName, idNo,
     * recArea, address and remark are written into matchBookData, so a later failure leaves the
     * earlier fields already updated. Only when every check passes does showDialog run.
     */
    private fun submit() {
        matchBookData?.apply {
            if (TextUtils.isEmpty(nameEt.text.toString().trim())) {
                showToast(getString(R.string.string_match_name_hint))
                return
            }
            name = nameEt.text.toString().trim()

            // The mobile number is checked on the object, not on a view, because the phone field
            // is disabled and filled only from data.
            if (!RegexUtils.isMobileSimple(this.mobile)) {
                showToast(getString(R.string.string_phone_num_remain_hint))
                return
            }

            // With no area ids chosen, the text is cleared so the empty-text check below fails.
            // This happens even when bookInit had shown an area name without supplying province or
            // city ids.
            if (matchBookData?.areas == null || matchBookData?.areas!!.size == 0) {
                adressTv.text = ""
            }

            if (matchBookData?.recAreas == null || matchBookData?.recAreas!!.size == 0) {
                shoppingAddressTv.text = ""
            }

            if (TextUtils.isEmpty(adressTv.text.toString().trim())) {
                showToast(getString(R.string.string_match_adress_hint))
                return
            }

            area = adressTv.text.toString().trim()

            if (TextUtils.isEmpty(realNameEt.text.toString().trim())) {
                showToast(getString(R.string.string_input_real_name_hint))
                return
            }

            realName = realNameEt.text.toString().trim()

            // The entered name must contain the real name as a substring. For example, "team-ab"
            // with a real name of "ab" passes, while "team" with "ab" fails.
            if (!nameEt.text.toString().trim().contains(realNameEt.text.toString().trim())) {
                showToast(getString(R.string.string_real_name_not_contain_input))
                return
            }

            if (TextUtils.isEmpty(idNumEt.text.toString().trim())) {
                showToast(getString(R.string.string_id_num_input_hint))
                return
            }

            idNo = idNumEt.text.toString().trim()

            //根据证件类型取证件照
            if (idType == 3) { //护照
                if (TextUtils.isEmpty(passportImg)) {
                    showToast(getString(R.string.string_pass_poster_hint))
                    return
                }
            } else if (idType == 2) { //通行证
                if (TextUtils.isEmpty(passImg)) {
                    showToast(getString(R.string.string_pass_hint))
                    return
                }
            } else {
                if (TextUtils.isEmpty(idImgFront)) {
                    showToast(getString(R.string.string_idcard_front_hint))
                    return
                }

                if (TextUtils.isEmpty(idImgBack)) {
                    showToast(getString(R.string.string_idcard_back_hint))
                    return
                }
            }

            // Proof images are required only while cerLayout is visible, which the bookInit
            // observer sets from payCertSwitch == 1.
            if (cerLayout.isVisible() && payCertImages.isNullOrEmpty()) {
                showToast(getString(R.string.string_payment_voucher_hint))
                return
            }

            if (TextUtils.isEmpty(shoppingAddressTv.text.toString().trim())) {
                showToast(getString(R.string.string_receive_address_input_shop_address))
                return
            }

            recArea = shoppingAddressTv.text.toString().trim()

            if (TextUtils.isEmpty(addressEt.text.toString().trim())) {
                showToast(getString(R.string.string_receive_address_input_address))
                return
            }

            address = addressEt.text.toString().trim()

            // A remark is required only while its field is visible, which follows the same
            // payCertSwitch. An empty remark leaves any earlier value in matchBookData untouched.
            if (et_remark.isVisible() && TextUtils.isEmpty(
                    et_remark.text.toString().trim()
                )
            ) {
                showToast(getString(R.string.string_please_input_remitter))
                return
            }
            if (!TextUtils.isEmpty(et_remark.text.toString().trim())) {
                remark = et_remark.text.toString().trim()
            }

            showDialog()
        }
    }

    /**
     * Each LiveData carries a payload and an optional message. The message is shown as a toast
     * whether or not a payload arrived.
     */
    override fun startObserve() {
        // Configures the owner picker at province and city depth and ignores any district. Picking
        // province "A" (id 3) and city "B" (id 30) shows "AB" and sets areas to [3, 30].
        matchViewModel.disTrictSimple.observe(this) {
            it.cityListSimple?.let { cityList ->
                //设置城市
                val cityConfig = JDCityConfig.Builder()
                    .setJDCityShowType(JDCityConfig.ShowType.PRO_CITY)
                    .build()
                cityPicker.init(this, cityList)
                cityPicker.setConfig(cityConfig)
                cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                        adressTv.text = "${province?.name ?: ""}${city?.name ?: ""}"
                        matchBookData?.let { data ->
                            data.province = province?.id
                            data.city = city?.id
                            val areas = mutableListOf<Int>()
                            data.province?.let { id -> areas.add(id) }
                            data.city?.let { id -> areas.add(id) }
                            data.areas = areas
                        }
                    }
                })
                // The area view becomes tappable only after its picker has data and a listener.
                adressTv.isEnabled = true
            }
            it.message?.let { message ->
                showToast(message)
            }
        }
        // Configures the receiver picker down to district. A full pick sets recProvince, recCity
        // and recCounty, and builds recAreas from whichever of them are non-null.
        matchViewModel.districts.observe(this) {
            it.cityList?.let { cityList ->
                //设置城市
                val cityConfig = JDCityConfig.Builder()
                    .setJDCityShowType(JDCityConfig.ShowType.PRO_CITY_DIS)
                    .build()
                shoppingPicker.init(this, cityList)
                shoppingPicker.setConfig(cityConfig)
                shoppingPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                        shoppingAddressTv.text = "${province?.name ?: ""}${city?.name ?: ""}${district?.name ?: ""}"
                        matchBookData?.let { data ->
                            data.recProvince = province?.id
                            data.recCity = city?.id
                            data.recCounty = district?.id
                            val recAreas = mutableListOf<Int>()
                            data.recProvince?.let { id -> recAreas.add(id) }
                            data.recCity?.let { id -> recAreas.add(id) }
                            data.recCounty?.let { id -> recAreas.add(id) }
                            data.recAreas = recAreas
                        }
                    }
                })
                shoppingAddressTv.isEnabled = true
            }
            it.message?.let { message ->
                showToast(message)
            }
        }
        // The account list is replaced as a whole on each answer, not appended.
        matchViewModel.account.observe(this) {
            it.records?.let { records ->
                matchBookAccountAdapter.replaceData(records)
            }
            it.message?.let { message ->
                showToast(message)
            }
        }
        // When shouldAmtSwitch is not 1, the form's shouldAmt is set to 0.0 and the fee row is
        // hidden; moneyTv still receives the server amount. payCertSwitch shows or hides the proof
        // and remitter views together.
        matchViewModel.bookInit.observe(this) {
            it.matchBookInit?.let { matchBookInit ->
                matchBookData?.shouldAmt = if (matchBookInit.shouldAmtSwitch == 1) { matchBookInit.shouldAmt } else { 0.0 }
                //上传截图
                cerLayout.visibility = if (matchBookInit.payCertSwitch == 1) { View.VISIBLE } else { View.GONE }
                imgRv.visibility = if (matchBookInit.payCertSwitch == 1) { View.VISIBLE } else { View.GONE }
                //上传截图备注
                remitterLayout.visibility = if (matchBookInit.payCertSwitch == 1) { View.VISIBLE } else { View.GONE }
                et_remark.visibility = if (matchBookInit.payCertSwitch == 1) { View.VISIBLE } else { View.GONE }
                //应缴报名费
                moneyLayout.visibility = if (matchBookInit.shouldAmtSwitch == 1) { View.VISIBLE } else { View.GONE }
                moneyDivider.visibility = if (matchBookInit.shouldAmtSwitch == 1) { View.VISIBLE } else { View.GONE }
                matchNameTv.text = matchBookInit.title
                moneyTv.text = matchBookInit.shouldAmt.formatDouble()
                //预填入已有数据
                if (!TextUtils.isEmpty(matchBookInit.name) && nameEt.text.toString().isEmpty()) {
                    nameEt.setText(matchBookInit.name)
                }
                if (!TextUtils.isEmpty(matchBookInit.area)) {
                    adressTv.setText(matchBookInit.area)
                    if (TextUtils.isEmpty(matchBookData?.area)) {
                        matchBookData?.area = adressTv.text.toString()
                    }
                }
                if (!TextUtils.isEmpty(matchBookInit.mobile)) {
                    matchBookData?.mobile = matchBookInit.mobile
                }

                // Status is set before the redraw so that the rejected branch in
                // updateUiByMatchBookData and the check in onDestroy both see it.
                matchBookData?.status = matchBookInit.checkStatus

                // This redraw sets adressTv from matchBookData.area, so a non-empty area from the
                // draft replaces the server area text written a few lines above.
                updateUiByMatchBookData()

                // Area ids come from bookInit only when the form has none yet, so ids picked or
                // restored earlier win.
                if (matchBookData?.areas.isNullOrEmpty()) {
                    matchBookData?.let { matchBookData ->
                        val areas = mutableListOf<Int>()
                        matchBookInit.province?.let {
                            areas.add(it)
                        }
                        matchBookInit.city?.let {
                            areas.add(it)
                        }
                        matchBookData.areas = areas
                    }
                }

                if (matchBookInit.hasHistory == 1) {
                    showJumpHisDialog()
                }

                //证件审核失败
                if (matchBookInit.checkStatus == STATE_REJECT) {
                    rulesId?.let {
                        matchViewModel.getBookInfo(it)
                    }
                }
            }
            it.message?.let { message ->
                showToast(message)
            }
            // The loading indicator follows only this LiveData's showLoading flag.
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
        }
        // Replaces the whole form object with the server copy, so draft edits and values set
        // earlier, such as rulesId or the mobile from bookInit, stay only if the server object has
        // them. The areas and recAreas id lists are then rebuilt from the province, city and
        // county ids.
        matchViewModel.bookInfo.observe(this) {
            it.matchBookData?.let { matchBookData ->
                this.matchBookData = matchBookData
                updateUiByMatchBookData()
                this.matchBookData?.let {
                    val areas = mutableListOf<Int>()
                    matchBookData.province?.let {
                        areas.add(it)
                    }
                    matchBookData.city?.let {
                        areas.add(it)
                    }
                    it.areas = areas
                }
                this.matchBookData?.let { matchBookData ->
                    val recAreas = mutableListOf<Int>()
                    matchBookData.recProvince?.let {
                        recAreas.add(it)
                    }
                    matchBookData.recCity?.let {
                        recAreas.add(it)
                    }
                    matchBookData.recCounty?.let {
                        recAreas.add(it)
                    }
                    matchBookData.recAreas = recAreas
                }
            }
            it.message?.let { message ->
                showToast(message)
            }
        }
        // A successful submit clears matchBookData, after which the watchers and listeners write
        // nothing and onDestroy stores a null draft. Without customer service data the screen
        // shows a toast and closes; otherwise the customer service dialog opens.
        matchViewModel.bookSubmit.observe(this) {
            it.submit?.let { matchBookSubmit ->
                matchBookData = null
                if (matchBookSubmit.customerService == null) {
                    showToast(getString(R.string.string_submit_success))
                    finish()
                } else {
                    matchBookSubmit.customerService?.let {
                        showCenterCommitDialog(it)
                    }
                }
            }
            it.message?.let { message ->
                showToast(message)
            }
        }
        // An empty path is ignored. Otherwise the request code echoed in the result decides which
        // image view and form field receive the path.
        matchViewModel.upload.observe(this) {
            it.upload?.let { imagePath ->
                if (imagePath.isEmpty()) {
                    return@let
                }
                when (it.uploadRequest) {
                    REQUEST_UPLOAD_IMG_ID_CARD_FONT -> {
                        GlideUtil.loadUrl(this, imagePath, frontCardIv)
                        matchBookData?.apply {
                            idImgFront = imagePath
                        }
                    }
                    REQUEST_UPLOAD_IMG_ID_CARD_BACK -> {
                        GlideUtil.loadUrl(this, imagePath, backCardIv)
                        matchBookData?.apply {
                            idImgBack = imagePath
                        }
                    }
                    // Evidence uploads are added through replaceEvidenceImg, and the whole proof
                    // list is then rebuilt from the adapter.
                    REQUEST_UPLOAD_IMG_EVIDENCE -> {
                        val images = mutableListOf<String>()
                        images.add(imagePath)
                        replaceEvidenceImg(images)
                        matchBookData?.apply {
                            payCertImages = uploadImageAdapter.getAllImageString()
                        }
                    }
                    REQUEST_UPLOAD_IMG_PASS_PORT -> {
                        GlideUtil.loadUrl(this, imagePath, passportImg)
                        matchBookData?.apply {
                            passportImg = imagePath
                        }
                    }
                    REQUEST_UPLOAD_IMG_PASS -> {
                        GlideUtil.loadUrl(this, imagePath, passtImg)
                        matchBookData?.apply {
                            passImg = imagePath
                        }
                    }
                }

            }
            it.message?.let { message ->
                showToast(message)
            }
        }
    }

    /**
     * Any result other than RESULT_OK is ignored. The four document request codes send "GBI" as
     * the upload type and every other code sends "GBC". The path comes from the camera helper
     * first, then from the first Matisse selection. Nothing is uploaded without both a rulesId and
     * a path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val type = when (requestCode) {
            REQUEST_UPLOAD_IMG_ID_CARD_FONT, REQUEST_UPLOAD_IMG_ID_CARD_BACK, REQUEST_UPLOAD_IMG_PASS_PORT, REQUEST_UPLOAD_IMG_PASS -> {
                "GBI"
            }
            else -> {
                "GBC"
            }
        }
        val imagePath = MatisseUtil.getCameraImagePath(resultCode) ?: data?.let {
            Matisse.obtainPathResult(it)?.firstOrNull()
        }
        rulesId?.let { rulesId ->
            imagePath?.let {
                matchViewModel.upload(it, requestCode, rulesId, type)
            }
        }
    }

    /**
     * The form is kept as JSON in localMatchBookData on every exit and restored in initData,
     * except for a rejected booking (STATE_REJECT), whose data is reloaded from getBookInfo
     * instead.
     */
    override fun onDestroy() {
        super.onDestroy()
        // status is set from bookInit's checkStatus, so a draft is still saved when the screen
        // closes before that answer arrives, even for a booking that is rejected.
        if(matchBookData?.status != STATE_REJECT) {
            localMatchBookData = Gson().toJson(matchBookData)
        }
        commonConfirmDialog?.dismiss()
    }

    /**
     * Maps 3 to 5, 5 to 1, 6 to 2 and 7 to 8, and every other value to 0.
     */
    private fun getBaseIdByBelonging(belonging: Int): Int {
        when(belonging) {
            3 -> return 5
            5 -> return 1
            6 -> return 2
            7 -> return 8
        }
        return 0
    }

    /**
     * Turns on EventBus for this screen, which onMatchBookHistoryEvent relies on to receive
     * MatchBookHistoryEvent.
     */
    override fun useEventBus(): Boolean = true
}
