/*
 * Walks the app's first start as one test. With the agreement unaccepted, the welcome screen shows
 * its dialog, and confirming it leads to the launch-image screen and then the main screen, where
 * each bottom tab is tapped in turn. show prints every visible text of a view and draws it to a
 * numbered PNG. follow waits for the app to ask for a given screen and builds it from that intent.
 * Without a login, the profile tab must open the login screen instead of a page.
 */
package com.nordator.kaier

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.nordator.kaier.model.constant.isAgree
import com.nordator.kaier.ui.login.activity.LoginActivity
import com.nordator.kaier.ui.main.MainActivity
import com.nordator.kaier.ui.welcome.GuidActivity
import com.nordator.kaier.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The program as a user first meets it, under Robolectric against the stand-in server: the launcher
 * (agreement), the launch image, then each bottom tab. Prints what every screen shows and saves a
 * picture of it under app/target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTest() {

    /**
     * Numbers the pictures in the order taken; the third, for example, starts its file name with
     * 03_.
     */
    private var shot = 0

    private fun show(name: String, view: View) {
        println("=== $name ===")
        texts(view).forEach { println("  $it") }
        try {
            // A dialog's decor view may never have been laid out here, so it is measured at 1080
            // wide and at most 1920 tall.
            if (view.width == 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            // createBitmap refuses a zero size, so an empty view still gets a one-pixel picture.
            val bmp = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bmp))
            val out = File("target/start/%02d_%s.png".format(++shot, name.replace(Regex("[^\\p{L}\\p{N}]+"), "_"))).apply { parentFile.mkdirs() }
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (picture: ${out.path})")
        } catch (e: Throwable) {
            println("  (no picture: $e)")
        }
    }

    private fun <T : Activity> follow(cls: Class<T>): T {
        var next = nextStarted()
        // nextStartedActivity removes what it returns, so start requests for other screens seen
        // while waiting are dropped.
        waitFor("${cls.simpleName} to start") { next?.component?.className == cls.name || nextStarted().also { next = it } != null && next?.component?.className == cls.name }
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    @Test
    fun start() {
        isAgree = false
        val welcome = start(WelcomeActivity::class.java)
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue("agreement shows on first start", agreement.isShowing)
        show("Agreement", agreement.window!!.decorView)
        agreement.requireViewById<View>(R.id.confirmTv).performClick()
        assertTrue(isAgree)

        val guid = follow(GuidActivity::class.java)
        assertTrue(welcome.isFinishing)
        waitFor("the launch image") { guid.requireViewById<android.widget.TextView>(R.id.jump).text.endsWith("s跳过") }
        show("Launch image", guid.window.decorView)
        val main = follow(MainActivity::class.java)

        val nav = main.requireViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navView)
        val tabs = listOf(R.id.home, R.id.paimai, R.id.match, R.id.search, R.id.profile)
        tabs.forEachIndexed { page, id ->
            val item = nav.menu.findItem(id)
            nav.requireViewById<View>(id).performClick()
            // The condition is already true, so this only runs the main looper once.
            waitFor("tab ${item.title}") { true }
            if (id == R.id.profile) {
                assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
                println("=== Tab ${item.title}: needs login, the login screen opens ===")
                return@forEachIndexed
            }
            assertEquals(page, main.requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.mainViewpager).currentItem)
            // ViewPager2's FragmentStateAdapter tags each fragment f plus its item id, here the
            // page index; when none is found, the whole window is drawn.
            val shown = main.supportFragmentManager.findFragmentByTag("f$page")?.view
            show("Tab ${item.title}", shown ?: main.window.decorView)
        }
        show("Main", main.window.decorView)
    }
}
