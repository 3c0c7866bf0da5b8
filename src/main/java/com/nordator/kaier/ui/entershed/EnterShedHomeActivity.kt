/*
 * Collects two groups of photos for one match, enter-shed photos and collect-pigeon forms, shows
 * each in its own three-column grid and submits both lists together. A returned image path reaches
 * onActivityResult and is uploaded through the view model with its request code. The observer then
 * adds the uploaded result to the adapter whose request code matches. Leaving with images still in
 * either grid needs confirmation, and a successful submit empties both grids.
 */
package com.nordator.kaier.ui.entershed

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.EnterShedImageAdapter
import com.nordator.kaier.databinding.ActivityEnterShedHomeActivityBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.REQUEST_COLLECT_PIGEON
import com.nordator.kaier.model.constant.REQUEST_ENTERS_SHED
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.Router
import com.util.ktx.ext.dp2px
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterShedHomeActivity : BaseVMActivity() {

    /**
     * The layout becomes the content view the first time binding is read, so the findViewById
     * lookups below find views only after that first read.
     */
    private val binding: ActivityEnterShedHomeActivityBinding by lazy {
        DataBindingUtil.setContentView<ActivityEnterShedHomeActivityBinding>(
            this,
            R.layout.activity_enter_shed_home_activity
        ).apply {
            lifecycleOwner = this@EnterShedHomeActivity
        }
    }

    private val enterShedViewModel: EnterShedViewModel by viewModel()

    /** 入棚照，请求码 110 */
    private val enterShedAdapter: EnterShedImageAdapter by lazy {
        EnterShedImageAdapter(this, REQUEST_ENTERS_SHED)
    }

    /** 收鸽单，请求码 111 */
    private val collectPigeonAdapter: EnterShedImageAdapter by lazy {
        EnterShedImageAdapter(this, REQUEST_COLLECT_PIGEON)
    }

    /**
     * Stays 0 when the extra is absent, and is sent with every upload and to the submitted-photos
     * route.
     */
    private var matchId: Int = 0

    private var commonConfirmDialog: CommonConfirmDialog? = null

    override fun getExtra() {
        intent?.extras?.let {
            // getInt yields 0 if "MATCH_ID" is missing.
            matchId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title =
            Title(getString(R.string.string_enter_shed_take_photo), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.mToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.string_enter_shed_take_photo)
        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            submit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_photo_taked, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the page of photos already submitted for this match, passing the same MATCH_ID
            // key.
            R.id.take_pictures -> {
                /** 跳转到入棚已提交 */
                Router.navigateTo(
                    this, Router.ROUTE_ENTER_SHED_PHOTO_MANAGER_TAKEN,
                    mapOf(
                        Pair("MATCH_ID", matchId)
                    )
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back passes through only when both grids are empty; a single image in either one brings
        // up the dialog instead.
        if (enterShedAdapter.getAllImageString().isEmpty() && collectPigeonAdapter.getAllImageString().isEmpty()) {
            super.onBackPressed()
        } else {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        // A new dialog is built on each back press, replacing the one held in the field.
        commonConfirmDialog = CommonConfirmDialog(
            this, null, null, "入棚照还未提交，确认返回？",
            "", false
        )
        // Confirming only empties both grids and leaves the screen open; the next back press then
        // passes because both lists are empty.
        commonConfirmDialog?.setClickListner(object : CommonConfirmDialog.ClickListner {
            override fun onConfirmClick() {
                enterShedAdapter.clearImage()
                collectPigeonAdapter.clearImage()
            }

            override fun onCancleClick() {
            }
        })
        commonConfirmDialog?.show()
    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.imgRv).run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(CommonItemDecoration(0, dp2px(5)))
            adapter = enterShedAdapter
            // Tapping an item's delete icon removes that position from this grid only.
            enterShedAdapter.setOnItemChildClickListener { _, v, position ->
                when (v.id) {
                    R.id.iv_del -> {
                        enterShedAdapter.remove(position)
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.imgRvCollect).run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(CommonItemDecoration(0, dp2px(5)))
            adapter = collectPigeonAdapter
            collectPigeonAdapter.setOnItemChildClickListener { _, v, position ->
                when (v.id) {
                    R.id.iv_del -> {
                        collectPigeonAdapter.remove(position)
                    }
                }
            }
        }
    }

    override fun startObserve() {
        enterShedViewModel.uiState.observe(this){
            // A non-empty upload result reveals the submit button and is routed by uploadRequest,
            // so a result tagged 111 lands in the collect-pigeon grid; any other code adds
            // nothing.
            if (!it.upload.isNullOrEmpty()){
                showSubmit()
                when(it.uploadRequest){
                    REQUEST_ENTERS_SHED->{
                        enterShedAdapter.addPicture(
                            Imagebean(0, it.upload, null, false)
                        )
                    }
                    REQUEST_COLLECT_PIGEON->{
                        collectPigeonAdapter.addPicture(
                            Imagebean(0, it.upload, null, false)
                        )
                    }
                }
            }
            // Any message carried by the state is shown as a toast each time the state is
            // observed.
            it.message?.let { msg -> showToast(msg) }

            // After a successful submit both grids are cleared, so pressing back no longer asks
            // for confirmation.
            if (it.submit){
                showToast(R.string.string_submit_success)
                enterShedAdapter.clearImage()
                collectPigeonAdapter.clearImage()
            }

            // Loading display follows the flag on every state update, showing or dismissing the
            // indicator.
            if (it.showLoading)
                showLoadingExt()
            else
                dismissLoadingExt()
        }
    }

    private fun showSubmit() {
        // Returns early once the button is visible, so repeated uploads leave it unchanged.
        if (findViewById<TextView>(R.id.confirmTv).visibility == View.VISIBLE)
            return
        findViewById<TextView>(R.id.confirmTv).visibility = View.VISIBLE
    }

    /** 提交照片 */
    private fun submit() {
        // Both lists are required, and the enter-shed list is checked first, so with both empty
        // only its toast appears.
        val enterShedImages = enterShedAdapter.getAllImageString()
        if (enterShedImages.isEmpty()) {
            showToast("请先上传入棚照")
            return
        }
        val collectPigeonImages = collectPigeonAdapter.getAllImageString()
        if (collectPigeonImages.isEmpty()) {
            showToast("请先上传收鸽单")
            return
        }

        enterShedViewModel.submit(enterShedImages, collectPigeonImages)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data are uploaded; the requestCode passed along later
        // decides which grid receives the result.
        if (resultCode == RESULT_OK && data != null) {
            // getStringExtra returns null when the key is absent, and that null is passed to
            // upload as is.
            val path = data.getStringExtra("RESULT_PATH")
            enterShedViewModel.upload(path, requestCode, matchId, "ES")
        }
    }
}
