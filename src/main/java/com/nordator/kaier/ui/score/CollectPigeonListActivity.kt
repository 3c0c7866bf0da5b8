/*
 * Shows the collected-pigeon list for one schedule passed in through the intent, with a search
 * field and pull-to-refresh plus load-more paging. getExtra stores the schedule, initView builds
 * the title, list and search field, and initData starts the first refresh. Every request goes
 * through scoreViewModel.getCollectPigeon, and the activity only renders what it publishes on
 * uiState. The two key fields hold the text as typed and the text at the last refresh, so that
 * later pages keep to the query that was actually searched.
 */
package com.nordator.kaier.ui.score

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CollectPigeonListAdapter
import com.nordator.kaier.databinding.ActivityCollectPigeonLayoutBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.ScheduleBean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.CollectPigeon
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.widget.SimpleEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectPigeonListActivity: BaseVMActivity() {

    /**
     * Stays null when the intent has no GAME_DATA extra; the header name then shows no text and
     * requests are sent with a null id.
     */
    private var scheduleBean: ScheduleBean? = null

    /**
     * The first access inflates and sets the content view, so binding.title in initView must run
     * before any findViewById call there.
     */
    private val binding: ActivityCollectPigeonLayoutBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_collect_pigeon_layout)
            .apply { lifecycleOwner = this@CollectPigeonListActivity } as ActivityCollectPigeonLayoutBinding
    }

    private val scoreViewModel by viewModel<ScoreViewModel>()

    /**
     * Updated on every keystroke but sends no request by itself.
     */
    private var key = ""
    /**
     * Set only by refresh(), so loadMore keeps paging the last searched query even after the field
     * has been edited but not submitted.
     */
    private var searchedKey = ""

    private val collectPigeonListAdapter by lazy { CollectPigeonListAdapter() }

    override fun getExtra() {
        intent.extras?.let { bundle ->
            bundle.getSerializable("GAME_DATA")?.let { scheduleBean = it as ScheduleBean }
        }
    }

    override fun initView() {
        binding.title = Title("集鸽清单", R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        initRecycleView()

        findViewById<MaterialTextView>(R.id.gameName).text = scheduleBean?.title

        findViewById<SimpleEditText>(R.id.etKey).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                key = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Only the keyboard's search action triggers a refresh; returning false reports the action
        // as not consumed.
        findViewById<SimpleEditText>(R.id.etKey).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
            }
            false
        }
    }

    override fun initData() {
        refresh()
    }

    private fun initRecycleView() {
        findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener { refresh() }
            setOnLoadMoreListener { loadMore() }
            // Stays off until a refreshed page arrives; the observer then enables it only if that
            // page is non-empty.
            setEnableLoadMore(false)
        }

        findViewById<RecyclerView>(R.id.matchRecycleView).apply {
            addItemDecoration(CommonItemDecoration(SmartUtil.dp2px(8f)))
            layoutManager = LinearLayoutManager(this@CollectPigeonListActivity)
        }
        collectPigeonListAdapter.apply {
            bindToRecyclerView(
                findViewById(R.id.matchRecycleView)
            )
            setEmptyView(R.layout.empty_view, findViewById<RecyclerView>(R.id.matchRecycleView))

        }
    }

    private fun loadMore() {
        // This differs from refresh() in the second argument and in keeping to the refreshed key.
        scoreViewModel.getCollectPigeon(true, false, searchedKey, scheduleBean?.id)
    }

    /**
     * Copies key into searchedKey before requesting, so later load-more calls reuse this exact
     * query.
     */
    fun refresh() {
        searchedKey = key
        scoreViewModel.getCollectPigeon(true, true, key, scheduleBean?.id)
    }

    override fun startObserve() {
        scoreViewModel.uiState.observe(this, Observer {
            if (null != it.pigeonList) {
                // A refresh result replaces the whole list, while a load-more result is appended.
                // For example, a search that returns an empty list clears the rows and also
                // disables load-more.
                if (it.isRefresh) {
                    findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).setEnableLoadMore(it.pigeonList.isNotEmpty())
                    collectPigeonListAdapter.replaceData(it.pigeonList)

                } else {
                    collectPigeonListAdapter.addData(it.pigeonList)
                }
            }
            // Marks the footer as having no more data, which blocks further load-more until it is
            // reset.
            if (it.showEnd) {
                findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).finishLoadMoreWithNoMoreData()
            }
            if (it.showLoading) {
                showLoadingExt()
            } else {
                // Both finish calls run whenever loading ends, since the state does not say which
                // gesture started the request.
                dismissLoadingExt()
                findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        })

    }
}
