/*
 * Receives the WeChat SDK callback after a payment and turns the pay result into a JSON object
 * with code and msg fields. It posts that JSON on EventBus to the web method named in
 * h5MethodName, then closes. onCreate must pass the intent to IWXAPI.handleIntent so that onResp
 * is called.
 */
package com.nordator.kaier.wxapi

import android.app.Activity
import android.os.Bundle
import com.google.gson.Gson
import com.nordator.kaier.App
import com.nordator.kaier.model.constant.h5MethodName
import com.nordator.kaier.model.event.CallWebMethodEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the IWXAPI held by App instead of creating one here.
        wxApi = (application as App).wxApi
        wxApi?.handleIntent(intent, this)
    }

    private var wxApi: IWXAPI? = null

    /**
     * 微信操作返回
     */
    override fun onResp(baseResp: BaseResp?) {
        if (baseResp is PayResp) {
            val resultMap = mutableMapOf<String, Any>()
            resultMap["code"] = baseResp.errCode
            // A non-empty errStr is used as is; otherwise the errCode picks a fixed message, e.g.
            // ERR_USER_CANCEL gives "用户取消".
            resultMap["msg"] = if (baseResp.errStr.isNullOrEmpty()) {
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> "支付成功"
                    BaseResp.ErrCode.ERR_COMM -> "支付错误"
                    BaseResp.ErrCode.ERR_USER_CANCEL -> "用户取消"
                    else -> "未知错误"
                }
            } else baseResp.errStr
            val result = Gson().toJson(resultMap)
            if (!h5MethodName.isNullOrEmpty()) {
                EventBus.getDefault().post(CallWebMethodEvent(h5MethodName, result))
                // Clearing the name after posting stops a later response from reaching the same
                // page method again.
                h5MethodName = ""
            }
        }
        // Runs for every response, including ones that are not PayResp.
        finish()
    }


    override fun onReq(baseReq: BaseReq?) {}

}
