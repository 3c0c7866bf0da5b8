/*
 * Hosts a single X5WebView whose first page and right-hand drawer of section links are chosen by
 * the TITLE string passed in the launch intent. getExtras copies that string into title. initView
 * then attaches the web callbacks, lets getFlags pick the matching titleList and urlList and load
 * the first URL, and builds the drawer rows from titleList. Tapping a drawer row loads the URL at
 * the same index in urlList and closes the drawer. A WebAppDetailsEvent shows the share button,
 * and going back in the page history or picking a drawer row hides it again.
 */
package com.nordator.kaier.ui.web.menu

import android.os.Message
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.WebMenuAdapter
import com.nordator.kaier.model.bean.HomeMenu
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.event.web.WebAppDetailsEvent
import com.nordator.kaier.model.event.web.WebLoginEvent
import com.nordator.kaier.util.Router
import com.nordator.kaier.widget.X5WebView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebMenuContainerActivity : BaseActivity() {
    /**
     * Set only from the TITLE extra. getFlags compares it with localized string resources, so the
     * caller must pass the exact resource text for a menu to be chosen.
     */
    private var title: String = ""
    /**
     * These defaults are the same as the first getFlags branch. titleList[i] labels the drawer row
     * whose page is urlList[i], so both arrays must keep the same length and order whenever a
     * branch replaces them.
     */
    private var titleList: Array<String> =
        arrayOf("鸽业介绍", "品牌故事", "企业文化", "慈善公益")
    var urlList: Array<String> = arrayOf(
        Config.MENU1_TAB1, Config.MENU1_TAB2,
        Config.MENU1_TAB3, Config.MENU1_TAB4
    )

    companion object {
        const val TITLE = "TITLE"
    }

    /**
     * Created on first access, in initRv. The click handler checks the position before it indexes
     * urlList. For example, position 8 loads a page only while urlList has nine entries, as in the
     * breed menu. The share button is hidden and the drawer closed even when the position is out
     * of range.
     */
    private val menuAdapter: WebMenuAdapter by lazy {
        WebMenuAdapter(onMenuItemClick = object : WebMenuAdapter.OnMenuItemClick {
            override fun onItemClick(adapterPosition: Int) {
                if (adapterPosition >= 0 && urlList.size > adapterPosition) {
                    findViewById<X5WebView>(R.id.webView).loadUrl(urlList[adapterPosition])
                }
                findViewById<TextView>(R.id.tvShare).visibility = View.GONE
                findViewById<DrawerLayout>(R.id.dlLayout).closeDrawers()
            }
        })
    }

    override fun getLayoutResId(): Int = R.layout.activity_web_menu_container

    /**
     * Leaves title unchanged when the intent has no extras or no TITLE string.
     */
    override fun getExtras() {
        intent.extras?.let {
            it.getString(TITLE)?.let { value ->
                title = value
            }
        }
    }

    /**
     * Each of the five menu branches installs the toolbar as the action bar with an up arrow,
     * swaps in its own title and URL arrays, and loads the first URL. The branches after them only
     * load one page and keep the default arrays. In that case the drawer still lists the four
     * default entries.
     */
    private fun getFlags() {
        when (title) {
            getString(R.string.string_menu_kaier) -> {
                setSupportActionBar(findViewById(R.id.mToolbar))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                titleList = arrayOf("鸽业介绍", "品牌故事", "企业文化", "慈善公益")
                urlList = arrayOf(
                    Config.MENU1_TAB1, Config.MENU1_TAB2,
                    Config.MENU1_TAB3, Config.MENU1_TAB4,
                )
                findViewById<X5WebView>(R.id.webView).loadUrl(urlList[0])
            }
            getString(R.string.string_menu_2) -> {
                setSupportActionBar(findViewById(R.id.mToolbar))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                titleList =
                    arrayOf("最新动态", "公棚介绍", "公棚六信工程", "荣誉殿堂", "指定查询", "远航图片", "远航视频")
                urlList = arrayOf(
                    Config.MENU2_TAB1, Config.MENU2_TAB2,
                    Config.MENU2_TAB3, Config.MENU2_TAB4,
                    Config.MENU2_TAB5, Config.MENU2_TAB6,
                    Config.MENU2_TAB7
                )
                findViewById<X5WebView>(R.id.webView).loadUrl(urlList[0])
            }
            getString(R.string.string_menu_3) -> {
                setSupportActionBar(findViewById(R.id.mToolbar))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                titleList =
                    arrayOf("最新动态", "公棚介绍", "公棚六信工程", "荣誉殿堂", "指定查询", "远航图片", "远航视频")
                urlList = arrayOf(
                    Config.MENU3_TAB1, Config.MENU3_TAB2,
                    Config.MENU3_TAB3, Config.MENU3_TAB4,
                    Config.MENU3_TAB5, Config.MENU3_TAB6,
                    Config.MENU3_TAB7
                )
                findViewById<X5WebView>(R.id.webView).loadUrl(urlList[0])
            }
            getString(R.string.string_menu_4) -> {
                setSupportActionBar(findViewById(R.id.mToolbar))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                titleList =
                    arrayOf("最新动态", "公棚介绍", "公棚六信工程", "荣誉殿堂", "指定查询", "远航图片", "远航视频")
                urlList = arrayOf(
                    Config.MENU4_TAB1, Config.MENU4_TAB2,
                    Config.MENU4_TAB3, Config.MENU4_TAB4,
                    Config.MENU4_TAB5, Config.MENU4_TAB6,
                    Config.MENU4_TAB7
                )
                findViewById<X5WebView>(R.id.webView).loadUrl(urlList[0])
            }
            getString(R.string.string_menu_breed) -> {
                setSupportActionBar(findViewById(R.id.mToolbar))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                titleList = arrayOf(
                        "最新动态", "育种中心介绍", "育种中心六信工程",
                        "国内赛事", "欧洲赛事", "王明藏鸽", "荣誉殿堂",
                        "金牌配对", "鸽经分享"
                    )
                urlList = arrayOf(
                    Config.MENU6_TAB1, Config.MENU6_TAB2,
                    Config.MENU6_TAB3, Config.MENU6_TAB4,
                    Config.MENU6_TAB5, Config.MENU6_TAB6,
                    Config.MENU6_TAB7,
                    Config.MENU6_TAB8,Config.MENU6_TAB9
                )
                findViewById<X5WebView>(R.id.webView).loadUrl(urlList[0])
            }
            // Opens a breed-menu page directly, without setting up the action bar or replacing the
            // arrays.
            getString(R.string.string_menu_pigeon_collection) -> {
                findViewById<X5WebView>(R.id.webView).loadUrl(Config.MENU6_TAB6)
            }
            getString(R.string.string_menu_pigeon_collection) -> {
                findViewById<X5WebView>(R.id.webView).loadUrl(Config.MENU_TAB_NEW1)
            }
            getString(R.string.string_menu_welfare) -> {
                findViewById<X5WebView>(R.id.webView).loadUrl(Config.MENU_TAB_NEW2)
            }
        }
    }

    /**
     * The order of these steps matters. The chrome client is attached before getFlags starts the
     * first load, so the first progress and title callbacks reach it. initRv reads titleList only
     * after getFlags has replaced it. The toolbar shows the loading text until onReceivedTitle
     * supplies a page title.
     */
    override fun initView() {
        val toolbar: MaterialToolbar = findViewById(R.id.mToolbar)
        toolbar.title = getString(R.string.is_loading)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black)
        initWebView()
        getFlags()
        initRv()
    }

    /**
     * The navigation icon goes through onBackPressed, so it steps back in the web history before
     * it leaves the activity.
     */
    override fun initData() {
        findViewById<MaterialToolbar>(R.id.mToolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvShare).setOnClickListener {
        }
    }

    private fun initRv() {
        findViewById<RecyclerView>(R.id.menuRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = menuAdapter
        }
        // Only the first row is marked selected, which matches the URL that getFlags loaded first.
        val menuList = ArrayList<HomeMenu>()
        titleList.forEachIndexed { index, menuTitle ->
            menuList.add(HomeMenu(menuTitle, selected = index == 0))
        }
        menuAdapter.replaceData(menuList)
    }

    override fun useEventBus(): Boolean = true

    private fun initWebView() {
        findViewById<X5WebView>(R.id.webView).setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Values below 100 show the bar at that value, so 40 sets progress to 40. A value
                // of 100 hides the bar.
                if (newProgress < 100) {
                    findViewById<ProgressBar>(R.id.progressBar).progress = newProgress
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                } else {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
                Log.e("browser", "$newProgress")
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title is ignored, so the toolbar keeps the loading text or the previous
                // page's title.
                title?.let {
                    findViewById<MaterialToolbar>(R.id.mToolbar).title = title
                }
            }

            // Pages that open a new window are routed through the app instead of being displayed.
            override fun onCreateWindow(
                webView: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                Log.e("browser", "$resultMsg")
                // The new view is never added to the layout. Its only job is to catch the URL the
                // page tries to open and pass it to Router. Its client returns true, so the view
                // itself loads nothing.
                val newWebView: X5WebView = X5WebView(this@WebMenuContainerActivity)
                val transport = resultMsg?.obj as WebView.WebViewTransport
                newWebView.setWebViewClient(object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        url?.let {
                            Router.navigateTo(this@WebMenuContainerActivity, it)
                        }
                        return true
                    }
                })
                // Setting the view on the transport and sending the message completes the window
                // request. Returning true then tells the engine that a window was supplied.
                transport.webView = newWebView
                resultMsg?.sendToTarget()
                return true
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_menu, menu)
        // If the more item has an action view, clicks on it are forwarded to
        // onOptionsItemSelected, because a custom action view does not trigger that callback by
        // itself.
        val item = menu.findItem(R.id.more)
        item.actionView?.setOnClickListener { onOptionsItemSelected(item) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toggles the drawer on the end side. Whatever super returns is passed back, the more item
        // included.
        when (item.itemId) {
            R.id.more -> {
                if (findViewById<DrawerLayout>(R.id.dlLayout).isDrawerOpen(GravityCompat.END)) {
                    findViewById<DrawerLayout>(R.id.dlLayout).closeDrawers()
                } else {
                    findViewById<DrawerLayout>(R.id.dlLayout).openDrawer(GravityCompat.END)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Steps back through the page history first and hides the share button, because the page
        // that showed it is being left. The activity closes only when there is no history left.
        if (findViewById<X5WebView>(R.id.webView).canGoBack()) {
            findViewById<X5WebView>(R.id.webView).goBack()
            findViewById<TextView>(R.id.tvShare)?.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs on the main thread, as do all subscribers here, because of ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: WebLoginEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailEvent(event: WebAppDetailsEvent) {
        // The button stays visible until back navigation or a drawer click hides it.
        findViewById<TextView>(R.id.tvShare).visibility = View.VISIBLE
    }
}
