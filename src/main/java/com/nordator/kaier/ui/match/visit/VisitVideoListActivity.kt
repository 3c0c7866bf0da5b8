/*
 * Shows a searchable, pull-to-refresh list of visit videos for the match passed in the intent, and
 * lets the user play a video or open refund pages for one. A match read from the extras and the
 * current search text feed each `refresh` call, which asks the view model for the list; results
 * come back through `uiState` in `startObserve`. That observer fills the adapter, stops the
 * refresh spinner, toggles the loading dialog and opens the player once a video URL arrives. Row
 * numbering is kept in the shared `ringNumMap` string, which is set by the first list loaded and
 * cleared in `onDestroy`.
 */
package com.nordator.kaier.ui.match.visit

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.visit.VisitVideoAdapter
import com.nordator.kaier.databinding.ActivityVisitVideoListBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.ringNumMap
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.model.response.MatchDetailResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonWarnJumpDialog
import com.nordator.kaier.ui.video.PlayVideoActivity
import com.nordator.kaier.util.Router
import com.nordator.kaier.widget.SimpleEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisitVideoListActivity : BaseVMActivity() {

    /**
     * Lazy, so the first access to `binding` is what calls `setContentView`; `initView` touches it
     * before any `findViewById` call, and those lookups would find nothing if that order changed.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityVisitVideoListBinding>(
            this, R.layout.activity_visit_video_list
        ).apply {
            lifecycleOwner = this@VisitVideoListActivity
        }
    }

    internal val viewModle by viewModel<VisitViewModel>()

    private val visitVideoAdapter by lazy {
        VisitVideoAdapter()
    }

    /**
     * Updated on every keystroke but only sent to the view model when `refresh` runs; it starts
     * empty.
     */
    private var key: String = ""

    /**
     * Stays null unless the extras hold `MATCH_DATA`; every request and the name label are skipped
     * while it is null.
     */
    var matchData: MatchDetailResponse? = null

    override fun getExtra() {
        intent?.extras?.let { it ->
            it.getSerializable("MATCH_DATA")?.let {
                // The unchecked cast throws if the extra holds some other serializable type.
                matchData = it as MatchDetailResponse
            }
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_visit_video), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            // A pull reloads using whatever search text is currently in `key`.
            setOnRefreshListener { refresh() }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = visitVideoAdapter
        }
        visitVideoAdapter.apply {
            setEmptyView(
                R.layout.empty_view,
                findViewById<RecyclerView>(R.id.recyclerView)
            )
            // A tap only requests the URL; playback starts later in `startObserve` when `videoUrl`
            // arrives.
            setOnItemClickListener { adapter, view, position ->
                // Playback is not started while acting on behalf of a proxy user
                if (userType == USER_TYPE_PROXY && proxyUserId != -1) {
                    return@setOnItemClickListener
                }
                // Both the item and `matchData` must be non-null, otherwise the tap does nothing.
                val item = getItem(position)
                matchData?.let {
                    item?.let { item ->
                        viewModle.getVisitVideoUrl(item.ringNum, it.id)
                    }
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                getItem(position)?.let { item ->
                    when (view.id) {
                        // Only the operate button inside a row is handled; other child views are
                        // ignored.
                        R.id.tv_operate -> {
                            // Status 1 leads to the refund account page or a warning, status 2
                            // leads to the refund record, and any other value does nothing.
                            when (item.refundStatus) {
                                1 -> {
                                    // Only `viewFlag` 2 opens the refund account page, passing the
                                    // item's `rulesId` as `MATCH_ID` and its ring number.
                                    if (item.viewFlag == 2) {
                                        Router.navigateTo(
                                            this@VisitVideoListActivity,
                                            Router.ROUTE_VIDEO_VISIT_REFUNDACCOUNT,
                                            mapOf(
                                                Pair("MATCH_ID", item.rulesId),
                                                Pair("PIGEON_NUM", item.ringNum)
                                            )
                                        )
                                    } else {
                                        val message = getString(R.string.string_remind)
                                        // Otherwise the dialog is shown, and confirming it
                                        // requests the video URL, which leads to the player.
                                        val commonWarnJumpDialog = CommonWarnJumpDialog(
                                            this@VisitVideoListActivity,
                                            "我知道了",
                                            message,
                                            "请先观看视频后再操作退费"
                                        )
                                        commonWarnJumpDialog.setClickListner(object :
                                            CommonWarnJumpDialog.ClickListner {
                                            override fun onConfirmClick() {
                                                matchData?.let {
                                                    // Uses `matchData` as it is at confirm time, not at
                                                    // the moment the dialog was built.
                                                    viewModle.getVisitVideoUrl(item.ringNum, it.id)
                                                }
                                            }
                                        })
                                        commonWarnJumpDialog.show()
                                    }
                                }
                                2 -> {
                                    // Opens the refund record page with the same two values as the
                                    // refund account route.
                                    Router.navigateTo(
                                        this@VisitVideoListActivity,
                                        Router.ROUTE_VIDEO_VISIT_REFUNDRECORD,
                                        mapOf(
                                            Pair("MATCH_ID", item.rulesId),
                                            Pair("PIGEON_NUM", item.ringNum)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        initListener()
    }

    private fun initListener() {
        findViewById<SimpleEditText>(R.id.etKey)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Only stores the text; searching happens on the IME search action or when the
                    // box is emptied.
                    key = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                    // Emptying the box reloads at once, and `key` is already empty because
                    // `onTextChanged` ran first.
                    if (s.toString().isEmpty()) {
                        refresh()
                    }
                }
            })
        findViewById<SimpleEditText>(R.id.etKey).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh()
                }
                // Returning false leaves the event unconsumed, so the default IME handling still
                // runs after the search.
                return false
            }
        })
    }

    override fun initData() {
        matchData?.let {
            findViewById<TextView>(R.id.nameTv).text = it.title
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including on return from the player or the refund pages opened
        // here.
        refresh()
    }

    private fun refresh() {
        matchData?.let { it ->
            viewModle.getVisitVideoList(key, it.id)
        }
    }

    override fun startObserve() {
        // One emission can carry several fields, handled in this order: message, refresh end,
        // list, loading state, video URL.
        viewModle.uiState.observe(this) { uiModle ->
            uiModle.message?.let {
                showToast(it)
            }
            if (uiModle.hideLoading) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            uiModle.visitVideoList?.let {
                // Maps 1-based positions to ring numbers, e.g. a list [A, B] gives {1: A, 2: B}.
                val indexMap = mutableMapOf<Int, String>()
                it.forEachIndexed { index, visitVideoBean ->
                    indexMap[index + 1] = visitVideoBean.ringNum
                }
                // Only the first loaded list defines the index mapping; it is cleared in onDestroy
                if (ringNumMap.isEmpty()) {
                    // Stored as JSON only while empty, so later searches keep the first numbering:
                    // with a first load of [A, B, C] and a search returning [C], the map stays {1:
                    // A, 2: B, 3: C}.
                    ringNumMap =
                        Gson().toJson(indexMap)
                }
                // Parsed back from the shared JSON on every list emission, so the adapter always
                // gets the first-load numbering rather than the local `indexMap`.
                visitVideoAdapter.indexMap = (
                    Gson().fromJson(
                        ringNumMap,
                        object : TypeToken<MutableMap<Int, String>>() {}.type
                    )
                )
                // Replaces the whole list; an empty result shows the empty view set in `initView`.
                visitVideoAdapter.replaceData(it)
            }
            // Every emission either shows or dismisses the loading dialog, so a state without
            // `showLoading` always hides it.
            if (uiModle.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
            uiModle.videoUrl?.let {
                startActivity(
                    Intent(this, PlayVideoActivity::class.java).putExtra("VIDEO_PATH", it)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the next time this screen opens, its own first list defines the numbering.
        ringNumMap = ""
    }
}
