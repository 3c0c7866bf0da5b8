/*
 * Shows the details of one refund record, looked up by a rules id and a ring number taken from the
 * launching intent. The id and ring number are read into fields first, then checked before a
 * single call asks the view model for the record. Each state the view model emits is turned into
 * text fields, image preview links, a toast and the loading indicator.
 */
package com.nordator.kaier.ui.match.visit

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityVisitRefundDetailBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.VisitRefundDetailResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.ResourceUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisitRefundDetailActivity : BaseVMActivity() {

    /**
     * Stays null when the intent has no extras; if extras exist but lack the key, Bundle.getInt
     * returns 0, so the null check in initData passes with 0.
     */
    private var rulesId: Int? = null

    private var ringNum: String? = null


    /**
     * Lazy, so the layout is set as content only when binding is first read; findViewById calls in
     * updataUI depend on that having happened.
     */
    private val binding: ActivityVisitRefundDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityVisitRefundDetailBinding>(this, R.layout.activity_visit_refund_detail)
            .apply {
            lifecycleOwner=this@VisitRefundDetailActivity
        }
    }

    private val viewModel:VisitRefundAccountViewModel by viewModel()

    override fun getExtra() {
        intent?.extras?.run {
            rulesId = this.getInt("MATCH_ID")
        }

        intent?.extras?.run {
            getString("PIGEON_NUM")?.let {
                ringNum = it
            }
        }

    }

    override fun initView() {

        binding.title = Title(ResourceUtil.getString(R.string.string_refund_record), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

    }

    /**
     * A missing id or a null or empty ring number shows a toast and closes the screen; only when
     * both are present is the detail request sent.
     */
    override fun initData() {
        if (rulesId != null){
            if (TextUtils.isEmpty(ringNum)){
                showToast("环号不存在")
                finish()
            }else{
                ringNum?.let { viewModel.visitRefundDetail(rulesId!!, it) }
            }
        }else{
            showToast("章程不存在")
            finish()
        }
    }


    /**
     * A tap listener for an image is set only when its URL is non-null, so a record without that
     * image leaves the link without one.
     */
    private fun updataUI(detailResponse: VisitRefundDetailResponse) {


        findViewById<TextView>(R.id.gameName).text = detailResponse.shedName
        findViewById<TextView>(R.id.belongBank).text = detailResponse.belongBank
        findViewById<TextView>(R.id.cardNo).text = detailResponse.cardNo
        findViewById<TextView>(R.id.name).text = detailResponse.name
        findViewById<TextView>(R.id.area).text = detailResponse.bankArea
        findViewById<TextView>(R.id.bankName).text = detailResponse.bankName
        findViewById<TextView>(R.id.createTime).text = detailResponse.submitTime

        detailResponse.idFrontImage?.let { url ->
            findViewById<TextView>(R.id.seeCardPic).setOnClickListener {
                // Open the full-size preview of the ID card image
                val intent = Intent(this, LargeImagePreActivity::class.java)
                intent.putExtra("IMAGE_URL", url)
                startActivity(intent)
            }
        }

        detailResponse.bankImage?.let { url ->
            findViewById<TextView>(R.id.seeBankPic).setOnClickListener {
                // Open the full-size preview of the bank card image
                val intent = Intent(this, LargeImagePreActivity::class.java)
                intent.putExtra("IMAGE_URL", url)
                startActivity(intent)
            }
        }
    }

    /**
     * Every emission sets the loading indicator from showLoading, even when it also carries a
     * detail or a message.
     */
    override fun startObserve() {
        viewModel.refundRecord.observe(this){
            it.detail?.let {
                updataUI(it)
            }
            it.message?.let{
                showToast(it)
            }
            if (it.showLoading){
                showLoadingExt()
            }else{
                dismissLoadingExt()
            }
        }
    }
}
