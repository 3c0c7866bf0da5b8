/*
 * Shows the details of one booking, looked up by an id read from the launching intent's extras.
 * The id is passed to MemberViewModel, and its observed uiState fills a set of text views and a
 * horizontal strip of payment images. Tapping an image opens LargeImagePreActivity with that
 * image's URL. Views found with findViewById exist only after the lazy binding has set the content
 * view.
 */
package com.nordator.kaier.ui.match.member

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CommonImageAdapter
import com.nordator.kaier.databinding.ActivityEliteInfoDetailBinding
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.ResourceUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class EliteBookInfoActivity : BaseVMActivity() {

    /**
     * Set only in getExtra. It stays null when the intent has no extras, and then initData makes
     * no request.
     */
    private var rulesId: Int? = null
    /**
     * The first access inflates the layout and sets it as the content view. The lifecycle owner
     * lets LiveData-backed bindings refresh while the activity is active.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEliteInfoDetailBinding>(this, R.layout.activity_elite_info_detail)
            .apply {
                this.lifecycleOwner = this@EliteBookInfoActivity
            }
    }

    private val memberViewModel by viewModel<MemberViewModel>()

    override fun getExtra() {
        // Bundle.getInt returns 0 for a missing key. An extras bundle without MATCH_ID therefore
        // still gives rulesId 0, and initData requests id 0.
        intent?.extras?.let { bundle ->
            rulesId = bundle.getInt("MATCH_ID")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }
    private val imageAdapter by lazy {
        object : CommonImageAdapter<String>() {
            /**
             * A null URL skips the Glide load and leaves the image view as it is.
             */
            override fun setImage(baseViewHolder: BaseViewHolder, item: String?) {
                val imageView = baseViewHolder.getView<ImageView>(R.id.iv_img)
                item?.let {
                    GlideUtil.loadUrl(
                        mContext,
                        item,
                        imageView
                    )
                }
            }
        }
    }

    override fun initView() {
        // This is the first use of binding, so the content view is set here. The findViewById call
        // for imgRv below depends on this line running first.
        setSupportActionBar(binding.root.findViewById<MaterialToolbar>(R.id.mToolbar))
        binding.title = Title(ResourceUtil.getString(R.string.string_elite_booked_info),R.drawable.ic_arrow_back_black){
            onBackPressed()
        }
        val imgRv = findViewById<RecyclerView>(R.id.imgRv)
        imgRv.layoutManager = LinearLayoutManager(imgRv.context, RecyclerView.HORIZONTAL, false)
        imgRv.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { _, _, position ->
            imageAdapter.getItem(position)?.let { url ->
                val intent = Intent(this, LargeImagePreActivity::class.java)
                intent.putExtra("IMAGE_URL", url)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        rulesId?.let {
            memberViewModel.getClassicInfo(it)
        }

    }

    override fun startObserve() {
        // The message and the booking data are handled independently, so one state can both show a
        // toast and update the views.
        memberViewModel.uiState.observe(this) { ui ->
            ui.message?.let {
                showToast(it)
            }
            ui.matchBookData?.let {
                updateUiByMatchBookData(it)
            }
        }
    }

    private fun updateUiByMatchBookData(matchBookData: MatchBookData) {
        findViewById<TextView>(R.id.shedNameTv).text = matchBookData.title
        findViewById<TextView>(R.id.linkNameTv).text  = matchBookData.name
        findViewById<TextView>(R.id.pigeonNumTv).text = matchBookData.bookPigeonNum
        findViewById<TextView>(R.id.linkPhoneTv).text = matchBookData.mobile
        findViewById<TextView>(R.id.realNameTv).text = matchBookData.realName
        findViewById<TextView>(R.id.idCardTv).text = matchBookData.idNo
        findViewById<TextView>(R.id.areaTv).text = matchBookData.area
        findViewById<TextView>(R.id.remarkTv).text = matchBookData.remark
        // A null image list keeps whatever the adapter already shows.
        matchBookData.payCertImages?.let {
            imageAdapter.replaceData(it)
        }
        // An idType of 2 or 3 selects a pass label. Any other value falls back to the ID card
        // label.
        findViewById<TextView>(R.id.typeTv).text = when (matchBookData.idType) {
            2 -> getString(R.string.string_pass_num)
            3 -> getString(R.string.string_pass_poster_num)
            else ->getString(R.string.string_id_card_)
        }
    }

}
