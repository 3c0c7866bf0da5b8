/*
 * Shows the details of one booking, loaded by the numeric ID passed in the launching intent.
 * initData asks MemberViewModel for that ID, and startObserve feeds each uiState emission into
 * updateUiByMatchBookData, which fills the text views and shows or hides sections. Payment
 * certificate image URLs go into a horizontal list, and tapping one opens LargeImagePreActivity
 * with that URL. The supCertUrl field links the update step to the bottom button: the update
 * stores the URL, and the click handler passes it to Router.
 */
package com.nordator.kaier.ui.match.member

import android.content.Intent
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CommonImageAdapter
import com.nordator.kaier.databinding.ActivityMemberInfoDetailBinding
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import kotlinx.android.synthetic.main.activity_member_info_detail.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchBookInfoActivity : BaseVMActivity() {
    /**
     * Bundle.getInt returns 0 when the key is missing, so this stays null only if the intent has
     * no extras.
     */
    private var rulesId: Int? = null
    private var supCertUrl:String? = null

    /**
     * The first access inflates the layout and makes it the content view. Setting lifecycleOwner
     * lets LiveData bound in the layout follow this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMemberInfoDetailBinding>(this, R.layout.activity_member_info_detail)
            .apply {
                lifecycleOwner = this@MatchBookInfoActivity
            }
    }

    override fun getExtra() {
        intent?.apply {
            extras?.apply {
                rulesId = getInt("MATCH_ID")
            }
        }
    }
    private val imageAdapter by lazy{
        object : CommonImageAdapter<String>() {
            override fun setImage(baseViewHolder: BaseViewHolder, item: String?) {
                // A null URL leaves the cell's ImageView untouched instead of calling Glide.
                item?.let { GlideUtil.loadUrl(mContext, it, baseViewHolder.getView<ImageView>(R.id.iv_img)) }
            }
        }
    }
    override fun initView() {
        setSupportActionBar(mToolbar)
        binding.title = Title(ResourceUtil.getString(R.string.string_booked_info), R.drawable.ic_arrow_back_black, action = {
            onBackPressed()
        })
       imgRv.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false )
            adapter = imageAdapter
        }
        // The adapter holds plain URL strings, so the tapped item is sent as is under the
        // IMAGE_URL key.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            imageAdapter.getItem(position)?.let {
                startActivity(Intent(this, LargeImagePreActivity::class.java).apply {
                    putExtra("IMAGE_URL", it)
                })
            }
        }

       initListener()
    }

    private fun initListener() {
       submitBtn.setOnClickListener {
           // Until a booking with a non-empty certificate URL has arrived, tapping the button does
           // nothing.
           supCertUrl?.let{
               Router.navigateTo(this, it)
           }

       }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    private val memberViewModel by viewModel<MemberViewModel>()
    override fun initData() {
        // With no ID, no request is made and the screen keeps its empty layout.
        rulesId?.let {
            memberViewModel.getBookInfo(it)
        }
    }

    override fun startObserve() {
        // A single state can carry both a message and data, so the toast and the UI update are
        // checked separately.
        memberViewModel.uiState.observe(this) { uiState ->
            uiState.message?.let {
                showToast(this, it)
            }
            uiState.matchBookData?.let {
                updateUiByMatchBookData(it)
            }
        }
    }

    private fun updateUiByMatchBookData(matchBookData: MatchBookData) {
        shedNameTv.text = matchBookData.title
        linkNameTv.text = matchBookData.name
        pigeonNumTv.text = matchBookData.bookPigeonNum
        linkPhoneTv.text = matchBookData.mobile
        realNameTv.text = matchBookData.realName
        idCardTv.text = matchBookData.idNo
        areaTv.text = matchBookData.area
        remarkTv.text = matchBookData.remark
        // The address is shown after a fixed label. A null address comes out as the text "null"
        // through string templates.
        detailAddress.text = "详细地址：${matchBookData.address}"

        // The shipping area view is only made visible here. A null recArea leaves it in whatever
        // state the layout gives it.
        matchBookData.recArea?.apply {
            shoppingAddressTv.text = "收货地区：$this"
            shoppingAddressTv.visibility = View.VISIBLE
        }

        matchBookData.payCertImages.let {
            // Null and empty lists are handled the same way: the certificate list, remitter block,
            // remark and divider are hidden together.
            if (!it.isNullOrEmpty()){
                imageAdapter.replaceData(it)
                cerLayout.visibility = View.VISIBLE
                remitterLayout.visibility = View.VISIBLE
                remarkTv.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
            }else{
                cerLayout.visibility = View.GONE
                remitterLayout.visibility = View.GONE
                remarkTv.visibility = View.GONE
                divider.visibility = View.GONE
            }
        }

        //证书界面
        if (TextUtils.isEmpty(matchBookData.supCertUrl)){
            llBottom.visibility = View.GONE
        }else{
            supCertUrl = matchBookData.supCertUrl
            llBottom.visibility = View.VISIBLE
        }

        // Only 2 and 3 have their own labels. Any other value, including 1 or null, falls back to
        // the ID card label.
        when (matchBookData.idType) {
            2 -> typeTv.text = getString(R.string.string_pass_num)
            3 -> typeTv.text = getString(R.string.string_pass_poster_num)
            else -> typeTv.text = getString(R.string.string_id_card_)
        }
    }

}
