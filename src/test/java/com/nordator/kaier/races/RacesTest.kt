package com.nordator.kaier.races

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.lorvinix.core.KResult
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.bean.ModifyBookData
import com.nordator.kaier.model.repository.MatchRepository
import com.nordator.kaier.ui.match.book.EditMatchBookActivity
import com.nordator.kaier.ui.match.book.EditMatchBookDetailActivity
import kotlinx.coroutines.runBlocking
import com.nordator.kaier.ui.match.book.MatchBookActivity
import com.nordator.kaier.ui.match.book.MatchBookHistoryActivity
import com.nordator.kaier.ui.match.book.MatchBookListActivity
import com.nordator.kaier.ui.match.book.MatchEliteBookActivity
import com.nordator.kaier.ui.match.book.MatchRulesActivity
import com.nordator.kaier.ui.match.member.EliteBookInfoActivity
import com.nordator.kaier.ui.match.member.MatchBookHistoryInfoActivity
import com.nordator.kaier.ui.match.member.MatchBookInfoActivity
import com.nordator.kaier.ui.score.CollectPigeonListActivity
import com.nordator.kaier.ui.score.ScoreInfo2Activity
import com.nordator.kaier.ui.match.book.MatchDetailActivity
import com.nordator.kaier.ui.match.list.MatchListActivity
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class RacesTest : AppTest() {

    private fun Activity.root(): View = window.decorView

    private fun app() = RuntimeEnvironment.getApplication()

    private fun match(id: Int) = Intent(app(), MatchDetailActivity::class.java).putExtra("MATCH_ID", id)

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    private fun Activity.type(id: Int, text: String) = v<TextView>(id).setText(text)

    private fun bookings(rulesId: Int, phone: String): List<JsonObject> =
        server.rows("bookings").filter { it["rulesId"].asInt == rulesId && it["mobile"]?.asString == phone }

    /** Lays a list out at phone width, so its rows exist as views. */
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Taps the row of [rv] that shows [text]. */
    private fun clickRow(rv: RecyclerView, text: String) {
        waitFor("row $text") { rows(rv).any { texts(it).contains(text) } }
        rows(rv).first { texts(it).contains(text) }.performClick()
    }

    private fun shownDialog(id: Int): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(id) }.lastOrNull()

    /** Taps [id] in the dialog on top once it shows. */
    private fun tapDialog(id: Int) {
        try { waitFor("dialog") { shownDialog(id) != null } } catch (e: IllegalStateException) { throw AssertionError("no dialog; toast: ${latestToast()}") }
        shownDialog(id)!!.performClick()
    }

    /** Picks the entries named in [path] level by level in the region picker dialog on top. */
    private fun pickRegion(vararg path: String) {
        val d: Dialog = ShadowDialog.getLatestDialog()
        for (name in path) {
            val list = findList(d.window!!.decorView)!!
            val pos = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
            list.performItemClick(null, pos, pos.toLong())
        }
    }

    private fun findList(v: View): ListView? = when (v) {
        is ListView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it)) }
        else -> null
    }

    /** Answers the picker the screen opened with one picked file. */
    private fun pickPhoto(act: Activity) {
        val req = shadowOf(act).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, req.intent.component?.className)
        val f = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(act).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, arrayListOf(f.path)))
    }

    /** Opens race [id]'s detail and taps its book button; returns the screen it opened. */
    private fun tapBook(id: Int): Intent {
        val a = start(MatchDetailActivity::class.java, match(id))
        waitFor("detail") { texts(a.root()).any { it.startsWith("发布时间") } }
        while (nextStarted() != null) Unit
        a.v<View>(R.id.tvBook).performClick()
        return nextStarted()!!
    }

    @Test
    fun d1_allRacesListOpensTheDetailOfAnOpenRace() {
        val a = start(MatchListActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.matchRecycleView)!!
        clickRow(rv, "2026翔云公棚秋季赛")
        val next = nextStarted()!!
        assertEquals(MatchDetailActivity::class.java.name, next.component!!.className)
        assertEquals(32, next.getIntExtra("MATCH_ID", 0))
    }

    @Test
    fun d3_raceDetailShowsTheRace() {
        loginAs()
        val a = start(MatchDetailActivity::class.java, match(32))
        waitFor("detail") { texts(a.root()).contains("2026翔云公棚秋季赛") }
        val pay = a.v<RecyclerView>(R.id.payRecyclerView)
        waitFor("menus") { rows(pay).any { texts(it).contains("报名") } }
        waitFor("schedule") { rows(a.v(R.id.scheduleRecyclerView)).any { texts(it).contains("秋季赛 决赛400公里") } }
    }

    @Test
    fun d5_booksRace32WithIdPhotosAndPayment() {
        loginAs("13900000501")
        val next = tapBook(32)
        assertEquals(MatchBookActivity::class.java.name, next.component!!.className)
        val a = Robolectric_build(next)
        waitFor("init") { a.v<TextView>(R.id.matchNameTv).text == "2026翔云公棚秋季赛" }
        a.type(R.id.nameEt, "张三鸽舍")
        a.type(R.id.numEt, "4")
        a.type(R.id.realNameEt, "张三")
        a.type(R.id.idNumEt, "350203198005010011")
        waitFor("regions") { a.v<View>(R.id.shoppingAddressTv).isEnabled && a.v<View>(R.id.adressTv).isEnabled }
        a.v<View>(R.id.adressTv).performClick(); pickRegion("福建省", "福州市")
        a.v<View>(R.id.shoppingAddressTv).performClick(); pickRegion("福建省", "厦门市", "思明区")
        a.type(R.id.addressEt, "鹭江道8号")
        a.type(R.id.et_remark, "张三转账")
        a.v<View>(R.id.frontCardIv).performClick(); pickPhoto(a)
        a.v<View>(R.id.backCardIv).performClick(); pickPhoto(a)
        val img = a.v<RecyclerView>(R.id.imgRv)
        rows(img).last().findViewById<View>(R.id.addLayout).performClick(); pickPhoto(a)
        waitFor("uploads") { img.adapter!!.itemCount == 2 && a.matchBookData?.idImgFront != null && a.matchBookData?.idImgBack != null }
        a.v<View>(R.id.submitTv).performClick()
        tapDialog(R.id.tv_common_confirm_with_title_right)
        waitFor("stored") { bookings(32, "13900000501").isNotEmpty() }
        val b = bookings(32, "13900000501").single()
        assertEquals("张三鸽舍", b["name"].asString)
        assertEquals("4", b["bookPigeonNum"].asString)
        assertEquals("福建省福州市", b["area"].asString)
        assertEquals("福建省厦门市思明区", b["recArea"].asString)
        assertEquals("鹭江道8号", b["address"].asString)
        assertTrue(b["idImgFront"].asString.isNotEmpty() && b["idImgBack"].asString.isNotEmpty())
        assertEquals(1, b["payCertImages"].asJsonArray.size())
        assertEquals(1, b["checkStatus"].asInt)
        waitFor("service dialog") { shownDialog(R.id.tv_close) != null }
    }

    /** Every view under [root] with [id]. */
    private fun all(root: View, id: Int): List<View> = if (root.id == id) listOf(root) else
        if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it), id) } else emptyList()

    private fun rowWith(rv: RecyclerView, text: String): View {
        waitFor("row $text") { rows(rv).any { texts(it).contains(text) } }
        return rows(rv).first { texts(it).contains(text) }
    }

    /** The Match tab's "my races" page, as the user opens it from the main screen. */
    private fun bookedList(): Pair<Activity, RecyclerView> {
        val a = start(com.nordator.kaier.ui.main.MainActivity::class.java)
        a.v<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navView).selectedItemId = R.id.match
        waitFor("match tab") { a.findViewById<View>(R.id.tabLayout) != null }
        a.v<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val list = { all(a.root(), R.id.matchRecycleView).firstOrNull { (it as RecyclerView).adapter is com.nordator.kaier.adapter.MatchBookedListAdapter } as RecyclerView? }
        waitFor("booked list") { list() != null }
        return a to list()!!
    }

    /** A new member [phone] who has booked race [rulesId] (set up through the app's repository); returns the booking id. */
    private fun bookedMember(phone: String, rulesId: Int): Int {
        loginAs(phone)
        val data = MatchBookData(name = "李四鸽舍", realName = "李四", mobile = phone, area = "福建省福州市", areas = listOf(350000, 350100),
            province = 350000, city = 350100, idNo = "350102198001010033", idImgFront = "f.png", idImgBack = "b.png",
            recArea = "福建省厦门市思明区", recAreas = listOf(350000, 350200, 350203), recProvince = 350000, recCity = 350200, recCounty = 350203,
            address = "五一路2号", bookPigeonNum = "2", rulesId = rulesId, payCertImages = listOf("p.png"))
        val r = runBlocking { MatchRepository().matchBookSubmit(data) }
        check(r is KResult.Success) { "booking failed: $r" }
        return bookings(rulesId, phone).single()["id"].asInt
    }

    private fun openEdit(rv: RecyclerView, title: String): Intent {
        while (nextStarted() != null) Unit
        rowWith(rv, title).findViewById<View>(R.id.ll_edit_info).performClick()
        return nextStarted()!!
    }

    @Test
    fun d8_modifiesABookingWithTheNewPhonesSmsCode() {
        val id = bookedMember("13900000801", 33)
        val (_, rv) = bookedList()
        val next = openEdit(rv, "2026海峡公棚幼鸽赛")
        assertEquals(EditMatchBookActivity::class.java.name, next.component!!.className)
        val a = org.robolectric.Robolectric.buildActivity(EditMatchBookActivity::class.java, next).setup().get()
        waitFor("form") { a.v<TextView>(R.id.nameEt).text.toString() == "李四鸽舍" }
        a.type(R.id.nameEt, "李四赛鸽")
        a.type(R.id.phoneEt, "13900000802")
        a.v<View>(R.id.submitTv).performClick()
        tapDialog(R.id.tv_common_confirm_with_title_right)
        tapDialog(R.id.tv_get_code)
        waitFor("code") { server.lastCode("13900000802") != null }
        (shownDialog(R.id.et_code) as TextView).text = server.lastCode("13900000802")
        tapDialog(R.id.tv_sure)
        waitFor("applied") { server.rows("modifyApplies").any { it["bookId"].asInt == id } }
        val apply = server.rows("modifyApplies").single { it["bookId"].asInt == id }
        assertEquals("李四赛鸽", apply["newInfo"].asJsonObject["name"].asString)
        assertEquals("13900000802", apply["newInfo"].asJsonObject["mobile"].asString)
        assertEquals("李四鸽舍", apply["oldInfo"].asJsonObject["name"].asString)
        waitFor("closed") { a.isFinishing }
    }

    @Test
    fun d9_aPendingModificationShowsItsStatus() {
        val id = bookedMember("13900000901", 33)
        val r = runBlocking { MatchRepository().modifyBookSubmit(ModifyBookData(id = id, name = "李四二号", mobile = "13900000901", area = "福建省福州市",
            realName = "李四", idNo = "350102198001010033", recArea = "福建省厦门市思明区", address = "五一路2号")) }
        check(r is KResult.Success) { "$r" }
        val (_, rv) = bookedList()
        val next = openEdit(rv, "2026海峡公棚幼鸽赛")
        assertEquals(EditMatchBookDetailActivity::class.java.name, next.component!!.className)
        val a = org.robolectric.Robolectric.buildActivity(EditMatchBookDetailActivity::class.java, next).setup().get()
        waitFor("status") { texts(a.root()).containsAll(listOf("审核中", "李四鸽舍", "李四二号")) }
    }

    @Test
    fun d4_raceRulesFromTheDetailMenu() {
        val d = start(MatchDetailActivity::class.java, match(32))
        waitFor("detail") { texts(d.root()).contains("2026翔云公棚秋季赛") }
        while (nextStarted() != null) Unit
        shadowOf(d).clickMenuItem(R.id.rules)
        val next = nextStarted()!!
        assertEquals(MatchRulesActivity::class.java.name, next.component!!.className)
        val a = org.robolectric.Robolectric.buildActivity(MatchRulesActivity::class.java, next).setup().get()
        assertTrue(shadowOf(a.v<android.webkit.WebView>(R.id.webView)).lastLoadData.data.contains("报名费800元"))
    }

    @Test
    fun d6_reusesAnEarlierBookingInANewOne() {
        bookedMember("13900000601", 33)
        val a = Robolectric_build(tapBook(32))
        waitFor("init") { a.v<TextView>(R.id.matchNameTv).text == "2026翔云公棚秋季赛" }
        while (nextStarted() != null) Unit
        tapDialog(R.id.tv_common_confirm_with_title_right)
        val h = org.robolectric.Robolectric.buildActivity(MatchBookHistoryActivity::class.java, nextStarted()!!).setup().get()
        rowWith(h.v(R.id.historyRv), "李四  13900000601").performClick()
        val info = org.robolectric.Robolectric.buildActivity(MatchBookHistoryInfoActivity::class.java, nextStarted()!!).setup().get()
        info.v<View>(R.id.submitBtn).performClick()
        waitFor("filled") { a.v<TextView>(R.id.realNameEt).text.toString() == "李四" }
        assertEquals("李四鸽舍", a.v<TextView>(R.id.nameEt).text.toString())
        assertEquals("350102198001010033", a.v<TextView>(R.id.idNumEt).text.toString())
        assertEquals("福建省厦门市思明区", a.v<TextView>(R.id.shoppingAddressTv).text.toString())
        assertEquals("五一路2号", a.v<TextView>(R.id.addressEt).text.toString())
        assertTrue(h.isFinishing && info.isFinishing)
    }

    @Test
    fun d12_bookedEntrantListsFromTheQueryMenu() {
        loginAs()
        val d = start(MatchDetailActivity::class.java, match(31))
        d.v<View>(R.id.rb_2).performClick()
        while (nextStarted() != null) Unit
        rowWith(d.v(R.id.shedRecyclerView), "预订名单").performClick()
        val next = nextStarted()!!
        assertEquals(MatchBookListActivity::class.java.name, next.component!!.className)
        val a = org.robolectric.Robolectric.buildActivity(MatchBookListActivity::class.java, next).setup().get()
        val list = { all(a.root(), R.id.matchRecycleView).map { it as RecyclerView } }
        waitFor("entrants") { list().any { rv -> rows(rv).any { texts(it).contains("王五") } } }
        a.v<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor("elite entrants") { list().any { rv -> rows(rv).any { texts(it).contains("3羽 ") } } }
    }

    /** Opens race [id]'s detail and taps its elite-book button; returns the screen it opened. */
    private fun tapEliteBook(id: Int): Intent {
        val a = start(MatchDetailActivity::class.java, match(id))
        waitFor("detail") { texts(a.root()).any { it.startsWith("发布时间") } }
        while (nextStarted() != null) Unit
        a.v<View>(R.id.tvEliteBook).performClick()
        return nextStarted()!!
    }

    @Test
    fun d10_booksTheEliteRaceOfAnApprovedBooking() {
        val id = bookedMember("13900001001", 32)
        server.rows("bookings").single { it["id"].asInt == id }.addProperty("checkStatus", 2) // the club approves it
        val next = tapEliteBook(32)
        assertEquals(MatchEliteBookActivity::class.java.name, next.component!!.className)
        val a = org.robolectric.Robolectric.buildActivity(MatchEliteBookActivity::class.java, next).setup().get()
        waitFor("init") { a.v<TextView>(R.id.nameTv).text == "李四鸽舍" }
        a.type(R.id.numEt, "12")
        assertTrue(a.v<TextView>(R.id.moneyTv).text.startsWith("2400"))
        val img = a.v<RecyclerView>(R.id.imgRv)
        rows(img).last().findViewById<View>(R.id.addLayout).performClick(); pickPhoto(a)
        waitFor("upload") { img.adapter!!.itemCount == 2 }
        a.type(R.id.addressEt, "李四转账")
        a.v<View>(R.id.submitTv).performClick()
        tapDialog(R.id.tv_common_confirm_with_title_right)
        val uid = server.rows("bookings").single { it["id"].asInt == id }["userId"].asInt
        waitFor("stored") { server.rows("classicBooks").any { it["userId"].asInt == uid } }
        val cb = server.rows("classicBooks").single { it["userId"].asInt == uid }
        assertEquals("12", cb["bookPigeonNum"].asString)
        assertEquals("李四转账", cb["remark"].asString)
        assertEquals(1, cb["payCertImages"].asJsonArray.size())
        waitFor("service dialog") { shownDialog(R.id.tv_close) != null }
    }

    @Test
    fun d11_myEliteBookingInfo() {
        loginAs()
        val next = tapEliteBook(31)
        assertEquals(EliteBookInfoActivity::class.java.name, next.component!!.className)
        val a = org.robolectric.Robolectric.buildActivity(EliteBookInfoActivity::class.java, next).setup().get()
        waitFor("info") { texts(a.root()).containsAll(listOf("2026翔云公棚春季赛", "3", "13800000001")) }
    }

    @Test
    fun d15_collectedPigeonsOfALegFromItsResults() {
        loginAs()
        val d = start(MatchDetailActivity::class.java, match(31))
        while (nextStarted() != null) Unit
        rowWith(d.v(R.id.scheduleRecyclerView), "春季赛 决赛500公里").performClick()
        val s = org.robolectric.Robolectric.buildActivity(ScoreInfo2Activity::class.java, nextStarted()!!).setup().get()
        waitFor("summary") { all(s.root(), R.id.topLayout).isNotEmpty() }
        all(s.root(), R.id.topLayout).first().performClick()
        val next = nextStarted()!!
        assertEquals(CollectPigeonListActivity::class.java.name, next.component!!.className)
        val a = org.robolectric.Robolectric.buildActivity(CollectPigeonListActivity::class.java, next).setup().get()
        assertEquals("春季赛 决赛500公里", a.v<TextView>(R.id.gameName).text.toString())
        rowWith(a.v(R.id.matchRecycleView), "2026-13-0045602")
        assertEquals(5, rows(a.v(R.id.matchRecycleView)).size)
    }

    @Test
    fun bookingFormRules_checkedInScreenOrderBeforeAnythingIsSent() {
        loginAs("13900000511")
        val a = Robolectric_build(tapBook(32))
        waitFor("init") { a.v<TextView>(R.id.matchNameTv).text == "2026翔云公棚秋季赛" && a.v<View>(R.id.adressTv).isEnabled }
        fun submitSays(hint: Int) { a.v<View>(R.id.submitTv).performClick(); assertEquals(a.getString(hint), latestToast()) }
        submitSays(R.string.string_match_name_hint)
        a.type(R.id.nameEt, "王小鸽舍")
        submitSays(R.string.string_match_adress_hint)
        a.v<View>(R.id.adressTv).performClick(); pickRegion("广东省", "深圳市")
        a.type(R.id.realNameEt, "赵六")
        submitSays(R.string.string_real_name_not_contain_input)
        a.type(R.id.realNameEt, "王小")
        submitSays(R.string.string_id_num_input_hint)
        a.type(R.id.idNumEt, "440305199001010011")
        submitSays(R.string.string_idcard_front_hint)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertTrue(bookings(32, "13900000511").isEmpty())
    }

    @Test
    fun modifyRules_aWrongSmsCodeForTheNewPhoneIsRefused() {
        val id = bookedMember("13900000811", 33)
        val (_, rv) = bookedList()
        val a = org.robolectric.Robolectric.buildActivity(EditMatchBookActivity::class.java, openEdit(rv, "2026海峡公棚幼鸽赛")).setup().get()
        waitFor("form") { a.v<TextView>(R.id.nameEt).text.toString() == "李四鸽舍" }
        a.type(R.id.phoneEt, "13900000812")
        a.v<View>(R.id.submitTv).performClick()
        tapDialog(R.id.tv_common_confirm_with_title_right)
        tapDialog(R.id.tv_get_code)
        waitFor("code") { server.lastCode("13900000812") != null }
        (shownDialog(R.id.et_code) as TextView).text = if (server.lastCode("13900000812") == "000000") "111111" else "000000"
        tapDialog(R.id.tv_sure)
        waitFor("refused") { latestToast() == "验证码错误" }
        assertTrue(server.rows("modifyApplies").none { it["bookId"].asInt == id })
        assertTrue(!a.isFinishing)
    }

    @Test
    fun d2_myBookedRacesAndTheirActions() {
        loginAs("13800000004")
        val (a, rv) = bookedList()
        val rejected = rowWith(rv, "2026海峡公棚幼鸽赛")
        assertTrue(texts(rejected).toString(), texts(rejected).contains(a.getString(R.string.string_match_book_reject)))
        while (nextStarted() != null) Unit
        rejected.findViewById<View>(R.id.ll_recommit).performClick()
        nextStarted()!!.let { assertEquals(MatchBookActivity::class.java.name, it.component!!.className); assertEquals(33, it.getIntExtra("MATCH_ID", 0)) }
        rowWith(rv, "2026翔云公棚春季赛").findViewById<View>(R.id.ll_edit_info).performClick()
        nextStarted()!!.let { assertEquals(EditMatchBookActivity::class.java.name, it.component!!.className); assertEquals(52, it.getIntExtra("MATCH_ID", 0)) }
        rowWith(rv, "2026翔云公棚春季赛").performClick()
        nextStarted()!!.let { assertEquals(MatchDetailActivity::class.java.name, it.component!!.className); assertEquals(31, it.getIntExtra("MATCH_ID", 0)) }
        rowWith(rv, "2026翔云公棚春季赛").findViewById<View>(R.id.ll_sever).performClick()
        waitFor("service dialog") { shownDialog(R.id.tv_phone) != null }
    }

    @Test
    fun d7_myBookingInfoFromTheDetailOfABookedRace() {
        loginAs()
        val next = tapBook(31)
        assertEquals(MatchBookInfoActivity::class.java.name, next.component!!.className)
        val a = org.robolectric.Robolectric.buildActivity(MatchBookInfoActivity::class.java, next).setup().get()
        waitFor("info") { texts(a.root()).containsAll(listOf("2026翔云公棚春季赛", "张三", "3", "350203198005010011", "详细地址：鹭江道100号")) }
    }

    @Test
    fun d14_scheduleLegResultsAllAndMine() {
        loginAs()
        val d = start(MatchDetailActivity::class.java, match(31))
        while (nextStarted() != null) Unit
        rowWith(d.v(R.id.scheduleRecyclerView), "春季赛 预赛100公里").performClick()
        val next = nextStarted()!!
        assertEquals(ScoreInfo2Activity::class.java.name, next.component!!.className)
        val a = org.robolectric.Robolectric.buildActivity(ScoreInfo2Activity::class.java, next).setup().get()
        val lists = { all(a.root(), R.id.recycleView).map { it as RecyclerView } }
        waitFor("all scores") { lists().any { rv -> rows(rv).any { texts(it).contains("2026-13-0045601") } } }
        a.v<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor("my summary") { all(a.root(), R.id.tv_collectNum).any { (it as TextView).text == "3" } }
        waitFor("my scores") { lists().any { rv -> rows(rv).any { texts(it).contains("2026-13-0012301") } && rows(rv).none { texts(it).contains("2026-13-0045601") } } }
    }

    private fun Robolectric_build(i: Intent): MatchBookActivity =
        org.robolectric.Robolectric.buildActivity(MatchBookActivity::class.java, i).setup().get()
}
