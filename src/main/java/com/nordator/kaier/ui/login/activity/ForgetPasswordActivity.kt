/*
 * Screen for resetting or changing a password using a phone number, a verification code and a new
 * password. The TYPE extra picks the title and is passed on to the password update. Tapping the
 * code button checks the phone and asks LoginViewModel for a code. When uiState reports
 * verifyCode, a toast shows and weakHandler starts the button countdown. Submit checks the fields
 * and sends an UpdatePasswordRequest, and updateSuccess closes the screen. Pending countdown
 * messages are removed in onDestroy.
 */
package com.nordator.kaier.ui.login.activity

import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityForgetpasswordBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.request.UpdatePasswordRequest
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.login.LoginViewModel
import com.nordator.kaier.ui.login.WeakReferenceHandler
import com.nordator.kaier.util.RegexUtils
import com.nordator.kaier.util.ResourceUtil

import kotlinx.android.synthetic.main.activity_forgetpassword.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPasswordActivity : BaseVMActivity() {

  private val loginViewModel by viewModel<LoginViewModel>()


  /**
   * setContentView runs lazily on the first binding access in initView. The lifecycleOwner lets
   * LiveData in the layout update the views.
   */
  private val bindingLazy by lazy {
    DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_forgetpassword)
      .apply {
        lifecycleOwner = this@ForgetPasswordActivity
      }
  }

  private val binding: ActivityForgetpasswordBinding
    get() = bindingLazy as ActivityForgetpasswordBinding

  private var type = ""

  override fun getExtra() {
    intent?.extras?.run {
      // Bundle.getInt gives 0 for a missing key, so type becomes "0" and the forget-password title
      // is used.
      type = getInt(TYPE).toString()
    }
  }

  override fun initView() {
    binding.viewModel = loginViewModel
    binding.title = Title(
      if (type == "1") ResourceUtil.getString(R.string.string_mine_change_password) else ResourceUtil.getString(
        R.string.string_forget_password
      ), R.drawable.ic_arrow_back_black,
      { onBackPressed() })
    initListener()
  }

  /**
   * Lazy so the view lookup happens after the layout is set. It is created when the first code is
   * sent.
   */
  protected val weakHandler: WeakReferenceHandler by lazy {
    val view = findViewById<TextView>(R.id.verifyCodeTv)
    WeakReferenceHandler(view)
  }

  override fun initData() = Unit

  private fun initListener() {
    verifyCodeTv.setOnClickListener {
      getVerifyCode()
    }

    submitTv.setOnClickListener {
      updatePassword()
    }
  }

  /**
   * Checks run in order and stop at the first failure with one toast: phone format, non-empty
   * code, non-empty password, then an exact match with the repeated password.
   */
  private fun updatePassword() {
    if (!RegexUtils.isMobileSimple(phoneEt.text.toString())) {
      showToast(this, getString(R.string.string_phone_num_input_error))
      return
    }

    if (verifyCodeEt.text.toString().isEmpty()) {
      showToast(this, getString(R.string.string_input_verify_hit))
      return
    }

    if (passwordEt.text.toString().isEmpty()) {
      showToast(this, getString(R.string.string_password_input_hit))
      return
    }

    if (passwordEt.text.toString() != passwordEtAgain.text.toString()) {
      showToast(this, getString(R.string.string_password_input_agian))
      return
    }

    val phoneString = phoneEt.text.toString()
    val passwordString = passwordEt.text.toString()
    val codeString = verifyCodeEt.text.toString()
    loginViewModel.updatePassword(
      type,
      UpdatePasswordRequest(
        verifyCode = codeString,
        phone = phoneString,
        password = passwordString
      )
    )
  }

  private fun getVerifyCode() {
    if (!RegexUtils.isMobileSimple(phoneEt.text.toString())) {
      showToast(
        this,
        R.string.string_phone_num_input_error
      )
      return
    }

    // The phone is read from the field again here, after the format check passes.
    loginViewModel.getVerifyCode(phoneEt.text.toString(), LoginViewModel.GET_VERIFY_PASSWORD)
  }

  override fun startObserve() {
    loginViewModel.uiState.observe(this) {
      if (it.verifyCode) {
        showToast(
          this, getString(R.string.string_send_verify_success))
        weakHandler.sendEmptyMessage(WeakReferenceHandler.SEND_VERIFYCODE)
      }

      // A non-null isError is shown directly as the toast text.
      it.isError?.run {
        showToast(this@ForgetPasswordActivity, this)
      }

      if (it.updateSuccess) {
        showToast(this, R.string.string_password_update_success)
        finish()
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops the reposting countdown chain so that no message updates the button after the activity
    // is destroyed.
    weakHandler.removeMessages(WeakReferenceHandler.SEND_VERIFYCODE)
  }

  companion object {
    const val TYPE = "TYPE"
  }
}
