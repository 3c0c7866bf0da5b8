/*
 * Shows a paged, pull-to-refresh proxy list for one control id, filtered by province and search
 * key. Typing, the IME search key and a province picked in the bottom dialog all lead to refresh()
 * or loadMore(), which ask CollectPigeonViewModel for a page. Pages come back through proxyState
 * and are applied to the adapter and refresh layout in startObserve. The picker's province list
 * arrives separately through provinceState and is cached.
 */
package com.nordator.kaier.ui.collectpigeon.list

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.ProxyListAdapter
import com.nordator.kaier.databinding.FragmentProxyListBinding
import com.nordator.kaier.model.response.ProvinceResponse
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.BottomListGridDialog
import com.nordator.kaier.widget.SimpleEditText
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.android.synthetic.main.fragment_proxy_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProxyListFragment : BaseVMFragment<FragmentProxyListBinding>(R.layout.fragment_proxy_list) {

    private val viewModel: CollectPigeonViewModel by viewModel()

    private val mAdapter: ProxyListAdapter by lazy {
        ProxyListAdapter()
    }

    /**
     * Read from the ID argument in initView and sent with every proxy request. It stays 0 when no
     * arguments are set.
     */
    private var controlId = 0

    /**
     * key follows the text box live, while searchedKey is copied from it only in refresh(). Later
     * loadMore() pages therefore repeat the first page's query even if the box was edited in
     * between.
     */
    private var key = ""
    private var searchedKey = ""

    /**
     * Default filter with adCode "0", the same value the dialog's reset option restores.
     */
    var provinceParams = ProvinceResponse("全国", "全国", "0")

    /**
     * Null until provinceState delivers a list, so opening the picker earlier hands the dialog
     * null.
     */
    private var provinceList: List<ProvinceResponse>? = null

    companion object {
        const val ID = "ID"
    }

     override fun initView() {
        arguments?.let {
            controlId = it.getInt(ID)
        }

        mRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener {
                refresh()
            }
            setOnLoadMoreListener {
                loadMore()
            }
            // Load-more stays off until a refresh returns a non-empty first page.
            setEnableLoadMore(false)
        }

        mRecycleView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_view, mRecycleView)

        etKey.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                key = s.toString()
                // Only clearing the box queries at once, which brings back the unfiltered list.
                // Other edits wait for the IME search action.
                if (TextUtils.isEmpty(key)){
                    refresh()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        etKey.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    refresh()
                }
            }

            // Returning false leaves the action unconsumed, so the default handling still runs.
            false
        }

        tv_search.setOnClickListener {
            showProvinceDialog()
        }
    }

    override fun initData() {
        viewModel.listAllProvince()
        refresh()
    }

    private fun loadMore() {
        viewModel.getListProxy(
            false, controlId, provinceParams.shortName,  provinceParams.adCode, searchedKey
        )
    }

    fun refresh() {
        searchedKey = key
        viewModel.getListProxy(
            true, controlId, provinceParams.shortName, provinceParams.adCode, searchedKey
        )
    }

    private fun showProvinceDialog(){
        object : BottomListGridDialog<ProvinceResponse>(requireContext(), provinceList,
            object : BottomListGridDialog.OnClickListener<ProvinceResponse> {
                override fun onContentClick(position: Int?, item: ProvinceResponse?) {
                    // Position -1 resets the filter to the whole country
                    if (position != null && position == -1) {
                        provinceParams = ProvinceResponse("全国", "全国", "0")
                        tv_search.text = "全国"
                    }else {
                        provinceParams = item!!
                        tv_search.text = provinceParams.shortName
                    }
                    // Either way the list reloads from the first page. refresh() also snapshots
                    // whatever is in the text box now, whether or not it was searched.
                    refresh()
                }
            }
        ){
            // Each grid cell shows the province's shortName in btn_content.
            override fun setContentData(helper: BaseViewHolder, item: ProvinceResponse) {
                helper.setText(R.id.btn_content, item.shortName)
            }
        }.show()
    }

     override fun startObserve() {
        viewModel.apply {
            provinceState.observe(viewLifecycleOwner, Observer { uiModel ->
                mRefreshLayout.finishRefresh()
                uiModel.message?.let {
                    showToast(it)
                }
                uiModel.list?.let {
                    provinceList = uiModel.list
                }
            })

            proxyState.observe(viewLifecycleOwner, Observer {uiModel ->
                uiModel.showSuccess?.let { result ->
                    when (uiModel.isRefresh) {
                        true -> {
                            mAdapter.replaceData(result.list)
                            mRefreshLayout.setEnableLoadMore(result.list.isNotEmpty())
                        }
                        else -> {
                            mAdapter.addData(result.list)
                        }
                    }
                }

                // Once the view model flags the end, the footer switches to its no-more-data
                // state.
                if (uiModel.showEnd == true) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                }

                if (uiModel.hideLoading == true) {
                    mRefreshLayout.finishRefresh()
                    mRefreshLayout.finishLoadMore()
                }

                // Errors stop both spinners so the layout is not left loading, then toast through
                // the activity if it is attached.
                uiModel.showError?.let { error ->
                    mRefreshLayout.finishRefresh()
                    mRefreshLayout.finishLoadMore()

                    activity?.let { it.showToast(error) }
                }
            })
        }
     }
}
