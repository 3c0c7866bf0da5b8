/*
 * Shows a scanned visit booking and lets the user register it, using the booking id taken from the
 * launch extras. Display and registration both go through ScanViewModel. Its uiState drives the
 * whole screen: toast messages, a loading indicator, the shed and pigeon details, and closing the
 * screen once registration succeeds.
 */
package com.nordator.kaier.ui.match.visit

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.visit.VisitSimpleAdapter
import com.nordator.kaier.databinding.ActivityScanVisitSceneDetailBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showLongToast
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.scan.ScanViewModel
import com.nordator.kaier.util.GlideUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 预约预约
 *
 */
class VisitSceneScanResultActivity : BaseVMActivity() {

    /**
     * Being lazy, the first read calls setContentView. The first read is the title assignment in
     * initView, so the layout is set before the findViewById lookups that follow it.
     */
    private val binding: ActivityScanVisitSceneDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityScanVisitSceneDetailBinding>(
            this, R.layout.activity_scan_visit_scene_detail
        ).apply { lifecycleOwner = this@VisitSceneScanResultActivity }
    }

    private val viewModel: ScanViewModel by viewModel()

    /**
     * The same adapter instance is attached to the RecyclerView in initView and refilled from the
     * observer, so replaceData updates the visible list.
     */
    private val pigeonSimpleAdapter: VisitSimpleAdapter by lazy { VisitSimpleAdapter() }

    /**
     * 预约ID
     */
    private var bookId: Int = 0

    //获取参数
    override fun getExtra() {
        intent?.extras?.let {
            // Bundle.getInt returns 0 for a missing key, and a null extras bundle skips this line,
            // so bookId stays 0 in both cases.
            bookId = it.getInt("BOOK_ID")
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_visit_way_present), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

        // 添加赛鸽RV
        findViewById<RecyclerView>(R.id.pigeonRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pigeonSimpleAdapter
        }

        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            // Each tap sends a registration request, and the outcome comes back through
            // uiState.register.
            viewModel.visitSceneRegister(bookId)
        }
    }

    override fun initData() {
        // Requests the details for bookId, so the id must already have been read by getExtra.
        viewModel.visitSceneInfo(bookId)
    }

    override fun startObserve() {
        // Each state field is handled independently, so one emission can show a message, toggle
        // loading and fill the details together.
        viewModel.uiState.observe(this) {

            it.message?.let { msg -> showToast(msg) }

            if (it.register) {
                //预约成功
                showLongToast(getString(R.string.string_visit_regiter_success))
                // A successful registration closes this screen right after the long toast.
                this@VisitSceneScanResultActivity.finish()
            }

            if (it.showLoading) showLoadingExt() else dismissLoadingExt()

            it.visitScanResultResponse?.let { res ->
                pigeonSimpleAdapter.replaceData(res.pigeons)
                findViewById<TextView>(R.id.nameTv).text = res.shedName
                findViewById<TextView>(R.id.numTv).text = "${res.pigeons.size}"
                GlideUtil.loadUrl(this, res.shedLogo, findViewById<ImageView>(R.id.logoIv))
                findViewById<TextView>(R.id.cageNumTv).text = res.cageNum
                findViewById<TextView>(R.id.memberName).text = res.memberName
                // The bottom bar is visible only when status equals 2 and is hidden for any other
                // value.
                findViewById<LinearLayout>(R.id.bottomLayout).visibility =
                    if (res.status == 2) View.VISIBLE else View.GONE
            }


        }
    }
}
