/*
 * Robolectric tests for the home page, search, news read counts, notices, shed pages, messages,
 * web and H5 pages with their JS bridge, and customer service. Each test walks from screen to
 * screen through launched intents. follow() checks the class of the next started intent and starts
 * it with that intent, so extras carry over. shows() and row() poll until texts appear, matching
 * substrings. Assertions cover both the screen and server rows such as news readNum and message
 * read flags. messagesReadAndClearAll puts the read flags back at its end because the server's
 * rows are shared with other tests.
 */
package com.nordator.kaier.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.nordator.kaier.model.constant.h5MethodName
import com.nordator.kaier.ui.home.HotRecommendActivity
import com.nordator.kaier.ui.main.MainActivity
import com.nordator.kaier.ui.message.MessageDetailActivity
import com.nordator.kaier.ui.message.MessageTypeActivity
import com.nordator.kaier.ui.message.MyMessageActivity
import com.nordator.kaier.ui.mine.myaccount.CustomerListActivity
import com.nordator.kaier.ui.search.SearchActivity
import com.nordator.kaier.ui.shed.ShedListActivity
import com.nordator.kaier.ui.shed.ShedMainActivity
import com.nordator.kaier.ui.tools.HotToolsActivity
import com.nordator.kaier.ui.web.JsBridge
import com.nordator.kaier.ui.web.WebViewActivity
import com.nordator.kaier.ui.welfare.WelfareFootprintActivity
import com.nordator.kaier.ui.breed.BreedCenterActivity
import com.nordator.kaier.util.Router
import com.nordator.kaier.model.constant.isAgree
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.ui.welcome.GuidActivity
import com.nordator.kaier.ui.welcome.WelcomeActivity
import com.nordator.kaier.widget.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import com.nordator.kaier.model.repository.MineRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home, news, sheds, messages, web/H5, customer service. */
class HomeTest : AppTest() {

    private fun Activity.root(): View = window.decorView
    /**
     * Every string must appear as a substring of some text in the window. Unlike an exact match,
     * this lets a label such as "冠军 100万" be found inside longer texts.
     */
    private fun shows(a: Activity, vararg s: String) {
        // Recomputed on each poll and once more on failure, so the message lists what is still
        // missing.
        val missing = { texts(a.root()).let { t -> s.filter { x -> t.none { it.contains(x) } } } }
        // Turns the IllegalStateException coming out of waitFor into an AssertionError that names
        // the missing strings and every text found.
        try { waitFor("${s.toList()} shown") { missing().isEmpty() } } catch (e: IllegalStateException) { throw AssertionError("${missing()} not in ${texts(a.root())}") }
    }
    private fun row(rv: RecyclerView, text: String): View {
        // Only the list's current direct children are searched, so a matching row must already be
        // laid out. The match is a substring.
        waitFor("row $text") { (0 until rv.childCount).any { texts(rv.getChildAt(it)).any { t -> t.contains(text) } } }
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).any { t -> t.contains(text) } }
    }
    private fun <T : Activity> follow(cls: Class<T>): T {
        // Fails with a NullPointerException if the previous action launched nothing.
        val next = nextStarted()!!
        assertEquals(cls.name, next.component!!.className)
        return start(cls, next)
    }
    private fun route(a: Activity, r: String) = Router.navigateTo(a, r)
    /** A message's read flag as the server holds it. */
    private fun read(id: Int) = server.rows("messages").first { it["id"].asInt == id }["read"].asInt

    /** The launcher's way in: agreed user, launch screen skipped, main with the server's tabs. */
    private fun launchMain(): MainActivity {
        // Marks the agreement as accepted before the welcome screen starts.
        isAgree = true
        start(WelcomeActivity::class.java)
        var next: Intent? = null
        // The intent is taken from the queue only once. After that, the elvis keeps the captured
        // value instead of taking another intent from the queue.
        waitFor("launch screen") { (next ?: nextStarted().also { next = it }) != null }
        // The jump button skips the launch screen, and MainActivity must be the next screen.
        start(GuidActivity::class.java, next).findViewById<View>(R.id.jump).performClick()
        return follow(MainActivity::class.java)
    }
    private fun news(id: Int) = server.rows("news").first { it["id"].asInt == id }

    @Test fun homeShowsBannerMenusHotAndNewsAndOpensThem() {
        val main = start(MainActivity::class.java)
        shows(main, "全部赛事", "公棚", "多项赛规程", "幼鸽训放要点", "海峡公棚幼鸽赛开始报名", "赛鸽防疫指南")
        // The hot list shows exactly two items.
        assertEquals(2, main.findViewById<RecyclerView>(R.id.hotRv).childCount)
        row(main.findViewById(R.id.menuRv), "公棚").performClick()
        follow(ShedListActivity::class.java)
        main.findViewById<View>(R.id.searchLayout).performClick()
        follow(SearchActivity::class.java)
        row(main.findViewById(R.id.homeRv), "赛鸽防疫指南").performClick()
        assertTrue(follow(WebViewActivity::class.java).intent.getStringExtra("url")!!.endsWith("id=97"))
        // The first ad slot opens the welfare footprint screen.
        main.findViewById<RecyclerView>(R.id.advRv).getChildAt(0).performClick()
        follow(WelfareFootprintActivity::class.java)
        val banner = main.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)
        // The banner holds two real pages; its looping adds extra laid-out copies.
        assertEquals(2, banner.realCount)
        // the loop lays out a copy of the last banner (race 32) before the first
        ((banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0)).performClick()
        assertEquals(32, follow(com.nordator.kaier.ui.match.book.MatchDetailActivity::class.java).intent.getIntExtra("MATCH_ID", 0))
    }

    @Test fun searchNewsByKeyword() {
        val a = start(SearchActivity::class.java)
        shows(a, "海峡公棚幼鸽赛开始报名")
        val key = a.findViewById<EditText>(R.id.etKey)
        key.setText("防疫")
        // Sends the keyboard's search action, which is how the search starts here.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search is done only when the matching article is shown and the earlier, non-matching
        // one is gone.
        waitFor("only the match") { texts(a.root()).let { it.any { t -> t.contains("赛鸽防疫指南") } && it.none { t -> t.contains("海峡公棚") } } }
        row(a.findViewById(R.id.searchRv), "赛鸽防疫指南").performClick()
        assertTrue(follow(WebViewActivity::class.java).intent.getStringExtra("url")!!.endsWith("id=97"))
    }

    @Test fun allHotRecommendationsCountTheirReads() {
        val main = start(MainActivity::class.java)
        shows(main, "多项赛规程")
        main.findViewById<View>(R.id.hot_more).performClick()
        val all = follow(HotRecommendActivity::class.java)
        shows(all, "多项赛规程", "幼鸽训放要点", "冬季赛鸽保健")
        row(all.findViewById(R.id.searchRv), "冬季赛鸽保健").performClick()
        // readNum is compared as a string. Opening article 110 raises its count to "31", while
        // article 94 keeps "120", so only the opened article is counted.
        waitFor("read counted") { news(110)["readNum"].asString == "31" }
        assertEquals("120", news(94)["readNum"].asString)
        follow(WebViewActivity::class.java)
    }

    @Test fun noticesTabShowsShedDynamicsAndIndustryNews() {
        val main = launchMain()
        // The view with id search brings up the notices list in the main screen.
        main.findViewById<View>(R.id.search).performClick()
        shows(main, "翔云公棚春季赛决赛圆满结束", "海峡公棚幼鸽赛开始报名")
        val notices = main.supportFragmentManager.fragments.first { it is com.nordator.kaier.ui.notices.list.NoticesListFragment }
        // The notices fragment's tab 1 lists industry news.
        notices.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shows(main, "赛鸽防疫指南")
    }

    @Test fun breedCentreAndWelfareFromRoutes() {
        val main = start(MainActivity::class.java)
        // Navigates through Router with the route constants, the way links do, rather than with a
        // direct intent.
        route(main, Router.ROUTE_BREED_CENTER)
        shows(follow(BreedCenterActivity::class.java), "种鸽配对要点")
        route(main, Router.ROUTE_PUBLIC_WELFARE)
        shows(follow(WelfareFootprintActivity::class.java), "助学公益行")
    }

    @Test fun breedPageThatArrivesWhileStoppedIsShownOnReturn() {
        // The activity is only created, not started. Its data arrives during settle() while it is
        // stopped, and it must still show that data once started, resumed and made visible.
        val c = Robolectric.buildActivity(BreedCenterActivity::class.java).create()
        settle()
        shows(c.start().resume().visible().get(), "种鸽配对要点")
    }

    @Test fun hotToolOpensItsRoute() {
        val a = start(HotToolsActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // Exactly two tools are listed. The first is a row that shows a single text.
        waitFor("tools") { rv.childCount == 2 }
        assertEquals(listOf("血统查询"), texts(rv.getChildAt(0)))
        rv.getChildAt(0).performClick()
        // Only checks that the tool launched some screen.
        assertTrue(nextStarted() != null)
    }

    @Test fun shedListToShedHomeNewsAndRaces() {
        val list = start(ShedListActivity::class.java)
        assertTrue(texts(row(list.findViewById(R.id.recycleView), "翔云公棚")).containsAll(listOf("冠军 100万", "录取 300名")))
        row(list.findViewById(R.id.recycleView), "翔云公棚").performClick()
        val home = follow(ShedMainActivity::class.java)
        // Shed 11 is passed to its home screen in the BASE_SHED_ID extra.
        assertEquals(11, home.intent.getIntExtra("BASE_SHED_ID", 0))
        shows(home, "翔云公棚", "资讯", "赛事", "翔云公棚春季赛决赛圆满结束")
        // Tab 1 of the shed home lists its races. Opening one passes race 31 as MATCH_ID.
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        row(home.findViewById(R.id.matchRecycleView), "2026翔云公棚春季赛").performClick()
        assertEquals(31, follow(com.nordator.kaier.ui.match.book.MatchDetailActivity::class.java).intent.getIntExtra("MATCH_ID", 0))
    }

    @Test fun messagesReadAndClearAll() {
        loginAs()
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.rl_notice).performClick()
        val centre = follow(MyMessageActivity::class.java)
        shows(centre, "系统消息", "赛事通知", "春季赛决赛成绩已公布。")
        row(centre.findViewById(R.id.recycler_view), "赛事通知").performClick()
        val list = follow(MessageTypeActivity::class.java)
        // The race-notice category opens its list with TYPE 2.
        assertEquals(2, list.intent.getIntExtra("TYPE", 0))
        row(list.findViewById(R.id.recycler_view), "成绩已公布").performClick()
        // Opening message 123 marks only that message read on the server; 122 stays 0.
        waitFor("read on server") { read(123) == 1 }
        assertEquals(0, read(122))
        shows(follow(MessageDetailActivity::class.java), "春季赛决赛成绩已公布。")
        // titleTv marks every message of the type read.
        list.findViewById<View>(R.id.titleTv).performClick()
        waitFor("all read") { read(122) == 1 }
        // Resets both messages to unread on the shared server so tests that run later find them
        // unread.
        server.rows("messages").filter { it["id"].asInt in 122..123 }.forEach { it.addProperty("read", 0) }
    }

    @Test fun kefuMenuOpensWebChatWithUserAndBridge() {
        loginAs()
        val main = start(MainActivity::class.java)
        row(main.findViewById(R.id.menuRv), "在线客服").performClick()
        var next: Intent? = null
        // Uses the same capture-once pattern as launchMain while the chat screen's intent is
        // awaited.
        waitFor("web chat") { (next ?: nextStarted().also { next = it }) != null }
        val web = start(WebViewActivity::class.java, next)
        val view = web.findViewById<X5WebView>(R.id.webView)
        val url = shadowOf(view).lastLoadedUrl
        // The loaded URL must start at the server's web address, carry the logged-in user's id
        // 1001 as customer_token, and end at the kefu route.
        assertTrue(url, url.startsWith(server.webUrl()) && url.contains("customer_token=1001") && url.endsWith("#/kefu"))
        assertTrue(shadowOf(view).getJavascriptInterface("jsBridge") is JsBridge)
        // the page's file input with capture: the camera writes the photo where the page is handed it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        var picked: Array<android.net.Uri>? = null
        // Asks for a single image with capture enabled. The chooser should start the camera for a
        // result, and the callback records the URIs handed back to the page.
        shadowOf(view).webChromeClient.onShowFileChooser(view, { picked = it }, object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = true
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        })
        val camera = shadowOf(web).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The result carries no data intent, so the URI the page gets must come from the
        // EXTRA_OUTPUT set on the camera intent.
        shadowOf(web).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertEquals(camera.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT), picked!!.single())
    }

    @Test fun auctionTabLoadsConfiguredH5() {
        val main = launchMain()
        main.findViewById<View>(R.id.paimai).performClick()
        // The auction fragment can exist before its view does, so both are waited for.
        waitFor("auction page") { main.supportFragmentManager.fragments.any { it is com.nordator.kaier.ui.auction.AuctionFragment && it.view != null } }
        val auction = main.supportFragmentManager.fragments.first { it is com.nordator.kaier.ui.auction.AuctionFragment }
        val view = auction.requireView().findViewById<X5WebView>(R.id.webView)
        val url = shadowOf(view).lastLoadedUrl
        assertTrue(url, url.startsWith(server.webUrl()) && url.contains("#/auction"))
        assertTrue(shadowOf(view).getJavascriptInterface("jsBridge") is JsBridge)
    }

    @Test fun wechatPayAndShareWithoutWechatAnswerUnpaid() {
        start(MainActivity::class.java)
        // Calls the bridge directly. With no WeChat installed, pay only shows a toast, yet the
        // callback name "payDone" is kept in h5MethodName.
        JsBridge().handleKrWxPay("""{"prepayId":"wx1"}""", "payDone")
        assertEquals("请先安装微信", latestToast())
        assertEquals("payDone", h5MethodName)
        // Share shows the same toast when WeChat is missing.
        JsBridge().handleKrShare("""{"title":"t","webpageUrl":"u"}""", "shared")
        assertEquals("请先安装微信", latestToast())
    }

    @Test fun callCustomerServiceFromList() {
        val a = start(CustomerListActivity::class.java)
        row(a.findViewById(R.id.recycleView), "客服小翔").performClick()
        // The latest dialog is the one the customer-service row opened. Its phone entry opens the
        // dialer with that number.
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<View>(R.id.tv_phone).performClick()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0592-5550001", dial.data.toString())
    }

    @Test fun loggedOutUserIsSentToLoginForChatAndRefusedMessages() {
        // Logs out through the repository and clears isLogin, so the screens below see a
        // logged-out user.
        runBlocking { MineRepository().logout() }
        isLogin = false
        val main = start(MainActivity::class.java)
        row(main.findViewById(R.id.menuRv), "在线客服").performClick()
        // The chat menu sends a logged-out user to the login screen.
        assertEquals(com.nordator.kaier.ui.login.activity.LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        val a = start(MessageTypeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MessageTypeActivity::class.java).putExtra("TYPE", 2))
        waitFor("refused") { latestToast() != null }
        assertEquals("请先登录", latestToast())
        // The message list shows a login toast and lists none of the messages.
        assertTrue(texts(a.root()).none { it.contains("成绩已公布") })
    }
}
