/*
 * Shows the details a pigeon was entered into a shed with, lets the user edit them, and submits
 * them. The pigeon id comes from the launching intent. initData asks ShedViewModel for the
 * existing entry and the feather color list. startObserve copies each part of the emitted uiState
 * into the views and into the fields agentId, baseShedId and featherColorCode. The photo and agent
 * are chosen in screens started for a result, and onActivityResult stores those results in the
 * same fields; submit reads them with the two text inputs and hands everything to the view model,
 * whose uploadSuccess flag closes the screen.
 */
package com.nordator.kaier.ui.shed

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.getNameStringByBaseId
import com.nordator.kaier.model.bean.AgentBean
import com.nordator.kaier.model.bean.FeatherColorBean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.REQUEST_SELECT_AGENT
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_ENTER_SHED
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.databinding.ActivityEnterShedEditBinding
import com.nordator.kaier.ui.dialog.BottomListDialog
import com.nordator.kaier.ui.mine.agent.ProxySelectActivity
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.util.ResourceUtil
import com.util.ktx.ext.toast
import com.zhihu.matisse.Matisse
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EnterShedDetailEditActivity : BaseVMActivity() {

    /**
     * Created lazily, so the first access in initView is what inflates the layout; setting
     * lifecycleOwner lets the binding observe LiveData with this activity's lifecycle.
     */
    private val binding: ActivityEnterShedEditBinding by lazy {
        DataBindingUtil.setContentView<ActivityEnterShedEditBinding>(
            this, R.layout.activity_enter_shed_edit
        ).apply {
            lifecycleOwner = this@EnterShedDetailEditActivity
        }
    }

    private val shedViewModel: ShedViewModel by lazy { getViewModel() }
    /**
     * Stays 0 if the intent lacks the Pigeon_ID extra, because Bundle.getInt falls back to 0.
     */
    private var pigeonId: Int = 0
    /**
     * Both come from the loaded entry info, and a result from the agent picker may later replace
     * agentId.
     */
    private var agentId: Int? = null
    private var baseShedId: Int? = null
    private var addressCodeString: String? = null
    internal var featherColorCode: String? = null

    //图片
    private var imgPath: String? = null
    /**
     * Built only once feather colors arrive, so tapping the feather field before then does
     * nothing.
     */
    private var bottomListDialog: BottomListDialog<FeatherColorBean>? = null

    override fun getExtra() {
        intent?.run {
            extras?.run {
                pigeonId = getInt("Pigeon_ID")
            }
        }
    }

    override fun initView() {
        binding.title = Title(
            ResourceUtil.getString(R.string.string_enter_shed_state_no_yet_detail),
            R.drawable.ic_arrow_back_black
        ) {
            onBackPressed()
        }

        findViewById<TextView>(R.id.featherTv).setOnClickListener {
            bottomListDialog?.show()
        }
        // The placeholder and the preview image both reopen the picker with the same request code,
        // so a new choice replaces the stored path.
        findViewById<ImageView>(R.id.uploadIv).setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_ENTER_SHED)
        }

        findViewById<ImageView>(R.id.imgIv).setOnClickListener {
            MatisseUtil.start(this, REQUEST_UPLOAD_IMG_ENTER_SHED)
        }
        findViewById<TextView>(R.id.selectAgent).setOnClickListener {
            // The agent picker needs the base shed id, so taps made before the entry info loads
            // are ignored.
            baseShedId?.let {
                Intent(this, ProxySelectActivity::class.java).apply {
                    putExtra("BASE_SHED_ID", it)
                    startActivityForResult(this, REQUEST_SELECT_AGENT)
                }
            }
        }
        findViewById<TextView>(R.id.enterShedTv).setOnClickListener {
            submit()
        }
    }


    override fun initData() {
        shedViewModel.getEnterShedInfo(pigeonId)
        shedViewModel.getFeatherColors()
    }


    fun submit() {
        // The photo is the only input checked here; every other value is passed on even when it is
        // null or empty.
        if (imgPath.isNullOrEmpty()) {
            toast(getString(R.string.string_please_upload_enter_shed_photo))
            return
        }
        val eye = findViewById<EditText>(R.id.eyeEt).text.toString()

        val remark = findViewById<EditText>(R.id.remarkEt).text.toString()
        // The loading indicator is dismissed in startObserve once uploadSuccess is emitted.
        showLoadingExt()
        shedViewModel.submitEnterShed(
            pigeonId,
            baseShedId,
            agentId,
            featherColorCode,
            eye,
            addressCodeString,
            imgPath!!,
            remark
        )
    }

    override fun startObserve() {
        // Each block handles one nullable part of the state, so a single emission may update
        // several areas of the screen.
        shedViewModel.uiState.observe(this) {
            it.enterShedInfo?.let {
                findViewById<TextView>(R.id.shedNameTv).text =
                    getNameStringByBaseId(it.baseShedId)
                findViewById<TextView>(R.id.linkNameTv).text = it.userChineseName
                findViewById<TextView>(R.id.linkPhoneTv).text = it.userPhone
                findViewById<TextView>(R.id.numTv).text = it.ringNum
                findViewById<TextView>(R.id.selectAgent).text = it.agentChineseName
                findViewById<TextView>(R.id.featherTv).text = it.colorName
                findViewById<EditText>(R.id.eyeEt).setText(it.eye)
                findViewById<EditText>(R.id.remarkEt).setText(it.remarks)
                findViewById<TextView>(R.id.adressTv).text = it.pigeonProvincesName
                // These values are stored from the loaded entry so that submit sends them
                // unchanged unless the user picks another agent.
                agentId = it.agentId
                baseShedId = it.baseShedId

            }
            it.feathers?.let {
                val title = ResourceUtil.getString(R.string.string_feather)
                // Rebuilt on every emission that carries feathers; choosing an item shows its name
                // and stores its code for submit.
                bottomListDialog = object :
                    BottomListDialog<FeatherColorBean>(
                        this,
                        it,
                        title,
                        object : BottomListDialog.OnClickListener {
                            override fun onContentClick(position: Int?, item: Any?) {
                                (item as? FeatherColorBean)?.let {
                                    findViewById<TextView>(R.id.featherTv).text = it.name
                                    featherColorCode = it.code
                                }
                            }
                        }) {
                    override fun setContentData(helper: BaseViewHolder, item: FeatherColorBean) {
                        helper.setText(R.id.btn_content, item.name)
                    }
                }
            }
            it.uploadSuccess?.let {
                dismissLoadingExt()
                // On false the loading indicator is dismissed but the screen stays open, so the
                // user can try again.
                if (it){
                    showToast(this,"入棚成功")
                    finish()
                }
            }
            it.message?.let {
                showToast(this,it)
            }
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves all stored values as they were.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_UPLOAD_IMG_ENTER_SHED -> {
                val imagePath = MatisseUtil.getCameraImagePath(resultCode)
                // A camera capture path takes precedence; otherwise only the first path from the
                // gallery result is kept.
                var path = imagePath ?: data?.let {
                    Matisse.obtainPathResult(it)?.firstOrNull()
                }
                if (path != null) {
                    imgPath = path
                    // Swaps the upload placeholder for the preview of the chosen image.
                    findViewById<ImageView>(R.id.imgIv).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.uploadIv).visibility = View.GONE
                    GlideUtil.loadUrl(this, path, findViewById(R.id.imgIv))
                }
            }

            REQUEST_SELECT_AGENT -> {
                // The agent arrives as a Serializable extra; a value of any other type is ignored.
                data?.getSerializableExtra("AGENT_SELECT")?.let {
                    (it as? AgentBean).let {
                        if (it != null) {
                            findViewById<TextView>(R.id.selectAgent).text = it.chineseName
                            agentId = it.id
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog does not stay attached to the finished activity.
        bottomListDialog?.dismiss()
        bottomListDialog = null
    }
}
