package com.nordator.kaier

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nordator.kaier.model.api.ApiService
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.constant.updateUserData
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.model.repository.LoginRepository
import com.nordator.kaier.ui.login.activity.LoginActivity
import com.nordator.kaier.ui.match.book.MatchDetailActivity
import com.nordator.kaier.util.Router
import com.nordator.kaier.ui.main.MainActivity
import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Base of the app's tests: the app runs under Robolectric as the manifest joins it (App, Koin, the
 * real screens) against the stand-in server, which one run starts once and points ApiService at.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: StubServer by lazy {
            StubServer.start(0).also {
                ApiService.BASE_URL = it.url()
                ApiService.DOMAIN_WEB = it.webUrl()
            }
        }
        const val MEMBER = "13800000001"
    }

    /** Each test starts from the seeded server; FileProvider's per-authority roots are dropped, as they name the last test's folders. */
    @Before
    fun pointAtServer() {
        server.reset()
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // what utilcode's own start-up provider does in a new process (Robolectric starts no providers)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        // a new install has no push alias yet (the push stand-in keeps it process-wide)
        cn.jpush.android.api.JPushInterface.deleteAlias(RuntimeEnvironment.getApplication(), 0)
    }

    /**
     * The screens' last requests answer within this test, so they post nothing into the next test's main looper.
     * Screens of this test stay registered on the app-wide EventBus and the session cookie stays in the jar: both
     * are dropped.
     */
    @After
    fun stopApp() {
        settle()
        stopKoin()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        RetrofitClient.cookieJar.javaClass.getDeclaredField("cookies").apply { isAccessible = true }.let { (it.get(RetrofitClient.cookieJar) as MutableList<*>).clear() }
    }

    /** Runs the main looper until [done] holds, while the app's requests finish on other threads. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (last toast: ${latestToast()})" }
            Thread.sleep(20)
        }
    }

    /**
     * Waits until the app has had no request in flight and no coroutine running on the IO threads (where the view
     * models start their requests) for a while, and the main looper has run what they posted.
     */
    fun settle() {
        var quietSince = System.currentTimeMillis()
        waitFor("requests") {
            if (busy()) quietSince = System.currentTimeMillis()
            System.currentTimeMillis() - quietSince > 300
        }
    }

    /** Whether the app has a request in flight or a coroutine running on the IO threads. */
    fun busy(): Boolean {
        val client = RetrofitClient::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }.get(RetrofitClient) as Lazy<*>
        return (client.value as okhttp3.OkHttpClient).dispatcher.runningCallsCount() > 0 ||
            Thread.getAllStackTraces().keys.any { it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE }
    }

    /**
     * Lays [rv] out at phone width (the host draws no frames), so its rows exist as views; [height] fixes its height,
     * else it is as tall as its rows. A fresh layout is asked for first, else measure() may reuse the last result and
     * miss rows bound since.
     */
    fun rows(rv: RecyclerView, height: Int? = null): List<View> {
        rv.requestLayout()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            height?.let { View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.EXACTLY) } ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Opens the main screen's Mine tab and taps its menu item [title]; returns the screen that asked to open, once one has. */
    fun mineMenu(title: String): Intent {
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.profile
        waitFor("mine tab") { main.findViewById<View>(R.id.gridRecycleView) != null }
        val menu = { listOf(R.id.gridRecycleView, R.id.listRecycleView).flatMap { rows(main.findViewById(it)) }.firstOrNull { texts(it).contains(title) } }
        // the grid shows its own default items (no action) until the server's menu, which also fills the list, arrives
        waitFor("menu $title") { rows(main.findViewById(R.id.listRecycleView)).isNotEmpty() && menu() != null }
        return tapAndAwaitNext(menu()!!, title)
    }

    /**
     * Opens race [id]'s detail through its route and taps its menu [title] (a pay menu, or on the second tab a query menu);
     * returns the screen that asked to open, once one has.
     */
    fun raceMenu(id: Int, title: String): Intent {
        Router.navigateTo(Robolectric.buildActivity(Activity::class.java).setup().get(), "${Router.ROUTE_GAME_SPECIFIC}?MATCH_ID=$id")
        val detail = start(MatchDetailActivity::class.java, nextStarted())
        val menu = { listOf(R.id.payRecyclerView, R.id.shedRecyclerView).firstNotNullOfOrNull { l -> rows(detail.findViewById(l)).firstOrNull { texts(it).contains(title) }?.let { l to it } } }
        waitFor("race menu $title") { menu() != null }
        if (menu()!!.first == R.id.shedRecyclerView) detail.findViewById<View>(R.id.rb_2).performClick()
        return tapAndAwaitNext(menu()!!.second, title)
    }

    /** Taps the menu row [item] ([title]); returns the screen that asked to open, once one has. */
    private fun tapAndAwaitNext(item: View, title: String): Intent {
        while (nextStarted() != null) Unit
        item.performClick()
        var next: Intent? = null
        waitFor("$title opens") { nextStarted()?.also { next = it } != null }
        return next!!
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The next screen the app asked to open, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The video that [save] adds to the album (a MediaStore.Video row of [a]'s resolver): its name and its bytes. */
    fun savedVideo(a: Activity, save: () -> Unit): Pair<String, ByteArray> {
        val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val rows = { a.contentResolver.query(videos, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) to c.getString(1) else null }.toList() } }
        val before = rows()
        save()
        waitFor("video saved") { rows().size == before.size + 1 }
        val (id, name) = (rows() - before.toSet()).single()
        return name to a.contentResolver.openInputStream(ContentUris.withAppendedId(videos, id))!!.use { it.readBytes() }
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Whether the test has seen a toast with this text; a later toast (a late answer to another request) can't hide it. */
    fun toastShown(text: String): Boolean = ShadowToast.showedToast(text)

    /** Every text the screen shows, top to bottom. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Logs in through the login screen's manager tab with a user name and password, as staff do. */
    fun loginAsManager(name: String = "admin", password: String = "admin123") {
        isLogin = false
        val login = start(LoginActivity::class.java)
        login.findViewById<View>(R.id.rbManager).performClick()
        login.findViewById<TextView>(R.id.etManagerPhone).text = name
        login.findViewById<TextView>(R.id.etPassword).text = password
        login.findViewById<CompoundButton>(R.id.accommodationCheck).isChecked = true
        login.findViewById<View>(R.id.login).performClick()
        waitFor("login") { login.isFinishing }
        settle() // the user's data (type, name) is stored after the screen closes
    }

    /** Logs in by SMS code through the app's own repository and stores the user's data, as the login screen does. */
    fun loginAs(phone: String = MEMBER) {
        val repo = LoginRepository(RetrofitClient.getService())
        runBlocking {
            repo.getVerifyCode(mapOf("mobile" to phone, "type" to 1))
            val r = repo.login(1, mapOf("mobile" to phone, "verifyCode" to server.lastCode(phone)))
            check(r is KResult.Success) { "login failed: $r" }
            isLogin = true
            userId = (r as KResult.Success).data!!
            (repo.getUserInfo() as? KResult.Success)?.data?.let { updateUserData(it) }
        }
    }
}
