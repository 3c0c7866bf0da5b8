/*
 * Shows the detail of one record. It reads a game id from the launching intent, asks the view
 * model to load the detail for it, and fills the screen each time the observed UI state carries
 * that detail. initData loads nothing unless getExtra has already stored an id. The page has two
 * lists: a horizontal strip of certificate images, where a tap opens a full-size preview, and a
 * vertical list of booking entries. The pay status picks the status label, its colour and whether
 * the rejection reason row is shown.
 */
package com.nordator.kaier.ui.match.add

import android.annotation.SuppressLint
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
import com.nordator.kaier.adapter.add.AddPigeonSimpleAdapter
import com.nordator.kaier.databinding.ActivityAddCheckListDetailBinding
import com.nordator.kaier.formatDouble
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.GlideUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddListDetailActivity : BaseVMActivity() {
    /**
     * The content view is set only on first access, so initView reads binding (via the title)
     * before its findViewById calls. Without that, those lookups would run before the layout
     * exists.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAddCheckListDetailBinding>(
            this,
            R.layout.activity_add_check_list_detail
        ).apply {
            lifecycleOwner = this@AddListDetailActivity
        }
    }

    private val viewModel by viewModel<AddViewModel>()
    /**
     * Stays null when the intent has no extras, and then initData requests nothing.
     */
    private var gameId: Int? = null

    private val pigeonSelectAdapter by lazy { AddPigeonSimpleAdapter() }
    private val imageAdapter by lazy {
        object : CommonImageAdapter<String?>() {
            override fun setImage(baseViewHolder: BaseViewHolder, item: String?) {
                val imageView = baseViewHolder.getView<ImageView>(R.id.iv_img)
                // Null URLs are skipped, so no load is started for them.
                item?.let { GlideUtil.loadUrl(mContext, it, imageView) }
            }
        }
    }

    override fun getExtra() {
        intent?.extras?.let {
            // If extras exist but lack this key, getInt returns 0, so the id becomes 0 rather than
            // null.
            gameId = it.getInt("GAME_ID")
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_detail), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.imgRv).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
        }
        // Entries that are null open no preview.
        imageAdapter.setOnItemClickListener { _, _, position ->
            imageAdapter.getItem(position)?.let {
                val intent = Intent(this, LargeImagePreActivity::class.java)
                intent.putExtra("IMAGE_URL", it)
                startActivity(intent)
            }
        }

        findViewById<RecyclerView>(R.id.pigeonRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pigeonSelectAdapter
        }
    }

    override fun initData() {
        gameId?.let {
            viewModel.getAddDetail(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        viewModel.uiState.observe(this) { uiState ->
            uiState.message?.let { showToast(this, it) } // 错误信息
            // Every field below is rewritten on each emission that carries a detail, so a later
            // emission replaces what an earlier one showed.
            uiState.addDetail?.let { matchList ->
                pigeonSelectAdapter.replaceData(matchList.bookInfo)
                findViewById<TextView>(R.id.nameTv).text = matchList.gameExtraName
                findViewById<TextView>(R.id.tvVipName).text = matchList.memberInfo?.memberName
                findViewById<TextView>(R.id.tvVipPhone).text = matchList.memberInfo?.mobile
                findViewById<TextView>(R.id.tvMoney).text =
                    matchList.payInfo?.let { "￥" + it.shouldAmt.formatDouble() }
                findViewById<TextView>(R.id.tvRemark).text = matchList.payInfo?.remark
                // A null status or a value other than 1, 2 or 3 matches no branch. The status
                // text, its colour and the reason row then keep whatever they showed before.
                when (matchList.payInfo?.status) {
                    1 -> {
                        findViewById<TextView>(R.id.tvStatus).setTextColor(getColor(R.color.orange_FFBA69))
                        findViewById<LinearLayout>(R.id.llReason).visibility = View.GONE
                        findViewById<TextView>(R.id.tvStatus).text = getString(R.string.string_state_waiting)
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tvStatus).setTextColor(getColor(R.color.blue_btn))
                        findViewById<LinearLayout>(R.id.llReason).visibility = View.GONE
                        findViewById<TextView>(R.id.tvStatus).text = getString(R.string.string_state_pass)
                    }
                    3 -> {
                        findViewById<TextView>(R.id.tvStatus).setTextColor(getColor(R.color.red))
                        findViewById<TextView>(R.id.tvReason).text = matchList.payInfo?.rejectReason
                        findViewById<LinearLayout>(R.id.llReason).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvStatus).text = getString(R.string.string_state_reject)
                    }
                }
                // When certImages is null, the previously shown images are kept rather than
                // cleared.
                matchList.payInfo?.certImages?.let {
                    imageAdapter.replaceData(it)
                }
            }
        }
    }
}
