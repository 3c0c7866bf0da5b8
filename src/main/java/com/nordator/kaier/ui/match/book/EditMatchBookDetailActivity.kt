/*
 * Shows a review screen for a request to change a match-book entry, with the previous and the
 * requested registration details side by side. The entry id comes from the launch extras and is
 * passed to the view model's getModifyDetail. Each emission of modifyDetail can carry a detail to
 * render, a message to toast and a loading flag. updateUi fills both columns, marks each changed
 * field, and stores the book id that the submit button later forwards to the modify route.
 */
package com.nordator.kaier.ui.match.book

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityEditMatchBookDetailBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.ModifyDetailResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditMatchBookDetailActivity : BaseVMActivity() {
    /**
     * Read from the "MATCH_ID" extra in getExtra; stays null only when the intent has no extras,
     * in which case no detail is ever requested.
     */
    private var applyId: Int? = null
    /**
     * Set only by updateUi, so the submit button does nothing until a detail has arrived.
     */
    private var bookId: Int? = null
    /**
     * The layout is inflated and set as the content view only when binding is first read, so the
     * findViewById lookups elsewhere find nothing before that; the title assignment in initView is
     * such a first read.
     */
    private val binding: ActivityEditMatchBookDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityEditMatchBookDetailBinding>(
            this, R.layout.activity_edit_match_book_detail
        ).apply {
            // Lets data-bound expressions in the layout follow this activity's lifecycle.
            lifecycleOwner = this@EditMatchBookDetailActivity
        }
    }
    private val matchViewModel by viewModel<MatchBookViewModel>()

    override fun initView() {
        // The title's click lambda sends the user back like the system back button.
        binding.title = Title(
            ResourceUtil.getString(R.string.string_edit_match_book_detail),
            icon = R.drawable.ic_arrow_back_black
        ) {
            onBackPressed()
        }

    }

    override fun getExtra() {
        intent.extras?.apply {
            // Bundle.getInt yields 0 when the key is absent, so a non-null bundle without the key
            // still requests id 0.
            applyId = getInt("MATCH_ID")
        }
    }

    override fun initData() {
        // A single request per initData call; the result comes back asynchronously through
        // startObserve, not as a return value.
        applyId?.also {
            matchViewModel.getModifyDetail(it)
        }
        // Registered here rather than in initView; it only reads bookId when clicked, so it works
        // whatever order the detail arrives in.
        initListener()
    }


    @SuppressLint("SetTextI18n")
    private fun updateUi(data: ModifyDetailResponse) {
        // Kept so the submit click can hand the book id to the modify screen.
        bookId = data.bookId

        // Only statuses 1 and 3 restyle the header; any other value leaves the state, tips and
        // bottom bar as the layout defines them. Status 1 hides the bottom bar so no new edit can
        // start during review, while status 3 shows the rejection reason and the bar.
        when (data.status) {
            1 -> {
                findViewById<LinearLayout>(R.id.ll_state).setBackgroundResource(R.drawable.shape_light_yello_rectange_radius12)
                findViewById<TextView>(R.id.point).setBackgroundResource(R.drawable.shape_yellow_point)
                findViewById<TextView>(R.id.state)
                    .setTextColor(getColor(R.color.orange_FF7D00))
                findViewById<TextView>(R.id.state).text =
                    "审核中"
                findViewById<TextView>(R.id.tv_tips).text =
                    "您的参赛信息修改申请已提交，正在审核中"
                findViewById<TextView>(R.id.tv_tips2).text =
                    "审核期间无法再次修改，预计1-3个工作日完成审核"
                findViewById<TextView>(R.id.tv_tips2).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            }
            3 -> {
                findViewById<LinearLayout>(R.id.ll_state).setBackgroundResource(R.drawable.shape_light_red_rectange_radius12)
                findViewById<TextView>(R.id.point).setBackgroundResource(R.drawable.shape_red_point)
                findViewById<TextView>(R.id.state)
                    .setTextColor(getColor(R.color.red_F65348))
                findViewById<TextView>(R.id.state).text =
                    "已驳回"
                findViewById<TextView>(R.id.tv_tips).text =
                    "驳回原因: ${data.rejectReason}"
                findViewById<TextView>(R.id.tv_tips2).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
            }
        }


        // The old-info block below and the new-info block after it follow the same steps; a change
        // to one usually needs the same change in the other.
        findViewById<TextView>(R.id.old_name).text = data.oldInfo.name
        // Masks the middle four of eleven digits: "12345678901" becomes "123****8901". Strings
        // with no such eleven-digit run are shown unchanged.
        findViewById<TextView>(R.id.old_mobile).text =
            data.oldInfo.mobile.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        findViewById<TextView>(R.id.old_area).text = data.oldInfo.area
        // The id type picks which image fields are loaded. Type 1 shows front and back images,
        // type 2 one pass image, and type 3 a passport image plus the country-code row; other
        // values leave the card views untouched.
        when (data.oldInfo.idType) {
            1 -> {
                findViewById<TextView>(R.id.old_card_type).text = "身份证"
                GlideUtil.loadUrl(
                    this,
                    data.oldInfo.idImgFront,
                    findViewById(R.id.old_front),
                    placeholder = R.mipmap.card_front
                )
                GlideUtil.loadUrl(
                    this,
                    data.oldInfo.idImgBack,
                    findViewById(R.id.old_back),
                    placeholder = R.mipmap.card_back
                )
                findViewById<LinearLayout>(R.id.old_ll_country_code).visibility=View.GONE
                // Needed because the same views are reused on a later emission, and a previous
                // type 2 or 3 render may have hidden the back image.
                findViewById<ImageView>(R.id.old_back).visibility=View.VISIBLE
            }
            2 -> {
                findViewById<TextView>(R.id.old_card_type).text = "港澳通行证"
                GlideUtil.loadUrl(
                    this,
                    data.oldInfo.passImg,
                    findViewById(R.id.old_front),
                    placeholder = R.mipmap.card_front
                )
                findViewById<LinearLayout>(R.id.old_ll_country_code).visibility=View.GONE
                findViewById<ImageView>(R.id.old_back).visibility=View.GONE
            }
            3 -> {
                findViewById<TextView>(R.id.old_card_type).text = "护照"
                GlideUtil.loadUrl(
                    this,
                    data.oldInfo.passportImg,
                    findViewById(R.id.old_front),
                    placeholder = R.mipmap.card_front
                )
                findViewById<TextView>(R.id.old_country_code).text = data.oldInfo.countryCode
                findViewById<LinearLayout>(R.id.old_ll_country_code).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.old_back).visibility=View.GONE
            }
        }
        findViewById<TextView>(R.id.old_real_name).text = data.oldInfo.realName
        // Hides eleven digits between the first three and last four characters of an 18-character
        // number: "123456789012345678" becomes "123***********5678". The last group uses \w so a
        // trailing letter is also kept.
        findViewById<TextView>(R.id.old_card_number).text =
            data.oldInfo.idNo.replace("(\\d{3})\\d{11}(\\w{4})".toRegex(), "$1***********$2")
        findViewById<TextView>(R.id.old_rec_area).text = data.oldInfo.recArea
        findViewById<TextView>(R.id.old_address).text = data.oldInfo.address

        findViewById<TextView>(R.id.new_name).text = data.newInfo.name
        findViewById<TextView>(R.id.new_mobile).text =
            data.newInfo.mobile.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        findViewById<TextView>(R.id.new_area).text = data.newInfo.area
        when (data.newInfo.idType) {
            1 -> {
                findViewById<TextView>(R.id.new_card_type).text = "身份证"
                GlideUtil.loadUrl(
                    this,
                    data.newInfo.idImgFront,
                    findViewById(R.id.new_front),
                    placeholder = R.mipmap.card_front
                )
                GlideUtil.loadUrl(
                    this,
                    data.newInfo.idImgBack,
                    findViewById(R.id.new_back),
                    placeholder = R.mipmap.card_back
                )
                findViewById<LinearLayout>(R.id.new_ll_country_code).visibility=View.GONE
                findViewById<ImageView>(R.id.new_back).visibility=View.VISIBLE
            }
            2 -> {
                findViewById<TextView>(R.id.new_card_type).text = "港澳通行证"
                GlideUtil.loadUrl(
                    this,
                    data.newInfo.passImg,
                    findViewById(R.id.new_front),
                    placeholder = R.mipmap.card_front
                )

                findViewById<LinearLayout>(R.id.new_ll_country_code).visibility=View.GONE
                findViewById<ImageView>(R.id.new_back).visibility=View.GONE
            }
            3 -> {
                findViewById<TextView>(R.id.new_card_type).text = "护照"
                GlideUtil.loadUrl(
                    this,
                    data.newInfo.passportImg,
                    findViewById(R.id.new_front),
                    placeholder = R.mipmap.card_front
                )
                findViewById<TextView>(R.id.new_country_code).text = data.newInfo.countryCode
                findViewById<LinearLayout>(R.id.new_ll_country_code).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.new_back).visibility=View.GONE
            }
        }
        findViewById<TextView>(R.id.new_real_name).text = data.newInfo.realName
        findViewById<TextView>(R.id.new_card_number).text =
            data.newInfo.idNo.replace("(\\d{3})\\d{11}(\\w{4})".toRegex(), "$1***********$2")
        findViewById<TextView>(R.id.new_rec_area).text = data.newInfo.recArea
        findViewById<TextView>(R.id.new_address).text = data.newInfo.address


        // Each marker is shown only when the field differs between old and new; values are
        // compared as stored, so two mobiles differing only in masked digits still count as
        // changed.
        findViewById<TextView>(R.id.new_name_state).visibility =
            if (data.oldInfo.name == data.newInfo.name) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.new_mobile_state).visibility =
            if (data.oldInfo.mobile == data.newInfo.mobile) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.new_area_state).visibility =
            if (data.oldInfo.area == data.newInfo.area) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.new_card_type_state).visibility =
            if (data.oldInfo.idType == data.newInfo.idType) View.GONE else View.VISIBLE
        // One marker covers every image field, so a change to any of the four images shows it,
        // even images not displayed for the current id type.
        findViewById<TextView>(R.id.new_pic_state).visibility =
            if (data.oldInfo.idImgFront == data.newInfo.idImgFront &&
                data.oldInfo.idImgBack == data.newInfo.idImgBack &&
                data.oldInfo.passImg == data.newInfo.passImg &&
                data.oldInfo.passportImg == data.newInfo.passportImg
            ) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.new_real_name_state).visibility =
            if (data.oldInfo.realName == data.newInfo.realName) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.new_card_number_state).visibility =
            if (data.oldInfo.idNo == data.newInfo.idNo) View.GONE else View.VISIBLE
        // Compared for every id type, so a country code differing behind a non-passport type still
        // shows its marker.
        findViewById<TextView>(R.id.new_country_code_state).visibility =
            if (data.oldInfo.countryCode == data.newInfo.countryCode) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.new_rec_area_state).visibility =
            if (data.oldInfo.recArea == data.newInfo.recArea) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.new_address_state).visibility =
            if (data.oldInfo.address == data.newInfo.address) View.GONE else View.VISIBLE
    }

    private fun initListener() {
        // Does nothing while bookId is null, i.e. before the first detail has been rendered.
        findViewById<TextView>(R.id.submitTv).setOnClickListener {
            bookId?.apply {
                // Inside apply, this is the book id, passed under the "MATCH_ID" key that the
                // route reads.
                Router.navigateTo(
                    this@EditMatchBookDetailActivity,
                    Router.ROUTE_BOOK_MODIFY, mapOf(
                        "MATCH_ID" to this
                    )
                )
                // Closes this screen so going back from the modify screen does not return to a
                // stale review state.
                finish()
            }

        }
    }

    override fun startObserve() {
        // The three parts of an emission are handled independently: one emission can render data,
        // toast a message and toggle loading together.
        matchViewModel.modifyDetail.observe(this) {
            // The inner it shadows the outer one and is the ModifyDetailResponse itself.
            it.detail?.also {
                updateUi(it)
            }
            it.message?.apply {
                showToast(this)
            }
            // Every emission sets the loading dialog either way, so the latest emission decides
            // whether it stays visible.
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }

        }
    }

}
