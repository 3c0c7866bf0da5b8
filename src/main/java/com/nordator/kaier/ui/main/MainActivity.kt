/*
 * Hosts the main screen: a five-page ViewPager2 switched by a bottom navigation bar whose visible
 * items come from tab codes in the stored global config JSON, with a two-tab fallback when none
 * are configured. initView parses the config, passes the auction tab's router to the auction
 * fragment, builds the UI and starts a background thread for X5, XUpdate and crash-report setup.
 * It also observes the process lifecycle so the WebSocket connects in the foreground and
 * disconnects in the background. MainViewModel results arrive through uiState, and EventBus
 * handlers react to login, match navigation, socket alerts and banner lists on the main thread.
 */
package com.nordator.kaier.ui.main

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.jiguang.api.utils.JCollectionAuth
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.Gson
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.util.statusbar.StatusBarUtil
import com.nordator.kaier.App
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityMainBinding
import com.nordator.kaier.goMain
import com.nordator.kaier.handleAlias
import com.nordator.kaier.model.bean.SocketBean
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.constant.globalData
import com.nordator.kaier.model.constant.unReadMsg
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.model.event.GoMatchEvent
import com.nordator.kaier.model.event.LoginEvent
import com.nordator.kaier.model.event.SocketEvent
import com.nordator.kaier.model.event.UnReadMsgEvent
import com.nordator.kaier.model.response.BannerResponseBean
import com.nordator.kaier.model.response.GlobalResponse
import com.nordator.kaier.model.response.TabBean
import com.nordator.kaier.model.response.UpdateResponse
import com.nordator.kaier.service.OKHttpUpdateHttpService
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.auction.AuctionFragment
import com.nordator.kaier.ui.dialog.CenterAlertsDialog
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.ui.home.HomeFragment
import com.nordator.kaier.ui.match.list.MatchListFragment
import com.nordator.kaier.ui.mine.MineFragment
import com.nordator.kaier.ui.notices.list.NoticesListFragment
import com.nordator.kaier.util.NotifyManagerUtils
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.nordator.kaier.websocket.WebSocketManager
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.utils.UpdateUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseVMActivity(), LifecycleObserver {
    /**
     * Time of the last back press that showed the exit tip; a second press within 2000 ms of it
     * finishes the activity.
     */
    private var mExitTime: Long = 0
    /**
     * Kept in a field so onDestroy can dismiss the notification-permission dialog.
     */
    private var dialog: CommonConfirmDialog? = null
    private var globalBean: GlobalResponse? = null
    /**
     * After initView this is never null or empty, which the non-null assertion in initViewPager
     * relies on.
     */
    private var tabs:List<TabBean>? = null
    /**
     * The layout is inflated on first access to binding, which happens in initViewPager;
     * lifecycleOwner lets bound LiveData follow this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
            .apply { lifecycleOwner = this@MainActivity }
    }
    /**
     * Each fragment is one lazy instance, shared by the pager adapter and by goMatch, which calls
     * into matchFragment directly.
     */
    internal val homeFragment by lazy { HomeFragment() }
    internal val auctionFragment by lazy { AuctionFragment() }
    internal val matchFragment by lazy { MatchListFragment() }
    internal val noticesListFragment by lazy { NoticesListFragment() }
    internal val mineFragment by lazy { MineFragment() }

    private val mainViewModel by viewModel<MainViewModel>()
    override fun useEventBus() = true

    override fun initView() {
        // If globalData lacks tabBtn, tabs ends up null and the fallback below applies.
        globalBean = Gson().fromJson(globalData, GlobalResponse::class.java)
        tabs = globalBean?.globalConfig?.tabBtn
        // With the fallback only the "home" and "mine" codes exist, so initBottomMenu shows just
        // those two items.
        if (tabs.isNullOrEmpty()) {
            tabs = listOf(
                TabBean(0, "首页", "home", ""),
                TabBean(0, "我的", "mine", "")
            )
        }
        val bundle = Bundle()
        // Each tab whose code contains "acution" writes its router under "url", so the last match
        // wins; with no match the auction fragment gets an empty bundle.
        for (tab in tabs.orEmpty()) {
            if (tab.code.contains("acution")) {
                bundle.putString("url", tab.router)
            }
        }
        // Assigned before initUIComponents attaches the pager adapter that hands out this
        // instance.
        auctionFragment.arguments = bundle
        // 优先初始化UI相关组件
        initUIComponents()
        // 延迟初始化非关键组件
        initializeNonCriticalComponents()
        // The process lifecycle is observed, not this activity's, so onForeground and onBackground
        // follow the whole app entering or leaving the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
    private fun initUIComponents() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        initViewPager()
        initBottomMenu()
        // A null tint list shows the menu icons in their own colors instead of a uniform tint.
        binding.navView.itemIconTintList = null
        // Labels stay visible on every item, selected or not.
        binding.navView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        binding.navView.setOnItemSelectedListener(onNavigationItemSelected)
    }

    private fun initializeNonCriticalComponents() {
        // 在后台线程初始化X5、XUpdate和Bugly
        Thread {
            initX5EnvironmentAsync()
            initXUpdateAsync()
            initBuglyAsync()
        }.start()
    }
    
    private fun initX5EnvironmentAsync() {
        val processName = QbSdk.getCurrentProcessName(this)
        // X5 is set up only when running in the process named after the package, the app's main
        // process.
        if (processName == packageName) {
            JCollectionAuth.setAuth(this, true)
            // Both callbacks are empty; no code waits for X5 to finish.
            QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
                override fun onCoreInitFinished() {

                }

                override fun onViewInitFinished(isX5Core: Boolean) {

                }

            })
        }
    }
    
    private fun initXUpdateAsync() {
        // Sets the static no-more-data text of ClassicsFooter, which affects every footer in the
        // app.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.srl_footer_nothing_)
        // Configures XUpdate once for the application: GET requests, manual mode, any network,
        // with versionCode and the package name as appKey sent as parameters and requests made
        // through OKHttpUpdateHttpService.
        XUpdate.get()
            .debug(false)
            .isWifiOnly(false)
            .isGet(true)
            .isAutoMode(false)
            .param("versionCode", UpdateUtils.getVersionCode(this))
            .param("appKey", packageName)
            .setOnUpdateFailureListener { e ->
                if (e.code != 2004) {
                    showToast(this, e.toString())
                }
            }
            .setIUpdateHttpService(OKHttpUpdateHttpService())
            .init(application)
    }
    
    private fun initBuglyAsync() {
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    private fun initBottomMenu() {
        // Each item is shown only if its code is configured: home to home, acution to paimai, game
        // to match, notice to search, mine to profile. Pages keep fixed indices 0 to 4 whichever
        // items are hidden.
        val menu = binding.navView.menu
        val tabCodes = tabs?.map { it.code } ?: listOf()
        menu.findItem(R.id.home).isVisible = tabCodes.contains("home")
        menu.findItem(R.id.paimai).isVisible = tabCodes.contains("acution")
        menu.findItem(R.id.match).isVisible =  tabCodes.contains("game")
        menu.findItem(R.id.search).isVisible = tabCodes.contains("notice")
        menu.findItem(R.id.profile).isVisible = tabCodes.contains("mine")
    }
    /**
     * Returning true marks the item selected. When logged out, profile opens the login route and
     * returns false, so the bar keeps its previous selection.
     */
    private val onNavigationItemSelected = NavigationBarView.OnItemSelectedListener {
        when (it.itemId) {
            R.id.home -> {
                return@OnItemSelectedListener switchFragment(0)
            }
            R.id.paimai -> {
                return@OnItemSelectedListener switchFragment(1)
            }
            R.id.match -> {
                return@OnItemSelectedListener switchFragment(2)
            }
            R.id.search -> {
                return@OnItemSelectedListener switchFragment(3)
            }
            R.id.profile -> {
                if (isLogin.not()) {
                    Router.navigateTo(this, Router.ROUTE_LOGIN)
                    return@OnItemSelectedListener false
                }
                return@OnItemSelectedListener switchFragment(4)
            }
        }
        // Unknown item ids report true without changing the page.
        return@OnItemSelectedListener true
    }
    private fun switchFragment(position: Int):Boolean {
        // false jumps straight to the page without a scroll animation.
        binding.mainViewpager.setCurrentItem(position, false)
        return true
    }
    private fun initViewPager() {
        // Swiping is off, so pages change only through the bottom bar.
        binding.mainViewpager.isUserInputEnabled = false
        // Example: the two-tab fallback gives 2 - 1 = 1 and five tabs give 4. coerceAtLeast(1)
        // matters because ViewPager2 rejects 0, which a single tab would produce.
        binding.mainViewpager.offscreenPageLimit = (tabs!!.size - 1).coerceAtLeast(1)
        binding.mainViewpager.adapter = object : FragmentStateAdapter(this) {
            // Always five pages, matching the fixed indices used by switchFragment, even when
            // fewer items are visible.
            override fun getItemCount(): Int = 5

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    1 -> auctionFragment
                    2 -> matchFragment
                    3 -> noticesListFragment
                    4 -> mineFragment
                    else -> homeFragment
                }
            }

        }
    }

    /**
     * Builds a new AuctionFragment whose "url" is the router of tabs[position]; it throws if tabs
     * is null or position is out of range.
     */
    private fun createAuctionFragment(position: Int):AuctionFragment {
        val fragment = AuctionFragment()
        val bundle = Bundle()
        bundle.putString("url", tabs!![position].router)
        fragment.arguments = bundle
        return fragment
    }
    /**
     * Maps the tab code at position to a shared fragment; null tabs or an unmatched code yield
     * homeFragment.
     */
    private fun setFragmet(position: Int):Fragment {
        return when(tabs?.get(position)?.code) {
            "home" -> {
                homeFragment
            }
            "acution" -> {
                auctionFragment
            }
            "game" -> {
                matchFragment
            }
            "notice" -> {
                noticesListFragment
            }
            "mine" -> {
                mineFragment
            }
            else -> homeFragment
        }
    }

    private fun showDialog() {
        // Confirm opens this app's notification settings; cancel only closes the dialog.
        dialog = CommonConfirmDialog(this, mTitle = getString(R.string.string_notice_permission), mContent = getString(R.string.string_notice_permission_tips))
        dialog?.setClickListner(object : CommonConfirmDialog.ClickListner{
            override fun onConfirmClick() {
                NotifyManagerUtils.openNotificationSettingsForApp(this@MainActivity)
            }

            override fun onCancleClick() {

            }

        })
        dialog?.show()
    }

    override fun initData() {
        // A logged-in user gets the same handleAlias call that onLoginEvent makes after a login.
        if (isLogin) {
            // qualified: compiled against android-all, a bare userId is the hidden Context.getUserId()
            handleAlias(this, com.nordator.kaier.model.constant.userId, 2)
        }
        // The prompt appears each time initData runs while notifications are off.
        if (NotifyManagerUtils.isNotifyEnabled(this).not()) {
            showDialog()
        }
        // The result comes back through uiState and is handled in startObserve.
        mainViewModel.checkUpdate()
    }

    override fun startObserve() {
        // An emission may carry any mix of message, update and unread count; each non-null field
        // is handled on its own.
        mainViewModel.uiState.observe(this) {
            it.message?.let { msg ->
                showToast(this, msg)
            }
            it.updateEntity?.apply {
                // Only a response with isUpdate true shows the update dialog.
                if (isUpdate) {
                    showUpdateDialog(this)
                }
            }
            it.unReadMsgCount?.apply {
                // The count is stored in the global unReadMsg before the event is posted, so
                // subscribers read the new value.
                unReadMsg = toInt()
                EventBus.getDefault().post(UnReadMsgEvent())
            }
        }
    }

    private fun showUpdateDialog(updateEntity: UpdateResponse) {
        // Builds a red-themed XUpdate prompt, copies the server's UpdateResponse into an
        // UpdateEntity and shows it with update(); misForce becomes the force flag.
        XUpdate.newBuild(baseContext).supportBackgroundUpdate(true)
            .promptTopResId(R.mipmap.update_top)
            .promptWidthRatio(1f)
            .promptThemeColor(ResourceUtil.getColor(R.color.red_FD6A72))
            .promptButtonTextColor(ResourceUtil.getColor(R.color.white))
            .supportBackgroundUpdate(true)
            .build().apply {
                val update = UpdateEntity()
                update.setHasUpdate(updateEntity.isUpdate)
                update.setForce(updateEntity.misForce)
                update.setDownloadUrl(updateEntity.downloadUrl)
                update.setUpdateContent(updateEntity.modifyContent)
                update.versionCode = updateEntity.versionCode
                update.versionName = updateEntity.versionName
                this.update(update)
            }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: mExitTime 0 and a press at 10000 gives 10000 > 2000, so the time is stored
            // and the tip shown; a press at 11500 gives 1500, so the activity finishes. Returning
            // true keeps default back handling from running.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                mExitTime = System.currentTimeMillis()
                showToast(this, getString(R.string.exit_tip))
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        // On logout, selecting the home item runs onNavigationItemSelected, so the pager leaves
        // the profile page for page 0.
        if (loginEvent.isLogin) {
            handleAlias(this@MainActivity, com.nordator.kaier.model.constant.userId, 2)
        } else {
            val navView: BottomNavigationView = findViewById(R.id.navView)
            navView.selectedItemId = R.id.home
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goMatch(matchEvent: GoMatchEvent) {
            // Selecting the match item switches to page 2 through the listener before the event's
            // position is passed to matchFragment.
            val navView: BottomNavigationView = findViewById(R.id.navView)
            navView.selectedItemId = R.id.match
            matchFragment.setCurrentPosition(matchEvent.position)

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketEvent(socketEvent: SocketEvent) {
        socketEvent.data?.let {
            // Only EVENT_ALERT_SHOW events open a dialog; other events and null data are ignored.
            if (it.event == "EVENT_ALERT_SHOW") {
                showSocketDialog(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlertsEvent(list: List<BannerResponseBean>) {
        // An empty list shows nothing.
        list.takeIf { it.isNotEmpty() }?.let {
            showCenterAlertsDialog(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        // Without its observer no later ON_STOP closes the socket, so it is closed here.
        onBackground()
        // Dismissing here keeps the dialog from outliving the activity's window.
        dialog?.dismiss()
    }

    /**
     * Connects each time the app's first activity starts, including every return to the
     * foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        WebSocketManager.getInstance().connect()
    }

    /**
     * The process ON_STOP comes shortly after the app's last activity stops, not when this
     * activity alone stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        WebSocketManager.getInstance().disconnect()
    }
    private fun showSocketDialog(socketBean: SocketBean) {
        // buttons[0] is the cancel button and buttons[1] the confirm button; fewer than two
        // buttons throws an IndexOutOfBoundsException.
        val cancelBtn = socketBean.data.buttons[0]
        val confirmButton = socketBean.data.buttons[1]
        // The dialog is built on whichever activity App records as current, so it shows over the
        // screen in front; if none is recorded, nothing is shown.
        var confirmDialog = App.INSTANCE.mCurrentActivity?.let {
            CommonConfirmDialog(it, confirmButton.title, cancelBtn.title, socketBean.data.title, socketBean.data.message, false)
        }
        confirmDialog?.setClickListner(object : CommonConfirmDialog.ClickListner{
            override fun onConfirmClick() {
                // If another activity is in front, goMain is called with it; the update check runs
                // either way.
                if (!TextUtils.equals(App.INSTANCE.mCurrentActivity?.javaClass?.name, this@MainActivity.javaClass.name)) {
                    App.INSTANCE.mCurrentActivity?.let {
                        goMain(it)
                    }
                }
                mainViewModel.checkUpdate()
            }

            override fun onCancleClick() {
                // Cancel finishes the front activity only when its class differs from
                // MainActivity, compared by class name.
                if (!TextUtils.equals(App.INSTANCE.mCurrentActivity?.javaClass?.name, this@MainActivity.javaClass.name)) {
                    App.INSTANCE.mCurrentActivity?.finish()
                }
            }

        })
        confirmDialog?.show()
    }
    private fun showCenterAlertsDialog(list: List<BannerResponseBean>) {
        // An anonymous subclass with no overrides; a content click whose data is a
        // BannerResponseBean with a non-null action navigates to that action, and anything else is
        // ignored.
        object :
            CenterAlertsDialog(
                this@MainActivity,
                this@MainActivity,
                list.toMutableList(),
                object : CenterAlertsDialog.OnClickListener {

                    override fun onContentClick(data: Any?) {
                        val bannerResponseBean = data as? BannerResponseBean
                        bannerResponseBean?.action?.let { action ->
                            Router.navigateTo(this@MainActivity, action)
                        }
                    }

                }) {
        }.show()
    }

    override fun onStart() {
        super.onStart()
        // The unread count is refreshed on every start while logged in; the result reaches
        // unReadMsg through uiState.
        if (isLogin) {
            mainViewModel.getUnReadMsgCount()
        }
    }
}
