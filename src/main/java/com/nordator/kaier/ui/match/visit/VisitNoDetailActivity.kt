/*
 * Shows a read-only summary of a visit booked for one match with the VISIT_WAY_NO mode: shed
 * details, order amounts, payment certificate images, booking status and remark. getExtra reads
 * the match id, and initView sets the title bar and a horizontal image list. initData then asks
 * VisitViewModel for the commit info and the video list, and both calls use matchId, so they rely
 * on getExtra having run first. Every uiState emission shows any message, toggles the loading
 * dialog, refills the views and may close the screen.
 */
package com.nordator.kaier.ui.match.visit

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CommonImageAdapter
import com.nordator.kaier.databinding.ActivityVisitNoDetailBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.VISIT_WAY_NO
import com.nordator.kaier.model.response.VisitCommitInfo
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.GlideUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisitNoDetailActivity : BaseVMActivity() {
    private var matchId: Int = 0
    /**
     * Lazy, so setContentView only runs on first access; the findViewById calls elsewhere find
     * nothing until that has happened.
     */
    private val binding: ActivityVisitNoDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityVisitNoDetailBinding>(
            this,
            R.layout.activity_visit_no_detail
        ).apply {
            lifecycleOwner = this@VisitNoDetailActivity
        }
    }
    private val viewModel: VisitViewModel by viewModel()
    private val commonImageAdapter: CommonImageAdapter<String> by lazy {
        object : CommonImageAdapter<String>() {

            /**
             * Null items are skipped, so no image load is started for them.
             */
            override fun setImage(baseViewHolder: BaseViewHolder, item: String?) {
                item?.let {
                    GlideUtil.loadUrl(mContext, it, baseViewHolder.getView(R.id.iv_img))
                }

            }

        }
    }

    override fun getExtra() {
        intent?.extras?.let {
            // getInt yields 0 when the key is absent, and matchId also stays 0 when there are no
            // extras at all, so requests then go out for id 0.
            matchId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {
        // This is the first access to binding, which inflates the layout that the findViewById
        // call below needs.
        binding.title = Title(
            getString(R.string.string_mine_visit),
            R.drawable.ic_arrow_back_black
        ) { onBackPressed() }
        findViewById<RecyclerView>(R.id.imgRv).apply {
            layoutManager =
                LinearLayoutManager(this@VisitNoDetailActivity, RecyclerView.HORIZONTAL, false)
            adapter = commonImageAdapter
        }

    }

    override fun initData() {
        viewModel.getVisitCommitInfo(matchId, VISIT_WAY_NO)
        viewModel.getVisitVideoList(matchId = matchId)//视频图片列表数据
    }

    override fun startObserve() {
        // Each emission is handled in full, so a state that still carries a message or
        // visitCommitInfo toasts or redraws again.
        viewModel.uiState.observe(this) { uiState ->
            uiState.message?.let {
                this.showToast(it)
            }
            if (uiState.showLoading) {
                this.showLoadingExt()
            } else {
                this.dismissLoadingExt()
            }

            uiState.visitCommitInfo?.let {
                updateUi(it)
            }

            // Any state with visitSubmit set closes the screen, after the views above have been
            // updated.
            if (uiState.visitSubmit) {
                finish()
            }


        }

    }

    /**
     * Each section is written only when its object is non-null; a missing section keeps whatever
     * text it showed before.
     */
    private fun updateUi(visitCommitInfo: VisitCommitInfo) {
        visitCommitInfo.shedInfo?.let { shedInfo ->
            findViewById<TextView>(R.id.nameTv).text = shedInfo.shedName
            findViewById<TextView>(R.id.numTv).text = shedInfo.pigeonNums.toString()
            GlideUtil.loadUrl(this, shedInfo.shedLogo, findViewById(R.id.logoIv))
        }
        visitCommitInfo.orderInfo?.let { orderInfo ->
            findViewById<TextView>(R.id.tv_order_amount).text = "￥ " + orderInfo.totalAmt
            findViewById<TextView>(R.id.tv_order_amount_security).text = "￥ " + orderInfo.paidAmt
            findViewById<TextView>(R.id.tv_order_amount_left).text = "￥ " + orderInfo.shouldAmt
        }

        visitCommitInfo.bookInfo?.let { bookInfo ->
            bookInfo.payCertImgs?.let { imgs ->
                commonImageAdapter.replaceData(imgs)
            }
            // A status matching none of the three constants leaves the status text and colour
            // unchanged.
            when (bookInfo.status) {
                VisitViewModel.STATE_PASS -> {
                    findViewById<TextView>(R.id.status).text =
                        getString(R.string.string_match_book_pass)
                    findViewById<TextView>(R.id.status).setTextColor(
                        getColor(
                            R.color.green_7AD21A
                        )
                    )
                }
                VisitViewModel.STATE_REJECT -> {
                    findViewById<TextView>(R.id.status).text =
                        getString(R.string.string_match_book_reject)
                    findViewById<TextView>(R.id.status).setTextColor(getColor(R.color.red))

                }
                VisitViewModel.STATE_WAITING -> {
                    findViewById<TextView>(R.id.status).text =
                        getString(R.string.string_match_book_waiting)
                    findViewById<TextView>(R.id.status).setTextColor(
                        getColor(
                            R.color.orange_F79611
                        )
                    )

                }
            }
            // A null remark keeps the earlier remark text instead of clearing it.
            bookInfo.remark?.let {
                findViewById<TextView>(R.id.remarkTv).text = it
            }
        }
    }

}
