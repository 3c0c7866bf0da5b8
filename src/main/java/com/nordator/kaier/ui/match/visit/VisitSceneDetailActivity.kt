package com.nordator.kaier.ui.match.visit

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.HotelInfoSimpleAdapter
import com.nordator.kaier.adapter.visit.VisitSimpleAdapter
import com.nordator.kaier.databinding.ActivityVisitSceneDetailBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.VISIT_WAY_SCENE
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.showToast

import kotlinx.android.synthetic.main.activity_visit_scene_detail.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class VisitSceneDetailActivity : BaseVMActivity() {
    private val binding: ActivityVisitSceneDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityVisitSceneDetailBinding>(
            this,
            R.layout.activity_visit_scene_detail
        ).apply {
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = this@VisitSceneDetailActivity
        }
    }

    private val viewModel: VisitViewModel by viewModel()

    private val hotelAdapter: HotelInfoSimpleAdapter by lazy { HotelInfoSimpleAdapter() }

    private val pigeonSimpleAdapter: VisitSimpleAdapter by lazy { VisitSimpleAdapter() }

    private var matchId: Int = 0

    private var bookId: Int = 0

    private var visitStatus: Int = 0

    override fun getExtra() {
        // A missing MATCH_ID extra leaves matchId at 0, since getInt defaults to 0.
        intent?.extras?.let { this.matchId = it.getInt("MATCH_ID") }
    }

    override fun initView() {
        // Reading binding first runs setContentView, so the synthetic views used below, such as
        // hotelRv, exist only after this line.
        binding.title =
            Title(getString(R.string.string_visit_way_present), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }
        hotelRv.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = hotelAdapter
        }
        pigeonRv.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = pigeonSimpleAdapter
        }
        // Sends whatever bookId and visitStatus the last bookInfo set; before any arrives, both
        // are 0.
        refreshTv.setOnClickListener { viewModel.refreshQrCode(bookId, visitStatus) }
    }

    override fun initData() {
        viewModel.getVisitCommitInfo(matchId, VISIT_WAY_SCENE)
        viewModel.getVisitPigeonList(matchRulesId = matchId)
    }

    override fun startObserve() {
        viewModel.uiState.observe(this) {
            it.message?.let { it1 -> showToast(this, it1) }
            if (it.showLoading) showLoadingExt() else dismissLoadingExt()
            it.pigeonList?.let { it1 -> pigeonSimpleAdapter.replaceData(it1) }
            // A refreshed URL only reloads the image; making qrCodeLayout visible is left to
            // showQrcode.
            it.qrCodeUrl?.let { it1 -> GlideUtil.loadUrl(this, it1, qrImg) }
            it.visitCommitInfo?.let { it1 ->
                //鸽舍信息
                it1.shedInfo?.let { it2 ->
                    nameTv.text = it2.shedName
                    numTv.text = it2.pigeonNums.toString()
                    GlideUtil.loadUrl(this, it2.shedLogo, logoIv)
                }
                //参赛信息
                it1.bookInfo?.let { it2 ->
                    this.visitStatus = it2.status
                    this.bookId = it2.id
                    // Both null and empty cage numbers show the unknown text.
                    cageNumTv.text = if (it2.cageNum.isNullOrEmpty()) {
                        getString(R.string.string_unknow)
                    } else {
                        it2.cageNum
                    }
                    memberName.text = it2.memberName
                    //预定状态 1待审核;2预定成功;3拒绝;4已到访
                    when (it2.status) {
                        VisitViewModel.STATE_WAITING -> {
                            status.text = getString(R.string.string_match_book_waiting)
                            status.setTextColor(getColor(R.color.orange_F79611))
                        }
                        VisitViewModel.STATE_PASS -> {
                            status.text = getString(R.string.string_match_book_pass)
                            status.setTextColor(getColor(R.color.green_7AD21A))
                            // Only approved (2) and visited (4) bookings make the QR code layout
                            // visible.
                            showQrcode(it2.qrCodeUrl)
                        }
                        VisitViewModel.STATE_REJECT -> {
                            status.text = getString(R.string.string_match_book_reject)
                            status.setTextColor(getColor(R.color.red))
                        }
                        VisitViewModel.STATE_VISITED -> {
                            status.text = getString(R.string.string_already_visit)
                            status.setTextColor(getColor(R.color.code_blue))
                            showQrcode(it2.qrCodeUrl)
                        }
                    }
                }
                it1.hotelInfo?.let { it2 ->
                    needHotel.text = if (it2.needHotel == 1) "是" else "否"
                    selfDriveType.text = if (it2.selfDrive == 1) "是" else "否"
                }
            }
        }
    }

    private fun showQrcode(url: String) {
        qrCodeLayout.visibility = View.VISIBLE
        GlideUtil.loadUrl(this, url, qrImg)
    }
}
