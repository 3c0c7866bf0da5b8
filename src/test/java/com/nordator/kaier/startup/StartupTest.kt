/*
 * Tests start-up and the main screen under Robolectric: the agreement dialog, loading of the
 * global config, the launch image screen, the bottom tabs, back-to-exit and the notification
 * prompt. It also covers the update download handed to the installer, the unread badge, the push
 * alias on login and logout, and server alerts shown at launch or pushed over a socket. Tests set
 * stored flags such as isAgree, isLogin and globalData before starting screens, because the
 * screens read them. The stub server's rows and files give the expected values, and some set-up
 * reaches private state by reflection.
 */
package com.nordator.kaier.startup

import android.app.NotificationManager
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import cn.jpush.android.api.JPushInterface
import com.nordator.kaier.AppTest
import com.nordator.kaier.doLogout
import com.nordator.kaier.R
import com.nordator.kaier.model.constant.globalData
import com.nordator.kaier.model.constant.isAgree
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.constant.unReadMsg
import com.nordator.kaier.ui.dialog.CenterAlertsDialog
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.ui.login.activity.LoginActivity
import com.nordator.kaier.ui.main.MainActivity
import com.nordator.kaier.ui.match.book.MatchDetailActivity
import com.nordator.kaier.ui.welcome.GuidActivity
import com.nordator.kaier.ui.welcome.WelcomeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

class StartupTest : AppTest() {

    /**
     * Only dialogs still showing, since the shown-dialogs list also keeps dismissed ones.
     */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * Declining finishes the welcome screen, leaves isAgree false and starts nothing.
     */
    @Test
    fun declineAgreementClosesTheApp() {
        // With isAgree false, the welcome screen shows the agreement dialog at once.
        isAgree = false
        val welcome = start(WelcomeActivity::class.java)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.cancelTv).performClick()
        assertTrue(welcome.isFinishing)
        assertFalse(isAgree)
        assertNull(nextStarted())
    }

    /**
     * Agreeing stores the flag, fetches the config into globalData and moves on to the launch
     * image screen.
     */
    @Test
    fun agreeingStoresItLoadsTheConfigAndGoesOn() {
        isAgree = false
        // Emptied so the key checked below can only come from the config fetched in this run.
        globalData = ""
        val welcome = start(WelcomeActivity::class.java)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.confirmTv).performClick()
        assertTrue(isAgree)
        // peek leaves the intent queued for the nextStarted below.
        waitFor("launch screen") { shadowOf(welcome).peekNextStartedActivity() != null }
        assertEquals(GuidActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(globalData.contains("\"acution\""))
        assertTrue(welcome.isFinishing)
    }

    /** Skipping the launch image, and the bottom tabs (Mine asks a logged-out user to log in). */
    @Test
    fun agreedUserSkipsTheLaunchImageToMainAndItsTabs() {
        isAgree = true
        isLogin = false
        start(WelcomeActivity::class.java)
        assertTrue(dialogs().isEmpty())
        // The launch intent may already be there. If not, it is polled inside the wait and kept in
        // next once found, so the intent fetched in the condition is not lost.
        var next = nextStarted()
        waitFor("launch screen") { (next ?: nextStarted().also { next = it }) != null }
        assertEquals(GuidActivity::class.java.name, next!!.component!!.className)
        val guid = Robolectric.buildActivity(GuidActivity::class.java, next).setup().get()
        guid.requireViewById<TextView>(R.id.jump).performClick()
        next = nextStarted()
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(guid.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val nav = main.requireViewById<BottomNavigationView>(R.id.navView)
        val pager = main.requireViewById<ViewPager2>(R.id.mainViewpager)
        // ViewPager2's fragment adapter tags its fragments "f" plus the item id, which here is the
        // page position.
        fun page(i: Int) = main.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
        fun tab(id: Int) = nav.requireViewById<View>(id).performClick()
        tab(R.id.paimai)
        assertEquals(1, pager.currentItem)
        // The auction tab loads the web app's auction route under the stub server's web URL.
        assertEquals(server.webUrl() + "#/auction?from=app", shadowOf(page(1).findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        tab(R.id.match)
        assertEquals(2, pager.currentItem)
        tab(R.id.search)
        val news = server.rows("news").map { it["title"].asString }
        // The search tab's page shows a news title from the stub server once loaded.
        waitFor("notices") { texts(page(3)).any { it in news } }
        tab(R.id.home)
        assertEquals(0, pager.currentItem)
        // Mine with no login starts login and leaves the pager on the home page.
        tab(R.id.profile)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(0, pager.currentItem)
    }

    /** A launch screen answered with no data, or failing, leads on to main, which opens once. */
    @Test
    fun noLaunchScreenOpensMainOnce() {
        isAgree = true
        // The stub server's private db is changed in place, so its launch entry is JSON null in
        // the first pass and a plain string in the second.
        val db = StubServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server) as JsonObject
        for (launch in listOf(JsonNull.INSTANCE, JsonPrimitive("down"))) {
            db.add("launch", launch)
            val welcome = start(WelcomeActivity::class.java)
            waitFor("main") { welcome.isFinishing }
            settle()
            // Exactly one MainActivity intent per pass: the following nextStarted must be null.
            assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
            assertNull(nextStarted())
        }
    }

    /**
     * A config listing only the home tab still builds main, on page 0.
     */
    @Test
    fun aConfigWithOneTabStillOpensMain() {
        globalData = """{"globalConfig":{"version":"1","tabBtn":[{"id":1,"name":"首页","code":"home","router":""}]}}"""
        val main = start(MainActivity::class.java)
        assertEquals(0, main.requireViewById<ViewPager2>(R.id.mainViewpager).currentItem)
    }

    /**
     * The first back press only toasts the exit tip; a second press right after finishes main.
     */
    @Test
    fun backTwiceExitsMain() {
        val main = start(MainActivity::class.java)
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(main.getString(R.string.exit_tip), latestToast())
        assertFalse(main.isFinishing)
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    /**
     * With notifications disabled, main asks to open the app's notification settings, and
     * confirming starts that settings action.
     */
    @Test
    fun notificationsOffPromptsForSettings() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        start(MainActivity::class.java)
        val prompt = dialogs().filterIsInstance<CommonConfirmDialog>().single()
        assertTrue(texts(prompt.window!!.decorView).contains(app.getString(R.string.string_notice_permission)))
        prompt.requireViewById<View>(R.id.tv_common_confirm_with_title_right).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted()!!.action)
    }

    /**
     * The update dialog names 7.0.1. Accepting downloads the APK and starts a view intent for it
     * through the app's FileProvider.
     */
    @Test
    fun newerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        start(MainActivity::class.java)
        waitFor("update prompt") { dialogs().any { it is AlertDialog } }
        val prompt = dialogs().filterIsInstance<AlertDialog>().single()
        assertTrue(texts(prompt.window!!.decorView).any { it.contains("7.0.1") })
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var install: Intent? = null
        waitFor("installer") { nextStarted()?.takeIf { it.action == Intent.ACTION_VIEW }?.also { install = it } != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.nordator.kaier.fileprovider", install!!.data!!.authority)
        // The content URI is read back through the resolver and must match the server's file byte
        // for byte.
        val apk = RuntimeEnvironment.getApplication().contentResolver.openInputStream(install!!.data!!)!!.use { it.readBytes() }
        assertArrayEquals(server.file("app-release.apk"), apk)
    }

    /**
     * For a logged-in user, an unread count of 2 from the stub server makes main show the badge
     * dot.
     */
    @Test
    fun unreadBadgeShowsForALoggedInUser() {
        loginAs()
        val main = start(MainActivity::class.java)
        waitFor("unread count") { unReadMsg == 2 }
        waitFor("badge") { main.findViewById<View>(R.id.point)?.visibility == View.VISIBLE }
    }

    /**
     * The full member login by SMS code sets the push alias, and logging out clears it along with
     * isLogin.
     */
    @Test
    fun loginSetsThePushAliasAndLogoutRemovesIt() {
        isLogin = false
        val main = start(MainActivity::class.java)
        fun mineTab() = main.requireViewById<View>(R.id.navView).requireViewById<View>(R.id.profile).performClick()
        mineTab()
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted()).setup().get()
        login.requireViewById<View>(R.id.rbMenber).performClick()
        login.requireViewById<TextView>(R.id.etMenberPhone).setText(MEMBER)
        // The previous code is kept so the wait can tell when a new one has been sent.
        val old = server.lastCode(MEMBER)
        login.requireViewById<View>(R.id.tvCode).performClick()
        waitFor("sms code") { server.lastCode(MEMBER) != old }
        login.requireViewById<TextView>(R.id.etCode).setText(server.lastCode(MEMBER))
        // Ticks the agreement box, then logs in.
        login.requireViewById<CompoundButton>(R.id.accommodationCheck).isChecked = true
        login.requireViewById<View>(R.id.login).performClick()
        waitFor("alias") { JPushInterface.currentAlias() == "1001" }
        doLogout() // what Mine's and About's logout end in (AccountTest logs out from the Mine tab)
        assertNull(JPushInterface.currentAlias())
        assertFalse(isLogin)
    }

    /**
     * An alert added on the server pops up on main. Tapping its image follows its link to race
     * 32's detail and closes the alert.
     */
    @Test
    fun homeAlertFromTheServerPopsUpAndOpensItsLink() {
        server.addAlert("春季赛开赛", "xingxiaoxin://gameSpecific?MATCH_ID=32")
        start(MainActivity::class.java)
        waitFor("alert") { dialogs().any { it is CenterAlertsDialog } }
        val alert = dialogs().filterIsInstance<CenterAlertsDialog>().last()
        // Depth-first search for the first RecyclerView inside the banner, which holds its pages.
        fun pages(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pages(g.getChildAt(it)) } }
        val banner = alert.requireViewById<View>(R.id.banner)
        waitFor("alert image") { (pages(banner)?.childCount ?: 0) > 0 }
        pages(banner)!!.getChildAt(0).performClick()
        val next = nextStarted()!!
        assertEquals(MatchDetailActivity::class.java.name, next.component!!.className)
        // Compared as strings, so the check holds whether the link's id arrives as a String or an
        // Int extra.
        assertEquals("32", next.extras!!.get("MATCH_ID").toString())
        assertFalse(alert.isShowing)
    }

    @Test
    fun alertPushedOverTheSocketPopsUpOnTheScreenInFront() {
        // As in a new process: Robolectric runs no startup provider (which attaches ProcessLifecycleOwner to the
        // app) and keeps the owner's counts of earlier tests' screens.
        ProcessLifecycleOwner::class.java.run {
            // Resets the owner's counters and sent flags to the values of a fresh process.
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
                .forEach { (f, v) -> getDeclaredField(f).apply { isAccessible = true }.set(ProcessLifecycleOwner.get(), v) }
            // Invokes the library's internal init with the app reflectively, since it is not
            // public.
            getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, RuntimeEnvironment.getApplication())
        }
        isLogin = false
        val main = start(MainActivity::class.java)
        // Alerts come over the push socket, so the test waits for the app to connect before adding
        // one.
        waitFor("push socket") { server.socketClients() > 0 }
        main.requireViewById<View>(R.id.navView).requireViewById<View>(R.id.profile).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted()).setup().get()
        server.addAlert("鸽舍开放日", "xingxiaoxin://gameSpecific?MATCH_ID=32")
        // Found among showing confirm dialogs by the alert's title and its two buttons.
        val alert = { dialogs().lastOrNull { it is CommonConfirmDialog && texts(it.window!!.decorView).containsAll(listOf("鸽舍开放日", "确定", "取消")) } }
        waitFor("socket alert") { alert() != null }
        // cancel closes the screen the alert came up on, never the main screen
        alert()!!.requireViewById<View>(R.id.tv_common_confirm_with_title_left).performClick()
        assertTrue(login.isFinishing)
        assertFalse(main.isFinishing)
    }
}
