/*
 * A static screen with a title bar and two tap targets: the scan area routes to the scan screen,
 * and the introduction text opens the web route. It loads and observes no data, so initData and
 * startObserve stay empty.
 */
package com.nordator.kaier.ui.tools

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityScanCheckLayoutBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.util.Router

class ScanCheckActivity : BaseVMActivity() {

    /**
     * Reading this binding sets the content view and makes bound LiveData follow this activity's
     * lifecycle.
     */
    private val binding by lazy {
        val viewDataBinding = DataBindingUtil.setContentView<ActivityScanCheckLayoutBinding>(this, R.layout.activity_scan_check_layout)
        viewDataBinding.lifecycleOwner = this
        viewDataBinding
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_scan_check), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

        // These lookups need the layout, which the binding.title line above has already inflated.
        findViewById<RelativeLayout>(R.id.scanLayout).setOnClickListener {
            Router.navigateTo(this, Router.ROUTE_SCAN)
        }
        findViewById<TextView>(R.id.introduceTv).setOnClickListener {
            // The web route gets this screen's title and a fixed image address as a map with the
            // keys title and url.
            Router.navigateTo(
                this, Router.ROUTE_WEB, mapOf(
                    "title" to getString(R.string.string_scan_check),
                    "url" to "https://images.example/prod/xxx/tools/blood_demo.png"
                )
            )
        }
    }

    override fun initData() {
    }

    override fun startObserve() {

    }

}
