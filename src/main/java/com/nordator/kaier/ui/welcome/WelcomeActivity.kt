/*
 * Gates startup on privacy consent, then loads startup data and routes onward. getData does
 * nothing until isAgree is true; the agreement dialog sets the flag and reruns it, or closes the
 * activity on cancel. The config observer stores the result as JSON and requests the launch
 * screen, whose observer opens the main page or GuidActivity.
 */
package com.nordator.kaier.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.google.gson.Gson
import com.iflytek.cloud.SpeechUtility
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.App
import com.nordator.kaier.goMain
import com.nordator.kaier.showToast
import com.nordator.kaier.model.constant.androidId
import com.nordator.kaier.model.constant.globalData
import com.nordator.kaier.model.constant.isAgree
import com.nordator.kaier.model.response.LaunchScreenResponse
import com.nordator.kaier.ui.dialog.PrivateAgreementDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeActivity : BaseVMActivity() {

    private val viewModel: GuidViewModel by viewModel()

    /**
     * Built lazily, so the dialog is only created when consent is still missing.
     */
    private val agreeDialog: PrivateAgreementDialog by lazy {
        PrivateAgreementDialog(this, object : PrivateAgreementDialog.OnClickListener {
            override fun onFirmClick() {
                // The flag must be set before getData, which returns early while it is false.
                isAgree = true
                getData()
            }

            override fun onCancelClick() {
                finish()
            }
        })
    }

    override fun initView() {
        if (!isAgree) {
            agreeDialog.show()
        }
    }

    override fun initData() {
        getData()
    }

    /**
     * Called from initData and again after consent, so on a first launch without consent the first
     * call does nothing.
     */
    fun getData() {
        if (isAgree) {
            /**
             * 获取androidid
             */
            androidId = Settings.Secure.getString(
                App.INSTANCE.contentResolver, Settings.Secure.ANDROID_ID
            ) ?: "unknown"
            SpeechUtility.createUtility(App.INSTANCE,
                "appid=" + "YOUR_IFLYTEK_APP_ID")
            viewModel.loadGlobalConfig()
        }
    }

    override fun startObserve() {
        viewModel.run {
            globalConfig.observe(this@WelcomeActivity, {
                it.message?.let { msg -> showToast(msg) }
                it.globalResponse?.let { resp ->
                    val json = Gson().toJson(resp)
                    globalData = json
                }
                // Requested after every config result, including ones that carry only a message,
                // so startup always moves on.
                viewModel.getLaunchScreen()
            })
            guidUi.observe(this@WelcomeActivity) {
                // Any error message skips the launch screen and goes straight to main.
                if (it.message != null) {
                    goMain()
                } else {
                    postGo(it.launchScreenResponse)
                }
            }
        }
    }


    /**
     * A null response or empty launchImages goes to main; otherwise the response is passed under
     * "APP_START" to GuidActivity and this activity finishes.
     */
    private fun postGo(launchScreenResponse: LaunchScreenResponse?) {
        if (launchScreenResponse == null) {
            goMain()
        } else if (launchScreenResponse.launchImages.isNullOrEmpty()) {
            /**
             * 没有启动图直接进主页
             */
            goMain()
        } else {
            val bundle = Bundle()
            bundle.putSerializable("APP_START", launchScreenResponse)
            val intent = Intent(this, GuidActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }
        // Applies a fade to whichever transition was just started.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
