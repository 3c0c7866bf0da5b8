/*
 * Shows a list of names in a RecyclerView, reading its ID argument into matchRulesId. initView
 * reads the arguments first and then sets up the list and its child-click handling. initData and
 * startObserve are empty, so nothing loads data here and the adapter starts out showing its empty
 * view.
 */
package com.nordator.kaier.ui.match.level

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.NameListAdapter
import com.nordator.kaier.databinding.FragmentNameListBinding
import com.nordator.kaier.showToast
import kotlinx.android.synthetic.main.fragment_name_list.view.*

class NameListFragment: BaseVMFragment<FragmentNameListBinding>(R.layout.fragment_name_list) {

    companion object{
        const val ID = "ID"
    }
    private var matchRulesId = 0
    private var key = ""
    override fun initView() {
        arguments?.let {
            matchRulesId = it.getInt(ID)
        }
        initRecycleView()

    }

    // Lazy, so the RecyclerView and the click listener both use the same adapter instance.
    private val nameListAdapter : NameListAdapter by lazy { NameListAdapter() }

    /**
     * 初始化recycleview
     */
    private fun initRecycleView() {
        // The !! on view throws if initView runs before the fragment's view exists.
        view!!.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter= nameListAdapter
            nameListAdapter.setEmptyView(R.layout.empty_view, this)
        }

        // 处理组内列表点击事件
        nameListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = nameListAdapter.getItem(position)
            // A missing item ends the click handler without any action.
            if (item==null) return@setOnItemChildClickListener
            when(view.id) {
                // Only the delete child view is handled, and it shows a toast with no other
                // effect.
                R.id.ll_delete -> {
                    showToast("Eventbus携带组别和数据 删除当前组")
                }
            }

        }
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

}
