/*
 * Lets the user pick pigeons for a specified match and pass them on to group selection. The match
 * arrives as a serializable intent extra. Its specifyGameId drives a view-model request, and the
 * observed pigeon list fills the adapter. Tapping rows or the select-all image toggles check
 * state, and checkAllState and setAllSelectState keep the select-all icon in step with it. Next
 * forwards the checked pigeons and the match to the group route, and a SpecifySuccessEvent closes
 * the screen.
 */
package com.nordator.kaier.ui.match.specify

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.specify.SpecifyPigeonAdapter
import com.nordator.kaier.databinding.ActivitySpecifyPigeonSelectBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.SpecifySuccessEvent
import com.nordator.kaier.model.response.SpecifyGameBean
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecifySelectPigeonActivity : BaseVMActivity() {

    private var gameBean: SpecifyGameBean? = null

    private val specifyViewModel: SpecifyViewModel by viewModel()

    /**
     * The first access inflates and sets the content view, so binding must be touched before the
     * findViewById calls in initView, as the title assignment does.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivitySpecifyPigeonSelectBinding>(this, R.layout.activity_specify_pigeon_select).apply {
            lifecycleOwner = this@SpecifySelectPigeonActivity
        }
    }

    override fun getExtra() {
        intent?.extras?.let { bundle ->
            bundle.getSerializable("MATCH_DATA")?.let {
                // The safe cast leaves gameBean null if the extra has another type, and then both
                // the Next click and initData do nothing.
                gameBean = it as? SpecifyGameBean
            }
        }
    }

    private val specifyPigeonAdapter by lazy {
        SpecifyPigeonAdapter()
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_mine_specify_match), R.drawable.ic_arrow_back_black, {
            onBackPressed()
        })
        findViewById<TextView>(R.id.nextTv).setOnClickListener {
            val checkStringData = specifyPigeonAdapter.getCheckStringData()
            // With nothing checked, a toast is shown instead of navigating.
            if (checkStringData.isEmpty()) {
                showToast(R.string.string_match_pigeon_null)
            } else {
                gameBean?.let {
                    Router.navigateTo(this@SpecifySelectPigeonActivity, Router.ROUTE_KING_SELECT_GROUP, mapOf(
                            "PIGEON_LIST_DATA" to checkStringData,
                            "MATCH_DATA" to it
                    ))
                }
            }
        }
        findViewById<TextView>(R.id.nameTv).text = gameBean?.name
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = specifyPigeonAdapter
        }
        specifyPigeonAdapter.apply {
            setEmptyView(R.layout.empty_view, findViewById(R.id.recyclerView))
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    it.isCheck = !it.isCheck
                    // After the whole list is redrawn, the select-all icon is recomputed from the
                    // new check states.
                    specifyPigeonAdapter.notifyDataSetChanged()
                    checkAllState()
                }
            }
        }


        findViewById<ImageView>(R.id.allSelectImg).setOnClickListener {
            // The flag is flipped first so that allCheck receives the new value: false becomes
            // true, which checks every row.
            setAllSelectState(!isAllCheck)
            specifyPigeonAdapter.allCheck(isAllCheck)
        }
    }

    /**
     * The icon shows selected only when the checked count equals the list size: 5 of 5 gives true,
     * 3 of 5 gives false. An empty list gives false through the isEmpty branch.
     */
    private fun checkAllState() {
        val checkData = specifyPigeonAdapter.getCheckData()
        if (checkData.isEmpty()) {
            setAllSelectState(false)
        } else {
            val size = checkData.size
            setAllSelectState(size == specifyPigeonAdapter.data.size)
        }
    }

    /**
     * It mirrors the select-all icon and is changed only through setAllSelectState.
     */
    private var isAllCheck = false

    private fun setAllSelectState(state: Boolean) {
        isAllCheck = state
        findViewById<ImageView>(R.id.allSelectImg).setImageResource(if (isAllCheck) R.mipmap.general_checkbox_selected_icon else R.mipmap.general_checkbox_default_icon)
    }

    override fun initData() {
        gameBean?.apply {
            specifyViewModel.getSpecifyPigeonList(specifyGameId)
        }
    }

    override fun startObserve() {
        specifyViewModel.uiState.observe(this@SpecifySelectPigeonActivity, {
            // Message and list are handled independently, so one state can both toast and refill
            // the list.
            it.message?.let { msg ->
                showToast(msg)
            }
            it.pigeonList?.let { list ->
                specifyPigeonAdapter.replaceData(list)
            }
        })
    }

    /**
     * It runs on the main thread because it finishes the activity once a specification succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpecifySuccess(specifySuccessEvent: SpecifySuccessEvent) {
        finish()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
