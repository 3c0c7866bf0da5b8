/*
 * Runs a screen where the user picks a task from a spinner, looks up a pigeon by ring number
 * (typed or dictated), views per-shed cage counts, photographs and uploads the pigeon, edits its
 * feather color and seals a cage. Control starts in initData, which asks the view model for the
 * task list. Its observer fills the spinner, and selecting an entry sets currentPigeonTask and
 * loads a snapshot through initShot. Most later work runs in the LiveData observers of
 * startObserve. They share the mutable fields currentPigeonTask, shotBean and pigeonInfo, and
 * every view-model call that needs a task or pigeon id is skipped while the matching field is
 * still null.
 */
package com.nordator.kaier.ui.entershedpigeon

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CollectAdapter
import com.nordator.kaier.adapter.CollectSumAdapter
import com.nordator.kaier.databinding.ActivityEnterShedPigeonBinding
import com.nordator.kaier.model.response.ColorResponse
import com.nordator.kaier.model.response.EnterShedShotResponse
import com.nordator.kaier.model.response.PigeonInfoBean
import com.nordator.kaier.model.response.PigeonTaskResponse
import com.nordator.kaier.model.response.SnapshotBean
import com.nordator.kaier.ui.dialog.BottomListFeatherDialog
import com.nordator.kaier.ui.dialog.BottomListTeamDialog
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.ui.dialog.CommonWarnDialog
import com.nordator.kaier.ui.dialog.FullShedDialog
import com.nordator.kaier.ui.record.CameraActivity
import com.nordator.kaier.util.JsonParser
import com.nordator.kaier.util.PermissionUtil
import com.nordator.kaier.util.RecognizeHelper
import com.nordator.kaier.widget.SimpleEditText
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterShedPigeonActivity : BaseVMActivity() {
    /**
     * The content view is set on the first access of binding, not at construction. Setting
     * lifecycleOwner lets LiveData expressions in the layout follow the activity's lifecycle.
     */
    private val binding: ActivityEnterShedPigeonBinding by lazy {
        DataBindingUtil.setContentView<ActivityEnterShedPigeonBinding>(
            this,
            R.layout.activity_enter_shed_pigeon
        ).apply {
            lifecycleOwner = this@EnterShedPigeonActivity
        }
    }

    internal val viewModel: EnterShedPigeonModel by viewModel()

    /**
     * Created on the first press in startAudio, reused for later presses, and cancelled and
     * released in onDestroy.
     */
    var mIat: SpeechRecognizer? = null

    private val collectPigeonAdapter by lazy {
        CollectAdapter()
    }

    private val collectPigeonSumAdapter by lazy {
        CollectSumAdapter()
    }

    private var requestCode = 99
    /**
     * Kept in the same order as searchData, so a spinner position indexes straight into this list.
     */
    private var listPigeonTask: List<PigeonTaskResponse>? = null
    /**
     * Lazy, so reading searchData declared below is fine. The adapter shows searchData itself, so
     * clearing or refilling that list followed by notifyDataSetChanged updates the spinner.
     */
    private val spinnerSearchAdapter by lazy {
        ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            searchData
        )
    }
    private val searchData by lazy {
        mutableListOf<String>()
    }
    /**
     * Null until a spinner entry is selected. Search, snapshot loading, upload and cage sealing
     * all do nothing while it is null.
     */
    internal var currentPigeonTask: PigeonTaskResponse? = null
    /**
     * Last snapshot response from initShot. The confirm button, back handling and the search
     * observer's photo-button rule all read it.
     */
    private var shotBean: EnterShedShotResponse? = null
    private var teamDialog: BottomListTeamDialog<SnapshotBean>? = null
    private var featherDialog: BottomListFeatherDialog<ColorResponse>? = null
    /**
     * Pigeon from the last successful search. It is cleared when the search field empties or when
     * a search reports a message.
     */
    internal var pigeonInfo: PigeonInfoBean? = null
    /**
     * Color picked in the feather dialog. It is held here until modifyPigeonUiState reports
     * submit, and only then is it shown and copied into pigeonInfo.
     */
    var featcher: String? = null
    /**
     * The spinner is set up before the listeners, so its initial setSelection call runs before the
     * text watcher is attached.
     */
    override fun initView() {
        initSpinner()
        initRecycleview()
        initListener()
    }

    private fun initRecycleview() {
        binding.rvCollect.layoutManager = GridLayoutManager(this, 3)
        binding.rvCollect.adapter = collectPigeonAdapter
        binding.rvSum.layoutManager = GridLayoutManager(this, 3)
        binding.rvSum.adapter = collectPigeonSumAdapter
    }

    private fun initListener() {
        binding.titleBar.setNavigationOnClickListener { onBackPressed() }
        binding.takePhoto.setOnClickListener {
            takeShedPhoto()
        }
        binding.editTv.setOnClickListener { viewModel.getColors() }
        // Opens the shed dialog only after a snapshot with a shed list has loaded; before that the
        // tap does nothing.
        binding.confirmTv.setOnClickListener {
            shotBean?.countSnapshot?.let { snapshots -> showTeamDialog(snapshots) }
        }
        // Only ACTION_DOWN starts dictation, after the audio permission check passes. Returning
        // true consumes every touch event, so the view never reaches a normal click.
        binding.speechIv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                PermissionUtil.checkAudio(
                    this@EnterShedPigeonActivity,
                    object : PermissionUtil.OnpermissionGrantListener {
                        override fun onPermissionGranted() {
                            startAudio() //开始录音
                        }
                    })
            }
            true
        }

        // Returning false leaves the editor's default handling of the action in place after the
        // search is started.
        binding.etKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchRingNum()
            }
            false
        }

        binding.etKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Emptying the field hides the pigeon panel and the photo button. This also runs when
            // code calls setText("") after a spinner change or a successful upload.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    clearPigeonDetail()
                }
            }

        })

    }

    /**
     * Asks for confirmation only when at least one shed holds pigeons. For example, counts [0, 0]
     * leave directly, while [0, 3] show the dialog. A missing or empty snapshot list also leaves
     * directly.
     */
    override fun onBackPressed() {
        if (shotBean?.countSnapshot.isNullOrEmpty()) {
            back()
        } else {
            var isValid = false
            shotBean?.countSnapshot?.forEach {
                if (it.count > 0) {
                    isValid = true
                }
            }
            if (isValid) {
                showBackDialog()
            } else {
                back()
            }
        }
    }

    /**
     * Calls the superclass so that leaving does not loop back through the override's count check.
     */
    private fun back() {
        super.onBackPressed()
    }

    /**
     * Hides the photo button together with the panel, so a photo can only be started while a
     * searched pigeon is shown.
     */
    private fun clearPigeonDetail() {
        pigeonInfo = null
        binding.pigeonView.visibility = View.GONE
        binding.takePhoto.visibility = View.GONE
        collectPigeonSumAdapter.data.clear()
        collectPigeonSumAdapter.notifyDataSetChanged()
    }

    private fun showBackDialog() {
        val dialog = CommonConfirmDialog(this, null, null, "未封笼是否确认返回？", "")
        dialog.setClickListner(object : CommonConfirmDialog.ClickListner {
            override fun onConfirmClick() {
                back()
            }

            override fun onCancleClick() {
                // do nothing
            }

        })
        dialog.show()
    }

    /**
     * Collects the partial texts of one dictation session. It is reset at the session end or on an
     * error, so the next session starts empty.
     */
    private val recognizeString by lazy {
        StringBuffer()
    }

    //识别监听器
    private val recognizerListener = object : RecognizerListener {
        override fun onVolumeChanged(volume: Int, bytes: ByteArray) {

        }

        override fun onBeginOfSpeech() {
            showToast(this@EnterShedPigeonActivity, "开始识别")
        }

        override fun onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        }

        // Each partial result is appended, and the whole accumulated text replaces etKey before a
        // search runs. Two callbacks yielding "12" and then "34" therefore search "12" and then
        // "1234". The findViewById check skips the update once the field is no longer in the
        // layout.
        override fun onResult(recognizerResult: RecognizerResult, isEnd: Boolean) {
            if (findViewById<View?>(R.id.etKey) != null) {
                val text = JsonParser.parseIatResult(recognizerResult.resultString)
                recognizeString.append(text)
                findViewById<SimpleEditText>(R.id.etKey).setText(recognizeString.toString())
                binding.etKey.clearFocus()
                searchRingNum()
                // 听写结束后清空已累积的识别结果
                if (isEnd) {
                    recognizeString.setLength(0)
                }
            }
        }

        override fun onError(speechError: SpeechError) {
            recognizeString.setLength(0)
        }


        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, bundle: Bundle?) {
        }
    }

    /**
     * Only one recognizer is created per activity. Each press starts a new listening session on it
     * with the same listener.
     */
    internal fun startAudio() {
        if (mIat == null) {
            mIat = RecognizeHelper.initSpeechRecognizer(this)
        }
        mIat?.startListening(recognizerListener)
    }

    /**
     * Starts with an empty list. The real entries arrive later in the pigeonTaskState observer,
     * which refills searchData and selects the first entry.
     */
    private fun initSpinner() {
        val spinner: Spinner = binding.spinnerTitle
        spinner.setPadding(0, 0, 0, 0)
        spinnerSearchAdapter.setDropDownViewResource(R.layout.item_spinner_season)
        spinner.adapter = spinnerSearchAdapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            //以选择的方式显示spinner中的选项
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                // Position maps to the task because searchData is built from the task list in the
                // same order. Clearing etKey hides the previous pigeon, and initShot reloads the
                // counts for the new task.
                currentPigeonTask = listPigeonTask?.get(position)
                binding.etKey.setText("")
                initShot()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        spinner.setSelection(0, true)
    }

    /**
     * Reloads the snapshot for the current task. It runs on a spinner change, after an upload
     * succeeds and after a cage is sealed.
     */
    private fun initShot() {
        currentPigeonTask?.let {
            viewModel.initShot(it.id)
        }
    }

    private fun searchRingNum() {
        currentPigeonTask?.let {
            viewModel.searchRingNum(it.id, binding.etKey.text.toString())
        }
    }

    /**
     * The dialog is built once and kept. Later calls only swap its list through replaceContents,
     * then show it if it is hidden.
     */
    private fun showTeamDialog(list: List<SnapshotBean>) {
        if (teamDialog == null) {
            teamDialog = object : BottomListTeamDialog<SnapshotBean>(
                this,
                list,
                object : BottomListTeamDialog.OnClickListener {
                    // Acts on the first checked item only. A checked shed with count 0 shows a
                    // toast and keeps the dialog open. Otherwise packageCage is sent with the task
                    // id and the shed's shedId and cageNum, and the dialog closes. If nothing is
                    // checked, or the payload is not a list, a toast is shown and the dialog stays
                    // open.
                    override fun onConfirm(dialog: Dialog, any: Any?) {
                        if (any is List<*>) {
                            val allItems = any.filterIsInstance<SnapshotBean>() // 安全转换
                            for (item in allItems) {
                                if (item.isChecked) {
                                    if (item.count == 0) {
                                        showToast(this@EnterShedPigeonActivity, "笼内无鸽")
                                        return
                                    }
                                    currentPigeonTask?.let {
                                        viewModel.packageCage(it.id, item.shedId, item.cageNum)
                                    }
                                    dialog.dismiss()
                                    return
                                }
                            }
                            showToast(this@EnterShedPigeonActivity, "请选择公棚")
                        } else {
                            showToast(
                                this@EnterShedPigeonActivity,
                                "无效的数据类型"
                            )
                        }
                    }

                }) {
                // Each row shows the shed name with its count in brackets. The checked row is
                // drawn red with white text, and the others are gray with black text.
                override fun setContentData(
                    helper: BaseViewHolder,
                    item: SnapshotBean,
                    adapter: BaseQuickAdapter<SnapshotBean, BaseViewHolder>
                ) {
                    helper.setText(R.id.itemTv, item.shedName + "（" + item.count + "）")
                    if (item.isChecked) {
                        helper.getView<TextView>(R.id.itemTv)
                            .setBackgroundResource(R.drawable.shape_red_rectange_radius_6)
                        helper.getView<TextView>(R.id.itemTv)
                            .setTextColor(getColor(R.color.white))
                    } else {
                        helper.getView<TextView>(R.id.itemTv)
                            .setBackgroundResource(R.drawable.shape_gray_f5f7f5_rectange_radius_6)
                        helper.getView<TextView>(R.id.itemTv)
                            .setTextColor(getColor(R.color.black))
                    }
                    // Keeps at most one row checked. With A checked, tapping B unchecks A and
                    // checks B; tapping B again unchecks it and leaves none selected, which
                    // confirm then rejects.
                    helper.itemView.setOnClickListener { // 切换选中状态（仅操作 isChecked 字段）
                        // 使用索引遍历，明确位置逻辑
                        for (i in adapter.data.indices) {
                            val eachItem = adapter.data[i]
                            if (i == helper.layoutPosition) {
                                eachItem.isChecked = !eachItem.isChecked // 当前项取反（核心）
                            } else {
                                eachItem.isChecked = false // 其他项必须置为false（实现单选）
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            teamDialog?.replaceContents(list)
        }
        teamDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * Any earlier dialog is dismissed and a new one is built on each call, so the list, ring
     * number and current color always come from this call.
     */
    private fun showFeatherDialog(list: List<ColorResponse>, ringNum: String, currentColor: String) {
        featherDialog?.dismiss()
        featherDialog = null
        if (featherDialog == null) {
            featherDialog = object : BottomListFeatherDialog<ColorResponse>(this, list, ringNum,
                currentColor,
                object : BottomListFeatherDialog.OnClickListener {
                    // Only the view-model request is sent here. The label and pigeonInfo.color
                    // change later, when modifyPigeonUiState reports submit.
                    override fun onConfirm(dialog: Dialog, any: Any?) {
                        if (any is String) {
                            featcher = any
                            pigeonInfo?.let {
                                viewModel.modifyPigeon(it.id, any)
                            }
                        } else {
                            showToast(this@EnterShedPigeonActivity, "无效的数据类型")
                        }
                    }

                }) {}
        }
        featherDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * A one-button notice titled with string_remind, used for full-cage warnings.
     */
    private fun showWarnDialog(message: String) {
        val title = getString(R.string.string_remind)
        val dialog = object : CommonWarnDialog(this, "我知道了", title, message) {}
        dialog.show()
    }

    /**
     * Everything else on the screen waits for this task list to arrive.
     */
    override fun initData() {
        viewModel.listPickUpTask()
    }

    override fun startObserve() {
        // A message ends the screen after the toast. An empty task list also finishes. A non-empty
        // one refills the spinner and selects its first entry.
        viewModel.pigeonTaskState.observe(this) {
            it?.message?.let { message ->
                showToast(this, message)
                finish()
            }
            it?.pigeonTask?.let { tasks ->
                if (tasks.isNotEmpty()) {
                    listPigeonTask = tasks
                    searchData.clear()
                    searchData.addAll(tasks.map { task ->
                        task.name
                    })
                    spinnerSearchAdapter.notifyDataSetChanged()
                    binding.spinnerTitle.setSelection(0, true)
                } else {
                    finish()
                }
            }
        }
        // Stores the snapshot and refreshes the count grid, using packageCageCount as the per-cage
        // capacity. The last-shed row is hidden when lastShed is empty.
        viewModel.initShotUiState.observe(this) {
            it?.message?.let { message -> showToast(this, message) }
            it?.shotResponse?.let {
                shotBean = it
                collectPigeonAdapter.setPackageCageCount(it.packageCageCount)
                collectPigeonAdapter.replaceData(it.countSnapshot)
                if (TextUtils.isEmpty(it.lastShed)) {
                    binding.lastView.visibility = View.GONE
                } else {
                    binding.lastText.text = it.lastShed
                    binding.lastView.visibility = View.VISIBLE
                }
                // Each shed whose count equals packageCageCount gets its own warning dialog. Two
                // full sheds therefore open two dialogs.
                it.countSnapshot?.forEach { bean ->
                    if (bean.count == it.packageCageCount) {
                        showWarnDialog(bean.shedName + "已满笼， 请立刻封笼")
                    }
                }
                // Photo-button rule: an already-shot pigeon (shotStatus 2) keeps the button
                // enabled. Otherwise, if the first snapshot entry for the pigeon's shed is full,
                // the button turns gray and stops responding. With packageCageCount 10, a count of
                // 10 disables it and a count of 9 leaves it enabled. With no pigeon loaded the
                // filter matches nothing, so the button stays enabled.
                if (pigeonInfo != null && pigeonInfo!!.shotStatus == 2) {
                    binding.takePhoto.setBackground(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.shape_red_rectange_radius_6
                        )
                    )
                    binding.takePhoto.isClickable = true
                } else {
                    val shedSnapshots = it.countSnapshot?.filter { bean ->
                        (pigeonInfo != null && bean.shedId == pigeonInfo!!.shedId)
                    }
                    if (shedSnapshots != null && shedSnapshots.isNotEmpty() && shedSnapshots[0].count == it.packageCageCount) {
                        binding.takePhoto.setBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.shape_gray_rectange_radius_6
                            )
                        )
                        binding.takePhoto.isClickable = false
                    } else {
                        binding.takePhoto.setBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.shape_red_rectange_radius_6
                            )
                        )
                        binding.takePhoto.isClickable = true
                    }
                }
            }
        }
        // A message means the search failed, so the old pigeon panel is cleared along with the
        // toast. The loading overlay follows showLoading on every update.
        viewModel.searchUiState.observe(this) {
            it.message?.let { message ->
                showToast(this, message)
                clearPigeonDetail()
            }
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt(this)
            }
            it.searchPigeon?.let { searchResult ->
                pigeonInfo = searchResult.pigeon
                binding.ringNumTv.text = searchResult.pigeon.ringNum
                binding.batchTv.text = searchResult.pigeon.batchNo
                binding.featherTv.text = searchResult.pigeon.color
                binding.shedTv.text = searchResult.pigeon.shedName
                binding.cageTv.text = searchResult.pigeon.cageNum
                // Only shotStatus 2 is shown as already photographed; every other value shows as
                // not yet photographed.
                binding.stateTv.text = if (searchResult.pigeon.shotStatus == 2) "已拍" else "未拍"
                binding.pigeonView.visibility = View.VISIBLE
                binding.takePhoto.visibility = View.VISIBLE
                // This repeats the rule used when the snapshot refreshes, but here it reads the
                // shed and status from the newly found pigeon and the counts from the last
                // shotBean. If no snapshot has loaded yet, shedSnapshots is null and the button
                // stays enabled.
                if (searchResult.pigeon.shotStatus == 2) {
                    binding.takePhoto.setBackground(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.shape_red_rectange_radius_6
                        )
                    )
                    binding.takePhoto.isClickable = true
                } else {
                    val shedSnapshots = shotBean?.countSnapshot?.filter { bean ->
                        (searchResult.pigeon.shedId == bean.shedId)
                    }
                    if (shedSnapshots != null && shedSnapshots.isNotEmpty() && shedSnapshots[0].count == shotBean?.packageCageCount) {
                        binding.takePhoto.setBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.shape_gray_rectange_radius_6
                            )
                        )
                        binding.takePhoto.isClickable = false
                    } else {
                        binding.takePhoto.setBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.shape_red_rectange_radius_6
                            )
                        )
                        binding.takePhoto.isClickable = true
                    }
                }
                // The lower grid is filled with the shed list that came with this search result,
                // not with the task snapshot.
                collectPigeonSumAdapter.replaceData(searchResult.sheds)
            }
        }
        // The color list opens the feather dialog only while a pigeon is loaded. Colors that
        // arrive with no pigeon are ignored.
        viewModel.colorUiState.observe(this) {
            it.message?.let { message -> showToast(this, message) }
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt(this)
            }
            it.list?.let { colors ->
                pigeonInfo?.let { pigeon ->
                    showFeatherDialog(
                        colors,
                        pigeon.ringNum,
                        pigeon.color
                    )
                }
            }
        }
        // On success the newly chosen color is copied into both the label and the cached pigeon. A
        // later preview dialog or feather dialog then reads that new value.
        viewModel.modifyPigeonUiState.observe(this) {
            it.message?.let { message -> showToast(this, message) }
            if (it.submit) {
                binding.featherTv.text = featcher
                pigeonInfo?.color = featcher.toString()
            }
        }
        // After a successful upload, clearing etKey hides the pigeon through the text watcher.
        // initShot then refreshes the counts that the photo-button rule depends on.
        viewModel.uploadUiState.observe(this) {
            it.message?.let { message -> showToast(this, message) }
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt(this)
            }
            if (it.upload) {
                binding.etKey.setText("")
                initShot()
            }
        }
        // A sealed cage changes the shed counts, so the snapshot is reloaded once the request
        // succeeds.
        viewModel.packageCageUiState.observe(this) {
            it.message?.let { message -> showToast(this, message) }
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt(this)
            }
            if (it.submit) {
                initShot()
            }
        }
    }

    /**
     * Previews the captured file. Commit uploads the dialog's data as a string together with the
     * task id and pigeon id, and does nothing if either object is null. Retake goes back to the
     * camera. The dialog's labels come from pigeonInfo at the moment it asks for them.
     */
    private fun showPrePhotoDialog(path: String) {
        val dialog = object : FullShedDialog(this, path,
            object : FullShedDialog.OnClickListener {
                override fun onCommit(data: Any?) {
                    currentPigeonTask?.let { response ->
                        val id = response.id
                        pigeonInfo?.let { bean ->
                            viewModel.upload(
                                data.toString(),
                                id, bean.id
                            )
                        }
                    }
                }

                override fun reTake() {
                    takeShedPhoto()
                }
            }) {

            override fun setTitleText(
                titleTv: TextView,
                ringNumTv: TextView,
                colorTv: TextView
            ) {
                pigeonInfo?.let {
                    titleTv.text = it.shedName
                    ringNumTv.text = it.ringNum
                    colorTv.text = it.color
                }
            }
        }
        dialog.show()
    }

    /**
     * The camera opens only after the permission check succeeds, with a VIDEO_MAX_TIME extra of
     * 15. Its result comes back through onActivityResult.
     */
    internal fun takeShedPhoto() {
        PermissionUtil.checkCameraPermission(
            this,
            object : PermissionUtil.OnpermissionGrantListener {
                override fun onPermissionGranted() {
                    val intent = Intent(this@EnterShedPigeonActivity, CameraActivity::class.java)
                    intent.putExtra(
                        "VIDEO_MAX_TIME",
                        15
                    )
                    startActivityForResult(
                        intent,
                        requestCode
                    )
                }
            })
    }

    /**
     * Only a RESULT_OK result that carries a RESULT_PATH string opens the preview. A cancelled
     * capture, or one without a path, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val filePath = data.getStringExtra(
                "RESULT_PATH"
            )
            filePath?.let { showPrePhotoDialog(filePath) }
        }
    }

    /**
     * Closes the dialogs still tied to this activity's window. The recognizer is cancelled before
     * it is destroyed and then dropped, so a new activity instance creates its own.
     */
    override fun onDestroy() {
        super.onDestroy()
        featherDialog?.dismiss()
        featherDialog = null
        teamDialog?.dismiss()
        teamDialog = null
        mIat?.cancel()
        mIat?.destroy()
        mIat = null
    }
}
