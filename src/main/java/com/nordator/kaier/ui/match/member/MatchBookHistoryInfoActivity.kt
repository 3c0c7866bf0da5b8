/*
 * Shows a past match booking received through the intent and lets the user post it back on the
 * default EventBus. getExtra reads a serialized MatchBookData. initData fills the text fields and
 * the ID-document images from it and records the image URLs in url1 and url2. The click handlers
 * use those URLs to open a full-size preview. Submitting posts a MatchBookHistoryEvent and closes
 * the screen, while the view model is observed only for messages, which appear as toasts.
 */
package com.nordator.kaier.ui.match.member

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityMatchBookHistoryInfoBinding
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.MatchBookHistoryEvent
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.ResourceUtil
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchBookHistoryInfoActivity : BaseVMActivity() {
    /**
     * The first access to binding inflates the layout and sets it as the content view. Views
     * fetched with findViewById elsewhere exist only after that first access, which happens in
     * initView.
     */
    private val binding: ActivityMatchBookHistoryInfoBinding by lazy {
        DataBindingUtil.setContentView<ActivityMatchBookHistoryInfoBinding>(
            this,
            R.layout.activity_match_book_history_info
        ).apply {
            lifecycleOwner = this@MatchBookHistoryInfoActivity
        }
    }
    private val memberViewModel by viewModel<MemberViewModel>()
    /**
     * These hold the URLs of the images loaded into cardImage1 and cardImage2. Each stays null
     * when no image was loaded there, so tapping that image does nothing. url2 is set only in the
     * ID-card branch.
     */
    private var url1: String? = null
    private var url2: String? = null

    /**
     * This is null when the extra is missing or has another type. In that case initData shows
     * nothing and the submit button does nothing.
     */
    private var matchBookData: MatchBookData? = null

    override fun getExtra() {
        // The as? cast yields null instead of throwing when the serialized extra is not a
        // MatchBookData.
        intent?.extras?.getSerializable("MATCH_DATA")?.let {
            matchBookData = it as? MatchBookData
        }
    }

    override fun initView() {
        // This is the first use of binding, so it has to run before initListener.
        setSupportActionBar(binding.root.findViewById<MaterialToolbar>(R.id.mToolbar))
        binding.title =
            Title(ResourceUtil.getString(R.string.string_history_warn_text2), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }

        // This must follow the binding access above. Otherwise findViewById finds no views and the
        // calls on their non-null types throw.
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.cardImage1).setOnClickListener {
            url1?.let {
                startActivity<LargeImagePreActivity>("IMAGE_URL" to it)
            }
        }

        findViewById<ImageView>(R.id.cardImage2).setOnClickListener {
            url2?.let {
                startActivity<LargeImagePreActivity>("IMAGE_URL" to it)
            }
        }

        findViewById<TextView>(R.id.submitBtn).setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        matchBookData?.let {
            // The whole booking goes out in the event. The screen closes only when data was
            // present.
            EventBus.getDefault().post(MatchBookHistoryEvent(it))
            finish()
        }
    }

    override fun initData() {
        // This needs getExtra to have set matchBookData and initView to have set the content view,
        // because the update looks views up by id.
        matchBookData?.let {
            updateUiByMatchBookData(it)
        }
    }

    override fun startObserve() {
        // Only the message of each state is used. States without a message are ignored.
        memberViewModel.uiState.observe(this) {
            it.message?.let { message -> showToast(message) }
        }
    }

    private fun updateUiByMatchBookData(matchBookData: MatchBookData) {
        findViewById<TextView>(R.id.shedNameTv).text = matchBookData.title
        findViewById<TextView>(R.id.linkNameTv).text = matchBookData.name
        findViewById<TextView>(R.id.pigeonNumTv).text = matchBookData.bookPigeonNum
        findViewById<TextView>(R.id.linkPhoneTv).text = matchBookData.mobile

        findViewById<TextView>(R.id.realNameTv).text = matchBookData.realName
        findViewById<TextView>(R.id.idCardNo).text = matchBookData.idNo
        findViewById<TextView>(R.id.areaTv).text = matchBookData.area
        findViewById<TextView>(R.id.detailAddress).text = "详细地址：${matchBookData.address}"

        // When recArea is null, the shipping-area view keeps whatever visibility the layout gives
        // it.
        matchBookData.recArea?.let {
            findViewById<TextView>(R.id.shoppingAddressTv).text = "收货地区：${it}"
            findViewById<TextView>(R.id.shoppingAddressTv).visibility = View.VISIBLE
        }

        // idType: 2 = pass, 3 = passport, anything else = ID card
        when (matchBookData.idType) {
            // A pass shows a single image, its front, in cardImage1. An empty URL hides the whole
            // image row.
            2 -> {
                findViewById<TextView>(R.id.idCardtype).text = getString(R.string.string_type_pass)
                if (!matchBookData.passImg.isNullOrEmpty()) {
                    url1 = matchBookData.passImg
                    GlideUtil.loadUrl(
                        this@MatchBookHistoryInfoActivity, matchBookData.passImg, findViewById<ImageView>(R.id.cardImage1)
                    )
                    findViewById<TextView>(R.id.tv_image_name1).text = ResourceUtil.getString(R.string.string_pass_font)
                    findViewById<LinearLayout>(R.id.llCardLayout).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llCardLayout).visibility = View.GONE
                }
            }
            // A passport likewise shows one image in cardImage1, or hides the row when its URL is
            // empty.
            3 -> {
                findViewById<TextView>(R.id.idCardtype).text = getString(R.string.string_type_pass_port)
                if (!matchBookData.passportImg.isNullOrEmpty()) {
                    url1 = matchBookData.passportImg
                    GlideUtil.loadUrl(
                        this@MatchBookHistoryInfoActivity, matchBookData.passportImg, findViewById<ImageView>(R.id.cardImage1)
                    )
                    findViewById<TextView>(R.id.tv_image_name1).text = ResourceUtil.getString(R.string.string_pass_poster_font)
                    findViewById<LinearLayout>(R.id.llCardLayout).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llCardLayout).visibility = View.GONE
                }
            }
            else -> {
                findViewById<TextView>(R.id.idCardtype).text = getString(R.string.string_type_id_card)
                // For example, when both URLs are empty or null, the row is hidden and the return
                // skips the later line that would make it visible again.
                if (matchBookData.idImgFront.isNullOrEmpty() && matchBookData.idImgBack.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.llCardLayout).visibility = View.GONE
                    return
                }

                // Each side is loaded on its own. With only a back image, the row is shown with
                // cardImage1 unloaded, and url1 stays null, so tapping it does nothing.
                if (!matchBookData.idImgFront.isNullOrEmpty()) {
                    url1 = matchBookData.idImgFront
                    GlideUtil.loadUrl(
                        this@MatchBookHistoryInfoActivity, matchBookData.idImgFront, findViewById<ImageView>(R.id.cardImage1)
                    )
                    findViewById<TextView>(R.id.tv_image_name1).text = ResourceUtil.getString(R.string.string_id_card_font)
                }

                if (!matchBookData.idImgBack.isNullOrEmpty()) {
                    url2 = matchBookData.idImgBack
                    GlideUtil.loadUrl(
                        this@MatchBookHistoryInfoActivity, matchBookData.idImgBack, findViewById<ImageView>(R.id.cardImage2)
                    )
                    findViewById<TextView>(R.id.tv_image_name2).text = ResourceUtil.getString(R.string.string_id_card_back)
                }
                // The row is shown whenever at least one of the two ID-card images was present.
                findViewById<LinearLayout>(R.id.llCardLayout).visibility = View.VISIBLE
            }
        }
    }
}
