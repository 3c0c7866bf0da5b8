/*
 * Shows a list of members and narrows it by name. The full list lives in adapterList: setData
 * replaces it and addData appends to it. Each MemberNameEvent, received on the main thread, points
 * the adapter either at that full list or at the matches collected in searchList.
 */
package com.nordator.kaier.ui.match.level

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MemberGroupAdapter
import com.nordator.kaier.databinding.FragmentGroupBinding
import com.nordator.kaier.model.event.MemberNameEvent
import com.nordator.kaier.model.response.MemberBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberGroupFragment :
    BaseVMFragment<FragmentGroupBinding>(R.layout.fragment_group) {
    val groupAdapter: MemberGroupAdapter by lazy { MemberGroupAdapter() }
    /**
     * Reused buffer for filter results; it is cleared before each search, so it only holds the
     * matches for the latest name.
     */
    var searchList = mutableListOf<MemberBean>()
    var adapterList = mutableListOf<MemberBean>()

    override fun initView() {
        initRecycleView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMemberNameEvent(event: MemberNameEvent) {
        // TextUtils.isEmpty is true for null as well as for empty text, so a null name restores
        // the full list and the else branch only runs with a non-null name.
        if (TextUtils.isEmpty(event.name)) {
            groupAdapter.replaceData(adapterList)
            groupAdapter.notifyDataSetChanged()
        } else {
            searchList.clear()
            for ((_, data) in adapterList.withIndex()) {
                // This is a case-sensitive substring test: with name "Ab", members named "Abc" and
                // "xAbx" are kept but "abc" is not.
                if (data.memberName.contains(event.name!!)) {
                    searchList.add(data)
                }
            }
            groupAdapter.replaceData(searchList)
            groupAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    fun setData(list: List<MemberBean>) {
        adapterList.clear()
        adapterList.addAll(list)
        adapterList?.let {
            groupAdapter.replaceData(adapterList)
            groupAdapter.notifyDataSetChanged()
        }
    }

    fun addData(list: List<MemberBean>) {
        adapterList.addAll(list)
        adapterList?.let {
            groupAdapter.replaceData(adapterList)
            groupAdapter.notifyDataSetChanged()
        }
    }

    private fun initRecycleView() {
        view!!.findViewById<RecyclerView>(R.id.recycleView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
            groupAdapter.setEmptyView(R.layout.empty_view, this)
        }
    }

    /**
     * Returns true so the base class registers this fragment with the event bus; onMemberNameEvent
     * only receives events while registered.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}
