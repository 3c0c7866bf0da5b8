/*
 * Shows the detail screen for one match. It takes the match id from the launching intent, and on
 * every start asks MatchBookViewModel for the match detail and its schedule. When the detail
 * arrives in startObserve, it stores the shed id, reloads the shed article list through
 * ShedMainViewModel, and calls updateUi. updateUi requests the menus and copies the booking and
 * elite status codes into fields that the two booking buttons and the menu click handlers read
 * later. Three radio tabs switch which cards are visible, and taps open other screens through
 * Router or through the private startActivity helper at the end of the file.
 */
package com.nordator.kaier.ui.match.book

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.GameListInShedAdapter
import com.nordator.kaier.adapter.MatchBookedMenuAdapter
import com.nordator.kaier.adapter.RecommendArticleAdapter
import com.nordator.kaier.adapter.ScheduleAdapter
import com.nordator.kaier.databinding.ActivityMatchBookedDetailBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.response.MatchDetailResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.match.game.GameInfoActivity
import com.nordator.kaier.ui.shed.ShedMainViewModel
import com.nordator.kaier.util.NetWorkUtils
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.util.ktx.ext.dp2px
import kotlinx.android.synthetic.main.activity_match_booked_detail.*
import kotlinx.android.synthetic.main.view_title_layout.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

/**
 * Until the first match detail arrives, the state fields keep their initial values and matchData
 * is null, so the booking buttons do nothing before that point.
 */
class MatchDetailActivity : BaseVMActivity() {
    /**
     * Starts at 0, and getExtra only assigns it the result of Bundle.getInt, which gives 0 when
     * the "MATCH_ID" key is missing.
     */
    private var matchId: Int? = 0
    private val binding by binding<ActivityMatchBookedDetailBinding>(R.layout.activity_match_booked_detail)

    override fun getExtra() {
        intent?.extras?.let {
            matchId = it.getInt("MATCH_ID")
        }
    }

    private val recommendArticleAdapter: RecommendArticleAdapter by lazy { RecommendArticleAdapter() }

    private val detailViewModel: MatchBookViewModel by viewModel()

    private val shedViewModel: ShedMainViewModel by viewModel()

    private val payMenuAdapter: MatchBookedMenuAdapter by lazy {
        MatchBookedMenuAdapter()
    }

    private val gameAdapter: GameListInShedAdapter by lazy {
        GameListInShedAdapter()
    }

    private val shedMenuAdapter: MatchBookedMenuAdapter by lazy {
        MatchBookedMenuAdapter()
    }

    private val scheduleAdapter: ScheduleAdapter by lazy {
        ScheduleAdapter()
    }

    /**
     * Copied from classicInfo.status in updateUi; it keeps its old value when classicInfo is null.
     */
    private var eliteState = 0

    /**
     * Copied from bookInfo.status in updateUi. The codes 2, 6 and 8 are the ones that get the
     * pass_scan label and open the book-info route.
     */
    private var bookState = 0

    /**
     * Set from detail.bookStatus, the same source as matchStatus. A value of 1 allows the booking
     * actions in the tvBook handler.
     */
    private var bookSwitch = 0

    /**
     * Set from detail.classicBookStatus. A value of 1 allows the elite booking actions in the
     * tvEliteBook handler.
     */
    private var classicBookSwitch = 0

    /**
     * Both 0 and 2 block the menu actions in checkMatchStatus, each with its own toast. With 0,
     * both booking buttons ignore taps.
     */
    private var matchStatus = 0

    /**
     * The last match detail received. The booking routes and the video-visit route read it, and it
     * stays null until the first response.
     */
    private var matchData: MatchDetailResponse? = null

    private var shedId: Int? = null

    private var matchRules: String? = null


    override fun initView() {
        binding.title = Title(ResourceUtil.getString(R.string.string_match_detail), R.drawable.ic_arrow_back_black) { onBackPressed() }
        setSupportActionBar(mToolbar)
        supportActionBar?.title = ResourceUtil.getString(R.string.string_match_detail)
        // Each pay menu item opens its own router path with the match id. It does so only after
        // checkMatchStatus and then checkBookState pass, and because && stops at the first
        // failure, the user sees at most one toast.
        payRecyclerView.run {
            layoutManager = GridLayoutManager(context, 4)
            payMenuAdapter.setOnItemClickListener { _, _, position ->
                val item = payMenuAdapter.getItem(position)
                if (item != null) {
                    matchId?.let {
                        if (checkMatchStatus() && checkBookState())
                            Router.navigateTo(this@MatchDetailActivity, item.router, mapOf("MATCH_ID" to it))
                    }
                }
            }
            adapter = payMenuAdapter
            payMenuAdapter.setEmptyView(R.layout.empty_view_small, this)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        shedRecyclerView.run {
            layoutManager = GridLayoutManager(context, 4)
            shedMenuAdapter.setOnItemClickListener { _, _, position ->
                val item = shedMenuAdapter.getItem(position)
                if (item != null) {
                    // Video-visit items do not navigate here. They ask the view model to check
                    // access, and the visitVideo observer opens the route once visitCheck comes
                    // back true. Every other shed item navigates straight away, without the match
                    // or booking checks.
                    if (item.router.startsWith(Router.ROUTE_VIDEO_VISIT)) {
                        matchId?.let {
                            if (checkMatchStatus() && checkBookState())
                                detailViewModel.checkVisitVideo(it)
                        }
                    } else {
                        matchId?.let {
                            Router.navigateTo(this@MatchDetailActivity, item.router, mapOf("MATCH_ID" to it))
                        }
                    }
                }
            }
            adapter = shedMenuAdapter
            shedMenuAdapter.setEmptyView(R.layout.empty_view_small, this)
        }

        gameRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(CommonItemDecoration(dp2px(1)))
            adapter = gameAdapter
            gameAdapter.setEmptyView(R.layout.empty_view_small, this)
            gameAdapter.setOnItemClickListener { _, _, position ->
                val item = gameAdapter.getItem(position)
                if (item != null) {
                    // The item goes through the helper below, which puts it as an extra only if
                    // its runtime type matches one of that helper's branches.
                    startActivity<GameInfoActivity>("GAME_DATA" to item)
                }
            }
        }

        scheduleRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = scheduleAdapter
            scheduleAdapter.setEmptyView(R.layout.empty_view_small, this)
            scheduleAdapter.setOnItemClickListener { _, _, position ->
                val item = scheduleAdapter.getItem(position)
                if (item != null)
                    matchId?.let {
                        // Opens the game result route with both the tapped schedule entry and the
                        // match id.
                        Router.navigateTo(this@MatchDetailActivity, Router.ROUTE_GAME_RESULT, mapOf("GAME_DATA" to item, "MATCH_ID" to it))
                    }
            }
        }

        shedNameTv.setOnClickListener {
            shedId?.let {
                Router.navigateTo(this, Router.ROUTE_SHEDHOME, mapOf("BASE_SHED_ID" to it))
            }
        }

        // For matchStatus 2, only booking states 2, 6 or 8 open the booking info. For any other
        // status except 0, bookSwitch 1 decides the action by bookState. For example, with
        // bookState 3 and a network available, tapping opens the booking form again, while
        // bookState 1 opens the info page. With matchStatus 0, taps do nothing.
        tvBook.setOnClickListener {
            if (matchStatus == 2) {
                if ((bookState == 2 || bookState == 6 || bookState == 8))
                    matchData?.let {
                        Router.navigateTo(this, Router.ROUTE_BOOK_INFO, mapOf("MATCH_ID" to it.id))
                    }
            } else if (matchStatus != 0) {
                if (bookSwitch == 1) {
                    when (bookState) {
                        0, 3 -> {
                            matchData?.let {
                                // The network check runs only on the path that opens the booking
                                // form, so a lost connection shows a toast instead of opening it.
                                if (!NetWorkUtils.isNetworkAvailable(this))
                                    showToast(this, getString(R.string.string_net_work_error))
                                else
                                    Router.navigateTo(this, Router.ROUTE_BOOK_GAME, mapOf("MATCH_ID" to it.id))
                            }
                        }
                        1, 2, 6, 8 -> {
                            matchData?.let {
                                Router.navigateTo(this, Router.ROUTE_BOOK_INFO, mapOf("MATCH_ID" to it.id))
                            }
                        }
                    }
                } else {
                    if ((bookState == 2 || bookState == 6 || bookState == 8))
                        matchData?.let {
                            Router.navigateTo(this, Router.ROUTE_BOOK_INFO, mapOf("MATCH_ID" to it.id))
                        }
                }
            }
        }

        // Elite booking depends first on the normal booking state and then on eliteState. For
        // example, with matchStatus 1, classicBookSwitch 1, bookState 2 and eliteState 0, a tap
        // opens the elite form. With bookState 0, 1 or 3, it shows a toast instead. Booking states
        // 6 and 8 match no branch here, so the tap does nothing.
        tvEliteBook.setOnClickListener {
            if (matchStatus == 2) {
                if (eliteState == 2)
                    matchData?.let {
                        Router.navigateTo(this, Router.ROUTE_ELITE_INFO, mapOf("MATCH_ID" to it.id))
                    }
            } else if (matchStatus != 0) {
                if (classicBookSwitch == 1) {
                    when (bookState) {
                        0 -> {
                            showToast(this, getString(R.string.string_elite_book_no_match_booked))
                        }
                        1 -> {
                            showToast(this, getString(R.string.string_elite_book_match_waiting))
                        }
                        2 -> {
                            when (eliteState) {
                                0, 3 -> {
                                    matchData?.let {
                                        if (!NetWorkUtils.isNetworkAvailable(this))
                                            showToast(this, getString(R.string.string_net_work_error))
                                        else
                                            Router.navigateTo(this, Router.ROUTE_ELITE_GAME, mapOf("MATCH_DATA" to it))
                                    }
                                }
                                1, 2 -> {
                                    matchData?.let {
                                        Router.navigateTo(this, Router.ROUTE_ELITE_INFO, mapOf("MATCH_ID" to it.id))
                                    }
                                }
                            }
                        }
                        3 -> {
                            showToast(this, getString(R.string.string_elite_book_match_reject))
                        }
                    }
                } else {
                    if (eliteState == 2)
                        matchData?.let {
                            Router.navigateTo(this, Router.ROUTE_ELITE_INFO, mapOf("MATCH_ID" to it.id))
                        }
                }
            }
        }

        // A refresh reloads the first page of articles for shedId. Load-more starts disabled, and
        // the uiState observer enables it only after a refresh returns a non-empty list.
        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(this.context))
            setOnRefreshListener { refresh() }
            setRefreshFooter(ClassicsFooter(this.context))
            setOnLoadMoreListener { loadMore() }
            setEnableLoadMore(false)//是否支持加载
        }
        val noticeRecyclerView = findViewById<RecyclerView>(R.id.noticeRecyclerView)
        noticeRecyclerView.layoutManager = LinearLayoutManager(this@MatchDetailActivity)
        // bindToRecyclerView attaches the adapter to the notice list, so the empty view below can
        // be anchored to that same RecyclerView.
        recommendArticleAdapter.bindToRecyclerView(findViewById(R.id.noticeRecyclerView))
        recommendArticleAdapter.setEmptyView(R.layout.empty_top_view, noticeRecyclerView)
        // Articles of type 2 or 3 report the click to the view model first. Every tapped article
        // then opens its linkUrl.
        recommendArticleAdapter.setOnItemClickListener { _, _, position ->
            recommendArticleAdapter.getItem(position)
                ?.let { record ->
                    if (record.type == 2 || record.type == 3) {
                        shedViewModel.click(record.id)
                    }
                    recommendArticleAdapter.data[position].run {
                        Router.navigateTo(this@MatchDetailActivity, this.linkUrl)
                    }
                }
        }
        // Tab 1 shows the pay card and the schedule, tab 2 shows the shed card and the schedule,
        // and tab 3 shows only the notice card. In each case the matching background image is made
        // visible and its label set bold.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    iv_bg1.visibility = View.VISIBLE
                    iv_bg2.visibility = View.INVISIBLE
                    iv_bg3.visibility = View.INVISIBLE
                    rb_1.typeface = Typeface.DEFAULT_BOLD
                    rb_2.typeface = Typeface.DEFAULT
                    rb_3.typeface = Typeface.DEFAULT
                    payCardLayout.visibility = View.VISIBLE
                    shedCardLayout.visibility = View.GONE
                    scheduleLayout.visibility = View.VISIBLE
                    noticeCardLayout.visibility = View.GONE
                }
                R.id.rb_2 -> {
                    iv_bg1.visibility = View.INVISIBLE
                    iv_bg2.visibility = View.VISIBLE
                    iv_bg3.visibility = View.INVISIBLE
                    rb_1.typeface = Typeface.DEFAULT
                    rb_2.typeface = Typeface.DEFAULT_BOLD
                    rb_3.typeface = Typeface.DEFAULT
                    payCardLayout.visibility = View.GONE
                    shedCardLayout.visibility = View.VISIBLE
                    scheduleLayout.visibility = View.VISIBLE
                    noticeCardLayout.visibility = View.GONE
                }
                R.id.rb_3 -> {
                    iv_bg1.visibility = View.INVISIBLE
                    iv_bg2.visibility = View.INVISIBLE
                    iv_bg3.visibility = View.VISIBLE
                    rb_1.typeface = Typeface.DEFAULT
                    rb_2.typeface = Typeface.DEFAULT
                    rb_3.typeface = Typeface.DEFAULT_BOLD
                    payCardLayout.visibility = View.GONE
                    shedCardLayout.visibility = View.GONE
                    scheduleLayout.visibility = View.GONE
                    noticeCardLayout.visibility = View.VISIBLE
                }
            }
        }
        // Checking the first tab after the listener is registered lets that listener apply the
        // first tab's layout when the checked state changes.
        rb_1.isChecked = true
    }

    override fun initData() {
    }

    /**
     * Opens the login route and returns false when isLogin is false; otherwise it returns true.
     */
    private fun checkLoginState(): Boolean {
        if (!isLogin) {
            Router.navigateTo(this@MatchDetailActivity, Router.ROUTE_LOGIN)
            return false
        }
        return true
    }

    /**
     * Returns false with a status-specific toast when matchStatus is 2 or 0. Any other value
     * passes.
     */
    private fun checkMatchStatus(): Boolean {
        if (matchStatus == 2) {
            showToast(this@MatchDetailActivity, getString(R.string.string_match_state_3))
            return false
        }

        if (matchStatus == 0) {
            showToast(this@MatchDetailActivity, getString(R.string.string_match_state_1))
            return false
        }
        return true
    }

    /**
     * Booking states 0, 1 and 3 each show their own toast and fail. Every other state, including
     * 2, 6 and 8, passes.
     */
    private fun checkBookState(): Boolean {
        when (bookState) {
            0 -> {
                showToast(this, "您还未预定赛事，请先前往预定比赛！")
                return false
            }
            1 -> {
                showToast(this, "您报名的赛事正在审核中，请通过后再前往查看！")
                return false
            }
            3 -> {
                showToast(this, "您报名的赛事已被驳回，赛事预定未通过，您无法报名其他赛事，请前往预定比赛重新提交！")
                return false
            }
        }
        return true
    }

    override
    /**
     * This runs on every start, so returning from a booking or menu screen reloads the detail and
     * schedule and brings the button states up to date.
     */
    fun onStart() {
        super.onStart()
        matchId?.run { detailViewModel.getMatchDetail(this) }
        matchId?.run { detailViewModel.getSchedule(this) }
    }


    private fun refresh() {
        // shedId stays null until the first match detail sets it, so only requests made after that
        // point target the match's shed.
        shedViewModel.getArticleList(true, shedId)//赛事对应的shedId
    }

    private fun loadMore() {
        shedViewModel.getArticleList(false, shedId)
    }

    override fun startObserve() {
        detailViewModel.let {
            // shedId is assigned before refresh() so that the article request uses the newly
            // received shed. updateUi then rebuilds the buttons. The loading indicator follows
            // showLoading on every emission.
            it.matchDetail.observe(this@MatchDetailActivity) { state ->
                state.gameInfoList?.let {
                    gameAdapter.replaceData(it)
                }
                state.message?.let { msg ->
                    showToast(this, msg)
                }
                state.matchDetail?.let {
                    shedId = it.shedId
                    refresh()
                    updateUi(it)
                }
                if (state.showLoading)
                    showLoadingExt()
                else
                    dismissLoadingExt()
            }
            // The video-visit route opens only when visitCheck is true and a match detail has
            // already been loaded.
            it.visitVideo.observe(this@MatchDetailActivity) { state ->
                state.message?.let { msg ->
                    showToast(this, msg)
                }
                if (state.visitCheck) {
                    matchData?.let { matchDetail ->
                        Router.navigateTo(this@MatchDetailActivity, Router.ROUTE_VIDEO_VISIT, mapOf("MATCH_DATA" to matchDetail))
                    }
                }
            }
            // A received specifyUrl opens the web route, using that url and the specify-query
            // title.
            it.querySpecify.observe(this@MatchDetailActivity) { state ->
                state.message?.let { msg ->
                    showToast(this, msg)
                }
                state.specifyUrl?.let { url ->
                    Router.navigateTo(this@MatchDetailActivity, Router.ROUTE_WEB, mapOf("url" to url, "title" to getString(R.string.string_specify_query)))
                }
            }
            it.menus.observe(this@MatchDetailActivity) { state ->
                state.message?.let { msg ->
                    showToast(this, msg)
                }
                // One response fills both menus: payMenus goes to the first tab's grid and
                // queryMenus to the second tab's grid.
                state.menus?.let { menus ->
                    payMenuAdapter.replaceData(menus.payMenus)
                    shedMenuAdapter.replaceData(menus.queryMenus)
                }
            }
            it.schedule.observe(this@MatchDetailActivity) { state ->
                state.message?.let { msg ->
                    showToast(this, msg)
                }
                state.list?.let { scheduleList ->
                    scheduleAdapter.replaceData(scheduleList)
                }
            }
        }
        // A refresh emission replaces the articles and a load-more emission appends them. showEnd
        // marks the list as complete, and hideLoading stops both the refresh and load-more
        // indicators.
        shedViewModel.uiState.observe(this@MatchDetailActivity) { state ->
            if (state.isRefresh) {
                if (null != state.shedNews) {
                    if (state.shedNews.isNotEmpty()) refreshLayout.setEnableLoadMore(true)
                    recommendArticleAdapter.replaceData(state.shedNews)
                }
            } else {
                state.shedNews?.let {
                    recommendArticleAdapter.addData(it)
                }
            }
            if (state.showEnd) refreshLayout.finishLoadMoreWithNoMoreData()
            if (state.hideLoading) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
            state.message?.let { msg ->
                showToast(this, msg)
            }
        }
    }

    /**
     * This runs on every detail emission, so the menus are requested again each time. It also
     * updates the state fields before choosing the backgrounds and labels, and those choices read
     * the fields.
     */
    private fun updateUi(detail: MatchDetailResponse) {
        matchId?.let { id ->
            detailViewModel.getMenus(id)
        }
        matchData = detail
        matchRules = detail.content
        matchStatus = detail.bookStatus
        titleTv.text = detail.title
        createTime.text = "发布时间：${detail.createTime}"
        detail.bookInfo?.let { bookInfo ->
            bookState = bookInfo.status
        }
        detail.classicInfo?.let { classicInfo ->
            eliteState = classicInfo.status
        }
        bookSwitch = detail.bookStatus
        classicBookSwitch = detail.classicBookStatus
        // The tvBook background is orange only when a 2/6/8 booking state or an open bookSwitch
        // allows a tap to do something. For example, matchStatus 1 with bookState 0 and bookSwitch
        // 1 gives orange, while matchStatus 2 with bookState 3 gives gray.
        if (matchStatus == 0) {
            tvBook.setBackgroundResource(R.drawable.shape_gray_f6_rectange_radius_4)
        } else {
            if (matchStatus == 2) {
                if (bookState == 2 || bookState == 6 || bookState == 8)
                    tvBook.setBackgroundResource(R.drawable.shape_orange_gradient_btn)
                else
                    tvBook.setBackgroundResource(R.drawable.shape_gray_f6_rectange_radius_4)
            } else {
                if (bookState == 2 || bookState == 6 || bookState == 8 || bookSwitch == 1)
                    tvBook.setBackgroundResource(R.drawable.shape_orange_gradient_btn)
                else
                    tvBook.setBackgroundResource(R.drawable.shape_gray_f6_rectange_radius_4)
            }
        }

        // States 2, 6 and 8 always show the pass_scan label. Otherwise bookState picks the label
        // only when matchStatus and bookSwitch are both 1; for example, bookState 1 then shows the
        // waiting label. In every other case the plain booking label is shown.
        tvBook.text = if (bookState == 2 || bookState == 6 || bookState == 8)
            getString(R.string.string_match_book_pass_scan)
        else
            if (matchStatus == 1 && bookSwitch == 1) {
                when (bookState) {
                    0 -> {
                        getString(R.string.string_match_book)
                    }
                    1 -> {
                        getString(R.string.string_match_book_waiting)
                    }
                    2, 6, 8 -> {
                        getString(R.string.string_match_book_pass_scan)
                    }
                    // 驳回
                    3 -> {
                        getString(R.string.string_match_book_reject)
                    }
                    else -> {
                        getString(R.string.string_match_book)
                    }
                }
            } else {
                getString(R.string.string_match_book)
            }

        if (matchStatus == 0) {
            tvEliteBook.setBackgroundResource(R.drawable.shape_gray_f6_rectange_radius_4)
        } else if (matchStatus == 2) {
            // When the user is not logged in, the elite button always has the red background,
            // whatever the elite state is.
            tvEliteBook.setBackgroundResource(if (!isLogin || eliteState == 2) R.drawable.shape_red_gradient_btn else R.drawable.shape_gray_f6_rectange_radius_4)
        } else {
            tvEliteBook.setBackgroundResource(if (!isLogin || classicBookSwitch == 1 || eliteState == 2) R.drawable.shape_red_gradient_btn else R.drawable.shape_gray_f6_rectange_radius_4)
        }

        // eliteState 2 always gives the elite-pass label. Other states change the label only when
        // matchStatus and classicBookSwitch are both 1.
        tvEliteBook.text = if (eliteState == 2)
            getString(R.string.string_match_elite_book_pass)
        else
            if (matchStatus == 1 && classicBookSwitch == 1) {
                when (eliteState) {
                    0 -> {
                        getString(R.string.string_book_elite)
                    }
                    1 -> {
                        getString(R.string.string_match_book_waiting)
                    }
                    2 -> {
                        getString(R.string.string_match_elite_book_pass)
                    }
                    // 驳回
                    3 -> {
                        getString(R.string.string_match_book_reject)
                    }
                    else -> {
                        getString(R.string.string_book_elite)
                    }
                }
            } else {
                getString(R.string.string_book_elite)
            }
    }

    //赛事规则
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the rules item and recolors its whole title with a foreground span running from
        // 0 to the title's length.
        menuInflater.inflate(R.menu.menu_match_rules, menu)
        menu!!.findItem(R.id.rules).apply {
            val mSpannableString = SpannableString(title)
            mSpannableString.setSpan(ForegroundColorSpan(getColor(R.color.red_F65348)), 0, mSpannableString.length, 0)
            title = mSpannableString
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The home item goes back. The rules item opens MatchRulesActivity with the match content, but
     * only once a detail has loaded. The super result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            //返回icon
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.rules -> {
                matchRules?.let {
                    startActivity<MatchRulesActivity>("DATA" to it)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Resets the shared proxyUserId to -1 before the activity is destroyed.
        proxyUserId = -1
        super.onDestroy()
    }
}

// Starts activity T, putting each pair as an extra; values of unsupported types are skipped.
private inline fun <reified T : Activity> Activity.startActivity(vararg params: Pair<String, Any?>?) {
    val intent = Intent(this, T::class.java)
    for (param in params) {
        // Null pairs are skipped.
        if (param == null) continue
        val (name, value) = param
        // The when takes the first branch that matches, so the branch order decides which putExtra
        // overload is used. For example, a String goes to the String branch even though it is also
        // a CharSequence and Serializable. A null value matches no branch and is dropped.
        when (value) {
            is Int -> intent.putExtra(name, value)
            is Byte -> intent.putExtra(name, value)
            is Char -> intent.putExtra(name, value)
            is Short -> intent.putExtra(name, value)
            is Boolean -> intent.putExtra(name, value)
            is Long -> intent.putExtra(name, value)
            is Float -> intent.putExtra(name, value)
            is Double -> intent.putExtra(name, value)
            is String -> intent.putExtra(name, value)
            is CharSequence -> intent.putExtra(name, value)
            is Parcelable -> intent.putExtra(name, value)
            is Array<*> -> intent.putExtra(name, value as Serializable)
            is ArrayList<*> -> intent.putExtra(name, value as Serializable)
            is Serializable -> intent.putExtra(name, value)
            is BooleanArray -> intent.putExtra(name, value)
            is ByteArray -> intent.putExtra(name, value)
            is ShortArray -> intent.putExtra(name, value)
            is CharArray -> intent.putExtra(name, value)
            is IntArray -> intent.putExtra(name, value)
            is LongArray -> intent.putExtra(name, value)
            is FloatArray -> intent.putExtra(name, value)
            is DoubleArray -> intent.putExtra(name, value)
            is Bundle -> intent.putExtra(name, value)
            is Intent -> intent.putExtra(name, value as Parcelable)
        }
    }
    // Called on the receiving Activity, so the new screen is launched from that activity.
    startActivity(intent)
}
