/*
 * Shows the detail of an on-site pigeon visit booking for one match. The match id comes from the
 * launching intent, initData asks VisitViewModel for the booking commit info and the pigeon list,
 * and startObserve draws each uiState emission into the views. Each emission may carry any mix of
 * message, loading flag, pigeon list, QR code URL and commit info, and only the non-null parts are
 * applied, so earlier values stay on screen. The booking id and status taken from the commit info
 * are kept in fields and sent back by the refresh button to get a new QR code.
 */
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
    /**
     * The content view is only set on the first read of this lazy property, so it must be read
     * before any synthetic view such as hotelRv is touched; initView does this by assigning the
     * title first. Setting lifecycleOwner lets LiveData used in the layout's binding expressions
     * update.
     */
    private val binding: ActivityVisitSceneDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityVisitSceneDetailBinding>(
            this,
            R.layout.activity_visit_scene_detail
        ).apply {
            lifecycleOwner = this@VisitSceneDetailActivity
        }
    }

    private val viewModel: VisitViewModel by viewModel()

    private val hotelAdapter: HotelInfoSimpleAdapter by lazy { HotelInfoSimpleAdapter() }

    private val pigeonSimpleAdapter: VisitSimpleAdapter by lazy { VisitSimpleAdapter() }

    /**
     * Stays 0 when the intent has no extras or no MATCH_ID key, because Bundle.getInt returns 0
     * for a missing key, and that 0 is then sent in both requests of initData.
     */
    private var matchId: Int = 0

    /**
     * bookId and visitStatus are only filled once commit info with booking info arrives, so a
     * refresh tap before that sends 0 for both.
     */
    private var bookId: Int = 0

    private var visitStatus: Int = 0

    override fun getExtra() {
        intent?.extras?.let { this.matchId = it.getInt("MATCH_ID") }
    }

    override fun initView() {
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
        // The fields are read at tap time, so the call uses the latest booking values stored by
        // startObserve.
        refreshTv.setOnClickListener { viewModel.refreshQrCode(bookId, visitStatus) }
    }

    override fun initData() {
        viewModel.getVisitCommitInfo(matchId, VISIT_WAY_SCENE)
        // Uses the same matchId as the commit info request, passed here as matchRulesId.
        viewModel.getVisitPigeonList(matchRulesId = matchId)
    }

    override fun startObserve() {
        viewModel.uiState.observe(this) {
            it.message?.let { message -> showToast(this, message) }
            // Loading is dismissed by any state whose showLoading is false, including states that
            // only carry a message or data.
            if (it.showLoading) showLoadingExt() else dismissLoadingExt()
            it.pigeonList?.let { pigeons -> pigeonSimpleAdapter.replaceData(pigeons) }
            // Loads into qrImg without changing the visibility of qrCodeLayout, which only
            // showQrcode makes visible.
            it.qrCodeUrl?.let { url -> GlideUtil.loadUrl(this, url, qrImg) }
            it.visitCommitInfo?.let { commitInfo ->
                //鸽舍信息
                commitInfo.shedInfo?.let { shedInfo ->
                    nameTv.text = shedInfo.shedName
                    numTv.text = shedInfo.pigeonNums.toString()
                    GlideUtil.loadUrl(this, shedInfo.shedLogo, logoIv)
                }
                //参赛信息
                commitInfo.bookInfo?.let { bookInfo ->
                    this.visitStatus = bookInfo.status
                    // Kept for the refresh button: for example, booking id 12 with status
                    // STATE_PASS makes a later tap call refreshQrCode(12, STATE_PASS).
                    this.bookId = bookInfo.id
                    cageNumTv.text = if (bookInfo.cageNum.isNullOrEmpty()) {
                        getString(R.string.string_unknow)
                    } else {
                        bookInfo.cageNum
                    }
                    memberName.text = bookInfo.memberName
                    //预定状态 1待审核;2预定成功;3拒绝;4已到访
                    when (bookInfo.status) {
                        // A status outside these four constants leaves the status text and colour
                        // unchanged, and no branch hides qrCodeLayout, so it keeps whatever
                        // visibility an earlier state gave it.
                        VisitViewModel.STATE_WAITING -> {
                            status.text = getString(R.string.string_match_book_waiting)
                            status.setTextColor(getColor(R.color.orange_F79611))
                        }
                        VisitViewModel.STATE_PASS -> {
                            status.text = getString(R.string.string_match_book_pass)
                            status.setTextColor(getColor(R.color.green_7AD21A))
                            // Only the passed and visited branches make the QR code visible.
                            showQrcode(bookInfo.qrCodeUrl)
                        }
                        VisitViewModel.STATE_REJECT -> {
                            status.text = getString(R.string.string_match_book_reject)
                            status.setTextColor(getColor(R.color.red))
                        }
                        VisitViewModel.STATE_VISITED -> {
                            status.text = getString(R.string.string_already_visit)
                            status.setTextColor(getColor(R.color.code_blue))
                            showQrcode(bookInfo.qrCodeUrl)
                        }
                    }
                }
                // Any value other than 1 for needHotel or selfDrive shows the negative text.
                commitInfo.hotelInfo?.let { hotelInfo ->
                    needHotel.text = if (hotelInfo.needHotel == 1) "是" else "否"
                    selfDriveType.text = if (hotelInfo.selfDrive == 1) "是" else "否"
                }
            }
        }
    }

    /**
     * Called only from the passed and visited branches. It shows the QR area and loads the
     * booking's QR image into qrImg.
     */
    private fun showQrcode(url: String) {
        qrCodeLayout.visibility = View.VISIBLE
        GlideUtil.loadUrl(this, url, qrImg)
    }
}
