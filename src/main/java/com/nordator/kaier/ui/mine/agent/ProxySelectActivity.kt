/*
 * Lets the user pick one agent for a shed and hands it back to the calling screen. The shed id
 * comes from the launching extras and must be read before the first fetch, because every call to
 * proxyViewModel.getAgentSelectList sends it with the current keyword. The first load, the
 * keyboard search action and pull-to-refresh all make that same call. Results come back through
 * uiState and replace the adapter's data. A tap on a row returns that agent as the activity result
 * and closes the screen.
 */
package com.nordator.kaier.ui.mine.agent

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.ProxySelectAdapter
import com.nordator.kaier.databinding.ActivityProxySelectListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.util.ResourceUtil
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.util.ktx.ext.toast
import kotlinx.android.synthetic.main.activity_proxy_select_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Desc 选择出借用户
 */
class ProxySelectActivity: BaseVMActivity() {
    /**
     * Lazy, so the layout is inflated and set as content on first access; the title assignment in
     * initView is its only use here, and it comes before the synthetic lookups of etKey,
     * refreshLayout and recycleView, which need that layout.
     */
    private val binding: ActivityProxySelectListBinding by lazy {
        DataBindingUtil.setContentView<ActivityProxySelectListBinding>(
            this,
            R.layout.activity_proxy_select_list
        ).apply {
            // Lets LiveData bound in the layout follow this activity's lifecycle.
            lifecycleOwner = this@ProxySelectActivity
        }
    }

    private val proxyViewModel: ProxyViewModel by viewModel()
    private val proxySelectAdapter by lazy { ProxySelectAdapter() }

    /**
     * Updated on every text change, so a search or refresh always uses what is currently typed,
     * even before the user presses search.
     */
    private var keyword = ""  // 关键字
    /**
     * Stays 0 when the extras lack BASE_SHED_ID, since getInt falls back to 0.
     */
    private var baseShedId: Int = 0


    override fun getExtra() {
        intent?.extras?.run {
            baseShedId = this.getInt("BASE_SHED_ID")
        }
    }

    override fun initView() {
        binding.title = Title(ResourceUtil.getString(R.string.string_select_agency), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        etKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keyword = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action triggers a fetch; returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    proxyViewModel.getAgentSelectList(keyword, baseShedId)
                }
                return false
            }
        })
        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setOnRefreshListener {
            proxyViewModel.getAgentSelectList(keyword, baseShedId)
        }

        recycleView.layoutManager = LinearLayoutManager(recycleView.context)
        recycleView.adapter = proxySelectAdapter
        // A null item does nothing; otherwise the agent goes back under the AGENT_SELECT key with
        // RESULT_OK.
        proxySelectAdapter.setOnItemClickListener { adapter, view, position ->
            proxySelectAdapter.getItem(position)?.let {
                val bundle = Intent()
                bundle.putExtra("AGENT_SELECT", it)
                setResult(Activity.RESULT_OK, bundle)
                finish()
            }
        }
    }

    override fun initData() {
        proxyViewModel.getAgentSelectList(keyword, baseShedId)
    }

    override fun startObserve() {
        // Each branch stops the refresh spinner, so either a list or an error message ends a
        // pull-to-refresh. A state carrying both replaces the data and also shows the toast.
        proxyViewModel.uiState.observe(this, Observer {
            it.agentSelectList?.let { list ->
                refreshLayout.finishRefresh()   // 刷新成功
                proxySelectAdapter.replaceData(list)
            }

            it.message?.let { msg ->
                refreshLayout.finishRefresh()   // 刷新成功
                toast(msg)
            }
        })
    }
}
