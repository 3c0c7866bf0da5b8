/*
 * Lets the user type a new nickname and send it to PersonInfoViewModel.updateNickName. The result
 * comes back through uiState, which drives the loading dialog and error toasts. On success it
 * posts UserInfoChanged, shows a toast and closes the screen.
 */
package com.nordator.kaier.ui.mine.info

import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityNickNameSetBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.UserInfoChanged
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class NickNameActivity: BaseVMActivity() {
    /**
     * The layout becomes the content view the first time this property is read, which is the first
     * line of initView, so the findViewById calls after it can find the views.
     */
    private val viewBinding: ActivityNickNameSetBinding by lazy {
        DataBindingUtil.setContentView<ActivityNickNameSetBinding>(
            this,
            R.layout.activity_nick_name_set
        ).apply {
            lifecycleOwner = this@NickNameActivity
        }
    }
    private val personInfoViewModel: PersonInfoViewModel by viewModel()

    override fun initView() {
        viewBinding.title = Title("设置昵称", R.drawable.ic_arrow_back_black, { onBackPressed() })

        findViewById<TextView>(R.id.submitTv).setOnClickListener { updateNickName() }
    }

    private fun updateNickName() {
        // Only an empty field is rejected, with a toast and no view model call; any other text,
        // including spaces, is passed on as typed.
        if(findViewById<AppCompatEditText>(R.id.nickNameEt).text.toString().isNullOrEmpty()) {
            showToast(this, "请输入昵称")
            return
        }

        personInfoViewModel.updateNickName( findViewById<AppCompatEditText>(R.id.nickNameEt).text.toString())
    }

    override fun initData() {
    }

    override fun startObserve() {
        personInfoViewModel.uiState.observe(this) { state ->
            if (state.showLoading) {
                this.showLoadingExt()
            } else {
                this.dismissLoadingExt()
            }
            // The event is posted before finish so subscribers such as PersonalInfoActivity can
            // reload the profile.
            if (state.modifyNickName) {
                EventBus.getDefault().post(UserInfoChanged())
                showToast(this, getString(R.string.string_modity_success))
                finish()
            }

            // The error check runs on every emission, whatever the other flags are, so one state
            // can hide the loader and also show an error.
            state.errorMessage?.let { showToast(this, it) }
        }
    }
}
