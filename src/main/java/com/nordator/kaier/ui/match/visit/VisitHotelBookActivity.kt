/*
 * Runs the hotel-booking form for a match visit. It loads the hotel conditions and any earlier
 * submission through VisitViewModel, and fills the radio groups, phone field, dates and guest rows
 * from them. Every listener writes into one shared VisitHotelRequest. initData requests the data
 * by matchId, and startObserve passes the result to showHotel, which also decides whether the
 * submission is an update. submit checks the two required choices, then sends the request directly
 * for an update or after a confirmation dialog for a first submission; a successful submit result
 * closes the screen.
 */
package com.nordator.kaier.ui.match.visit

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.HotelInfoAdapter
import com.nordator.kaier.databinding.ActivityVisitHotelLayoutBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.request.VisitHotelRequest
import com.nordator.kaier.model.response.HotelInfo
import com.nordator.kaier.model.response.HotelInfoResponse
import com.nordator.kaier.model.response.Person
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.TimeUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class VisitHotelBookActivity : BaseVMActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, so binding.title in
     * initView must run before any findViewById call there.
     */
    private val binding by lazy {
        var binding = DataBindingUtil.setContentView<ActivityVisitHotelLayoutBinding>(
            this,
            R.layout.activity_visit_hotel_layout
        )
        binding.lifecycleOwner = this
        binding
    }
    private val visitViewModel:VisitViewModel by lazy {
        getViewModel()
    }
    /**
     * Fields stay null until the user or showHotel sets them, and submit relies on that to detect
     * a missing choice.
     */
    private val visitSceneRequest:VisitHotelRequest by lazy {
        VisitHotelRequest()
    }
    private val hotelAdapter:HotelInfoAdapter by lazy {
        HotelInfoAdapter()
    }
    /**
     * Date strings from the hotel condition; the start value becomes the default picker day when
     * no date is chosen.
     */
    private var hotelStartLimit:String? = null
    private var hotelEndLimit:String? = null
    private var matchId:Int = 0
    /**
     * Number of guest rows the adapter is padded up to; while null, no blank rows are added.
     */
    private var numberLimit:Int? = null
    private var arrivedTime:Long = 0
    private var leaveTime:Long = 0
    private var commonConfirmDialog:CommonConfirmDialog? = null
    /**
     * Set once by the global layout listener after the bottom layout is first measured.
     */
    private var hotelLayoutHeight:Int = 0
    override fun getExtra() {
        intent?.extras?.let {
            // Bundle.getInt returns 0 when the key is absent, so matchId stays 0 then.
            matchId = it.getInt("MATCH_ID")
        }
    }
    /**
     * A new dialog is built on each call. Confirm sends the same shared request, and cancel leaves
     * the form open unchanged.
     */
    private fun showConfirmDialog(){
        commonConfirmDialog = CommonConfirmDialog(
            mContext = this,
            mTitle = getString(R.string.string_remind),
            mContent = "探视方式确定后不可更改，是否确定？")
        commonConfirmDialog?.setClickListner(object : CommonConfirmDialog.ClickListner{
            override fun onConfirmClick() {
                visitViewModel.submitSceneWayHotel(visitSceneRequest)
            }

            override fun onCancleClick() {
            }
        })
        commonConfirmDialog?.show()
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_visit_hotel_book),R.drawable.ic_arrow_back_black){
            onBackPressed()
        }
        findViewById<EditText>(R.id.phoneEt).addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Also fires when showHotel calls setText, which copies the saved phone number
                // into the request.
                visitSceneRequest.mobile = s.toString()
            }
        })
        findViewById<RecyclerView>(R.id.hotelRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = hotelAdapter
        }
        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            submit()
        }
        findViewById<LinearLayout>(R.id.hotelBottomLayout).viewTreeObserver.addOnGlobalLayoutListener(object:
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so it runs only once; measuredHeight is valid
                // because layout has just finished.
                findViewById<LinearLayout>(R.id.hotelBottomLayout).viewTreeObserver.removeOnGlobalLayoutListener(this)
                hotelLayoutHeight = findViewById<LinearLayout>(R.id.hotelBottomLayout).measuredHeight
            }

        })


        // RadioGroup.check in showHotel also fires these listeners, which is how saved choices
        // reach the request.
        findViewById<RadioGroup>(R.id.selfDriveType).setOnCheckedChangeListener { _, checkId ->
            when(checkId){
                R.id.selfDriveType_yes -> {
                    visitSceneRequest.selfDriving = 1
                }
                R.id.selfDriveType_no -> {
                    visitSceneRequest.selfDriving = 0
                }
            }
        }
        findViewById<RadioGroup>(R.id.roomType).setOnCheckedChangeListener { group, checkId ->
            when(checkId){
                R.id.bigbedRb -> {
                    // Room type codes are 1 for the big-bed button and 2 for the standard button,
                    // matching the codes showHotel reads back.
                    visitSceneRequest.roomType = 1
                }
                R.id.standerRb -> {
                    visitSceneRequest.roomType = 2
                }
            }
        }
        findViewById<RadioGroup>(R.id.accommodationType).setOnCheckedChangeListener { group, checkId ->
            when(checkId){
                R.id.accommodation_yes -> {
                    // Shows the guest list, reloads any persons already in the request, then pads
                    // with blank Person rows up to numberLimit. With a limit of 3 and 1 stored
                    // person, 2 blanks are added; if the rows already meet or exceed the limit,
                    // the range is empty and nothing is added.
                    visitSceneRequest.needHotel = 1
                    findViewById<LinearLayout>(R.id.hotelBottomLayout).visibility = View.VISIBLE
                    visitSceneRequest.persons?.let {
                        hotelAdapter.replaceData(it)
                    }
                    val size = numberLimit?.minus(hotelAdapter.data.size)
                    size?.let {
                        for (i in 0 until it){
                            hotelAdapter.addData(Person())
                        }
                    }
                }
                R.id.accommodation_no -> {
                    visitSceneRequest.needHotel = 0
                    findViewById<LinearLayout>(R.id.hotelBottomLayout).visibility = View.GONE
                }
            }
        }
        findViewById<TextView>(R.id.arriveTimeTv).setOnClickListener {
            // Without a chosen date the picker starts at the earliest allowed check-in day
            val formatTime = getFormatTime(visitSceneRequest.checkIn ?: hotelStartLimit)
            val picker = MaterialDatePicker.Builder.datePicker()
                .setSelection(formatTime)
                .setTheme(R.style.CustomThemeOverlay_MaterialCalendar_Fullscreen)
                .build()
            picker.addOnPositiveButtonClickListener {
                // The picker returns UTC milliseconds, which are stored as a yyyy-MM-dd string and
                // shown in the field.
                visitSceneRequest.checkIn = TimeUtil.getTimeFormatStr("yyyy-MM-dd",Date(it))
                arrivedTime = TimeUtil.getDateFromStr(visitSceneRequest.checkIn)
                findViewById<TextView>(R.id.arriveTimeTv).text = visitSceneRequest.checkIn
            }
            picker.show(supportFragmentManager,"1")
        }
        findViewById<TextView>(R.id.leaveTimeTv).setOnClickListener {
            // Check-out also falls back to the start limit day when none is chosen.
            val formatTime = getFormatTime(visitSceneRequest.checkOut ?: hotelStartLimit)
            val picker = MaterialDatePicker.Builder.datePicker()
                .setSelection(formatTime)
                .setTheme(R.style.CustomThemeOverlay_MaterialCalendar_Fullscreen)
                .build()
            picker.addOnPositiveButtonClickListener {
                visitSceneRequest.checkOut = TimeUtil.getTimeFormatStr("yyyy-MM-dd",Date(it))
                leaveTime = TimeUtil.getDateFromStr(visitSceneRequest.checkOut)
                findViewById<TextView>(R.id.leaveTimeTv).text = visitSceneRequest.checkOut
            }
            picker.show(supportFragmentManager,"1")
        }
    }


    /**
     * Turns a dash-separated year-month-day string into a UTC millisecond value for the picker. A
     * null string or one without exactly three parts gives null, and a non-numeric part throws
     * inside the try, which also gives null. A null selection leaves the picker at its own
     * default. The time of day comes from the current clock, because only year, month and day are
     * set.
     */
    private fun getFormatTime(time:String?):Long?{
        try {
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            val formatTime = time?.split("-")
            if(formatTime.isNullOrEmpty() || formatTime.size!=3){
                return null
            }else{
                calendar.set(Calendar.YEAR,formatTime[0].toInt())
                // Calendar months are zero-based, so a month part of 12 sets month index 11.
                calendar.set(Calendar.MONTH,formatTime[1].toInt()-1)
                calendar.set(Calendar.DAY_OF_MONTH,formatTime[2].toInt())
                return calendar.timeInMillis
            }
        }catch (e:Exception){
            return null
        }
    }
    /**
     * Only selfDriving and needHotel are required; room type, dates and phone may still be null
     * when sent.
     */
    private fun submit(){
        if(visitSceneRequest.selfDriving==null){
            showToast(R.string.string_select_self_drive)
            return
        }
        if(visitSceneRequest.needHotel==null){
            showToast(R.string.string_select_hotel)
            return
        }
        visitSceneRequest.rulesId = matchId
        // The adapter's list goes out as is, including any blank padding rows.
        visitSceneRequest.persons = hotelAdapter.data
        // isUpdate comes from showHotel, so a first submission needs confirmation and a later
        // update does not.
        if(visitSceneRequest.isUpdate){
            visitViewModel.submitSceneWayHotel(visitSceneRequest)
        }else{
            showConfirmDialog()
        }
    }
    /**
     * A non-null hotelCommitInfo marks this as an update. Its values are pushed into the views,
     * and the radio checks in turn fire the listeners that copy them into the request.
     */
    private fun showHotel(hotelInfo: HotelInfoResponse?, hotelCommitInfo: HotelInfo?){
        visitSceneRequest.isUpdate = hotelCommitInfo!=null
        // Set before the accommodation check below, so the yes-listener pads with the correct
        // limit.
        numberLimit = hotelInfo?.numberLimit
        if(hotelCommitInfo?.needHotel == 0){
            findViewById<RadioGroup>(R.id.accommodationType).check(R.id.accommodation_no)
            findViewById<LinearLayout>(R.id.hotelBottomLayout).visibility = View.GONE
        }else if(hotelCommitInfo?.needHotel == 1){
            findViewById<RadioGroup>(R.id.accommodationType).check(R.id.accommodation_yes)
        }
        // Any selfDrive value other than 1 selects the no button.
        if(hotelCommitInfo?.selfDrive!=null){
            if(hotelCommitInfo.selfDrive==1){
                findViewById<RadioGroup>(R.id.selfDriveType).check(R.id.selfDriveType_yes)
            }else{
                findViewById<RadioGroup>(R.id.selfDriveType).check(R.id.selfDriveType_no)
            }
        }
        // Room type values other than 1 or 2 leave the group unchecked.
        hotelCommitInfo?.roomType?.let {
            when(it){
                1 -> {
                    findViewById<RadioGroup>(R.id.roomType).check(R.id.bigbedRb)
                }

                2 -> {
                    findViewById<RadioGroup>(R.id.roomType).check(R.id.standerRb)
                }
            }
        }
        findViewById<EditText>(R.id.phoneEt).setText(hotelCommitInfo?.mobile)
        visitSceneRequest.checkIn = hotelCommitInfo?.checkIn
        visitSceneRequest.checkOut = hotelCommitInfo?.checkOut
        // When there is no prior submission, both dates and both fields are set from null.
        arrivedTime = TimeUtil.getDateFromStr(hotelCommitInfo?.checkIn)
        leaveTime = TimeUtil.getDateFromStr(hotelCommitInfo?.checkOut)
        findViewById<TextView>(R.id.leaveTimeTv).text = hotelCommitInfo?.checkOut
        findViewById<TextView>(R.id.arriveTimeTv).text = hotelCommitInfo?.checkIn

        // The saved guests replace whatever the yes-listener loaded, so padding is repeated below
        // against the new row count.
        hotelCommitInfo?.persons?.let {
            visitSceneRequest.persons = it
            hotelAdapter.replaceData(it)
        }
        val size = numberLimit?.minus(hotelAdapter.data.size)

        size?.let {
            for (i in 0 until it){
                hotelAdapter.addData(Person())
            }
        }

    }
    override fun initData() {
        // Loads the combined hotel condition and prior submission for the matchId read by
        // getExtra.
        visitViewModel.getHotelCombineInfo(matchId)
    }

    override fun startObserve() {
        // Each emission can carry a message, a loading flag, hotel data and a submit flag, and
        // each part is handled on its own.
        visitViewModel.uiState.observe(this){
            it.message?.let {
                showToast(it)
            }
            if(it.showLoading){
                showLoadingExt()
            }else{
                dismissLoadingExt()
            }
            it.visitHotelData?.let { data->
                val hotelCondition = data.hotelCondition
                val hotelCom = data.hotelInfo
                // The limits are stored before showHotel so that the date pickers can fall back to
                // the start limit.
                hotelStartLimit = hotelCondition?.hotelStart
                hotelEndLimit = hotelCondition?.hotelEnd
                findViewById<TextView>(R.id.checkInTv).text = "*入住开始时间${hotelStartLimit}*"
                findViewById<TextView>(R.id.checkOutTv).text = "*入住截止时间${hotelEndLimit}*"

                showHotel(hotelCondition,hotelCom)
            }

            // A successful submit shows a toast and closes the activity.
            if(it.hotelSubmit){
                showToast(R.string.string_submit_success)
                finish()
            }
        }
    }

}
