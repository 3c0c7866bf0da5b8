/*
 * Screen for choosing pigeons to enter an elite match. It reads a match id and match data from the
 * intent and asks the view model for the pigeon list. Each response fills the selectable list,
 * stores the quota and unit price, and recomputes the selection cap; each tap toggles one pigeon
 * and recomputes the cap again. The next button passes the checked pigeons, price totals and match
 * data to the submit screen, and a SubmitSuccessEvent closes this screen.
 */
package com.nordator.kaier.ui.match.elite

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.elite.ElitePigeonAdapter
import com.nordator.kaier.databinding.ActivityEliteJoinBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.SubmitSuccessEvent
import com.nordator.kaier.model.response.EliteInitResponse
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

/**
 * 精英赛加入
 */
class EliteJoinActivity : BaseVMActivity() {

    private var gameClassicBean: EliteInitResponse? = null
    private var isAllCheck = false
    /**
     * Stays 0 when "MATCH_ID" is absent, since getInt falls back to 0, and is the id passed to
     * getElitePigeonList.
     */
    private var rulesId = 0//赛事id
    private var amount = 0.0
    /**
     * While this is still 0, checkBookNum sees any count >= 0 and disables checking, so only
     * already-checked pigeons can be toggled until the response arrives.
     */
    private var bookNum = 0

    /**
     * The layout is inflated on first access, which happens in initView through binding.title.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEliteJoinBinding>(
            this, R.layout.activity_elite_join
        ).apply { lifecycleOwner = this@EliteJoinActivity }
    }

    private val eliteViewModel: EliteViewModel by viewModel()

    private val elitePigeonAdapter by lazy {
        ElitePigeonAdapter()
    }

    override fun getExtra() {
        intent?.extras?.let {
            rulesId = it.getInt("MATCH_ID")
        }
        intent?.extras?.getSerializable("GAME_DATA")?.let {
            gameClassicBean = it as EliteInitResponse
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEliteSuccess(submitSuccessEvent: SubmitSuccessEvent) {
        finish()
    }

    override fun initView() {
        binding.title = Title(
            getString(R.string.string_elite_title),
            R.drawable.ic_arrow_back_black
        ) {
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = elitePigeonAdapter
        }
        elitePigeonAdapter.setOnItemClickListener { _, _, position ->
            val pigeon = elitePigeonAdapter.getItem(position) ?: return@setOnItemClickListener
            // A pigeon can be toggled while the cap is not reached, and an already-checked one can
            // always be unchecked, even at the cap.
            if (!elitePigeonAdapter.disableCheck || pigeon.isCheck) {
                pigeon.isCheck = !pigeon.isCheck
                elitePigeonAdapter.notifyDataSetChanged()
                // Recomputed after every toggle so the cap follows the new checked count.
                checkBookNum()
            }
        }
        findViewById<TextView>(R.id.nameTv).text = gameClassicBean?.name
        findViewById<ImageView>(R.id.allSelectImg).setOnClickListener {
            setAllSelectSate(!isAllCheck)
            elitePigeonAdapter.allCheck(isAllCheck)
        }
        findViewById<TextView>(R.id.nextTv).setOnClickListener {
            if (elitePigeonAdapter.getCheckData().isEmpty()) {
                showToast(this, R.string.string_match_pigeon_null)
            } else {
                val list = elitePigeonAdapter.getCheckData()
                // AMOUNT is the checked count times the unit price, so 3 pigeons at 50.0 give
                // 150.0; HISTORY_AMOUNT applies the same price to the getSubmitData count.
                Router.navigateTo(
                    this,
                    Router.ROUTE_ELITE_SUBMIT,
                    mapOf(
                        "AMOUNT" to list.size * amount,
                        "HISTORY_AMOUNT" to elitePigeonAdapter.getSubmitData().size * amount,
                        "PIGEON_LIST_DATA" to list as Serializable,
                        "GAME_DATA" to gameClassicBean as Serializable
                    )
                )
            }
        }
    }

    private fun checkBookNum() {
        // The cap counts checked and already-submitted pigeons together: with bookNum 5, 2
        // submitted and 3 checked, 5 >= 5 disables further checking.
        elitePigeonAdapter.disableCheck = elitePigeonAdapter.getCheckedAndSubmitData().size >= bookNum
    }

    private fun setAllSelectSate(state: Boolean) {
        isAllCheck = state
        findViewById<ImageView>(R.id.allSelectImg).setImageResource(
            if (isAllCheck) {
                R.mipmap.general_checkbox_selected_icon
            } else {
                R.mipmap.general_checkbox_default_icon
            }
        )
    }

    override fun initData() {
        // Requests the list for the rulesId read in getExtra.
        eliteViewModel.getElitePigeonList(rulesId)
    }

    override fun startObserve() {
        eliteViewModel.uiState.observe(this) { state ->
            state.message?.let {
                showToast(this, it)
            }
            state.elitePigeonResponse?.let { response ->
                elitePigeonAdapter.replaceData(response.elitePigeons)
                // Quota and price are stored before checkBookNum so the cap uses the values from
                // this response.
                bookNum = response.bookNum
                amount = response.amount
                checkBookNum()
                findViewById<TextView>(R.id.tv_book_num).text = response.bookNum.toString()
                findViewById<TextView>(R.id.tv_other_num).text = response.remindNum.toString()
                findViewById<TextView>(R.id.tv_pay_num).text = response.confirmNum.toString()
            }
        }
    }

    /**
     * Returning true opts this screen into event bus delivery, which onReceiveEliteSuccess needs
     * in order to close the screen.
     */
    override fun useEventBus() = true
}
