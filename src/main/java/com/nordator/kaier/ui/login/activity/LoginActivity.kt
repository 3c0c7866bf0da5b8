/*
 * Runs a login screen with two modes: member (phone number plus SMS verification code) and manager
 * (account plus password). Two buttons switch modes by setting loginType and swapping which input
 * panel is visible. A click validates the visible fields locally and stops with a toast at the
 * first failure; otherwise it hands a parameter map to LoginViewModel. startObserve watches
 * uiState to drive the loading dialog and the code-button handler, and on success posts a
 * LoginEvent and closes the screen. A line of four clickable agreement links is also built here.
 */
package com.nordator.kaier.ui.login.activity

import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityLoginBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.event.LoginEvent
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.login.LoginViewModel
import com.nordator.kaier.ui.login.WeakReferenceHandler
import com.nordator.kaier.util.RegexUtils
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import kotlinx.android.synthetic.main.activity_login.*
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginActivity : BaseVMActivity() {

    //密码可见性类型， 0表示不可见，1表示可见
    var pwdType: Int = 0

    // 登录类型 0：会员 ； 1：管理员
    private var loginType: Int = 0


    /**
     * Resolved through Koin on first access, so every use in this activity shares one
     * LoginViewModel instance.
     */
    private val loginViewModel by lazy {
        getViewModel<LoginViewModel>()
    }

    /**
     * DataBinding
     */
    private val binding: ActivityLoginBinding by lazy {
        // The first read of binding inflates activity_login and sets it as the content view.
        // Setting lifecycleOwner lets LiveData bound in the layout update the views.
        DataBindingUtil.setContentView<ActivityLoginBinding>(
            this,
            R.layout.activity_login
        ).apply {
            lifecycleOwner = this@LoginActivity
        }
    }


    /**
     * 绑定验证码按钮的Handler
     */
    private val weakHandler: WeakReferenceHandler by lazy {
        // Built on first use around the code button tvCode. startObserve sends it SEND_VERIFYCODE
        // after a code is sent, and onDestroy clears pending messages of that type.
        WeakReferenceHandler(tvCode)
    }

    /**
     * 是否登录了：satoken的String字符串
     */
    fun hasSatoken(): String {
        // Wraps the isLogin value under the single key satoken and serializes it with Gson into a
        // one-field JSON object.
        val map = mapOf("satoken" to isLogin)
        return Gson().toJson(map)
    }


    override fun initView() {

        // This is the first access to binding, so the layout is inflated here, before initListener
        // reads the synthetic view properties that look views up in it.
        binding.viewModel = loginViewModel
        // The title bar's back arrow runs onBackPressed.
        binding.title = Title(ResourceUtil.getString(R.string.title_null), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

        initListener()

    }
    private fun initListener() {
        rbMenber.setOnClickListener {
            showMenberLogin()
        }
        rbManager.setOnClickListener {
            showManagerLogin()
        }
        /*找回密码*/
        tvForget.setOnClickListener {
            // Opens the retrieve-password route with TYPE set to 2.
            Router.navigateTo(this, Router.ROUTE_RETRIEVE_PASSWORD, mapOf("TYPE" to 2))
        }
        /*登录*/
        login.setOnClickListener {
            onLoginClick()
        }
        /*验证码*/
        tvCode.setOnClickListener {
            getVerifyCode()
        }

        /*密码可见性设置*/
        ivSeePwd.setOnClickListener {
            changeShowPwdStyle()
        }

        //服务协议
        val spanableInfo = SpannableStringBuilder()
        //协议一：软件服务协议
        val serviceSpan = SpannableString(getString(R.string.string_user_service_title_))
        //协议二：隐私协议
        val privacySpan = SpannableString(getString(R.string.string_privacy_agreement_title_))
        //协议三：个人信息隐私协议
        val personalSpan = SpannableString(getString(R.string.string_personal_agreement_title_))
        //协议四：第三方服务互通隐私协议政策
        val thirdPartySpan = SpannableString(getString(R.string.string_third_agreement_title_))
        // Each of the four spans covers its whole string, so after appending them the agreement
        // text is four back-to-back links, each with its own route.
        serviceSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Router.navigateTo(this@LoginActivity, Router.ROUTE_SOFTWARE_SERVICE_AGREEMENT)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Colors the link blue and drops the default underline; the other three spans
                // repeat this styling exactly.
                ds.color = getColor(R.color.blue_1766df)
                ds.isUnderlineText = false
            }
        }, 0, serviceSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        privacySpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Router.navigateTo(
                    this@LoginActivity,
                    Config.USER_PRIVATE_POLICY
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(R.color.blue_1766df)
                ds.isUnderlineText = false
            }
        }, 0, privacySpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        personalSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Router.navigateTo(
                    this@LoginActivity,
                    Config.USER_PERSONAL_POLICY
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(R.color.blue_1766df)
                ds.isUnderlineText = false
            }
        }, 0, personalSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        thirdPartySpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Router.navigateTo(
                    this@LoginActivity,
                    Config.USER_THIRD_POLICY
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(R.color.blue_1766df)
                ds.isUnderlineText = false
            }
        }, 0, thirdPartySpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Append order fixes the display order: service, privacy, personal, then third-party.
        spanableInfo.append(serviceSpan)
        spanableInfo.append(privacySpan)
        spanableInfo.append(personalSpan)
        spanableInfo.append(thirdPartySpan)

        agree.text = spanableInfo
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        // highlightColor sets the background shown on a pressed link.
        agree.movementMethod = LinkMovementMethod.getInstance()
        agree.highlightColor = getColor(R.color.gray_f7f8fc)
    }


    /**
     * Requests a login SMS code only when the member phone field passes RegexUtils.isMobileSimple.
     * Otherwise it shows a toast and sends nothing.
     */
    private fun getVerifyCode() {
        //验证手机
        if (!RegexUtils.isMobileSimple(etMenberPhone.text.toString())) {
            this@LoginActivity.showToast(R.string.string_phone_num_input_error)
            return
        }
        loginViewModel.getVerifyCode(
            etMenberPhone.text.toString(),
            LoginViewModel.GET_VERIFY_LOGIN
        )
    }

    /**
     * 密码是否可见逻辑处理
     */
    private fun changeShowPwdStyle() {
        // Toggles between the two states. Going from 1 to 0 masks the text, and going from 0 to 1
        // shows it as a visible password, with the icon swapped to match.
        if (pwdType == 1) {
            //显示密码，点击转换为隐藏密码，文本框可输入
            pwdType = 0
            ivSeePwd.setImageResource(R.mipmap.icon_see_pwd)
            etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            pwdType = 1
            ivSeePwd.setImageResource(R.mipmap.icon_hide_pwd)
            etPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
    }

    /*登录逻辑*/
    private fun onLoginClick() {
        // The agreement checkbox is checked before anything else, so no field validation or
        // request happens until it is ticked.
        if (!accommodationCheck.isChecked) {
            this@LoginActivity.showToast(R.string.read_agree_register)
            return
        }

        // Checks stop at the first failing field with a toast. LoginViewModel.login is called with
        // the matching type constant and a field map only when all checks pass.
        when (loginType) {
            0 -> {  //会员
                //验证手机
                if (!RegexUtils.isMobileSimple(etMenberPhone.text.toString())) {
                    this@LoginActivity.showToast(R.string.string_phone_num_input_error)
                    return
                }
                //输入验证码
                if (etCode.text.toString().isEmpty()) {
                    this@LoginActivity.showToast(R.string.string_input_verify_hit)
                    return
                }
                // Member login sends the keys mobile and verifyCode.
                val params = mapOf(
                    "mobile" to etMenberPhone.text.toString(),
                    "verifyCode" to etCode.text.toString()
                )

                loginViewModel.login(LoginViewModel.LOGIN_TYPE_VERIFY_CODE, params)

            }
            // Manager login only requires both fields to be non-empty, and sends them under
            // userName and password.
            1 -> {// 管理员

                //输入账号
                if (etManagerPhone.text.toString().isEmpty()) {
                    this@LoginActivity.showToast(R.string.string_account_input_hit)
                    return
                }

                //输入密码
                if (etPassword.text.toString().isEmpty()) {
                    this@LoginActivity.showToast(R.string.please_input_psw)
                    return
                }
                //去登录
                loginViewModel.login(
                    LoginViewModel.LOGIN_TYPE_PASSWORD,
                    mapOf(
                        "userName" to etManagerPhone.text.toString(),
                        "password" to etPassword.text.toString()
                    )
                )
            }
        }
    }


    /*显示会员登录页面*/
    private fun showMenberLogin() {
        // Member mode shows the register link and the phone/code panel and hides forgot-password;
        // showManagerLogin does the exact opposite.
        loginType = 0
        /*注册按钮显示*/
        tvRegiter.visibility = View.VISIBLE
        /*忘记密码按钮隐藏*/
        tvForget.visibility = View.GONE

        llMenber.visibility = View.VISIBLE
        llManager.visibility = View.GONE
    }

    /*显示管理员*/
    private fun showManagerLogin() {
        loginType = 1

        /*注册按钮隐藏*/
        tvRegiter.visibility = View.GONE
        /*忘记密码按钮显示*/
        tvForget.visibility = View.VISIBLE

        llMenber.visibility = View.GONE
        llManager.visibility = View.VISIBLE
    }


    override fun initData() {


    }

    override fun startObserve() {
        // Each emitted state is tested against all four conditions in turn, so one state can
        // toggle the loading dialog and also trigger success, code-sent or error handling.
        loginViewModel.uiState.observe(this) {
            if (it.isLoading) showLoadingExt()
            else dismissLoadingExt()

            // Runs whenever isSuccess is non-null. The dialog is dismissed, a LoginEvent is posted
            // on the default EventBus, and the activity finishes.
            if (it.isSuccess?.toInt() != null) {
                dismissLoadingExt()
                EventBus.getDefault().post(
                    LoginEvent()    /*登录成功事件*/
                )
                finish()
            }

            /*验证码发送成功*/
            if (it.verifyCode) {
                showToast(getString(R.string.string_send_verify_success))
                // Passes the follow-up for the code button to weakHandler through the
                // SEND_VERIFYCODE message.
                weakHandler.sendEmptyMessage(WeakReferenceHandler.SEND_VERIFYCODE)
            }

            // A non-null isError is shown as a toast after the loading dialog is closed.
            if (it.isError != null) {
                dismissLoadingExt()
                showToast(it.isError)
            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing pending SEND_VERIFYCODE messages keeps the handler from acting on tvCode after
        // the activity is destroyed.
        weakHandler.removeMessages(WeakReferenceHandler.SEND_VERIFYCODE)
    }

}
