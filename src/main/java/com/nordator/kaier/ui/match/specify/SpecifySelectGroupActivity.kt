/*
 * Lets the user pick groups for a specified match and pay for them. The match and the list of ring
 * numbers come in as intent extras, and together they drive a view-model request. The group list
 * that comes back is shown through SpecifyGroupAdapter. Check events from the event bus redraw the
 * list and the running total. The pay button forwards the amount, the selection and the match to
 * the submit route, and a success event closes the screen.
 */
package com.nordator.kaier.ui.match.specify

import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.formatDouble
import com.nordator.kaier.showToast
import com.nordator.kaier.adapter.specify.SpecifyGroupAdapter
import com.nordator.kaier.databinding.ActivitySpecifyGroupSelectBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.SpecifyCheckPositionEvent
import com.nordator.kaier.model.event.SpecifySuccessEvent
import com.nordator.kaier.model.response.SpecifyGameBean
import com.nordator.kaier.util.Router

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SpecifySelectGroupActivity : BaseVMActivity() {

    /**
     * Null until getExtra finds a SpecifyGameBean under "MATCH_DATA"; the name label, the pay
     * button and initData all skip their work while it is null.
     */
    private var gameBean: SpecifyGameBean? = null
    private var selectRingNumList: List<String>? = null
    private val binding: ActivitySpecifyGroupSelectBinding by lazy {
        DataBindingUtil.setContentView<ActivitySpecifyGroupSelectBinding>(
            this,
            R.layout.activity_specify_group_select
        ).apply {
            lifecycleOwner = this@SpecifySelectGroupActivity
        }
    }
    private val specifyViewModel: SpecifyViewModel by lazy {
        getViewModel<SpecifyViewModel>()
    }
    private val specifyGroupAdapter: SpecifyGroupAdapter by lazy { SpecifyGroupAdapter() }

    /**
     * The `as?` casts leave a field null when the extra exists but holds another type.
     */
    override fun getExtra() {
        // Values are only replaced when the extra is present
        this.intent?.extras?.let {
            it.getSerializable("MATCH_DATA")?.let { data ->
                this.gameBean = data as? SpecifyGameBean
            }
        }
        this.intent?.extras?.let {
            it.getSerializable("PIGEON_LIST_DATA")?.let { data ->
                this.selectRingNumList = data as? List<String>
            }
        }
    }

    override fun initView() {
        binding.title =
            Title(getString(R.string.string_mine_specify_match), R.drawable.ic_arrow_back_black) { onBackPressed() }
        findViewById<TextView>(R.id.nameTv).text = gameBean?.name
        findViewById<RecyclerView>(R.id.rv_data).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = specifyGroupAdapter
        }
        // The pay button does nothing while gameBean is null, and an empty selection only shows a
        // toast.
        findViewById<TextView>(R.id.btn_pay).setOnClickListener {
            gameBean?.also {
                val specifyList = specifyGroupAdapter.getSpecifyList()
                if (specifyList.isEmpty()) {
                    showToast(getString(R.string.string_specify_at_least_one))
                    return@setOnClickListener
                }
                // These keys match the ones getExtra reads, so the submit screen can read the
                // match and the selection the same way.
                val parms = mapOf(
                    "AMOUNT" to specifyGroupAdapter.getSumMoney(),
                    "PIGEON_LIST_DATA" to (specifyList as Serializable),
                    "MATCH_DATA" to it
                )
                Router.navigateTo(this, Router.ROUTE_KING_SUBMIT, parms)
            }
        }
    }

    /**
     * The group list is requested only when both extras arrived; otherwise the list stays empty.
     */
    override fun initData() {
        gameBean?.also { game ->
            selectRingNumList?.also {
                specifyViewModel.getSpecifyGroupList(game.id, it)
            }
        }
    }

    override fun startObserve() {
        // The message and the group list are handled separately, so one state can show a toast and
        // refill the list.
        specifyViewModel.uiState.observe(this, { uiState ->
            uiState.message?.also { showToast(it) }
            uiState.groupList?.also {
                specifyGroupAdapter.replaceData(it)
            }
        })
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The event's payload is ignored; every check event redraws the whole list and recomputes the
     * total from the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpecifyCheck(specifyCheckPositionEvent: SpecifyCheckPositionEvent) {
        specifyGroupAdapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.tv_money).text =
            "￥${specifyGroupAdapter.getSumMoney().formatDouble()}"
    }

    /**
     * Closes this screen once a success event is posted on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpecifySuccess(specifySuccessEvent: SpecifySuccessEvent) {
        finish()
    }
}
