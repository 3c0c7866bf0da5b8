package com.nordator.kaier.areaA

import android.app.NotificationManager
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.app.AlertDialog
import android.content.DialogInterface
import cn.jpush.android.api.JPushInterface
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.nordator.kaier.doLogout
import com.nordator.kaier.model.constant.isAgree
import com.nordator.kaier.model.constant.unReadMsg
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.ui.dialog.CenterAlertsDialog
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.ui.main.MainActivity
import com.nordator.kaier.ui.welcome.GuidActivity
import com.nordator.kaier.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AreaATest : AppTest() {

    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    @Test
    fun declineAgreementClosesTheApp() {
        isAgree = false
        val welcome = start(WelcomeActivity::class.java)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.cancelTv).performClick()
        assertTrue(welcome.isFinishing)
        assertFalse(isAgree)
        assertNull(nextStarted())
    }

    @Test
    fun agreedUserSkipsTheLaunchImageToMain() {
        isAgree = true
        start(WelcomeActivity::class.java)
        assertTrue(dialogs().isEmpty())
        var next = nextStarted()
        waitFor("launch screen") { (next ?: nextStarted().also { next = it }) != null }
        assertEquals(GuidActivity::class.java.name, next!!.component!!.className)
        val guid = Robolectric.buildActivity(GuidActivity::class.java, next).setup().get()
        guid.requireViewById<TextView>(R.id.jump).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(guid.isFinishing)
    }

    @Test
    fun backTwiceExitsMain() {
        val main = start(MainActivity::class.java)
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(main.getString(R.string.exit_tip), latestToast())
        assertFalse(main.isFinishing)
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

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

    @Test
    fun newerVersionIsOffered() {
        start(MainActivity::class.java)
        waitFor("update prompt") { dialogs().any { it is AlertDialog } }
        val prompt = dialogs().filterIsInstance<AlertDialog>().single()
        assertTrue(texts(prompt.window!!.decorView).any { it.contains("7.0.1") })
    }

    @Test
    fun loginSetsPushAliasAndUnreadBadgeLogoutRemovesAlias() {
        loginAs()
        val main = start(MainActivity::class.java)
        assertEquals(userId.toString(), JPushInterface.currentAlias())
        waitFor("unread count") { unReadMsg == 2 }
        waitFor("badge") { main.findViewById<View>(R.id.point)?.visibility == View.VISIBLE }
        doLogout()
        assertNull(JPushInterface.currentAlias())
    }

    @Test
    fun homeAlertFromTheServerPopsUp() {
        server.addAlert("春季赛开赛", "xingxiaoxin://gameSpecific?id=32")
        start(MainActivity::class.java)
        waitFor("alert") { dialogs().any { it is CenterAlertsDialog } }
    }
}
