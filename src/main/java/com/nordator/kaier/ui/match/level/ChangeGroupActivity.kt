/*
 * Lets the user reassign each item in a match to a group number and submit the result. initData
 * asks LevelViewModel for the rows awaiting regrouping. startObserve stores them in groupList,
 * shows them through groupAdapter, and builds dropList and valueMap from the distinct non-empty
 * group numbers. Tapping a row's group area opens a ListPopupWindow over dropList, and its click
 * handler edits the row at changePosition in place. The confirm button checks how many rows are
 * filled, groups them by groupId into a ChangeGroupRequest and posts it; a success state
 * broadcasts ChangeGroupSuccessEvent and closes the screen.
 */
package com.nordator.kaier.ui.match.level

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.ChangeGroupAdapter
import com.nordator.kaier.databinding.ActivityChangeGroupBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.PROXY_TAG
import com.nordator.kaier.model.constant.PROXY_TAG_NO
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.event.ChangeGroupSuccessEvent
import com.nordator.kaier.model.request.ChangeGroupRequest
import com.nordator.kaier.model.request.Groups
import com.nordator.kaier.model.response.ItemBean
import com.nordator.kaier.model.response.MyGroupBean
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.ResourceUtil
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeGroupActivity : BaseVMActivity() {

    private val binding: ActivityChangeGroupBinding by lazy {
        DataBindingUtil.setContentView<ActivityChangeGroupBinding>(
            this,
            R.layout.activity_change_group
        ).apply { lifecycleOwner = this@ChangeGroupActivity }
    }
    private val viewModel by viewModel<LevelViewModel>()
    private val groupAdapter by lazy {
        ChangeGroupAdapter()
    }

    private var matchId: Int = 0
    private var itemBean: ItemBean? = null
    private var listPopupWindow: ListPopupWindow? = null
    /**
     * Index of the row tapped last. The child click listener sets it before the popup shows, and
     * the popup's item handler reads it.
     */
    private var changePosition = 0

    //下拉列表
    var dropList = mutableListOf<String>()

    //组号对应的分组ID
    var valueMap = mutableMapOf<String,Int>()

    //待更换分组的列表
    var groupList = mutableListOf<MyGroupBean>()

    //请求的参数列表
    var requestList = mutableListOf<MyGroupBean>()

    /**
     * Reads the match id and the ItemBean from the launch extras. With no extras both keep their
     * defaults and initData sends no request.
     */
    override fun getExtra() {
        intent.extras?.let {
            matchId = it.getInt("MATCH_ID")
            itemBean =
                it.getSerializable("GAME_DATA") as ItemBean
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_my_group), R.drawable.ic_arrow_back_black) {
            showDialog()
        }
        val nameTv = findViewById<TextView>(R.id.nameTv)
        nameTv.text = itemBean?.name
        listPopupWindow = ListPopupWindow(this)
        listPopupWindow?.apply {
            // The ArrayAdapter wraps dropList itself, so entries rebuilt later in startObserve
            // reach the popup without a new adapter.
            setAdapter(
                ArrayAdapter(
                    this@ChangeGroupActivity,
                    android.R.layout.simple_list_item_1,
                    dropList
                )
            )
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setModal(true)
            setOnItemClickListener { parent, view, position, id ->
                dismiss()
                // Counts rows that already carry the chosen group number. Example: groupCount is 2
                // and two rows already hold "3". Picking "3" for a third row is rejected with a
                // toast. Re-picking "3" on a row that already holds it passes, because of the
                // second check.
                var changeCount = 0
                groupList.forEach {
                    if (TextUtils.equals(it.groupNo, dropList[position])) {
                        changeCount++
                    }
                }
                if (itemBean!!.groupCount <= changeCount && !TextUtils.equals(
                        groupList[changePosition].groupNo,
                        dropList[position]
                    )
                ) {
                    showToast(this@ChangeGroupActivity, "请先置空当前的组号")
                    return@setOnItemClickListener
                }
                // The "空" entry clears the row to an empty groupNo and groupId -1, so the confirm
                // step leaves that row out of the request.
                if (TextUtils.equals("空", dropList[position])) {
                    groupList[changePosition].groupNo = ""
                    groupList[changePosition].groupId=-1
                } else {
                    groupList[changePosition].groupNo = dropList[position]
                    // Any other entry takes the group id recorded for that number in valueMap when
                    // the list was loaded.
                    groupList[changePosition].groupId=valueMap[dropList[position]]!!
                }
                groupAdapter.notifyItemChanged(changePosition)
            }
        }
        val recycleView = findViewById<RecyclerView>(R.id.recycleView)
        recycleView.layoutManager = LinearLayoutManager(recycleView.context)
        recycleView.adapter = groupAdapter
        groupAdapter.setEmptyView(R.layout.empty_view, recycleView)
        // changePosition is set for any child click on a non-null item. Only taps on ll_group open
        // the popup, anchored to the tapped view.
        groupAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.getItem(position)?.apply {
                changePosition = position
                when (view.id) {
                    R.id.ll_group -> {
                        listPopupWindow?.let {
                            it.anchorView = view
                            it.show()
                        }
                    }
                }
            }
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            requestList.clear()
            groupList.forEach {
                if (!TextUtils.isEmpty(it.groupNo)) {
                    requestList.add(it)
                }
            }
            // dropList holds "空" plus one entry per group, so this size is the group count.
            // Example: four groups of 3 need exactly 12 filled rows; with 11 or 13 the toast shows
            // and nothing is sent.
            val size = dropList.size - 1
            if (requestList.size != size * itemBean?.groupCount!!) {
                showToast(this@ChangeGroupActivity, "请检查分组，共${size}组，每组${itemBean?.groupCount}羽")
                return@setOnClickListener
            }
            val changeGroupRequest = ChangeGroupRequest()
            // When acting for a proxy user, the request carries that user's id with PROXY_TAG;
            // otherwise only PROXY_TAG_NO is set.
            if (userType == USER_TYPE_PROXY && proxyUserId != -1) {
                changeGroupRequest.userId = proxyUserId
                changeGroupRequest.proxy = PROXY_TAG
            } else {
                changeGroupRequest.proxy = PROXY_TAG_NO
            }
            changeGroupRequest.mfId = matchId
            changeGroupRequest.itemId = itemBean!!.id
            // Rows sharing a groupId become one Groups entry that lists their ringNum values in
            // groupList order.
            val groupMap = requestList.groupBy { it.groupId }
            groupMap.forEach { key, list ->
                val groups = Groups()
                groups.groupId = key
                list.forEach {
                    groups.rings.add(it.ringNum)
                }
                changeGroupRequest.groups.add(groups)
            }
            viewModel.postChangeMyGroup(changeGroupRequest)
        }
    }

    private var commonConfirmDialog: CommonConfirmDialog? = null
    /**
     * Each back-arrow tap builds a new dialog and replaces the stored reference; confirming calls
     * onBackPressed.
     */
    private fun showDialog() {
        commonConfirmDialog = CommonConfirmDialog(
            this,
            mTitle = ResourceUtil.getString(R.string.string_give_up_change_group),
            mContent = ""
        ).apply {
            setClickListner(object : CommonConfirmDialog.ClickListner {
                override fun onCancleClick() {}

                override fun onConfirmClick() {
                    onBackPressed()
                }
            })
        }
        commonConfirmDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the last dialog built so it does not outlive the activity.
        commonConfirmDialog?.dismiss()
    }

    override fun initData() {
        itemBean?.let {
            viewModel.getListWaitChangeGroup(matchId, it.id)
        }
    }

    override fun startObserve() {
        viewModel.uiState.observe(this, { ui ->
            ui.message?.let {
                showToast(this@ChangeGroupActivity, it)
            }
            // groupBy keeps first-seen order, so dropList lists group numbers in the order they
            // first appear. valueMap takes the groupId of the first row with each number. Rows
            // with an empty number add nothing.
            ui.waitGroupBeanList?.apply {
                groupList.clear()
                groupList.addAll(this)
                groupAdapter.replaceData(groupList)
                dropList.clear()
                dropList.add("空")
                valueMap.clear()
                groupBy { it.groupNo }.forEach { key, list->
                    if(!TextUtils.isEmpty(key)){
                        dropList.add(key!!)
                        valueMap[key!!]=list[0].groupId
                    }
                }
            }
            // isChange marks a successful post. The event is posted before finish so other screens
            // can react to the change.
            if (ui.isChange) {
                EventBus.getDefault().post(ChangeGroupSuccessEvent())
                showToast(this@ChangeGroupActivity, "更换成功")
                finish()
            }
        })
    }
}
