/*
 * Shows the About screen: a toolbar titled from a string resource, a fixed version line, and rows
 * that each open a route or policy page through Router. A toolbar menu offers log-off, which asks
 * for confirmation in a CommonConfirmDialog and then calls AboutViewModel.logOff. The activity
 * observes the view model's uiState, logs out when it reports logoff, and toasts any message. The
 * content view is set lazily by the binding, so binding must be touched before any findViewById
 * call.
 */
package com.nordator.kaier.ui.mine.abount

import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.doLogout
import com.nordator.kaier.databinding.ActivityAboutLayoutBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AboutActivity : BaseVMActivity() {
    private val aboutViewModel by lazy {
        getViewModel<AboutViewModel>()
    }

    private var dialog: CommonConfirmDialog? = null

    /**
     * Creating the binding also sets the content view, so the first access to it is what inflates
     * the layout.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAboutLayoutBinding>(this, R.layout.activity_about_layout).apply {
            lifecycleOwner = this@AboutActivity
        }
    }

    /**
     * Touches binding first, which inflates the layout; the toolbar lookups below would find
     * nothing before that.
     */
    override fun initView() {
        binding.title = Title(ResourceUtil.getString(R.string.string_mine_about),
            R.drawable.ic_arrow_back_black,
            action = {
                onBackPressed()
            }
        )
        // The toolbar becomes the action bar so the menu items and the up arrow appear on it; its
        // title is then set again directly.
        setSupportActionBar(findViewById(R.id.mToolbar))
        findViewById<MaterialToolbar>(R.id.mToolbar).title =
            getString(R.string.string_mine_about)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Finds views by id, so it depends on the layout already being set through binding in
     * initView.
     */
    override fun initData() {
        findViewById<TextView>(R.id.versionTv).text =
            "版本信息 : 7.0.1"

        findViewById<TextView>(R.id.serveTv).setOnClickListener {
            Router.navigateTo(this, Router.ROUTE_SOFTWARE_SERVICE_AGREEMENT)
        }
        findViewById<TextView>(R.id.privacyTv).setOnClickListener {
            Router.navigateTo(this, Config.USER_PRIVATE_POLICY)
        }
        findViewById<TextView>(R.id.personalTv).setOnClickListener {
            Router.navigateTo(this, Config.USER_PERSONAL_POLICY)
        }
        findViewById<TextView>(R.id.thirdTv).setOnClickListener {
            Router.navigateTo(this, Config.USER_THIRD_POLICY)
        }
        findViewById<LinearLayout>(R.id.filingsLayout).setOnClickListener {
            Router.navigateTo(this, Config.IP_FILINGS)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_logoff, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the log-off item is handled here; the up arrow and other items fall through to the
        // base call. Each tap builds a new dialog and overwrites the field, so onDestroy can
        // dismiss only the latest one.
        if (item.itemId == R.id.logoff) {
            dialog = CommonConfirmDialog(
                this,
                mTitle = null, mContent = ResourceUtil.getString(R.string.string_log_off_tips),
                mCancel = ""
            ).apply {
                setClickListner(object : CommonConfirmDialog.ClickListner {
                    override fun onConfirmClick() {
                        // Log-off happens only on confirm; its result arrives through uiState in
                        // startObserve.
                        aboutViewModel.logOff()
                    }

                    override fun onCancleClick() {

                    }
                })
            }
            dialog?.show()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun startObserve() {
        // A single state can carry both a logoff flag and a message; logout runs first, then the
        // message is toasted.
        aboutViewModel.uiState.observe(this) {
            if (it.logoff) {
                doLogout()
            }
            it.message?.let { message -> showToast(this, message) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that is still showing so it does not outlive the activity.
        dialog?.dismiss()
    }


}
