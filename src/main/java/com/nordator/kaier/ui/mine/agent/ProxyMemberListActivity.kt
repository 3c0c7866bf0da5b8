/*
 * Shows a searchable, paged list of agent members for the shed id passed in the intent, fed by
 * ProxyViewModel's uiState. Refresh and the IME search action both fetch a fresh first page with
 * the typed keyword and store it as searchedKeyword. Load-more then keeps paging that same query
 * even if the text has been edited since. Tapping a row writes the member's id and a user type
 * into shared constants before routing to the game detail screen, and onDestroy resets the id to
 * -1.
 */
package com.nordator.kaier.ui.mine.agent

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.ProxyMemberAdapter
import com.nordator.kaier.databinding.ActivityProxyMemberListBinding
import com.nordator.kaier.model.bean.BottomTitleBean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.BottomListDialog
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.activity_proxy_member_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProxyMemberListActivity : BaseVMActivity() {

    /**
     * The first read of binding, in the setTitle call in initView, is what sets the content view.
     * It therefore has to happen before the synthetic references to recycleView, refreshLayout and
     * etKey further down.
     */
    private val binding: ActivityProxyMemberListBinding by lazy {
        DataBindingUtil.setContentView<ActivityProxyMemberListBinding>(this, R.layout.activity_proxy_member_list)
            .apply { lifecycleOwner = this@ProxyMemberListActivity }
    }
    private val proxyViewModel: ProxyViewModel by viewModel()
    private val proxyMemberAdapter by lazy { ProxyMemberAdapter() }
    /**
     * keyword mirrors the search box as it is typed, while searchedKeyword is the keyword last
     * sent as a first-page query, so load-more pages never mix two different searches.
     */
    private var keyword = ""
    private var searchedKeyword = ""
    private var bottomListDialog: BottomListDialog<BottomTitleBean>? = null

    /**
     * Bundle.getInt gives 0 when a key is absent, so both ids stay 0 without extras; rulesId is
     * only forwarded as MATCH_ID to the detail route.
     */
    private var shedId = 0
    private var rulesId = 0

    override fun getExtra() {
        intent?.extras?.let { shedId = it.getInt("BASE_SHED_ID") }
        intent?.extras?.let { rulesId = it.getInt("MATCH_ID") }
    }

    override fun initView() {
        binding.setTitle(Title(ResourceUtil.getString(R.string.string_my_agency), R.drawable.ic_arrow_back_black) { onBackPressed() })

        recycleView.adapter = proxyMemberAdapter
        proxyMemberAdapter.setEmptyView(R.layout.empty_view, recycleView)
        proxyMemberAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_root -> {
                    // getItem can return null for a position outside the data, in which case
                    // nothing is stored and no navigation happens.
                    proxyMemberAdapter.getItem(position)?.let {
                        // These are shared top-level values rather than route parameters, so they
                        // must be set before navigateTo; onDestroy clears proxyUserId again.
                        proxyUserId = it.userId
                        userType = USER_TYPE_PROXY

                        Router.navigateTo(
                            recycleView.context,
                            Router.ROUTE_AGENT_GAME_DETAIL,
                            mapOf("MATCH_ID" to rulesId)
                        )
                    }
                }
            }
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setRefreshFooter(ClassicsFooter(refreshLayout.context))
        // Copying keyword first keeps later load-more calls on the query this refresh actually
        // ran.
        refreshLayout.setOnRefreshListener {
            searchedKeyword = keyword
            proxyViewModel.getAgentMemberList(true, shedId, keyword)
        }
        refreshLayout.setOnLoadMoreListener {
            proxyViewModel.getAgentMemberList(false, shedId, searchedKeyword)
        }
        // Load-more stays off until a first-page result arrives non-empty, which startObserve then
        // enables.
        refreshLayout.setEnableLoadMore(false)

        etKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This only records the text. A query runs on the IME search action or a
                // pull-to-refresh, and both use the latest keyword, which load-more then keeps to.
                keyword = s.toString()
            }
        })

        etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        searchedKeyword = keyword
                        proxyViewModel.getAgentMemberList(true, shedId, keyword)
                    }
                }
                // Returning false leaves the IME's default handling of the action in place.
                return false
            }
        })

        // The five titles are bound into btn_content by setContentData below, one row per
        // BottomTitleBean.
        val list = ArrayList<BottomTitleBean>()
        list.add(BottomTitleBean(getString(R.string.string_mine_visit_reserve)))
        list.add(BottomTitleBean(getString(R.string.string_mine_specify_match)))
        list.add(BottomTitleBean(getString(R.string.string_mine_group_match)))
        list.add(BottomTitleBean(getString(R.string.string_mine_elite_match)))
        list.add(BottomTitleBean(getString(R.string.string_mine_additional_match)))
        bottomListDialog = object : BottomListDialog<BottomTitleBean>(
            this,
            list,
            getString(R.string.string_operation),
            object : BottomListDialog.OnClickListener {
                override fun onContentClick(position: Int?, item: Any?) {
                    // no action is bound to the menu entries
                    when (position) {
                        0 -> {
                        }
                        else -> {
                        }
                    }
                }
            }) {
            override fun setContentData(helper: BaseViewHolder, item: BottomTitleBean) {
                helper.setText(R.id.btn_content, item.title)
            }
        }
    }

    override fun initData() {
        // keyword is still empty here, which matches the empty searchedKeyword, so a later
        // load-more continues this same unfiltered query.
        proxyViewModel.getAgentMemberList(true, shedId, keyword)
    }

    override fun startObserve() {
        proxyViewModel.uiState.observe(this) {
            it.agentMemberList?.let { list ->
                if (it.isRefresh) {
                    proxyMemberAdapter.replaceData(list)
                    refreshLayout.setEnableLoadMore(list.isNotEmpty())
                } else {
                    proxyMemberAdapter.addData(list)
                }
            }
            it.message?.let { msg -> showToast(msg) }

            // hideLoading ends both the refresh and load-more indicators, whichever of the two was
            // running.
            if (it.showEnd) refreshLayout.finishLoadMoreWithNoMoreData()
            if (it.hideLoading == true) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting to -1 keeps this member's id from lingering in shared state, and dismissing
        // the dialog avoids leaking its window past the activity.
        proxyUserId = -1
        bottomListDialog?.dismiss()
        bottomListDialog = null
    }
}
