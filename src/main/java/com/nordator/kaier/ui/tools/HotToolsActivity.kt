/*
 * Shows hot tools in a four-column grid. initView sets up the title bar and attaches the adapter,
 * and initData asks the view model to load the list. startObserve then pushes each non-null list
 * from the view model's uiState into that adapter.
 */
package com.nordator.kaier.ui.tools

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.HotToolsAdapter
import com.nordator.kaier.databinding.ActivityHotToolsBinding
import com.nordator.kaier.model.bean.Title
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 热门工具
 */
class HotToolsActivity : BaseVMActivity() {

    /**
     * DataBindingUtil.setContentView also sets the activity's content, so this binding must be
     * first read before any findViewById call. Setting lifecycleOwner lets LiveData bound in the
     * layout follow this activity's lifecycle.
     */
    private val binding by lazy {
        val viewDataBinding = DataBindingUtil.setContentView<ActivityHotToolsBinding>(this, R.layout.activity_hot_tools)
        viewDataBinding.lifecycleOwner = this
        viewDataBinding
    }

    private val hotToolsViewModel by viewModel<HotToolsViewModel>()

    private val hotToolsAdapter by lazy {
        HotToolsAdapter(this)
    }

    override fun initView() {
        binding.title = Title(getString(R.string.hot_tools), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

        // The view is found by id rather than through binding. This works only because reading
        // binding.title above has already inflated the layout.
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = hotToolsAdapter
        }
    }

    override fun initData() {
        hotToolsViewModel.getHotToolsList()
    }

    override fun startObserve() {
        hotToolsViewModel.uiState.observe(this, {
            // A state with a null list leaves the grid's current items unchanged.
            it.hotToolsList?.run {
                hotToolsAdapter.replaceData(this)
            }
        })
    }

}
