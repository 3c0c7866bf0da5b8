/*
 * Shows the detail of one elite record: an id read from the launching intent is passed to the view
 * model, and the resulting detail fills the screen. Results come back through `uiState`. Each
 * emission can show a toast message and, when a detail response is present, fill the pigeon list,
 * member and payment texts, a colour-coded status and a horizontal list of certificate images.
 * Tapping an image opens a full-size preview. `findViewById` lookups depend on the layout having
 * been set through `binding` first.
 */
package com.nordator.kaier.ui.match.elite

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CommonImageAdapter
import com.nordator.kaier.adapter.elite.ElitePigeonSimpleAdapter
import com.nordator.kaier.databinding.ActivityEliteCheckListDetailBinding
import com.nordator.kaier.formatDouble
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.GlideUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class EliteListDetailActivity : BaseVMActivity() {

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEliteCheckListDetailBinding>(
            this,
            R.layout.activity_elite_check_list_detail
        ).apply {
            lifecycleOwner = this@EliteListDetailActivity
        }
    }

    private val viewModel by viewModel<EliteViewModel>()

    private val pigeonSelectAdapter by lazy {
        ElitePigeonSimpleAdapter()
    }

    /**
     * Each item is an image URL, loaded with Glide into `iv_img`.
     */
    private val imageAdapter by lazy {
        val imgAdapter: BaseQuickAdapter<String, BaseViewHolder> =
            object : CommonImageAdapter<String>() {
                override fun setImage(
                    baseViewHolder: BaseViewHolder,
                    item: String?
                ) {
                    val imageView = baseViewHolder.getView<ImageView>(R.id.iv_img)
                    // A null URL returns before loading, so the view keeps whatever it already
                    // showed.
                    item ?: return
                    GlideUtil.loadUrl(mContext, item, imageView)
                }
            }

        imgAdapter
    }

    /**
     * Stays null unless `getExtra` finds extras. In that case `initData` requests nothing.
     */
    private var confirmId: Int? = null

    override fun getExtra() {

        // `Bundle.getInt` returns 0 when "DETAIL_ID" is absent, so extras without that key give an
        // id of 0, not null.
        intent?.extras?.let { bundle ->
            confirmId = bundle.getInt("DETAIL_ID")
        }

    }

    override fun initView() {

        binding.title = Title(
            getString(R.string.string_detail),
            R.drawable.ic_arrow_back_black,
            {
                onBackPressed()
            })

        findViewById<RecyclerView>(R.id.imgRv).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
        }.also {
            // The listener is set after the adapter is attached. The clicked item's URL is passed
            // to the preview screen under "IMAGE_URL". A null item starts nothing.
            imageAdapter.setOnItemClickListener { adapter, view, position ->
                imageAdapter.getItem(position)?.let { imgUrl ->
                    val previewIntent =
                        Intent(this@EliteListDetailActivity, LargeImagePreActivity::class.java)
                    previewIntent.putExtra("IMAGE_URL", imgUrl)
                    startActivity(previewIntent)
                }
            }
        }

        findViewById<RecyclerView>(R.id.pigeonRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pigeonSelectAdapter
        }

    }

    override fun initData() {

        confirmId?.let { id ->
            viewModel.getEliteDetail(id)
        }

    }

    override fun startObserve() {

        viewModel.run {
            uiState.observe(this@EliteListDetailActivity) { ui ->

                ui.message?.let { msg ->

                    showToast(msg)

                }

                // A message and a detail response can arrive in the same state, and both are
                // handled.
                ui.eliteDetailResponse?.let { response ->
                    pigeonSelectAdapter.replaceData(response.confirmInfo)
                    findViewById<TextView>(R.id.nameTv).text = response.gameClassicName
                    findViewById<TextView>(R.id.tvVipName).text = response.memberInfo?.memberName
                    findViewById<TextView>(R.id.tvVipPhone).text = response.memberInfo?.mobile
                    findViewById<TextView>(R.id.tvMoney).text =
                        response.payInfo?.let { "￥${formatDouble(it.shouldAmt)}" }
                    findViewById<TextView>(R.id.tvRemark).text = response.payInfo?.remark

                    // Status 1 shows waiting in orange and status 2 shows pass in blue; both hide
                    // the reason row. Status 3 shows reject in red, fills `tvReason` with
                    // `rejectReason` and shows the row. Any other value, or missing pay info,
                    // leaves the status and reason views as they were.
                    when (response.payInfo?.status) {
                        1 -> {
                            findViewById<TextView>(R.id.tvStatus).setTextColor(
                                getColor(
                                    R.color.orange_FFBA69
                                )
                            )
                            findViewById<LinearLayout>(R.id.llReason).visibility = View.GONE
                            findViewById<TextView>(R.id.tvStatus).text =
                                getString(R.string.string_state_waiting)
                        }
                        2 -> {
                            findViewById<TextView>(R.id.tvStatus).setTextColor(
                                getColor(
                                    R.color.blue_btn
                                )
                            )
                            findViewById<LinearLayout>(R.id.llReason).visibility = View.GONE
                            findViewById<TextView>(R.id.tvStatus).text =
                                getString(R.string.string_state_pass)
                        }
                        3 -> {
                            findViewById<TextView>(R.id.tvStatus).setTextColor(
                                getColor(
                                    R.color.red
                                )
                            )
                            findViewById<TextView>(R.id.tvReason).text =
                                response.payInfo?.rejectReason
                            findViewById<LinearLayout>(R.id.llReason).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvStatus).text =
                                getString(R.string.string_state_reject)
                        }
                    }

                    // The image list is replaced only when `certImages` is non-null, so a null
                    // list keeps the images from an earlier state.
                    response.payInfo?.certImages?.let { img ->
                        imageAdapter.replaceData(img)
                    }

                }

            }
        }

    }

}
