/*
 * Shows the read-only record of one pigeon's shed entry, looked up by the id passed in the
 * starting intent. getExtra stores the id, initData asks ShedViewModel for the entry, and
 * startObserve copies each emitted entry into the views and turns any message into a toast. The
 * layout becomes the content view only when the binding is first read, as initView does to set the
 * title.
 */
package com.nordator.kaier.ui.shed

import android.annotation.SuppressLint
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityEnterShedInfoBinding
import com.nordator.kaier.getNameStringByBaseId
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.ResourceUtil
import kotlinx.android.synthetic.main.activity_enter_shed_info.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterShedDetailInfoActivity : BaseVMActivity() {

    /**
     * Stays 0 when the extra is missing, because Bundle.getInt falls back to 0, and 0 is then sent
     * as the id.
     */
    private var pigeonId: Int = 0

    /**
     * Reading this inflates the layout and sets it as the content view; the synthetic view
     * references used in startObserve need that content to exist. Setting lifecycleOwner lets
     * LiveData bound in the layout follow this activity.
     */
    private val binding: ActivityEnterShedInfoBinding by lazy {
        DataBindingUtil.setContentView<ActivityEnterShedInfoBinding>(this, R.layout.activity_enter_shed_info)
            .apply {
                lifecycleOwner = this@EnterShedDetailInfoActivity
            }
    }

    private val shedViewModel by viewModel<ShedViewModel>()

    override fun getExtra() {
        intent?.extras?.let {
            pigeonId = it.getInt("Pigeon_ID")
        }
    }

    override fun initView() {
        binding.title = Title(ResourceUtil.getString(R.string.string_enter_shed_state_already)
            , R.drawable.ic_arrow_back_black) {
            this.onBackPressed()
        }
    }

    override fun initData() {
        shedViewModel.getEnterShedInfo(pigeonId)
    }

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        // One emission may carry the entry, a message, or both, and each part is handled on its
        // own.
        shedViewModel.uiState.observe(this) {
            it.enterShedInfo?.let { enterShedInfo ->
                shedNameTv.text = getNameStringByBaseId(enterShedInfo.baseShedId)
                linkNameTv.text = enterShedInfo.userChineseName
                linkPhoneTv.text = enterShedInfo.userPhone
                numTv.text = enterShedInfo.ringNum
                featherTv.text = enterShedInfo.colorName
                eyeTv.text = enterShedInfo.eye
                remarkTv.text = enterShedInfo.remarks
                addressTv.text = enterShedInfo.pigeonProvincesName
                GlideUtil.loadUrl(
                    this,
                    enterShedInfo.publicAddres,
                    imgIv
                )
                // The listener is set again on every emission, so a tap opens the preview for the
                // latest entry shown.
                imgIv.setOnClickListener {
                    // The image URL is only passed on when present
                    val intent = Intent(this, LargeImagePreActivity::class.java)
                    enterShedInfo.publicAddres?.let { url ->
                        intent.putExtra("IMAGE_URL", url)
                    }
                    startActivity(intent)
                }
            }

            it.message?.let { message ->
                showToast(message)
            }
        }
    }
}
