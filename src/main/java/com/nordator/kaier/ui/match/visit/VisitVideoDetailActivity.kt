/*
 * Shows the details of one video visit for a match and lets the user open the recorded videos. The
 * match id comes from the launching intent; initData then requests the commit info and the video
 * list for it. Every result arrives through the single uiState stream, which drives the toasts,
 * the shed, order and booking sections, the list, the loading dialog and finishing. Tapping a row
 * asks the view model for that row's video URL, and the same observer then opens the player.
 */
package com.nordator.kaier.ui.match.visit

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CommonImageAdapter
import com.nordator.kaier.adapter.visit.VisitVideoSimpleAdapter
import com.nordator.kaier.databinding.ActivityVisitVideoDetailBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.formatDouble
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.VISIT_WAY_VIDEO
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.response.VisitCommitInfo
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.video.PlayVideoActivity
import com.nordator.kaier.util.GlideUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class VisitVideoDetailActivity : BaseVMActivity() {

    /**
     * Inflation happens on first access, which is the binding.title assignment in initView, so
     * that assignment must stay ahead of the findViewById calls there and in updateUi.
     */
    private val binding: ActivityVisitVideoDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityVisitVideoDetailBinding>(
            this,
            R.layout.activity_visit_video_detail
        ).apply { lifecycleOwner = this@VisitVideoDetailActivity }
    }

    private val viewModel: VisitViewModel by viewModel()

    /**
     * Bundle.getInt returns 0 when MATCH_ID is absent, so the requests then go out for match 0.
     */
    private var matchId: Int = 0

    /**
     * Shows the payment certificate image URLs; a null item leaves its ImageView without a load.
     */
    private val commonImageAdapter by lazy { object : CommonImageAdapter<String>() {
        override fun setImage(baseViewHolder: BaseViewHolder, item: String?) {
            val imageView: ImageView = baseViewHolder.getView(R.id.iv_img)
            item?.let { GlideUtil.loadUrl(mContext, it, imageView) }
        }
    }
    }

    private val visitVideoSimpleAdapter by lazy { VisitVideoSimpleAdapter() }

    /**
     * Both scope functions are null-safe, so a missing intent or extras bundle leaves matchId at
     * its default.
     */
    override fun getExtra() {
        intent?.run {
            extras?.run {
                matchId = getInt("MATCH_ID")
            }
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_mine_visit), R.drawable.ic_arrow_back_black, { onBackPressed() })

        // Horizontal strip for the payment certificate images filled by updateUi.
        findViewById<RecyclerView>(R.id.imgRv).apply {
            layoutManager = LinearLayoutManager(this@VisitVideoDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = commonImageAdapter
        }

        findViewById<RecyclerView>(R.id.pigeonRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = visitVideoSimpleAdapter
        }

        // The URL is not returned here; it comes back later as uiState.videoUrl, and the observer
        // launches playback from there.
        visitVideoSimpleAdapter.setOnItemClickListener { _, _, position ->
            // Skip when acting as a proxy user
            if (userType == USER_TYPE_PROXY && proxyUserId != -1) return@setOnItemClickListener
            // getItem can yield null for a stale position, in which case nothing is requested.
            visitVideoSimpleAdapter.getItem(position)?.let {
                viewModel.getVisitVideoUrl(it.ringNum, it.rulesId)
            }
        }
    }

    override fun initData() {
        // Both requests run independently and report back only through uiState, so their results
        // can arrive in either order.
        viewModel.getVisitCommitInfo(matchId, VISIT_WAY_VIDEO)
        viewModel.getVisitVideoList(matchId = matchId)
    }

    override fun startObserve() {
        // Each emission is applied field by field; a null field leaves that part of the screen as
        // it was.
        viewModel.uiState.observe(this) {
            it.message?.let { msg -> showToast(msg) }
            it.visitCommitInfo?.let { visit -> updateUi(visit) }
            it.visitVideoList?.let { list -> visitVideoSimpleAdapter.replaceData(list) }
            // Finishing here does not stop the rest of this block, so the loading and videoUrl
            // handling still runs for this emission.
            if (it.visitSubmit) {
                finish()
            }
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }

            it.videoUrl?.let { url ->
                val intent = Intent(this, PlayVideoActivity::class.java)
                // The branches are tried in order and the first type that matches picks the
                // putExtra overload, so a String URL takes the String branch; a value matching no
                // branch is not added.
                arrayOf<Pair<String, Any?>>("VIDEO_PATH" to url).forEach { (name, value) ->
                    when (value) {
                        is Int -> intent.putExtra(name, value)
                        is Byte -> intent.putExtra(name, value)
                        is Char -> intent.putExtra(name, value)
                        is Short -> intent.putExtra(name, value)
                        is Boolean -> intent.putExtra(name, value)
                        is Long -> intent.putExtra(name, value)
                        is Float -> intent.putExtra(name, value)
                        is Double -> intent.putExtra(name, value)
                        is String -> intent.putExtra(name, value)
                        is CharSequence -> intent.putExtra(name, value)
                        is Parcelable -> intent.putExtra(name, value)
                        is Array<*> -> intent.putExtra(name, value as Serializable)
                        is ArrayList<*> -> intent.putExtra(name, value as Serializable)
                        is Serializable -> intent.putExtra(name, value)
                        is BooleanArray -> intent.putExtra(name, value)
                        is ByteArray -> intent.putExtra(name, value)
                        is ShortArray -> intent.putExtra(name, value)
                        is CharArray -> intent.putExtra(name, value)
                        is IntArray -> intent.putExtra(name, value)
                        is LongArray -> intent.putExtra(name, value)
                        is FloatArray -> intent.putExtra(name, value)
                        is DoubleArray -> intent.putExtra(name, value)
                        is Bundle -> intent.putExtra(name, value)
                        is Intent -> intent.putExtra(name, value as Parcelable)
                    }
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Each section is refreshed only when its object is present, so a partial response keeps the
     * earlier values.
     */
    private fun updateUi(visit: VisitCommitInfo) {
        visit.shedInfo?.let {
            findViewById<TextView>(R.id.nameTv).text = it.shedName
            findViewById<TextView>(R.id.numTv).text = it.pigeonNums.toString()
            GlideUtil.loadUrl(this, it.shedLogo, findViewById(R.id.logoIv))
        }

        visit.orderInfo?.let {
            // Total, already paid and still owed amounts, each shown after a yen sign.
            findViewById<TextView>(R.id.tv_order_amount).text = "￥ ${it.totalAmt.formatDouble()}"
            findViewById<TextView>(R.id.tv_order_amount_security).text = "￥ ${it.paidAmt.formatDouble()}"
            findViewById<TextView>(R.id.tv_order_amount_left).text = "￥ ${it.shouldAmt.formatDouble()}"
        }

        visit.bookInfo?.let {
            it.payCertImgs?.let { urls -> commonImageAdapter.replaceData(urls) }
            // 1 = waiting, 2 = passed, 3 = rejected
            if (it.status == VisitViewModel.STATE_PASS) {
                findViewById<TextView>(R.id.status).text = getString(R.string.string_match_book_pass)
                findViewById<TextView>(R.id.status).setTextColor(getColor(R.color.green_7AD21A))
                viewModel.getVisitVideoList(matchId = matchId)
            } else if (it.status == VisitViewModel.STATE_REJECT) {
                findViewById<TextView>(R.id.status).text = getString(R.string.string_match_book_reject)
                findViewById<TextView>(R.id.status).setTextColor(getColor(R.color.red))
            } else if (it.status == VisitViewModel.STATE_WAITING) {
                findViewById<TextView>(R.id.status).text = getString(R.string.string_match_book_waiting)
                findViewById<TextView>(R.id.status).setTextColor(getColor(R.color.orange_F79611))
            }

            // A null remark keeps whatever text remarkTv already shows.
            it.remark?.let { remark -> findViewById<TextView>(R.id.remarkTv).text = remark }
        }
    }
}
