/*
 * A screen where the user picks a pigeon task from a spinner, attaches collection-slip photos
 * returned by another activity, optionally chooses a batch number by hand, and submits them.
 * initData asks the view model for the task list, and startObserve fills the spinner from the
 * result. Each spinner selection sets currentPigeonTask, and every later request (last batch
 * number, upload, show more, batch search, submit) takes its id from it and does nothing while it
 * is null. Photos go from onActivityResult through viewModel.upload into the grid adapter. A
 * successful submit clears the photos and the hand batch, then reloads the last batch number.
 */
package com.nordator.kaier.ui.entershedorder

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.EnterShedOrderAdapter
import com.nordator.kaier.databinding.ActivityEnterShedOrderBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.BatchResponse
import com.nordator.kaier.model.response.PigeonTaskResponse
import com.nordator.kaier.model.constant.REQUEST_COLLECT_PIGEON
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.BottomListBatchCheckDialog
import com.nordator.kaier.ui.dialog.BottomListBatchDialog
import com.nordator.kaier.ui.dialog.CommonConfirmDialog

import org.koin.androidx.viewmodel.ext.android.getViewModel

class EnterShedOrderActivity : BaseVMActivity() {

    private val binding: ActivityEnterShedOrderBinding by lazy {
        // Because the binding is lazy, setContentView runs only on first access. initView touches
        // binding before any findViewById call, so the layout exists by then.
        DataBindingUtil.setContentView<ActivityEnterShedOrderBinding>(
            this,
            R.layout.activity_enter_shed_order
        )
            .apply {
                // The binding needs a lifecycle owner so that LiveData-bound values in the layout
                // update while the activity is active.
                setLifecycleOwner(this@EnterShedOrderActivity)
            }
    }

    internal val viewModel: PigeonTaskModel by lazy {
        getViewModel<PigeonTaskModel>()
    }

    private val collectPigeonAdapter: EnterShedOrderAdapter by lazy {
        EnterShedOrderAdapter(this, REQUEST_COLLECT_PIGEON)
    }


    override fun initView() {
        // This first access of binding inflates the layout. If it were moved below the
        // findViewById calls, they would return null.
        binding.title =
            Title(getString(R.string.string_enter_shed_order_photo),
                R.drawable.ic_arrow_back_black,
                { onBackPressed() }
            )
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.mToolbar))
        //必要是设置返回按钮
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setTitle(getString(R.string.string_enter_shed_order_photo))
        initRecycle()
        initSpinner()
        initListener()
    }


    private fun initRecycle() {
        findViewById<RecyclerView>(R.id.imgRvCollect).let { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, 3)
            rv.adapter = collectPigeonAdapter
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.checkMore).setOnClickListener {
            // Tapping this does nothing until a task has been selected in the spinner.
            currentPigeonTask?.let {
                viewModel.showMore(it.id)
            }
        }
        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            submit()
        }
        // Only the delete icon is handled; it removes the image at the tapped position.
        collectPigeonAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    collectPigeonAdapter.remove(position)
                }
            }
        }
    }

    override fun onBackPressed() {
        // With no images there is nothing to lose, so the screen closes without asking.
        if (collectPigeonAdapter.getAllImageString().isNullOrEmpty()) {
            back()
        } else {
            showBackDialog()
        }

    }

    private fun back() {
        // This calls the superclass directly. Calling onBackPressed here would run the override
        // and open the confirmation dialog again.
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_hand_match, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.hand_match -> {
                currentPigeonTask?.let {
                    // Runs the batch search with the last keyword typed in the hand-batch dialog.
                    // The result arrives through listBatchUiState.
                    viewModel.listBatchNo(it.id, keyword)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This list is the backing store of spinnerSearchAdapter, so it is edited in place and then
     * notifyDataSetChanged is called.
     */
    private val searchData = mutableListOf<String>()
    private val spinnerSearchAdapter by lazy {
        ArrayAdapter(this, android.R.layout.simple_spinner_item, searchData)
    }
    /**
     * Kept in step with searchData: a spinner position is also an index into this list.
     */
    private var listPigeonTask: List<PigeonTaskResponse>? = null
    private fun initSpinner() {
        findViewById<Spinner>(R.id.spinnerSearch).let {
            it.setPadding(0, 0, 50, 0)
            spinnerSearchAdapter.setDropDownViewResource(R.layout.item_spinner_season)
            it.adapter = spinnerSearchAdapter
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Choosing another task drops any hand-picked batch and fetches that task's
                    // last batch number.
                    currentPigeonTask = listPigeonTask?.get(position)
                    getLastBatchNo()
                    findViewById<RelativeLayout>(R.id.rl_hand_bath).visibility = View.GONE
                    findViewById<TextView>(R.id.handBatch).text = ""
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            // Selects the first entry at setup, with animation.
            it.setSelection(0, true)
        }
    }

    internal var currentPigeonTask: PigeonTaskResponse? = null

    /**
     * Created once and reused: later calls pass the new list to replaceContents instead of
     * building another dialog.
     */
    private var batchDialog: BottomListBatchDialog<BatchResponse>? = null
    private fun showBattchDialog(list: List<BatchResponse>) {
        if (batchDialog == null)
            batchDialog =
                object : BottomListBatchDialog<BatchResponse>(this@EnterShedOrderActivity, list) {
                    override fun setContentData(helper: BaseViewHolder, item: BatchResponse) {
                        helper.setText(R.id.batchNo, item.batchNo)
                        helper.setText(R.id.timeTv, item.commitTime)
                    }

                }
        else batchDialog?.replaceContents(list)

        // isShowing == false is also false while the dialog is null, so show is reached only for
        // an existing dialog that is hidden.
        if (batchDialog?.isShowing == false) batchDialog?.show()
    }

    private var handBatchDialog: BottomListBatchCheckDialog<String>? = null
    private fun showBattchChechDialog(list: List<String>) {
        if (handBatchDialog == null)
            handBatchDialog =
                object : BottomListBatchCheckDialog<String>(this@EnterShedOrderActivity, list,
                    object : BottomListBatchCheckDialog.OnClickListener<String> {
                        override fun onContentClick(position: Int?, item: String) {
                            // The chosen batch is written to handBatch, and showCommitDialog reads
                            // its text when submitting.
                            findViewById<RelativeLayout>(R.id.rl_hand_bath).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.handBatch).text = item
                        }

                        override fun onClearClick() {
                            findViewById<RelativeLayout>(R.id.rl_hand_bath).visibility = View.GONE
                            findViewById<TextView>(R.id.handBatch).text = ""
                        }

                        override fun onSearchClick(key: String) {
                            // The keyword is stored so the menu item repeats the same search. The
                            // new result comes back through listBatchUiState and replaceContents
                            // into this same dialog.
                            keyword = key
                            currentPigeonTask?.let {
                                viewModel.listBatchNo(it.id, keyword)
                            }
                        }

                    }) {
                    override fun setContentData(helper: BaseViewHolder, item: String) {
                        helper.setText(R.id.batchNo, item)
                    }
                }
        else handBatchDialog?.replaceContents(list)

        if (handBatchDialog?.isShowing == false) handBatchDialog?.show()
    }


    override fun initData() {
        viewModel.listRecPigeonTask()
    }

    override fun startObserve() {
        viewModel.pigeonTaskState.observe(this, Observer {
            // An error while loading tasks closes the screen, because every action here needs a
            // task.
            it?.message?.let {
                showToast(it)
                finish()
            }
            it?.pigeonTask?.let { list ->
                if (list.isNotEmpty()) {
                    listPigeonTask = list
                    searchData.clear()
                    searchData.addAll(list.map {
                        it.name
                    })
                    spinnerSearchAdapter.notifyDataSetChanged()
                    // Resets the selection to the first task after the data is replaced.
                    findViewById<Spinner>(R.id.spinnerSearch).setSelection(0, true)
                } else {
                    finish()
                }
            }
        })

        viewModel.lastBatchNoUiState.observe(this, Observer {
            it?.message?.let {
                showToast(it)
            }
            it?.lastBatchNo?.let {
                findViewById<TextView>(R.id.lastBatchTv).text = it.lastBatchNo
            }
        })

        viewModel.uploadUiState.observe(this, Observer {
            it?.message?.let {
                showToast(it)
            }
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
            it?.upload?.let {
                // Each successful upload adds one image to the grid, built from the uploaded
                // value.
                collectPigeonAdapter.addPicture(Imagebean(0, it, null, false))
            }
        })

        viewModel.submitUiState.observe(this, Observer {
            it?.message?.let {
                showToast(it)
            }
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
            // After a successful submit, the screen is reset for the next slip: the images and
            // hand batch are cleared and the last batch number is reloaded.
            if (it.submit) {
                showToast(R.string.string_submit_success)
                getLastBatchNo()
                collectPigeonAdapter.clearImage()
                findViewById<RelativeLayout>(R.id.rl_hand_bath).visibility = View.GONE
                findViewById<TextView>(R.id.handBatch).text = ""
            }
        })

        viewModel.showMoreUiState.observe(this, Observer {
            it?.message?.let {
                showToast(it)
            }
            // If the list is null or empty, a toast is shown instead of the dialog.
            it.list?.takeIf {
                it.isNotEmpty()
            }?.let {
                showBattchDialog(it)
            } ?: showToast("暂无已拍批次号")
        })

        viewModel.listBatchUiState.observe(this, Observer {
            it?.message?.let {
                showToast(it)
            }
            // Unlike show more, an empty list still opens the dialog, so the user can search
            // again.
            it.list?.let {
                showBattchChechDialog(it)
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results with no intent data, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                // This path is uploaded for the current task. If no task is selected, it is
                // dropped.
                val resultPath = it.getStringExtra("RESULT_PATH")
                //拍摄完成

                currentPigeonTask?.let {
                    viewModel.upload(resultPath, it.id)
                }
            }

        }
    }

    /**
     * Starts empty. It is shared by the menu search and the dialog search.
     */
    var keyword: String = ""

    private fun submit() {
        // At least one image is needed before the confirmation dialog appears.
        if (collectPigeonAdapter.getAllImageString().isNullOrEmpty()) {
            showToast("请先上传收鸽单")
        } else {
            showCommitDialog()
        }
    }

    private fun getLastBatchNo() {
        currentPigeonTask?.let {
            viewModel.getLastBatchNo(it.id)
        }
    }


    private fun showCommitDialog() {
        val dialog = CommonConfirmDialog(
            this,
            mTitle = "确认提交吗？",
            mContent = ""
        )
        dialog.setClickListner(object : CommonConfirmDialog.ClickListner {
            override fun onConfirmClick() {
                currentPigeonTask?.let {
                    // handBatch holds an empty string when no batch was picked, so that is what
                    // gets submitted in that case.
                    viewModel.submitOrder(
                        it.id,
                        findViewById<TextView>(R.id.handBatch).text.toString(),
                        collectPigeonAdapter.getAllImageString()
                    )
                }
            }

            override fun onCancleClick() {
            }
        })
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialogs are dismissed and released so their windows do not outlive the activity.
        batchDialog?.dismiss()
        batchDialog = null
        handBatchDialog?.dismiss()
        handBatchDialog = null
    }

    private fun showBackDialog() {
        val dialog = CommonConfirmDialog(
            this, mTitle = "收鸽单还未提交，确认返回？",
            mContent = ""
        )
        dialog.setClickListner(object : CommonConfirmDialog.ClickListner {
            // Confirming leaves through back(), which skips the image check in onBackPressed.
            override fun onConfirmClick() {
                back()
            }

            override fun onCancleClick() {
            }
        })
        dialog.show()

    }
}
