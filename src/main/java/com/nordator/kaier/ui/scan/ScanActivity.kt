/*
 * Runs a camera QR scanner and routes each decoded code to one of two flows. onScanResultCallback
 * sends JSON with an id and status to ScanViewModel.visitSceneScan. It opens an http or https link
 * on one fixed host, or on a subdomain of it, in the web route with the user's phone appended.
 * Anything else is toasted. The uiState observed in initData shows messages and opens the offline
 * visit register page when the result has an id. Image analysis is switched off after each code
 * and back on only where scanning should continue.
 */
package com.nordator.kaier.ui.scan

import android.widget.ImageView
import com.google.gson.Gson
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.config.ResolutionCameraConfig
import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.VisitScanResult
import com.nordator.kaier.model.constant.userPhone
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.net.URI

class ScanActivity : BaseActivity(), CameraScan.OnScanResultCallback {
    private var mCameraScan: DefaultCameraScan? = null
    private var isContinuousScan: Boolean = false
    private val viewModel by lazy {
        getViewModel<ScanViewModel>()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_custome_scan
    }

    override fun initView() {
        com.lorvinix.core.util.statusbar.StatusBarUtil.setColor(
            this,
            getColor(R.color.sixty_black_transparent),
            0
        )
        com.lorvinix.core.util.statusbar.StatusBarUtil.setDarkMode(this)
        initCamera()
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
    }

       private fun initCamera() {
            // 自定义解码配置
            val config = DecodeConfig()
            // QR_CODE_HINTS limits decoding to QR codes, and full-area scan analyses the whole
            // frame.
            config.setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(true)
            mCameraScan = DefaultCameraScan(this, findViewById(R.id.previewView))
            mCameraScan?.setOnScanResultCallback(this)
                ?.setAnalyzer(MultiFormatAnalyzer(config))
                ?.setVibrate(true)
                ?.setCameraConfig(ResolutionCameraConfig(this))
                ?.startCamera()
        }

    override fun initData() {
        viewModel.uiState.observe(this) {
            it.message?.run {
                showToast(this@ScanActivity, this)
            }
            // Navigation happens only when the visit result carries an id; otherwise only a
            // message, if any, is shown.
            // Without a visit id there is no navigation, so scanning is allowed again.
            if (it.visitScanResult?.id == null) {
                mCameraScan?.setAnalyzeImage(true)
            }
            it.visitScanResult?.let { result ->
                result.id?.let { id ->
                    Router.navigateTo(this@ScanActivity, Router.ROUTE_OFFLINE_VISIT_REGISTER, mapOf(
                        "BOOK_ID" to id
                    ))
                }
            }
        }
    }

    /**
     * A null result or null text skips every branch but still stops analysis, so scanning then
     * stays off.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        result?.text?.let { qrContent ->
            when {
                // 场景1：扫码预约到访
                isVisitQRCode(qrContent) -> {
                    // isVisitQRCode already confirmed that id and status are non-null; the outcome
                    // of visitSceneScan comes back through uiState.
                    val visitResult = Gson().fromJson(qrContent, VisitScanResult::class.java)
                    if (visitResult != null && visitResult.id != null && visitResult.status != null) {
                        viewModel.visitSceneScan(visitResult.id, visitResult.status)
                    }
                }
                
                // 场景2：扫码查询血检核验码信息
                isBloodVerificationQRCode(qrContent) -> {
                    // Analysis stays off on this path while the web page opens. The phone is
                    // joined with & onto the scanned link as it stands.
                    Router.navigateTo(this, Router.ROUTE_WEB, mapOf(
                        "title" to getString(R.string.string_scan_check),
                        "url" to "$qrContent&mobile=${userPhone}"
                    ))
                }
                
                else -> {
                    // Runs after the stop below, so another code can be scanned.
                    window.decorView.post { mCameraScan?.setAnalyzeImage(true) }
                    showToast(this, "无法识别的二维码类型: $qrContent")
                }
            }
        }
        // Analysis stops after every callback so repeated frames of the same code do not fire
        // again; it restarts for an unrecognised code or a visit result without an id.
        mCameraScan?.setAnalyzeImage(false)
        // isContinuousScan is never changed in this class, so this returns false.
        return isContinuousScan
    }
    
    /**
     * 检查是否为到访扫码二维码
     */
    private fun isVisitQRCode(content: String): Boolean {
        // Text that Gson cannot parse throws. Text that parses to null makes the field access
        // throw. Both cases are caught and yield false.
        return try {
            val result = Gson().fromJson(content, VisitScanResult::class.java)
            result.id != null && result.status != null
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * 检查是否为血检核验二维码
     */
    private fun isBloodVerificationQRCode(content: String): Boolean {
        // Only absolute http or https links pass; any other scheme returns false before parsing.
        if (!(content.startsWith("http://") || content.startsWith("https://"))) {
            return false
        }
        // A malformed URI throws, and a URI without a host gives null; both return false.
        val host = try {
            URI(content).host
        } catch (e: Exception) {
            null
        } ?: return false
        // The host must match the fixed domain exactly or as a subdomain, ignoring case. Because
        // of the leading dot, a host that merely ends in the same letters does not match.
        return host.equals("bloodverify.example", ignoreCase = true) ||
               host.endsWith(".bloodverify.example", ignoreCase = true)
    }



    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera held by the scanner.
        mCameraScan?.release()
    }
}
