/*
 * Collects a feedback report (a chosen category, a description, a phone field, images from an
 * adapter built with maxCount 9 and a video from one built with maxCount 1) and hands it to
 * FeedbackViewModel. initView wires the toolbar, a character counter and three RecyclerViews, and
 * initData asks the view model for the initial feedback data. startObserve renders each uiState
 * emission: contacts, the category list, uploaded media, loading and the commit result. Picked
 * media comes back through onActivityResult and is uploaded by the view model; the URL it returns
 * reaches the adapters only through uiState. The category field is written by the category
 * adapter's callback and read before confirmation and submission.
 */
package com.nordator.kaier.ui.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.FeedbackCategoryAdapter
import com.nordator.kaier.adapter.UploadImageAdapter
import com.nordator.kaier.adapter.UploadVideoAdapter
import com.nordator.kaier.adapter.onItemSelectListener
import com.nordator.kaier.databinding.ActivityFeedbackLayoutBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.CategoryBean
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_COMMON
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_VIDEO_COMMON
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.util.ResourceUtil
import com.util.ktx.ext.dp2px
import com.zhihu.matisse.Matisse
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackActivity : BaseVMActivity() {
    private var commonConfirmDialog: CommonConfirmDialog? = null
    private val feedbackViewmodel by viewModel<FeedbackViewModel>()

    /**
     * Lazily calls setContentView on first access, so the first use of binding at the top of
     * initView is what inflates the layout. Every findViewById in this class depends on that
     * having happened; a findViewById moved ahead of it would find no view.
     */
    private val binding: ActivityFeedbackLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityFeedbackLayoutBinding>(this, R.layout.activity_feedback_layout)
            .apply {
                lifecycleOwner = this@FeedbackActivity
            }
    }

    private val uploadImageAdapter by lazy {
        UploadImageAdapter(this, maxCount = 9)
    }

    private val uploadVideoAdapter by lazy {
        UploadVideoAdapter(this, maxCount = 1, requestCode = REQUEST_UPLOAD_VIDEO_COMMON)
    }

    /**
     * The callback only overwrites category with non-null values, so a null selection keeps the
     * previous choice. Category stays empty until the first pick, which blocks showDialog.
     */
    private val feedbackCategoryAdapter: FeedbackCategoryAdapter by lazy {
        FeedbackCategoryAdapter(onItemSelectListener = object : onItemSelectListener {
            override fun onItemSelect(item: String?) {
                if (item != null) category = item
            }
        })
    }

    /**
     * Empty means no category has been chosen, and showDialog checks exactly this.
     */
    private var category = ""

    override fun initView() {
        binding.title =
            Title(ResourceUtil.getString(R.string.string_mine_feedback), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.mToolbar))
        findViewById<MaterialToolbar>(R.id.mToolbar).title = getString(R.string.string_mine_feedback)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only afterTextChanged does work: it rewrites tvSum with the current length over 500, so
        // 12 characters show "12 /500". The 500 appears only in the label; nothing in this class
        // limits the length.
        findViewById<EditText>(R.id.feedbackContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.tvSum).text = "${s.toString().length} /500"
            }

        })
        findViewById<RecyclerView>(R.id.imgRv).apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                CommonItemDecoration(
                    space = dp2px(5)
                )
            )

            adapter = uploadImageAdapter
            // Deleting an image removes that position and re-enables the add slot because the
            // count just dropped. It then recounts the label from getAllImageString, so the label
            // follows the adapter rather than a separate counter.
            uploadImageAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_del -> {
                        uploadImageAdapter.remove(position)
                        uploadImageAdapter.checkEnableAdd(true)
                        this@FeedbackActivity.findViewById<TextView>(R.id.imgSize).text =
                            "上传问题截图${uploadImageAdapter.getAllImageString().size}/9"
                    }
                }
            }
        }
        //上传问题视频
        findViewById<RecyclerView>(R.id.videoRv).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                CommonItemDecoration(
                    space = dp2px(5)
                )
            )

            adapter = uploadVideoAdapter
            // Same delete flow as the image list, applied to the video adapter and its n/1 label.
            uploadVideoAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_del -> {
                        uploadVideoAdapter.remove(position)
                        uploadVideoAdapter.checkEnableAdd(true)
                        this@FeedbackActivity.findViewById<TextView>(R.id.videoSize).text =
                            "上传问题视频${uploadVideoAdapter.getAllImageString().size}/1"
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.categoryRv).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                CommonItemDecoration(
                    space = dp2px(15)
                )
            )
            adapter = feedbackCategoryAdapter
        }
    }

    override fun initData() {
        feedbackViewmodel.feedbackInit()
    }

    /**
     * Both the action view's own click listener and onOptionsItemSelected lead to showDialog,
     * because a menu item with an action view delivers clicks through that view instead of the
     * menu callback.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        val item = menu?.findItem(R.id.submit)
        item?.actionView?.setOnClickListener {
            showDialog()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.submit) {
            showDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Validation runs in order, category first and then description. The confirm dialog appears
     * only when both are present, and submit runs only from its confirm button. Phone, images and
     * video are not checked. A new dialog is created each time, replacing the reference that
     * onDestroy dismisses.
     */
    private fun showDialog() {
        when {
            category.isEmpty() -> {
                showToast("请选择问题类型")
            }
            findViewById<EditText>(R.id.feedbackContent).text.isNullOrEmpty() -> {
                showToast("请描述您遇到的问题或对我们的建议")
            }
            else -> {
                commonConfirmDialog = CommonConfirmDialog(
                    this@FeedbackActivity,
                    mTitle = ResourceUtil.getString(R.string.string_submit_confirm),
                    mContent = ""
                ).apply {
                    setClickListner(object : CommonConfirmDialog.ClickListner {
                        override fun onConfirmClick() {
                            submit()
                        }

                        override fun onCancleClick() {

                        }

                    })
                }
                commonConfirmDialog?.show()
            }
        }
    }

    /**
     * Reads the form state at the moment of confirmation. Images go as the adapter's full list of
     * strings. Only the first video string is sent, or an empty string when there is none; with no
     * video the last argument is "".
     */
    fun submit() {
        feedbackViewmodel.feedbackCommit(
            category,
            findViewById<EditText>(R.id.phoneEt).text.toString(),
            findViewById<EditText>(R.id.feedbackContent).text.toString(),
            uploadImageAdapter.getAllImageString(),
            if (uploadVideoAdapter.getAllImageString().isEmpty()) "" else
                uploadVideoAdapter.getAllImageString()[0]
        )
    }

    override fun startObserve() {
        // Each field of the state is handled on its own, so one emission can carry several
        // updates. Contact rows get dial intents only when enough numbers exist: one contact wires
        // ll_call1, and two or more also wire ll_call2. Each number is URI-encoded before the tel:
        // URI is built, so characters such as + or # survive parsing.
        feedbackViewmodel.uiState.observe(this, Observer {
            it.feedbackBean?.let { bean ->
                if (bean.contacts.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_call1).setOnClickListener {
                        val intent =
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:${Uri.encode(bean.contacts[0])}")
                            )
                        startActivity(intent)
                    }
                }
                if (bean.contacts.size > 1) {
                    findViewById<LinearLayout>(R.id.ll_call2).setOnClickListener {
                        val intent =
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:${Uri.encode(bean.contacts[1])}")
                            )
                        startActivity(intent)
                    }
                }
                //开始初始化问题类型列表
                val categoryList = mutableListOf<CategoryBean>()
                // Each raw category becomes a CategoryBean, and replaceData swaps the whole list,
                // so a repeated emission does not duplicate entries.
                bean.categories.forEach {
                    categoryList.add(CategoryBean(it))
                }
                feedbackCategoryAdapter.replaceData(categoryList)
            }
            it.message?.let { msg -> showToast(msg) }
            // An uploaded image is appended to the existing images, while an uploaded video
            // replaces the video list, which keeps that adapter at one entry.
            if (!it.img.isNullOrEmpty()) {
                uploadImageAdapter.addImages(mutableListOf(Imagebean(url = it.img)))
                findViewById<TextView>(R.id.imgSize).text =
                    "上传问题截图${uploadImageAdapter.getAllImageString().size}/9"
            }
            if (!it.video.isNullOrEmpty()) {
                uploadVideoAdapter.replaceImg(mutableListOf(Imagebean(url = it.video)))
                findViewById<TextView>(R.id.videoSize).text =
                    "上传问题视频${uploadVideoAdapter.getAllImageString().size}/1"
            }

            // The loading indicator follows the showLoading flag of every emission.
            if (it.showLoading)
                showLoadingExt()
            else
                dismissLoadingExt()

            // A successful commit shows the success toast and closes the screen; false or null
            // leaves the screen open.
            if (it.feedbackCommit == true) {
                showToast(R.string.string_submit_success)
                finish()
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results return early. The camera path from MatisseUtil takes priority;
        // otherwise the first path from Matisse's result intent is used, and a null data intent
        // yields no path. The request code chooses image or video upload, and any other code is
        // ignored.
        if (resultCode != Activity.RESULT_OK) return
        val path =
            MatisseUtil.getCameraImagePath(resultCode) ?: if (data != null) Matisse.obtainPathResult(
                data
            )?.firstOrNull() else null
        path?.let {
            when (requestCode) {
                REQUEST_UPLOAD_IMG_COMMON -> feedbackViewmodel.upload(it)
                REQUEST_UPLOAD_VIDEO_COMMON -> feedbackViewmodel.uploadVideo(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed on destroy so it does not outlive the activity's window.
        commonConfirmDialog?.dismiss()
    }
}
