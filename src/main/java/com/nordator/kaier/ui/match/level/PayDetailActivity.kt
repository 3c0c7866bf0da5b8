/*
 * Shows the payment voucher detail for one match entry. The entry arrives as a serialized intent
 * extra, and its id is sent to LevelViewModel to load the full entry detail. Each uiState emission
 * drives a toast, the loading indicator and a re-render. Rendering sets the review status text and
 * colour, shows the reject reason only for status 3, wires a button that opens the voucher images,
 * and feeds pigeons grouped by item and then by group number into the list adapter.
 */
package com.nordator.kaier.ui.match.level

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.PigeonGroupInfoAdapter
import com.nordator.kaier.databinding.ActivityPayDetailBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.EntryDetailResponse
import com.nordator.kaier.model.response.MemberEntryBean
import com.nordator.kaier.model.response.PayDetailGroupBean
import com.nordator.kaier.model.response.PayDetailGroupNoBean
import com.nordator.kaier.model.response.PigeonBean
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.ImagePreActivity
import com.nordator.kaier.util.ResourceUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class PayDetailActivity : BaseVMActivity() {

    /**
     * Lazy, so the layout is inflated and set as the content view on the first access to binding,
     * not at construction.
     */
    private val binding: ActivityPayDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityPayDetailBinding>(
            this,
            R.layout.activity_pay_detail
        ).apply { lifecycleOwner = this@PayDetailActivity }
    }

    /**
     * Supplied by Koin and scoped to this activity.
     */
    private val viewModel: LevelViewModel by viewModel()
    private val infoAdapter: PigeonGroupInfoAdapter by lazy { PigeonGroupInfoAdapter() }
    /**
     * Filled by getExtra. While it stays null, the name shows blank and initData makes no request.
     */
    private var memberEntryBean : MemberEntryBean? = null

    override fun getExtra() {
        intent.extras?.let {
            // The safe cast leaves the field null instead of throwing when the extra is missing or
            // of another type.
            memberEntryBean = it.getSerializable("MATCH_DATA") as? MemberEntryBean
        }
    }

    override fun initView() {
        // This first touch of binding inflates the layout. The findViewById calls below depend on
        // that happening first.
        binding.title = Title(title = getString(R.string.string_voucher_info), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

        findViewById<TextView>(R.id.nameTv).setText(memberEntryBean?.mfName?:"")
        findViewById<TextView>(R.id.tv_order_amount_left).setText("¥"+memberEntryBean?.amount)

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = infoAdapter
        }


    }

    override fun initData() {
        memberEntryBean?.let {
            // The response comes back asynchronously through uiState, not as a return value.
            viewModel.getEntryDetail(it.id)
        }
    }

    override fun startObserve() {
        // updateUI runs on every emission that carries a detail response, so a repeated emission
        // re-renders the whole screen.
        viewModel.uiState.observe(this) { state ->
            state.message?.run { showToast( this ) }
            if (state.showLoading) showLoadingExt() else dismissLoadingExt()
            state.entryDetailResponse?.let {
                updateUI(it)
            }
        }
    }

    private fun updateUI(detailResponse: EntryDetailResponse) {
        findViewById<TextView>(R.id.tv_remark).setText(detailResponse.order.payName?:"")
        // Status 1 and any unknown value both show the pending label in red. Status 2 shows the
        // approved label in green. Only status 3 reveals the reject row, filled with rejectReason.
        when(detailResponse.order.status){
            1->{
                findViewById<LinearLayout>(R.id.ll_reason_reject).visibility = GONE
                findViewById<TextView>(R.id.tv_process_state).setTextColor(ResourceUtil.getColor(R.color.red_F65348))
                findViewById<TextView>(R.id.tv_process_state).setText("审核中")
            }
            2->{
                findViewById<LinearLayout>(R.id.ll_reason_reject).visibility = GONE
                findViewById<TextView>(R.id.tv_process_state).setTextColor(ResourceUtil.getColor(R.color.green_4F9D00))
                findViewById<TextView>(R.id.tv_process_state).setText("审核通过")
            }
            3->{
                findViewById<LinearLayout>(R.id.ll_reason_reject).visibility = VISIBLE
                findViewById<TextView>(R.id.tv_reason_reject).setText(detailResponse.order.rejectReason?:"")
                findViewById<TextView>(R.id.tv_reason_reject).setTextColor(ResourceUtil.getColor(R.color.red_F65348))
                findViewById<TextView>(R.id.tv_process_state).setTextColor(ResourceUtil.getColor(R.color.red_F65348))
                findViewById<TextView>(R.id.tv_process_state).setText("已驳回")
            }
            else->{
                findViewById<LinearLayout>(R.id.ll_reason_reject).visibility = GONE
                findViewById<TextView>(R.id.tv_process_state).setTextColor(ResourceUtil.getColor(R.color.red_F65348))
                findViewById<TextView>(R.id.tv_process_state).setText("审核中")
            }
        }
        // Re-registered on every updateUI call, so the click always uses the most recent response.
        findViewById<TextView>(R.id.tv_check_payment).setOnClickListener {
            // 将支付凭证图片传给预览页
            val bundle = Bundle()
            // The voucher image list travels under the key "PIGEON_LIST_DATA".
            bundle.putSerializable("PIGEON_LIST_DATA", detailResponse.order.payCertImages as Serializable)
            val previewIntent = Intent(this, ImagePreActivity::class.java)
            previewIntent.putExtras(bundle)
            startActivity(previewIntent)
        }

        // 使用Kotlin的groupBy扩展函数来分组数据
        val groupedData = detailResponse.pigeons.groupBy { it.itemName }

        // 转换分组数据到PayDetailGroupBean对象列表
        val payDetailGroups = groupedData.entries.map { (itemName, pigeonBeans) ->
            val groupNoBeans = pigeonBeans.groupBy { it.groupNo }.map { (groupNo, pigeonList) ->
                PayDetailGroupNoBean(groupNo, pigeonList.toMutableList())
            }

            // 创建PayDetailGroupBean对象
            PayDetailGroupBean(itemName).also {
                // Each item group gets one bucket per distinct groupNo, holding the pigeons that
                // share that number.
                it.groupNoList.addAll(groupNoBeans)
            }
        }
        // groupBy keeps first-appearance order. For example, pigeons (A,1), (A,2), (B,1), (A,1)
        // become two groups: A with buckets 1 (two pigeons) and 2 (one), then B with bucket 1
        // (one).
        infoAdapter.replaceData(payDetailGroups)
    }

}
