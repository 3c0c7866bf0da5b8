package com.nordator.kaier.areaC

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import com.nordator.kaier.widget.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import com.lorvinix.core.KResult
import com.nordator.kaier.model.repository.MyMessageRepository
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Area C: home, news, sheds, messages, web/H5, customer service. */
class AreaCTest : AppTest() {

    private fun Activity.root(): View = window.decorView
    private fun shows(a: Activity, vararg s: String) = waitFor("${s.toList()} shown") { texts(a.root()).let { t -> s.all { x -> t.any { it.contains(x) } } } }
    private fun row(rv: RecyclerView, text: String): View {
        waitFor("row $text") { (0 until rv.childCount).any { texts(rv.getChildAt(it)).any { t -> t.contains(text) } } }
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).any { t -> t.contains(text) } }
    }
    private fun <T : Activity> follow(cls: Class<T>): T {
        val next = nextStarted()!!
        assertEquals(cls.name, next.component!!.className)
        return start(cls, next)
    }
    private fun route(a: Activity, r: String) = Router.navigateTo(a, r)
    /** A message's read flag as the server holds it, asked through the app's own repository. */
    private fun read(id: Int) = runBlocking { (MyMessageRepository().getMessageTypeList(mapOf("pageSize" to 50, "current" to 1, "type" to 0)) as KResult.Success).data!!.list.first { it.id == id }.read }





    @Test fun c6_c7_breedCentreAndWelfareFromRoutes() {
        val main = start(MainActivity::class.java)
        route(main, Router.ROUTE_BREED_CENTER)
        shows(follow(BreedCenterActivity::class.java), "种鸽配对要点")
        route(main, Router.ROUTE_PUBLIC_WELFARE)
        shows(follow(WelfareFootprintActivity::class.java), "助学公益行")
    }

    @Test fun c8_hotToolOpensItsRoute() {
        val a = start(HotToolsActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("tools") { rv.childCount == 2 }
        assertEquals("血统查询", rv.getChildAt(0).findViewById<View>(R.id.iv_img).contentDescription)
        rv.getChildAt(0).performClick()
        assertTrue(nextStarted() != null)
    }





    @Test fun c16_c17_wechatPayAndShareWithoutWechatAnswerUnpaid() {
        start(MainActivity::class.java)
        JsBridge().handleKrWxPay("""{"prepayId":"wx1"}""", "payDone")
        assertEquals("请先安装微信", latestToast())
        assertEquals("payDone", h5MethodName)
        JsBridge().handleKrShare("""{"title":"t","webpageUrl":"u"}""", "shared")
        assertEquals("请先安装微信", latestToast())
    }

    @Test fun c19_callCustomerServiceFromList() {
        val a = start(CustomerListActivity::class.java)
        row(a.findViewById(R.id.recycleView), "客服小翔").performClick()
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<View>(R.id.tv_phone).performClick()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0592-5550001", dial.data.toString())
    }

}
