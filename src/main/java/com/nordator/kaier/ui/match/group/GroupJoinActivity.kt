/*
 * Shows the pigeons of one match team split into server-defined groups, and lets the user change
 * which pigeons belong to the selected group and submit that change. getExtra reads the team from
 * the intent, initData asks GroupViewModel for the group info, and startObserve copies the limits
 * and calls refreshData. refreshData rebuilds groupList and unCheckedPigeonList and fills the
 * three adapters. Tapping a group sets groupIndex and reloads the show and edit lists. btn_choose
 * switches to edit mode, and btn_save runs submit, which checks the counts and sends one request;
 * on success the info is fetched again.
 */
package com.nordator.kaier.ui.match.group

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.group.GroupAdapter
import com.nordator.kaier.adapter.group.GroupEditPigeonAdapter
import com.nordator.kaier.adapter.group.GroupPigeonShowAdapter
import com.nordator.kaier.databinding.ActivityGroupJoinBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.GroupBean
import com.nordator.kaier.model.bean.GroupGameInfo
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.PROXY_TAG
import com.nordator.kaier.model.constant.PROXY_TAG_NO
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.request.GroupJoinRequest
import com.nordator.kaier.model.request.PigeonSubmitBean
import com.nordator.kaier.model.response.GroupGamePigeon
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupJoinActivity : BaseVMActivity() {

    /**
     * The findViewById calls in initView come after binding.title is set, so this first access has
     * already inflated the layout.
     */
    private val binding: ActivityGroupJoinBinding by lazy {
        DataBindingUtil.setContentView<ActivityGroupJoinBinding>(
            this,
            R.layout.activity_group_join
        ).apply {
            lifecycleOwner = this@GroupJoinActivity
        }
    }

    private val viewModel: GroupViewModel by viewModel()
    /**
     * teamData and teamId stay null if the extra is missing or is not a GroupGameInfo; initData
     * and submit then do nothing.
     */
    private var teamData: GroupGameInfo? = null
    private var teamId: Int? = null

    override fun getExtra() {
        intent?.extras?.getSerializable("GAME_DATA")?.let {
            teamData = it as? GroupGameInfo
            teamId = teamData?.id
        }
    }

    private val groupAdapter: GroupAdapter by lazy {
        GroupAdapter()
    }
    private val groupPigeonShowAdapter: GroupPigeonShowAdapter by lazy {
        GroupPigeonShowAdapter()
    }

    private val groupEditPigeonAdapter: GroupEditPigeonAdapter by lazy {
        GroupEditPigeonAdapter()
    }

    /**
     * Set from the server; while it is zero, refreshData keeps the lists empty and submit returns
     * at once.
     */
    private var pigeonGroupNum: Int = 0

    /**
     * Overwritten by info.min on every load.
     */
    private var pigeonMinNum: Int = 2//分组不满2只鸽子，不能组成小组

    /**
     * The count a group must hold when fewer than quantity pigeons are available to it; see
     * submit.
     */
    private var pigeonOverNum: Int = 0

    /**
     * Kept across reloads, so the same tab is selected again after a submit.
     */
    private var groupIndex: Int = 0

    private var quantity: Int = 10//每组的总数

    private var isAllCheck: Boolean = false

    private val groupList = mutableListOf<GroupBean>()

    /**
     * Pigeons whose identifier is -1, i.e. in no group; they follow the selected group's pigeons
     * in the edit list.
     */
    private val unCheckedPigeonList = mutableListOf<GroupGamePigeon>()

    override fun initView() {

        binding.title = Title(
            getString(R.string.string_mine_group_match),
            R.drawable.ic_arrow_back_black
        ) {
            this.onBackPressed()
        }
        val nameTv = findViewById<TextView>(R.id.nameTv)
        nameTv.text = teamData?.name
        val groupRv = findViewById<RecyclerView>(R.id.rv_group)
        groupRv.layoutManager = LinearLayoutManager(groupRv.context, RecyclerView.HORIZONTAL, false)
        groupRv.adapter = groupAdapter
        // Only the tapped group ends up selected. Its pigeons are shown, and the edit list is
        // rebuilt with them checked and the unassigned ones unchecked. isCheck is written on the
        // same objects held in groupList, so the flags stay set there. The screen then returns to
        // show mode.
        groupAdapter.setOnItemClickListener { adapter, view, position ->
            groupIndex = position
            groupAdapter.getItem(position)
            groupAdapter.data.forEachIndexed { index, groupBean ->
                groupBean.isSelected = (index == position)
                if (groupBean.isSelected) {
                    groupPigeonShowAdapter.replaceData(groupBean.pigeonInfoList)
                    val checkedList = mutableListOf<GroupGamePigeon>()
                    groupBean.pigeonInfoList.forEach {
                        it.isCheck = true
                        checkedList.add(it)
                    }
                    unCheckedPigeonList.forEach {
                        it.isCheck = false
                        checkedList.add(it)
                    }

                    groupEditPigeonAdapter.replaceData(checkedList)
                }
            }
            groupAdapter.notifyDataSetChanged()
            updateCurrentState(false)
        }

        val groupShowRv = findViewById<RecyclerView>(R.id.rv_show_data)
        groupShowRv.layoutManager = LinearLayoutManager(groupShowRv.context)
        groupShowRv.adapter = groupPigeonShowAdapter
        groupPigeonShowAdapter.setEmptyView(
            R.layout.empty_view,
            findViewById<RecyclerView>(R.id.rv_show_data)
        )


        val eidtDataRv = findViewById<RecyclerView>(R.id.rv_data)
        eidtDataRv.layoutManager = LinearLayoutManager(eidtDataRv.context)
        eidtDataRv.adapter = groupEditPigeonAdapter
        groupEditPigeonAdapter.setEmptyView(
            R.layout.empty_view,
            findViewById<RecyclerView>(R.id.rv_data)
        )
        // Flips one row's check flag, then recomputes the all-select icon from the whole edit
        // list.
        groupEditPigeonAdapter.setOnItemClickListener { adapter, view, position ->
            groupEditPigeonAdapter.getItem(position)?.let {
                it.isCheck = !it.isCheck
                groupEditPigeonAdapter.notifyDataSetChanged()

                checkAllState()
            }
        }

        findViewById<TextView>(R.id.btn_choose).setOnClickListener {
            updateCurrentState(true)
        }

        findViewById<TextView>(R.id.btn_save).setOnClickListener {
            submit()
        }
        // Flips the flag first, then applies the new value to every row in the edit list.
        findViewById<ImageView>(R.id.allSelectImg).setOnClickListener {
            setAllSelectState(!isAllCheck)
            groupEditPigeonAdapter.allCheck(isAllCheck)

        }
        // A team with status 3 gets no choose or save buttons, so it can't be edited.
        if (teamData?.status == 3) {
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
        }
    }

    /**
     * An empty checked list gives false even when the edit list is also empty, where 0 == 0 would
     * give true. Otherwise the result is true only if every row is checked: with 5 rows, 5 checked
     * gives true and 4 gives false.
     */
    private fun checkAllState() {
        val checkData = groupEditPigeonAdapter.getCheckData()
        if (checkData.size == 0) {
            setAllSelectState(false)
            return
        }
        setAllSelectState(checkData.size == groupEditPigeonAdapter.data.size)
    }

    private fun setAllSelectState(currentState: Boolean) {
        isAllCheck = currentState
        findViewById<ImageView>(R.id.allSelectImg).setImageResource(if (isAllCheck) R.mipmap.general_checkbox_selected_icon else R.mipmap.general_checkbox_default_icon)
    }

    /**
     * true shows the edit list and the save button and syncs the all-select icon; false shows the
     * read-only list and the choose button.
     */
    private fun updateCurrentState(isEdit: Boolean) {
        if (isEdit) {//编辑分组
            findViewById<LinearLayout>(R.id.ll_show).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_choose).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btn_choose).visibility = View.GONE
            findViewById<TextView>(R.id.btn_save).visibility = View.VISIBLE

            checkAllState()
        } else {
            findViewById<LinearLayout>(R.id.ll_show).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_choose).visibility = View.GONE
            findViewById<TextView>(R.id.btn_choose).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btn_save).visibility = View.GONE
        }
    }

    /**
     * Only the selected group is sent. Its new members are the checked rows. infoList gathers the
     * pigeons that group could hold: the unassigned ones plus its current members.
     */
    private fun submit() {
        if (pigeonGroupNum == 0) {
            return
        }
        teamId ?: return
        val checkedList = groupEditPigeonAdapter.getCheckData()
        var request: GroupJoinRequest? = null
        val infoList = mutableListOf<GroupGamePigeon>()
        infoList.addAll(unCheckedPigeonList)
        var groupName = ""
        var groupNum = 0
        // groupNum adds the checked count for the selected group and the current size of each
        // other group. If groupIndex is past the end of groupList, request stays null and nothing
        // is sent.
        groupList.forEachIndexed { index, groupBean ->
            if (index == groupIndex) {
                val items = mutableListOf<PigeonSubmitBean>()
                checkedList.forEach { pigeon ->
                    items.add(PigeonSubmitBean(pigeon.ringNum, pigeon.color))
                }
                infoList.addAll(groupBean.pigeonInfoList)
                groupName = groupBean.title
                request = GroupJoinRequest(
                    pigeons = items,
                    identifier = groupBean.identifier,
                    teamId = teamId!!
                )

                // A proxy user with a set proxyUserId submits on that user's behalf; every other
                // case is marked as not proxied.
                if(userType == USER_TYPE_PROXY && proxyUserId != -1){
                    request!!.userId = proxyUserId
                    request!!.proxy = PROXY_TAG
                }else{
                    request!!.proxy = PROXY_TAG_NO
                }
                groupNum += items.size
            } else {
                groupNum += groupBean.pigeonInfoList.size
            }
        }
        // Every group would be left empty.
        if (groupNum == 0) {
            showToast(this, "最少要保留一组分组")
            return
        }
        // Example with quantity 10: 3 unassigned plus 4 members gives 7 < 10. pigeonOverNum must
        // then be at least pigeonMinNum, and exactly pigeonOverNum pigeons must be checked. With
        // 12 available, exactly 10 must be checked. An empty checked list passes both count
        // checks.
        if (infoList.isNotEmpty() && infoList.size < quantity) {
            if (pigeonOverNum < pigeonMinNum) {
                showToast(this, "鸽子数小于${pigeonMinNum}，不能成团")
                return
            }
            if (checkedList.isNotEmpty() && checkedList.size != pigeonOverNum) {
                //分配的鸽子数必须达到限制数
                showToast(this, "$groupName" + "需要分配${pigeonOverNum}只鸽子，请分配完成后再提交")
                return
            }
        } else if (checkedList.isNotEmpty() && checkedList.size != quantity) {
            //分配的鸽子数必须达到限制数
            showToast(this, "$groupName" + "需要分配${quantity}只鸽子，请分配完成后再提交")
            return
        }
        request?.let { viewModel.submitGroup(it) }
    }

    override fun initData() {
        teamId?.let { viewModel.getGroupInfo(it) }
    }

    /**
     * Each field of a statUi value is handled on its own, so one emission may show a message,
     * toggle loading and refresh the data together.
     */
    override fun startObserve() {
        viewModel.statUi.observe(this) {
            it.message?.let { msg ->
                showToast(this, msg)
            }

            it.showLoading?.let { show ->
                if (show) {
                    showLoadingExt()
                } else {
                    dismissLoadingExt(this)
                }
            }

            // The limits are stored before refreshData, because refreshData reads pigeonGroupNum.
            it.groupGameInfo?.let { info ->
                pigeonOverNum = info.pigeonOverNum
                pigeonGroupNum = info.pigeonGroupNum
                pigeonMinNum = info.min
                quantity = info.quantity
                refreshData(info.pigeonList, info.groups)
            }

            // Reloads from the server after a successful submit; the unchanged groupIndex selects
            // the same group again.
            if (it.submit == true) {
                showToast(this, R.string.string_submit_success)
                teamId?.let { id -> viewModel.getGroupInfo(id) }
            }
        }
    }

    private fun refreshData(
        infoList: List<GroupGamePigeon>,
        groups: List<GroupBean>
    ) {
        // Both lists are cleared before the early return, so no pigeons from an earlier load
        // remain in them.
        groupList.clear()
        unCheckedPigeonList.clear()
        if (pigeonGroupNum == 0 || infoList.isEmpty()) {
            return
        }
        // A group's members are the pigeons whose identifier equals the group's identifier. The
        // group at groupIndex is flagged selected.
        groups.forEachIndexed { index, groupInfo ->
            val groupBean = GroupBean(
                (index == groupIndex),
                infoList.filter { pigeon -> pigeon.identifier == groupInfo.identifier },
                identifier = groupInfo.identifier,
                title = groupInfo.title
            )
            groupList.add(groupBean)
        }
        groupAdapter.replaceData(groupList)

        unCheckedPigeonList.addAll(infoList.filter { pigeon -> pigeon.identifier == -1 })

        // If the new data has fewer groups than groupIndex + 1, the show and edit adapters are not
        // refilled.
        if (groupList.size > groupIndex) {
            groupPigeonShowAdapter.replaceData(groupList[groupIndex].pigeonInfoList)
            val checkedList = mutableListOf<GroupGamePigeon>()
            groupList[groupIndex].pigeonInfoList.forEach {
                it.isCheck = true
                checkedList.add(it)
            }
            checkedList.addAll(unCheckedPigeonList)
            groupEditPigeonAdapter.replaceData(checkedList)
        }
        // Each load ends in show mode with the loading indicator dismissed.
        updateCurrentState(false)
        dismissLoadingExt(this)
    }
}
