/*
 * Shows a shed-entry review record as two editable photo grids, one for shed-entry photos and one
 * for collection lists, and lets the user resubmit them. initData asks the view model for the
 * record by bookId and sets up both grids. startObserve handles each uiState emission: it adds an
 * uploaded image to the grid picked by uploadRequest, fills both grids from the loaded record,
 * sets the title and reject reason by checkStatus, shows or hides loading, and closes the screen
 * after a successful submit. New photos arrive in onActivityResult, and their requestCode is
 * passed to upload so the result can come back to the right grid.
 */
package com.nordator.kaier.ui.entershed

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.EnterShedImageAdapter
import com.nordator.kaier.databinding.ActivityEnterShedStateActivityBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.EnterShedEvent
import com.nordator.kaier.model.constant.REQUEST_COLLECT_PIGEON
import com.nordator.kaier.model.constant.REQUEST_ENTERS_SHED
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.util.ktx.ext.dp2px
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

//入棚审核内容
class EnterShedStateActivity : BaseVMActivity() {

    /**
     * Reading binding for the first time inflates and sets the layout. initView reads it before
     * its findViewById calls, so those views exist when they are looked up.
     */
    private val binding: ActivityEnterShedStateActivityBinding by lazy {
        DataBindingUtil.setContentView<ActivityEnterShedStateActivityBinding>(this, R.layout.activity_enter_shed_state_activity).apply {
            this.lifecycleOwner = this@EnterShedStateActivity
        }
    }

    /**
     * getInt returns 0 when the key is missing, so a missing extra loads and resubmits record 0.
     */
    private var bookId: Int = 0

    /**
     * Passed to the photo-taking route and to every upload call.
     */
    private var matchRulesId: Int = 0

    private val enterShedViewModel by viewModel<EnterShedViewModel>()

    /**
     * Each adapter gets its own request code. startObserve uses the same two codes, read back as
     * uploadRequest, to send an uploaded image to the matching grid.
     */
    private val enterShedAdapter: EnterShedImageAdapter by lazy {
        EnterShedImageAdapter(this, REQUEST_ENTERS_SHED)
    }

    private val collectPigeonAdapter: EnterShedImageAdapter by lazy {
        EnterShedImageAdapter(this, REQUEST_COLLECT_PIGEON)
    }

    override fun getExtra() {
        intent?.extras?.let {
            bookId = it.getInt("BOOK_ID")
        }
        intent?.extras?.let {
            matchRulesId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_enter_shed_photo), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        findViewById<MaterialToolbar>(R.id.mToolbar).setTitle(getString(R.string.string_enter_shed_photo))

        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            submit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_photo_taked, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The route gets matchRulesId. The result is still whatever super returns, even after
     * navigating.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.take_pictures) {
            Router.navigateTo(this, Router.ROUTE_ENTER_SHED_PHOTO_MANAGER_TAKEN, mapOf("MATCH_ID" to matchRulesId))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initData() {
        enterShedViewModel.enterShedDetail(bookId)
        findViewById<RecyclerView>(R.id.imgRv).apply {
            layoutManager = GridLayoutManager(context, 3)
            val space = dp2px(5)
            addItemDecoration(CommonItemDecoration(right = space))
            adapter = enterShedAdapter
            // Deleting only removes the image from this adapter. submit later reads whatever
            // images remain.
            enterShedAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_del -> enterShedAdapter.remove(position)
                }
            }
        }

        findViewById<RecyclerView>(R.id.imgRvCollect).apply {
            layoutManager = GridLayoutManager(context, 3)
            val space = dp2px(5)
            addItemDecoration(CommonItemDecoration(right = space))
            adapter = collectPigeonAdapter
            collectPigeonAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_del -> collectPigeonAdapter.remove(position)
                }
            }
        }
    }

    override fun startObserve() {
        enterShedViewModel.uiState.observe(this, {

            // An empty or null upload adds nothing. An uploadRequest that matches neither code is
            // also ignored.
            if (!it.upload.isNullOrEmpty()) {
                when (it.uploadRequest) {
                    REQUEST_ENTERS_SHED -> enterShedAdapter.addPicture(Imagebean(url = it.upload))
                    REQUEST_COLLECT_PIGEON -> collectPigeonAdapter.addPicture(Imagebean(url = it.upload))
                }
            }

            // The activity finishes first and then posts EnterShedEvent, so other subscribers can
            // react to the resubmission.
            if (it.submit) {
                this.showToast(R.string.string_submit_success)
                finish()
                EventBus.getDefault().post(EnterShedEvent())
            }

            if (it.showLoading) showLoadingExt()
            else dismissLoadingExt()

            val item = it.enterShedPhoto
            if (item != null) {
                // Status 1 and 3 each get their own title, and 3 also shows the name and reject
                // reason. Any other status keeps the title set in initView.
                if (item.checkStatus == 1) {
                    findViewById<MaterialToolbar>(R.id.mToolbar).setTitle("待审核详情")
                } else if (item.checkStatus == 3) {
                    findViewById<MaterialToolbar>(R.id.mToolbar).setTitle("驳回详情")
                    findViewById<RelativeLayout>(R.id.rejectReasonLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.nameTv).text = item.name
                    findViewById<TextView>(R.id.rejectReason).text = "驳回原因:" + item.rejectReason
                }

                // Every stored URL is appended to the grid after any images the grid already
                // holds.
                if (item.enterShedImgs != null) {
                    for (image in item.enterShedImgs) {
                        enterShedAdapter.addPicture(Imagebean(url = image))
                    }
                }

                if (item.recListImgs != null) {
                    for (image in item.recListImgs) {
                        collectPigeonAdapter.addPicture(Imagebean(url = image))
                    }
                }
            }
        })
    }

    /**
     * Both lists must be non-empty, and they are checked in order. With shed photos but no
     * collection images, the user sees the second toast and nothing is sent.
     */
    private fun submit() {
        val enterShedImgs = enterShedAdapter.getAllImageString()
        if (enterShedImgs.isEmpty()) {
            this.showToast("请先上传入棚照")
            return
        }
        val recListImgs = collectPigeonAdapter.getAllImageString()
        if (recListImgs.isEmpty()) {
            this.showToast("请先上传收鸽单")
            return
        }
        enterShedViewModel.reSubmit(bookId, enterShedImgs, recListImgs)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data triggers an upload. The incoming requestCode
        // becomes the upload request code that startObserve matches later.
        if (resultCode == RESULT_OK && data != null) {
            val filePath = data.getStringExtra("RESULT_PATH")
            enterShedViewModel.upload(filePath, requestCode, matchRulesId, "ES")
        }
    }
}
