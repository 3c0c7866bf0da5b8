/*
 * Shows the user's profile and starts each edit to it. initData asks PersonInfoViewModel for user
 * info, and startObserve fills the views from uiState while copying id and phone into
 * userInfoModifyRequest. The birthday is chosen with a MaterialDatePicker and kept only in that
 * request and its text view. The nickname and address rows open other screens through Router. A
 * picked avatar comes back through onActivityResult and is uploaded by the view model, and a
 * UserInfoChanged event from another screen triggers a new fetch.
 */
package com.nordator.kaier.ui.mine.info

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityPersonalInfoBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.UserInfoChanged
import com.nordator.kaier.model.request.UserInfoModifyRequest
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_HEADER
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.nordator.kaier.util.TimeUtil
import com.zhihu.matisse.Matisse
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class PersonalInfoActivity : BaseVMActivity() {
    private val personInfoViewModel: PersonInfoViewModel by viewModel()
    /**
     * Read first in initView, which sets the content view before any findViewById call in this
     * class.
     */
    private val binding: ActivityPersonalInfoBinding by lazy {
        DataBindingUtil.setContentView<ActivityPersonalInfoBinding>(
            this,
            R.layout.activity_personal_info
        ).apply {
            lifecycleOwner = this@PersonalInfoActivity
        }
    }

    /**
     * Holds edits gathered across callbacks: id and phone from the loaded profile and birthday
     * from the picker.
     */
    private val userInfoModifyRequest: UserInfoModifyRequest by lazy {
        UserInfoModifyRequest()
    }


    /**
     * Opts in to EventBus registration through the base class; an unregistered subscriber never
     * receives UserInfoChanged.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView() {
        binding.title = Title(ResourceUtil.getString(R.string.string_person_info), R.drawable.ic_arrow_back_black, { onBackPressed() })

        findViewById<TextView>(R.id.birthTv).setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.CustomThemeOverlay_MaterialCalendar_Fullscreen)
                .build()
            // The selection is a millisecond epoch value, wrapped in a Date and formatted with the
            // yyyy-MM-dd pattern before it is stored and shown.
            picker.addOnPositiveButtonClickListener { selection ->
                userInfoModifyRequest.birthday = TimeUtil.getTimeFormatStr("yyyy-MM-dd", Date(selection))
                findViewById<TextView>(R.id.birthTv).text = userInfoModifyRequest.birthday
            }

            picker.show(supportFragmentManager, "1")
        }

        findViewById<LinearLayout>(R.id.addressLayout).setOnClickListener {
            Router.navigateTo(this, Router.ROUTE_SHIPPING_ADDRESS)
        }


        findViewById<TextView>(R.id.memberName).setOnClickListener {
            Router.navigateTo(this, Router.ROUTE_NICK_NAME)
        }
        // 103 is the image picker request code, checked again in onActivityResult
        findViewById<CircleImageView>(R.id.avatarIV).setOnClickListener { MatisseUtil.start(this, REQUEST_UPLOAD_IMG_HEADER) }
    }

    override fun initData() {
        personInfoViewModel.getUserInfo()
    }

    override fun startObserve() {
        // Each emission runs three separate checks, so data, avatar and error updates can all come
        // from one state.
        personInfoViewModel.uiState.observe(this) { state ->
                if (state.showLoading)
                    this.showLoadingExt() else dismissLoadingExt()
                // The phone is kept as it is in the request, but a null or empty phone is shown as
                // an empty string; address and birth date come from extra and may be null.
                state.data?.let {
                    userInfoModifyRequest.id = it.id
                    userInfoModifyRequest.phone = it.mobile
                    findViewById<LinearLayout>(R.id.memberLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.memberName).text = it.nickName
                    findViewById<TextView>(R.id.phoneTv).text = if (it.mobile.isNullOrEmpty()) "" else it.mobile
                    findViewById<TextView>(R.id.addressTv).text = it.extra?.address
                    findViewById<TextView>(R.id.birthTv).text = it.extra?.birthDate
                    GlideUtil.loadUrl(this, it.avatar, findViewById<CircleImageView>(R.id.avatarIV), R.mipmap.ic_launcher)


                }

                // Loads the new avatar without the launcher-icon placeholder that the profile load
                // uses.
                state.modifyAvatar?.let {
                    GlideUtil.loadUrl(this, it, findViewById<CircleImageView>(R.id.avatarIV))
                    showToast(this, getString(R.string.string_modity_avatar_success))
                }

                state.errorMessage?.let {
                    showToast(it)

                }



        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns here, before the request code is checked.
        if (resultCode != RESULT_OK) return
        if (requestCode == REQUEST_UPLOAD_IMG_HEADER) {
            // A camera capture path is preferred; otherwise the first gallery path from Matisse is
            // used, and if neither exists nothing is uploaded.
            val path: String? = MatisseUtil.getCameraImagePath(resultCode)
            var imagePath: String? = path ?: data?.let { Matisse.obtainPathResult(it) ?.firstOrNull() }
            imagePath?.let { personInfoViewModel.upload(it) }
        }
    }

    /**
     * MAIN mode delivers the event on the main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveUserChangedEvent(userInfoChanged: UserInfoChanged) {
        personInfoViewModel.getUserInfo()
    }

}
