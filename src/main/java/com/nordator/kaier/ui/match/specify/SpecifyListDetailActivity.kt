/*
 * Shows the detail of one specify record by reading an id from the intent extras and asking
 * SpecifyViewModel to load it. Each uiState emission may carry a message, which is shown as a
 * toast, and a SpecifyDetail, which updateUi writes into text views and two lists. The horizontal
 * image list opens a full-size preview when an image is tapped.
 */
package com.nordator.kaier.ui.match.specify

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CommonImageAdapter
import com.nordator.kaier.adapter.specify.SpecifyPigeonDetailAdapter
import com.nordator.kaier.databinding.ActivitySpecifyCheckListDetailBinding
import com.nordator.kaier.formatDouble
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.SpecifyDetail
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.GlideUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecifyListDetailActivity : BaseVMActivity() {
    /**
     * Inflates and sets the content view only on first access; the lifecycle owner lets bound data
     * follow this activity's lifecycle.
     */
    private val binding: ActivitySpecifyCheckListDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivitySpecifyCheckListDetailBinding>(this, R.layout.activity_specify_check_list_detail)
            .apply {
                lifecycleOwner = this@SpecifyListDetailActivity
            }
    }
    private val specifyViewModel: SpecifyViewModel by viewModel()
    private var specifyId :Int? = null

    private val pigeonSelectAdapter by lazy { SpecifyPigeonDetailAdapter() }
    /**
     * Image adapter that loads each URL with GlideUtil; a null item gets no image load.
     */
    private val imageAdapter by lazy {
        object : CommonImageAdapter<String>() {
            override fun setImage(baseViewHolder: BaseViewHolder, item: String?) {
                val iv = baseViewHolder.getView<ImageView>(R.id.iv_img)
                item?.let {
                    GlideUtil.loadUrl(mContext,item,iv)
                }
            }
        }
    }

    override fun getExtra() {
        intent?.extras?.let {
            // If extras exist but lack "DETAIL_ID", getInt returns 0, so specifyId becomes 0
            // rather than null; with no extras at all it stays null.
            specifyId = it.getInt("DETAIL_ID")
        }
    }

    override fun initView() {
        // Touching binding here is what calls setContentView, so it must come before the
        // findViewById calls below, which would otherwise find no views.
        binding.title = Title(getString(R.string.string_detail),R.drawable.ic_arrow_back_black){
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.imgRv).apply {

            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter = imageAdapter

            // Tapping an image opens LargeImagePreActivity with that item's URL under "IMAGE_URL";
            // a null item opens nothing.
            imageAdapter.setOnItemClickListener { _, _, position ->
                imageAdapter.getItem(position)?.let {
                    startActivity(Intent(this@SpecifyListDetailActivity,LargeImagePreActivity::class.java).apply {
                        putExtra("IMAGE_URL",it)
                    })
                }
            }
        }

        findViewById<RecyclerView>(R.id.pigeonRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pigeonSelectAdapter
        }
    }

    override fun initData() {
        // Relies on getExtra having set specifyId; when it is null no request is made and the
        // screen stays empty.
        specifyId?.let { specifyViewModel.getSpecifyDetail(it) }
    }

    override fun startObserve() {
        // A single emission may carry a message, a detail, or both, and each is handled on its
        // own.
        specifyViewModel.uiState.observe(this){
            it.message?.let { message ->
                showToast(message)
            }

            it.specifyDetail?.let { detail->
                updateUi(detail)
            }
        }
    }

    private fun updateUi(specifyDetail: SpecifyDetail) {
        findViewById<TextView>(R.id.nameTv).text = specifyDetail.gameKingName
        findViewById<TextView>(R.id.tvVipName).text = specifyDetail.memberInfo?.memberName
        findViewById<TextView>(R.id.tvVipPhone).text = specifyDetail.memberInfo?.mobile
        findViewById<TextView>(R.id.tvMoney).text = specifyDetail.payInfo?.let { "\uffe5${it.shouldAmt.formatDouble()}" }
        findViewById<TextView>(R.id.tvRemark).text = specifyDetail.payInfo?.remark


        // Only statuses 1, 2 and 3 change the status label; null or any other value leaves
        // tvStatus and llReason as they were. The reason row is shown only for 3.
        when(specifyDetail.payInfo?.status){
            1->{
                findViewById<TextView>(R.id.tvStatus).text = getString(R.string.string_state_waiting)
                findViewById<TextView>(R.id.tvStatus).setTextColor(getColor(R.color.orange_FFBA69))
                findViewById<LinearLayout>(R.id.llReason).visibility = View.GONE
            }
            2->{
                findViewById<TextView>(R.id.tvStatus).text = getString(R.string.string_state_pass)
                findViewById<TextView>(R.id.tvStatus).setTextColor(getColor(R.color.blue_btn))
                findViewById<LinearLayout>(R.id.llReason).visibility = View.GONE
            }
            3->{
                findViewById<TextView>(R.id.tvStatus).text = getString(R.string.string_state_reject)
                findViewById<TextView>(R.id.tvStatus).setTextColor(getColor(R.color.red))
                findViewById<TextView>(R.id.tvReason).text = specifyDetail.payInfo?.rejectReason
                findViewById<LinearLayout>(R.id.llReason).visibility = View.VISIBLE
            }
        }

        // A null image or pigeon list keeps the adapter's earlier contents instead of clearing
        // them.
        specifyDetail.payInfo?.certImages?.let { imageAdapter.replaceData(it)}
        specifyDetail.specifyInfo?.let { pigeonSelectAdapter.replaceData(it)}
    }


}
