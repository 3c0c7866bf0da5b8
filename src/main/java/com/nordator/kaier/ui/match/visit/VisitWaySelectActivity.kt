/*
 * Shows one match's visit screen: it reads a match id from the launch intent, loads the pigeon
 * list and the visit info through VisitViewModel, and redraws itself from each uiState emission.
 * The visit info's status picks the panel: a status card with a details button for the known
 * states, or the visit-way picker otherwise. Choosing video or no-visit goes through a confirm
 * dialog to sureSelect; a returned visitType reloads the info and checks pay eligibility, and a
 * true payEligibility opens the submit screen for the current selectType. checkStatus and
 * selectType are the state shared between the observer and the click handlers.
 */
package com.nordator.kaier.ui.match.visit

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.visit.VisitPigeonAdapter
import com.nordator.kaier.databinding.ActivityVisitWaySelectBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.VISIT_WAY_NO
import com.nordator.kaier.model.constant.VISIT_WAY_SCENE
import com.nordator.kaier.model.constant.VISIT_WAY_VIDEO
import com.nordator.kaier.model.response.VisitInfoResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisitWaySelectActivity : BaseVMActivity() {
    /**
     * Injected by Koin and scoped to this activity; it is not private, so other code can reach it.
     */
    val visitViewModel by viewModel<VisitViewModel>()
    /**
     * The binding is used only for the title; every other view is looked up with findViewById.
     */
    private val binding by binding<ActivityVisitWaySelectBinding>(R.layout.activity_visit_way_select)
    private var commonConfirmDialog: CommonConfirmDialog? = null
    /**
     * Starts at 0 and is changed only by updateUiByStatus; toDetail branches on it.
     */
    private var checkStatus = 0
    private val pigeonAdapter by lazy { VisitPigeonAdapter() }
    /**
     * Stays 0 when the MATCH_ID extra is absent, because getInt returns 0 for a missing key. It is
     * sent as MATCH_ID to every route and view model call here.
     */
    internal var matchRulesId = 0
    /**
     * Written both by updateUiByStatus (from the visit info) and by the observer's visitType
     * branch; whichever ran last decides toShowDetail, showHotel and the pay navigation.
     */
    private var selectType = 0

    /**
     * Null intent or null extras leave matchRulesId at 0.
     */
    override fun getExtra() {
        intent?.extras?.let {
            matchRulesId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_mine_visit), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

        // Load-more is off, so only a pull reloads the list; the header is stopped in startObserve
        // when hideLoading is set.
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setOnRefreshListener {
            visitViewModel.getVisitPigeonList(matchRulesId = matchRulesId)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = pigeonAdapter


        // The scene button goes straight to the hotel route, with no confirm dialog and no
        // sureSelect call, unlike the video and no-visit buttons.
        findViewById<TextView>(R.id.visitSceneTv).setOnClickListener {
            Router.navigateTo(
                this, Router.ROUTE_OFFLINE_VISIT_HOTEL, mapOf(
                    "MATCH_ID" to matchRulesId
                )
            )
        }

        findViewById<TextView>(R.id.visitVideoTv).setOnClickListener {
            showConfirmDialog(VISIT_WAY_VIDEO)
        }

        findViewById<TextView>(R.id.visitVideoNo).setOnClickListener {
            showConfirmDialog(VISIT_WAY_NO)
        }

        findViewById<TextView>(R.id.tv_see_detail).setOnClickListener {
            toDetail()
        }
        // Opens the same route as the scene button; showHotel controls whether it is visible.
        findViewById<TextView>(R.id.hotelBook).setOnClickListener {
            Router.navigateTo(
                this, Router.ROUTE_OFFLINE_VISIT_HOTEL, mapOf(
                    "MATCH_ID" to matchRulesId
                )
            )
        }

        findViewById<TextView>(R.id.bookList).setOnClickListener {
            Router.navigateTo(
                this, Router.ROUTE_VISIT_LIST, mapOf(
                    "MATCH_ID" to matchRulesId
                )
            )
        }
    }

    /**
     * A new dialog is built on each call and replaces the field. Confirm sends the chosen type to
     * sureSelect, and the outcome returns through uiState.visitType; cancel does nothing.
     */
    private fun showConfirmDialog(visitType: Int) {
        commonConfirmDialog = CommonConfirmDialog(
            this@VisitWaySelectActivity,
            mTitle = getString(R.string.string_remind), mContent = "探视方式确定后不可更改，是否确定？"
        )
        commonConfirmDialog!!.setClickListner(object : CommonConfirmDialog.ClickListner {
            override fun onConfirmClick() {
                visitViewModel.sureSelect(matchRulesId, visitType)
            }

            override fun onCancleClick() {
            }

        })
        commonConfirmDialog?.show()
    }

    /**
     * Runs every time the activity returns to the foreground, so coming back from a submit or
     * result screen refetches the status.
     */
    override fun onStart() {
        super.onStart()
        visitViewModel.getVisitInfo(matchRulesId)
    }

    /**
     * Waiting, pass and visited open the read-only result screen; pay-wait asks the server first
     * and navigates only if payEligibility comes back true; every other status opens the editable
     * submit screen. Example: status STATE_REJECT with selectType VISIT_WAY_VIDEO reaches
     * toShowDetail(true) and opens ROUTE_VIDEO_VISIT_SUBMIT.
     */
    private fun toDetail() {
        when (checkStatus) {
            VisitViewModel.STATE_WAITING, VisitViewModel.STATE_PASS, VisitViewModel.STATE_VISITED -> toShowDetail(false)
            VisitViewModel.STATE_PAY_WAIT -> {
                visitViewModel.checkPayEligibility(matchRulesId)
            }
            else -> toShowDetail(true)
        }
    }

    /**
     * selectType picks the route family and isEdit picks submit over result; a selectType matching
     * none of the three ways opens nothing.
     */
    private fun toShowDetail(isEdit: Boolean) {
        when (selectType) {
            VISIT_WAY_SCENE -> {
                if (isEdit) Router.navigateTo(
                    this, Router.ROUTE_OFFLINE_VISIT_SUBMIT, mapOf(
                        "MATCH_ID" to matchRulesId
                    )
                ) else Router.navigateTo(
                    this, Router.ROUTE_OFFLINE_VISIT_RESULT, mapOf(
                        "MATCH_ID" to matchRulesId
                    )
                )
            }
            VISIT_WAY_VIDEO -> {
                if (isEdit) Router.navigateTo(
                    this, Router.ROUTE_VIDEO_VISIT_SUBMIT, mapOf(
                        "MATCH_ID" to matchRulesId
                    )
                ) else Router.navigateTo(
                    this, Router.ROUTE_VIDEO_VISIT_RESULT, mapOf(
                        "MATCH_ID" to matchRulesId
                    )
                )
            }
            VISIT_WAY_NO -> {
                if (isEdit) Router.navigateTo(
                    this, Router.ROUTE_NOVISIT_SUBMIT, mapOf(
                        "MATCH_ID" to matchRulesId
                    )
                ) else Router.navigateTo(
                    this, Router.ROUTE_NOVISIT_RESULT, mapOf(
                        "MATCH_ID" to matchRulesId
                    )
                )
            }
        }

    }


    /**
     * Loads the pigeon list once; later reloads come only from pull-to-refresh.
     */
    override fun initData() {
        visitViewModel.getVisitPigeonList(matchRulesId = matchRulesId)
    }

    override fun startObserve() {
        // Each emission is handled in a fixed order: message, close, list, visit info, refresh
        // stop, loading, visitType, payEligibility. Because visit info is applied before
        // visitType, a visitType in the same state overrides the selectType taken from the info.
        visitViewModel.uiState.observe(this) { state ->
            state.message?.let {
                showToast(this, it)
            }
            if (state.close) {
                finish()
            }

            // A list is applied only when isRefresh is true; otherwise it is ignored. The count
            // label shows the new list's size.
            state.pigeonList?.let {
                if (state.isRefresh) {
                    pigeonAdapter.replaceData(it)
                    findViewById<TextView>(R.id.numTv).text = "赛鸽羽数: ${it.size}"
                }
            }
            state.visitInfo?.let {
                updateUiByStatus(it)
            }
            // This stops only the pull-to-refresh header; the loading overlay follows showLoading
            // separately.
            if (state.hideLoading) {
                val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                refreshLayout.finishRefresh()
            }
            // Every emission without showLoading dismisses the loading overlay.
            if (state.showLoading) showLoadingExt()
            else dismissLoadingExt(this)

            // A non-null visitType means a selection was confirmed: store it, reload the visit
            // info and ask about payment.
            state.visitType?.run {
                selectType = this
                visitViewModel.getVisitInfo(matchRulesId)
                visitViewModel.checkPayEligibility(matchRulesId)
            }
            // Opens the submit screen for selectType; a selectType matching none of the three ways
            // navigates nowhere.
            if (state.payEligibility) {
                when (selectType) {
                    VISIT_WAY_SCENE -> Router.navigateTo(
                        this, Router.ROUTE_OFFLINE_VISIT_SUBMIT, mapOf(
                            "MATCH_ID" to matchRulesId
                        )
                    )
                    VISIT_WAY_VIDEO -> Router.navigateTo(
                        this, Router.ROUTE_VIDEO_VISIT_SUBMIT, mapOf(
                            "MATCH_ID" to matchRulesId
                        )
                    )
                    VISIT_WAY_NO -> Router.navigateTo(
                        this, Router.ROUTE_NOVISIT_SUBMIT, mapOf(
                            "MATCH_ID" to matchRulesId
                        )
                    )
                }
            }
        }
    }

    /**
     * A null info changes nothing. status and selectType are copied into the fields before
     * showHotel runs, because showHotel reads selectType.
     */
    private fun updateUiByStatus(info: VisitInfoResponse?) {
        info?.let { info ->
            GlideUtil.loadUrl(this, info.shedLogo, findViewById(R.id.logoIv))
            findViewById<TextView>(R.id.nameTv).text = info.shed
            checkStatus = info.status
            selectType = info.selectType
            showHotel(info.enableHotel)
            // Each known status hides the picker, shows the status card and sets its label,
            // colour, icon and button text; reject and pay-wait label the button with
            // string_go_to_pay, the others with string_scan_detail.
            when (info.status) {
                VisitViewModel.STATE_WAITING -> {
                    findViewById<LinearLayout>(R.id.selectWayLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.statusCheckLayout).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.selecteWayLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_mark_desc).text = getString(R.string.string_state_waiting)
                    findViewById<TextView>(R.id.tv_see_detail).text = getString(R.string.string_scan_detail)
                    findViewById<TextView>(R.id.tv_mark_desc).setTextColor(getColor(R.color.blue_7e9bff))
                    findViewById<ImageView>(R.id.iv_mark).setImageResource(R.mipmap.visit_clock)
                    showColorByType(info.selectType)
                }
                VisitViewModel.STATE_PASS -> {
                    findViewById<LinearLayout>(R.id.selectWayLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.statusCheckLayout).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.selecteWayLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_mark_desc).text = getString(R.string.string_state_pass)
                    findViewById<TextView>(R.id.tv_see_detail).text = getString(R.string.string_scan_detail)
                    findViewById<TextView>(R.id.tv_mark_desc).setTextColor(getColor(R.color.green_01B92A))
                    findViewById<ImageView>(R.id.iv_mark).setImageResource(R.mipmap.visit_pass)
                    showColorByType(info.selectType)
                }
                VisitViewModel.STATE_REJECT -> {
                    findViewById<LinearLayout>(R.id.selectWayLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.statusCheckLayout).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.selecteWayLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_mark_desc).text = getString(R.string.string_state_reject)
                    findViewById<TextView>(R.id.tv_see_detail).text = getString(R.string.string_go_to_pay)
                    findViewById<TextView>(R.id.tv_mark_desc).setTextColor(getColor(R.color.red))
                    findViewById<ImageView>(R.id.iv_mark).setImageResource(R.mipmap.visit_reject)
                    showColorByType(info.selectType)
                }
                VisitViewModel.STATE_VISITED -> {
                    findViewById<LinearLayout>(R.id.selectWayLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.statusCheckLayout).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.selecteWayLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_mark_desc).text = getString(R.string.string_visit_state_already_visit)
                    findViewById<TextView>(R.id.tv_see_detail).text = getString(R.string.string_scan_detail)
                    findViewById<ImageView>(R.id.iv_mark).setImageResource(R.mipmap.visit_pass)
                    findViewById<TextView>(R.id.tv_mark_desc).setTextColor(getColor(R.color.green_01B92A))
                    showColorByType(info.selectType)
                }
                VisitViewModel.STATE_PAY_WAIT -> {
                    findViewById<LinearLayout>(R.id.selectWayLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.statusCheckLayout).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.selecteWayLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_mark_desc).text = getString(R.string.string_visit_state_wait_pay)
                    findViewById<TextView>(R.id.tv_see_detail).text = getString(R.string.string_go_to_pay)
                    findViewById<TextView>(R.id.tv_mark_desc).setTextColor(getColor(R.color.blue_7e9bff))
                    findViewById<ImageView>(R.id.iv_mark).setImageResource(R.mipmap.visit_clock)
                    showColorByType(info.selectType)
                }
                else -> {
                    // No way chosen yet: offer the available visit ways
                    findViewById<RelativeLayout>(R.id.selecteWayLayout).visibility = View.GONE
                    // A null or empty list hides the picker entirely. Otherwise each button shows
                    // only if its way is listed, and INVISIBLE keeps its slot. Example: visits =
                    // [VISIT_WAY_VIDEO] shows the video button and leaves blank slots for scene
                    // and no-visit.
                    val visits = info.visits
                    if (visits.isNullOrEmpty()) {
                        findViewById<LinearLayout>(R.id.selectWayLayout).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.selectWayLayout).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.visitSceneTv).visibility = if (visits.contains(VISIT_WAY_SCENE)) View.VISIBLE else View.INVISIBLE
                        findViewById<TextView>(R.id.visitVideoTv).visibility = if (visits.contains(VISIT_WAY_VIDEO)) View.VISIBLE else View.INVISIBLE
                        findViewById<TextView>(R.id.visitVideoNo).visibility = if (visits.contains(VISIT_WAY_NO)) View.VISIBLE else View.INVISIBLE
                    }
                    findViewById<LinearLayout>(R.id.statusCheckLayout).visibility = View.GONE
                }
            }
        }
    }

    /**
     * The hotel button needs both enableHotel == 1 and a scene selection; any other enableHotel
     * value hides it.
     */
    private fun showHotel(enableHotel: Int) {
        if (enableHotel == 1 && selectType == VISIT_WAY_SCENE) {
            findViewById<TextView>(R.id.hotelBook).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.hotelBook).visibility = View.GONE

        }
    }

    /**
     * Sets statusTv to a fixed prefix plus the way's string; type 0 uses the no-book string, and
     * any other value leaves the previous text in place.
     */
    private fun showColorByType(type: Int) {
        when (type) {
            VISIT_WAY_SCENE -> findViewById<TextView>(R.id.statusTv).text =
                "已选" + ResourceUtil.getString(R.string.string_visit_way_present)
            VISIT_WAY_VIDEO -> findViewById<TextView>(R.id.statusTv).text =
                "已选" + ResourceUtil.getString(R.string.string_visit_way_video)
            VISIT_WAY_NO -> findViewById<TextView>(R.id.statusTv).text =
                "已选" + ResourceUtil.getString(R.string.string_visit_way_no)
            0 -> findViewById<TextView>(R.id.statusTv).text =
                "已选" + ResourceUtil.getString(R.string.string_visit_no_book)
        }

    }
}
