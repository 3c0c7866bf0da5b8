/*
 * Robolectric tests that drive a member's pigeon hand-over, agent collection points and acting as
 * a member's agent through the real screens. Results are checked on screen, in launched intents
 * and in the server's "pickTasks" rows. Helpers find every RecyclerView under a view tree and poll
 * until a row with a given text shows, either in a page of CollectPigeonActivity or in the dialog
 * on top. Before any click that should open a screen, a test drains the started-intent queue so
 * the next nextStarted() returns the intent that click launched. The agent test sets the
 * process-wide proxyUserId, which the @After method puts back.
 */
package com.nordator.kaier.handover

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.ui.collectpigeon.AddPigeonInfoActivity
import com.nordator.kaier.ui.collectpigeon.CollectPigeonActivity
import com.nordator.kaier.ui.collectpigeon.MyPigeonDetailActivity
import com.nordator.kaier.ui.collectpigeon.SelectAddressActivity
import com.nordator.kaier.ui.collectpigeon.list.CollectPigeonFragment
import com.nordator.kaier.ui.collectpigeon.list.ProxyListFragment
import com.nordator.kaier.ui.match.book.MatchDetailActivity
import com.nordator.kaier.ui.mine.agent.ProxyMemberListActivity
import com.nordator.kaier.ui.mine.agent.ProxyShedListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Hand-over of pigeons to a driver, agent collection points, and acting as a member's agent. */
class HandoverTest : AppTest() {

    /** The agent's choice lives on in process-wide state: leave agent mode as ProxyMemberList's onDestroy does. */
    @After
    fun leaveAgentMode() {
        // Runs after every test, passed or failed, so a later test never starts with the 1001 that
        // agentActsForMemberInRace leaves behind.
        proxyUserId = -1
    }

    /**
     * Walks the tree depth-first: the root comes first if it is a RecyclerView, then each child's
     * subtree in index order. Lists nested inside another list's rows are found too, because a
     * RecyclerView is also a ViewGroup.
     */
    private fun lists(root: View): List<RecyclerView> =
        (if (root is RecyclerView) listOf(root) else emptyList()) +
            (if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { lists(root.getChildAt(it)) } else emptyList())

    /** The list of the hand-over screen's page [T]. */
    private inline fun <reified T : Fragment> CollectPigeonActivity.page(): RecyclerView =
        supportFragmentManager.fragments.first { it is T }.requireView().findViewById(R.id.mRecycleView)

    /** Waits for the row showing [text] in [list] and returns it. */
    private fun row(list: RecyclerView, text: String): View {
        // The lookup is a lambda so that each poll searches the list's current children. The
        // return runs it once more rather than keeping a View found earlier.
        val find = { rows(list).firstOrNull { texts(it).contains(text) } }
        waitFor("row $text") { find() != null }
        return find()!!
    }

    /** Waits for the row showing [text] in the dialog on top and returns it. */
    private fun dialogRow(text: String): View {
        // Yields null while no dialog is showing, which keeps waitFor polling until a dialog opens
        // and one of its lists has a matching row.
        val find = { topDialog()?.let { d -> lists(d.window!!.decorView).flatMap { rows(it) }.firstOrNull { texts(it).contains(text) } } }
        waitFor("dialog row $text") { find() != null }
        return find()!!
    }

    /**
     * getShownDialogs also keeps dismissed dialogs, so the isShowing filter is needed. Of those
     * still showing, the last one in the list is taken.
     */
    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /**
     * first() throws if no pickTasks row has this id.
     */
    private fun task(id: Int) = server.rows("pickTasks").first { it["id"].asInt == id }

    /** Opens my hand-over list from the Mine menu, as a member. */
    private fun handOverList(): CollectPigeonActivity {
        loginAs(MEMBER)
        val intent = mineMenu("我的交鸽")
        // The menu entry must resolve to the hand-over list. The same intent is then used to start
        // it, so any extras the menu sets reach the screen.
        assertEquals(CollectPigeonActivity::class.java.name, intent.component?.className)
        return start(CollectPigeonActivity::class.java, intent)
    }

    @Test
    fun seesHandOverTasksAndTracksOne() {
        val list = handOverList()
        // Rows are matched on an exact text, here the pick-up address.
        val r = row(list.page<CollectPigeonFragment>(), "福建省厦门市思明区湖滨南路1号")
        assertTrue(texts(r).containsAll(listOf("张三", "闽南线", "接鸽中", "2026-03-01")))
        r.findViewById<View>(R.id.tv_progress).performClick()
        // The track dialog is ready only when its titleBtn exists and one of its lists has rows,
        // because the rows come in after the dialog opens.
        waitFor("track") { topDialog()?.findViewById<View>(R.id.titleBtn) != null && lists(topDialog()!!.window!!.decorView).any { rows(it).isNotEmpty() } }
        val track = texts(topDialog()!!.window!!.decorView)
        assertTrue(track.toString(), track.containsAll(listOf("接鸽中", "司机已出发接鸽", "已提交")))
        // Compares positions in view-tree order: the current state must be listed above the
        // submission entry.
        assertTrue(track.indexOf("接鸽中") < track.indexOf("已提交"))
        // Empties the queue of started intents so that nextStarted() below returns what the row
        // click launched.
        while (nextStarted() != null) Unit
        r.performClick()
        val detail = nextStarted()!!
        assertEquals(MyPigeonDetailActivity::class.java.name, detail.component?.className)
        // The detail screen receives the task's id in the MATCH_ID extra, the same way
        // cancelsPendingTaskWithReason opens task 136.
        assertEquals(135, detail.getIntExtra("MATCH_ID", 0))
    }

    @Test
    fun resubmitsHandOverWithOtherContactAndSheds() {
        val list = handOverList()
        // Resubmitting adds a new pickTasks row instead of editing the old one, so the row count
        // must grow by exactly one.
        val before = server.rows("pickTasks").size
        while (nextStarted() != null) Unit
        row(list.page<CollectPigeonFragment>(), "福建省厦门市同安区西柯街2号").findViewById<View>(R.id.tv_commit_again).performClick()
        val intent = nextStarted()!!
        assertEquals(AddPigeonInfoActivity::class.java.name, intent.component?.className)
        val add = start(AddPigeonInfoActivity::class.java, intent)
        val route = add.findViewById<TextView>(R.id.routeEdit)
        // The route text filling in shows that the old task has loaded into the form; the fields
        // are only overwritten after that.
        waitFor("task loaded") { route.text.toString() == "闽南线" }
        assertEquals("海峡公棚", add.findViewById<TextView>(R.id.shedEdit).text.toString())
        add.findViewById<TextView>(R.id.nameEdit).text = "张三丰"
        add.findViewById<TextView>(R.id.houseNumberEdit).text = "西柯街8号"
        add.findViewById<TextView>(R.id.remarkDes).text = "下午来接"
        pickBothSheds(add)
        add.findViewById<View>(R.id.tv_commit).performClick()
        waitFor("submitted") { add.isFinishing }
        // The new task is taken as the last row. Its shed ids are sorted before the comparison
        // because the order of picks is not asserted.
        val t = server.rows("pickTasks").last()
        assertEquals(before + 1, server.rows("pickTasks").size)
        assertEquals("张三丰", t["contacts"].asString)
        assertEquals("西柯街8号", t["pickAddress"].asString)
        assertEquals("下午来接", t["remark"].asString)
        assertEquals(132, t["routeId"].asInt)
        assertEquals(listOf(11, 12), t["pickShedIds"].asJsonArray.map { it.asInt }.sorted())
    }

    /** Picks both sheds of the request's shed dialog. */
    private fun pickBothSheds(add: AddPigeonInfoActivity) {
        add.findViewById<View>(R.id.shedEdit).performClick()
        // Polls until the dialog has a list with exactly two rows. Lists of any other size in that
        // dialog are ignored both here and below.
        waitFor("sheds") { topDialog()?.let { d -> lists(d.window!!.decorView).any { rows(it).size == 2 } } == true }
        val d = topDialog()!!
        // Clicking each row marks that shed. tv_sure then applies the selection to the form.
        rows(lists(d.window!!.decorView).first { rows(it).size == 2 }).forEach { it.performClick() }
        d.findViewById<View>(R.id.tv_sure).performClick()
    }

    @Test
    fun addsHandOverAtPlaceSearchedAndPickedOnMap() {
        // Gives the location client a fixed device position before the map screen opens, and the
        // next step grants both location permissions so the screen can use it.
        AMapLocationClient.setDeviceLocation(AMapLocation(24.48, 118.09))
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val list = handOverList()
        while (nextStarted() != null) Unit
        list.supportFragmentManager.fragments.first { it is CollectPigeonFragment }.requireView().findViewById<View>(R.id.tv_add).performClick()
        val add = start(AddPigeonInfoActivity::class.java, nextStarted()!!)
        add.findViewById<View>(R.id.addressEdit).performClick()
        val pick = start(SelectAddressActivity::class.java, nextStarted()!!)
        val near = pick.findViewById<RecyclerView>(R.id.mRecycleView)
        // The nearby list gets a row, which shows the search around the starting position ran. The
        // same list is reused after the drag.
        row(near, "白鹭洲公园")
        pick.findViewById<TextView>(R.id.etKey).text = "鼓浪屿"
        // Advances the main looper's clock by 300 ms so that work posted with a delay, such as the
        // keyword search, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        row(pick.findViewById(R.id.searchRecycleView), "鼓浪屿钢琴码头")
        // drag the map up: its centre moves about 2.6 km south
        val map = pick.findViewById<View>(R.id.mMapView)
        // All four events share one timestamp as both down time and event time.
        val t = SystemClock.uptimeMillis()
        // A vertical drag at x=500 from y=800 to y=200, so the finger moves 600 px up.
        listOf(MotionEvent.ACTION_DOWN to 800f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)
            .forEach { (action, y) -> map.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 500f, y, 0)) }
        // After the drag the nearby list shows a place around the new centre. Tapping it hands the
        // pick back and closes the picker.
        row(near, "中山路步行街").performClick()
        assertTrue(pick.isFinishing)
        val route = add.findViewById<TextView>(R.id.routeEdit)
        waitFor("route") { route.text.toString() == "闽南线" }
        // The address is province, city, district, street and place name joined with no separator,
        // which is why the street name appears twice in a row.
        assertEquals("福建省厦门市思明区中山路中山路步行街", add.findViewById<TextView>(R.id.addressEdit).text.toString())
        pickBothSheds(add)
        add.findViewById<TextView>(R.id.nameEdit).text = "张三"
        add.findViewById<TextView>(R.id.houseNumberEdit).text = "中山路8号"
        add.findViewById<View>(R.id.tv_commit).performClick()
        waitFor("submitted") { add.isFinishing }
        val task = server.rows("pickTasks").last()
        assertEquals("福建省厦门市思明区中山路中山路步行街", task["pickAreas"].asString)
        assertEquals("350203", task["pickAdCode"].asString)
        assertEquals("中山路步行街", task["locationName"].asString)
        assertEquals(132, task["routeId"].asInt)
    }

    @Test
    fun cancelsPendingTaskWithReason() {
        loginAs(MEMBER)
        val detail = start(MyPigeonDetailActivity::class.java, Intent().putExtra("MATCH_ID", 136))
        // Task 136 must show as pending before it can be cancelled.
        waitFor("detail") { detail.findViewById<TextView>(R.id.tv_state).text == "待接鸽" }
        assertTrue(texts(detail.window.decorView).contains("交鸽公棚：海峡公棚"))
        detail.findViewById<View>(R.id.tv_cancel_btn).performClick()
        val d = topDialog()!!
        d.findViewById<View>(R.id.tv_sure).performClick()
        // Confirming with no reason picked only shows a toast and leaves the dialog open, so the
        // same dialog is used again below.
        assertEquals("请选择取消原因", latestToast())
        d.findViewById<View>(R.id.otherRb).performClick()
        d.findViewById<TextView>(R.id.reasonEt).text = "改期再交"
        d.findViewById<View>(R.id.tv_sure).performClick()
        waitFor("cancelled") { detail.findViewById<TextView>(R.id.tv_state).text == "已取消" }
        assertEquals("改期再交", detail.findViewById<TextView>(R.id.tv_cancel_reason).text.toString())
        // The server stores the cancelled task with status 3, and the screen hides the cancel
        // button.
        assertEquals(3, task(136)["status"].asInt)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_cancel_btn).visibility)
    }

    @Test
    fun browsesAgentCollectionPointsByProvinceAndCalls() {
        val list = handOverList()
        val tabs = list.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // Tab 1 shows the ProxyListFragment page of agent collection points.
        tabs.getTabAt(1)!!.select()
        val r = row(list.page<ProxyListFragment>(), "陈接鸽")
        assertTrue(texts(r).contains("厦门市同安区接鸽点"))
        val points = list.supportFragmentManager.fragments.first { it is ProxyListFragment }
        // Reads the fragment's private provinceList field by reflection. The province picker is
        // opened only after that field is non-null.
        val provinces = ProxyListFragment::class.java.getDeclaredField("provinceList").apply { isAccessible = true }
        waitFor("provinces") { provinces.get(points) != null }
        val province = list.findViewById<TextView>(R.id.tv_search)
        province.performClick()
        dialogRow("粤").performClick()
        assertEquals("粤", province.text.toString())
        // Choosing the other province must leave no row for the Fujian agent.
        waitFor("empty") { rows(list.page<ProxyListFragment>()).none { texts(it).contains("陈接鸽") } }
        province.performClick()
        // The dialog's title_text works as a reset to the nationwide choice.
        topDialog()!!.findViewById<View>(R.id.title_text).performClick()
        assertEquals("全国", province.text.toString())
        province.performClick()
        // Waits for the first row before picking the second, so the dialog list has loaded when
        // the click happens.
        dialogRow("粤")
        dialogRow("闽").performClick()
        val r2 = row(list.page<ProxyListFragment>(), "陈接鸽")
        while (nextStarted() != null) Unit
        r2.findViewById<View>(R.id.iv_telephone).performClick()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The phone icon opens the dialer with the agent's number and does not place a call.
        assertEquals("tel:13800000009", dial.dataString)
    }

    @Test
    fun agentActsForMemberInRace() {
        loginAsManager("agent", "agent123")
        val intent = mineMenu("代理会员")
        assertEquals(ProxyShedListActivity::class.java.name, intent.component?.className)
        val sheds = start(ProxyShedListActivity::class.java, intent)
        val shedList = sheds.findViewById<RecyclerView>(R.id.recycleView)
        // Each shed row shows just its name, in the server's order.
        waitFor("sheds") { rows(shedList).map(::texts) == listOf(listOf("翔云公棚"), listOf("海峡公棚")) }
        while (nextStarted() != null) Unit
        rows(shedList)[0].performClick()
        val memberIntent = nextStarted()!!
        assertEquals(ProxyMemberListActivity::class.java.name, memberIntent.component?.className)
        // The first shed passes its id, 11, to the member list.
        assertEquals(11, memberIntent.getIntExtra("BASE_SHED_ID", 0))
        val members = start(ProxyMemberListActivity::class.java, memberIntent)
        val memberList = members.findViewById<RecyclerView>(R.id.recycleView)
        waitFor("members") { rows(memberList).firstOrNull()?.let(::texts) == listOf("张三", "13800000001") }
        val member = rows(memberList)[0].findViewById<View>(R.id.ll_root)
        // The row must be laid out with a height before the click.
        assertTrue(member.height > 0)
        member.performClick()
        val race = nextStarted()!!
        assertEquals(MatchDetailActivity::class.java.name, race.component?.className)
        assertEquals(31, race.getIntExtra("MATCH_ID", 0))
        // Picking a member switches the app into agent mode: userType becomes 2 and proxyUserId
        // becomes the member's id, 1001. Both are process-wide, which is why the @After method
        // resets proxyUserId.
        assertEquals(2, userType)
        assertEquals(1001, proxyUserId)
    }

    @Test
    fun handOverRules_missingFieldsAndNoRoute() {
        loginAs(MEMBER)
        val add = start(AddPigeonInfoActivity::class.java, Intent().putExtra("MATCH_ID", 131))
        // The checks run in a fixed order: shed, then contact name, then route. Each is reached by
        // filling in what the previous toast asked for.
        add.findViewById<View>(R.id.tv_commit).performClick()
        assertEquals("请选择交鸽公棚", latestToast())
        // Setting the text directly is enough to pass the shed check.
        add.findViewById<TextView>(R.id.shedEdit).text = "翔云公棚"
        add.findViewById<View>(R.id.tv_commit).performClick()
        assertEquals("请输入联系人姓名", latestToast())
        add.findViewById<TextView>(R.id.nameEdit).text = "张三"
        add.findViewById<TextView>(R.id.phoneEdit).text = MEMBER
        add.findViewById<TextView>(R.id.addressEdit).text = "广东省广州市天河区"
        add.findViewById<TextView>(R.id.houseNumberEdit).text = "1号"
        add.findViewById<View>(R.id.tv_commit).performClick()
        // The address was typed rather than picked, so no route was loaded. Submitting is refused
        // and the screen stays open.
        assertEquals("请点击重试按钮或者重新选择接鸽地区刷新路线", latestToast())
        assertTrue(!add.isFinishing)
    }
}
