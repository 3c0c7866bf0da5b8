/*
 * Lets the user pick entries from a list loaded for a game passed in the intent, then forwards the
 * picks to a submit screen. getExtra reads the game, initView wires the list, the select-all icon
 * and the next button, initData requests the list from the view model, and startObserve fills the
 * adapter and keeps the amount. isAllCheck mirrors the select-all icon and is recomputed after
 * each item tap. A SubmitSuccessEvent, handled on the main thread, closes the screen; useEventBus
 * returns true for this.
 */
package com.nordator.kaier.ui.match.add

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.add.AddPigeonAdapter
import com.nordator.kaier.databinding.ActivityAddJoinBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.SubmitSuccessEvent
import com.nordator.kaier.model.response.AddGameResponse
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddJoinActivity : BaseVMActivity() {

    private var isAllCheck: Boolean = false
    private var gameBean: AddGameResponse? = null

    private var matchRulesId: Int = 0
    /**
     * Taken from the loaded response and passed on unchanged as AMOUNT; stays 0.0 until a response
     * arrives.
     */
    private var amount: Double = 0.0

    private val binding: ActivityAddJoinBinding by lazy {
        DataBindingUtil.setContentView<ActivityAddJoinBinding>(this, R.layout.activity_add_join)
            .apply {
                lifecycleOwner = this@AddJoinActivity
            }
    }

    override fun getExtra() {
        // If the extra is missing, gameBean stays null, so no list is requested and the next
        // button does nothing; the cast throws if the extra holds another type.
        intent?.extras?.getSerializable("GAME_DATA")?.let {
            gameBean = it as AddGameResponse
        }
    }

    override fun initView() {
        binding.title = Title(
            getString(R.string.string_mine_additional_match),
            R.drawable.ic_arrow_back_black,
        ) { onBackPressed() }

        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = addPigeonAdapter
        }

        // Toggling one item redraws the whole list, then checkAllState brings the select-all icon
        // back in line with the picks.
        addPigeonAdapter.setOnItemClickListener { _, _, position ->
            addPigeonAdapter.getItem(position)?.let {
                it.isCheck = !it.isCheck
                addPigeonAdapter.notifyDataSetChanged()
                checkAllState()
            }
        }

        findViewById<TextView>(R.id.nameTv).text = gameBean?.name

        findViewById<ImageView>(R.id.allSelectImg).setOnClickListener {
            // The state is flipped before allCheck so the adapter receives the new value.
            setAllSelectSate(!isAllCheck)
            addPigeonAdapter.allCheck(isAllCheck)
        }

        findViewById<TextView>(R.id.nextTv).setOnClickListener {
            // Only picked entries whose status is not 1 go on; if every pick has status 1, a toast
            // shows instead of navigating.
            val pigeonList = addPigeonAdapter.getCheckData().filter {
                it.status != 1
            }
            if (pigeonList.isEmpty()) {
                showToast(getString(R.string.string_match_pigeon_null))
                return@setOnClickListener
            }

            gameBean?.let {
                Router.navigateTo(
                    this@AddJoinActivity, Router.ROUTE_PLAYOFFS_SUBMIT, mapOf(
                        "GAME_DATA" to it,
                        "AMOUNT" to amount,
                        "PIGEON_LIST_DATA" to pigeonList,
                        "PIGEON_NUM" to addPigeonAdapter.getSubmitDataSize()
                    )
                )
            }
        }
    }

    private val addPigeonAdapter: AddPigeonAdapter by lazy {
        AddPigeonAdapter()
    }
    private val addViewModel: AddViewModel by lazy {
        getViewModel()
    }

    // Entries with status 1 are left out of the selection count
    private fun checkAllState() {
        val listData = addPigeonAdapter.getCheckData().filter {
            it.status != 1
        }
        // Example: five entries, one with status 1; four eligible picks give 4 == 4, so the icon
        // shows selected, while three picks show it unselected. No eligible picks always means
        // unselected.
        when (listData.size) {
            0 -> {
                setAllSelectSate(false)
            }
            else -> {
                setAllSelectSate(listData.size == addPigeonAdapter.data.filter {
                    it.status != 1
                }.size)
            }
        }
    }

    private fun setAllSelectSate(state: Boolean) {
        isAllCheck = state
        if (isAllCheck) {
            findViewById<ImageView>(R.id.allSelectImg).setImageResource(R.mipmap.general_checkbox_selected_icon)
        } else {
            findViewById<ImageView>(R.id.allSelectImg).setImageResource(R.mipmap.general_checkbox_default_icon)
        }
    }

    override fun initData() {
        gameBean?.let {
            addViewModel.getAddPigeonList(
                it.id
            )
        }
    }

    override fun startObserve() {
        // Any message is shown as a toast on every state update, alongside any list data.
        addViewModel.uiState.observe(this@AddJoinActivity, { state ->
            state.message?.let { showToast(it) }

            state.addPigeonResponse?.let {
                amount = it.amount
                // A null pigeons list leaves the adapter's current rows in place, while the amount
                // is still updated.
                it.pigeons?.let {
                    addPigeonAdapter.replaceData(it)
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitSuccessEvent(submitSuccessEvent: SubmitSuccessEvent) {
        finish()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
