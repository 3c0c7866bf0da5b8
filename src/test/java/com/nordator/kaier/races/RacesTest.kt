/*
 * Drives the app's race screens under Robolectric against the stub server used by AppTest. The
 * screens covered are the race list, a race's detail and its menus, the booking form and its
 * validation, reuse of an earlier booking, booking changes that need an SMS code, elite bookings,
 * entrant lists, leg results and score searches. The private helpers build on AppTest's start,
 * waitFor, nextStarted, rows and texts: some find views or dialogs, others act as the user, and
 * some set up bookings through the app's repository. Tests usually wait for data, drain intents
 * already started, tap, check the one intent the tap starts, and read stored rows back from the
 * server.
 */
package com.nordator.kaier.races

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.lorvinix.core.KResult
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MatchBookedListAdapter
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.bean.ModifyBookData
import com.nordator.kaier.model.response.GameRecord
import com.nordator.kaier.model.repository.MatchRepository
import com.nordator.kaier.ui.login.activity.LoginActivity
import com.nordator.kaier.ui.main.MainActivity
import com.nordator.kaier.ui.match.book.*
import com.nordator.kaier.ui.match.list.MatchListActivity
import com.nordator.kaier.ui.match.member.EliteBookInfoActivity
import com.nordator.kaier.ui.match.member.MatchBookHistoryInfoActivity
import com.nordator.kaier.ui.match.member.MatchBookInfoActivity
import com.nordator.kaier.ui.score.CollectPigeonListActivity
import com.nordator.kaier.ui.score.MyScoreActivity
import com.nordator.kaier.ui.score.ScoreInfo2Activity
import com.nordator.kaier.ui.score.ScoreInfoActivity
import com.nordator.kaier.util.Router
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Races — list, detail, booking and its changes, entrants, results and scores. */
class RacesTest : AppTest() {

    /**
     * The window's decor view, so text searches also cover the toolbar and anything else outside
     * the content view.
     */
    private fun Activity.root(): View = window.decorView

    /**
     * Typed lookup. The !! turns a missing id into a NullPointerException at the lookup itself,
     * and a wrong T fails with a ClassCastException where the result is used.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Sets the text directly instead of sending key events, so no keyboard or focus is involved.
     */
    private fun Activity.type(id: Int, text: String) = v<TextView>(id).setText(text)

    /**
     * performClick runs the view's click listener directly; callers ignore its Boolean result.
     */
    private fun Activity.tap(id: Int) = v<View>(id).performClick()

    /**
     * Detail screens are addressed by the race id in the MATCH_ID extra, and the tests read the
     * same key back from started intents.
     */
    private fun match(id: Int) = Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity::class.java).putExtra("MATCH_ID", id)

    /**
     * Returns the bookings the stub server stored for one race and phone. A row with no mobile
     * field compares as null and is skipped rather than failing.
     */
    private fun bookings(rulesId: Int, phone: String): List<JsonObject> =
        server.rows("bookings").filter { it["rulesId"].asInt == rulesId && it["mobile"]?.asString == phone }

    /** Checks that [i] asks for [cls] and opens it. */
    private fun <T : Activity> open(i: Intent?, cls: Class<T>): T {
        // Fails if no intent was started (null), if it names no explicit component, or if the
        // class differs.
        assertEquals(cls.name, i!!.component!!.className)
        // setup() runs the activity through create, start and resume with the very intent it was
        // asked to open, so its extras reach it as they would in the app.
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /**
     * Calls nextStarted until it gives null, so the next nextStarted returns what a later tap
     * starts rather than intents queued while the screen loaded.
     */
    private fun drainStarted() { while (nextStarted() != null) Unit }

    private fun rowWith(rv: RecyclerView, text: String): View {
        // Waits until some row's texts contain the text, then fetches the rows again and returns
        // the first match in the order rows gives them.
        waitFor("row $text") { rows(rv).any { texts(it).contains(text) } }
        return rows(rv).first { texts(it).contains(text) }
    }

    /**
     * Pre-order walk that includes v itself. For example, a layout holding two TextViews gives
     * [layout, first, second].
     */
    private fun descendants(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { descendants(v.getChildAt(it)) } else emptyList()

    /** Every view under [root] with [id]. */
    private fun all(root: View, id: Int) = descendants(root).filter { it.id == id }

    /**
     * Looks only at dialogs still showing. When several hold the id, it takes the last one in the
     * shown-dialogs list, which is the one opened most recently.
     */
    private fun shownDialog(id: Int): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(id) }.lastOrNull()

    /** Taps [id] in the dialog on top once it shows. */
    private fun tapDialog(id: Int) {
        // A timeout from waitFor arrives as an IllegalStateException. Rethrowing it as an
        // AssertionError with the latest toast shows, in the failure, what the screen said instead
        // of opening the dialog.
        try { waitFor("dialog") { shownDialog(id) != null } } catch (e: IllegalStateException) { throw AssertionError("no dialog; toast: ${latestToast()}") }
        // Looked up again after the wait, so the click goes to the view in the dialog showing now.
        shownDialog(id)!!.performClick()
    }

    /** Picks the entries named in [path] level by level in the region picker on top. */
    private fun pickRegion(vararg path: String) {
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        // The picker is taken to be the most recent showing dialog that contains a ListView. If
        // none does, the error lists each showing dialog's class and texts.
        val root = shown.map { it.window!!.decorView }.lastOrNull { descendants(it).any { v -> v is ListView } }
            ?: throw AssertionError("no region picker; dialogs: ${shown.map { it.javaClass.name + texts(it.window!!.decorView) }}, toast: ${latestToast()}")
        for (name in path) {
            // Fetched inside the loop, so each level searches the ListView present after the
            // previous click, not one captured before it.
            val list = descendants(root).filterIsInstance<ListView>().first()
            // Finds the adapter item equal to the name; a name missing at that level makes first
            // throw NoSuchElementException.
            val pos = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
            // No row view is passed; the list's item click listener receives only the position and
            // id.
            list.performItemClick(null, pos, pos.toLong())
        }
    }

    /** Answers the picker the screen opened with one picked file. */
    private fun pickPhoto(act: Activity) {
        // Takes the request the screen made for a result and checks that it went to the photo
        // picker, so the result below answers that request.
        val req = shadowOf(act).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, req.intent.component?.className)
        // A three-byte temporary file serves as the picked photo; its contents are not checked in
        // these tests.
        val f = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Delivers RESULT_OK with a one-path selection list to the activity's onActivityResult, as
        // the picker would after one photo is chosen.
        shadowOf(act).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, arrayListOf(f.path)))
    }

    /** Opens race [id]'s detail and taps [button] (book or elite book); returns what it asked to open. */
    private fun tapOnDetail(id: Int, button: Int = R.id.tvBook): Intent {
        val a = start(MatchDetailActivity::class.java, match(id))
        // Waits for the detail's loaded text before draining. Intents started during loading are
        // discarded, so nextStarted below returns the one the tap starts.
        waitFor("detail") { texts(a.root()).any { it.startsWith("发布时间") } }
        drainStarted()
        a.tap(button)
        return nextStarted()!!
    }

    /** The Match tab's "my races" page, as the user opens it from the main screen. */
    private fun bookedList(): Pair<Activity, RecyclerView> {
        val a = start(MainActivity::class.java)
        // Setting selectedItemId goes through the navigation view's selection handling, as a tap
        // on the Match item would.
        a.v<BottomNavigationView>(R.id.navView).selectedItemId = R.id.match
        waitFor("match tab") { a.findViewById<View>(R.id.tabLayout) != null }
        a.v<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // More than one view can carry this id, so the booked list is told apart by its adapter
        // type. It is a lambda so each call searches the current view tree.
        val list = { all(a.root(), R.id.matchRecycleView).firstOrNull { (it as RecyclerView).adapter is MatchBookedListAdapter } as RecyclerView? }
        waitFor("booked list") { list() != null }
        // Discards intents started while the main screen and the tab loaded.
        drainStarted()
        return a to list()!!
    }

    /** A new member [phone] who has booked race [rulesId] (set up through the app's repository); returns the booking id. */
    private fun bookedMember(phone: String, rulesId: Int): Int {
        // The booking is made while logged in as the new member, so it belongs to that member.
        loginAs(phone)
        val data = MatchBookData(name = "李四鸽舍", realName = "李四", mobile = phone, area = "福建省福州市", areas = listOf(350000, 350100),
            province = 350000, city = 350100, idNo = "350102198001010033", idImgFront = "f.png", idImgBack = "b.png",
            recArea = "福建省厦门市思明区", recAreas = listOf(350000, 350200, 350203), recProvince = 350000, recCity = 350200, recCounty = 350203,
            address = "五一路2号", bookPigeonNum = "2", rulesId = rulesId, payCertImages = listOf("p.png"))
        // Submits synchronously through the repository, skipping the form. check throws
        // IllegalStateException with the result when it is not KResult.Success.
        val r = runBlocking { MatchRepository().matchBookSubmit(data) }
        check(r is KResult.Success) { "booking failed: $r" }
        // single() also asserts that exactly one booking exists for this race and phone.
        return bookings(rulesId, phone).single()["id"].asInt
    }

    private fun openEdit(rv: RecyclerView, title: String): Intent {
        // Clicks the edit control inside the row, not the row itself, because a tap on the row
        // opens the race detail instead.
        rowWith(rv, title).findViewById<View>(R.id.ll_edit_info).performClick()
        return nextStarted()!!
    }

    /** In the edit form: a new phone, confirm, ask its SMS code and answer with [code] (the real one when null). */
    private fun changePhone(a: Activity, phone: String, code: String?) {
        a.type(R.id.phoneEt, phone)
        a.tap(R.id.submitTv)
        // Submitting a changed phone first asks for confirmation, then offers a code dialog whose
        // get-code button sends an SMS to the new number.
        tapDialog(R.id.tv_common_confirm_with_title_right)
        tapDialog(R.id.tv_get_code)
        // Waits both for the stub server to record a code for the new phone and for the
        // send-success toast, so the code entered next is the one just sent.
        waitFor("code") { server.lastCode(phone) != null && toastShown(a.getString(R.string.string_send_verify_success)) }
        (shownDialog(R.id.et_code) as TextView).text = code ?: server.lastCode(phone)
        // Confirms the code; when the code argument is null, the stub server's last code for the
        // phone was entered.
        tapDialog(R.id.tv_sure)
    }

    /**
     * Race 32 is listed under this title in the stub data, and tapping its row starts the detail
     * with MATCH_ID 32.
     */
    @Test
    fun allRacesListOpensTheDetailOfAnOpenRace() {
        val a = start(MatchListActivity::class.java)
        rowWith(a.v(R.id.matchRecycleView), "2026翔云公棚秋季赛").performClick()
        assertEquals(32, open(nextStarted(), MatchDetailActivity::class.java).intent.getIntExtra("MATCH_ID", 0))
    }

    /**
     * Logged in as a member with several bookings, the test checks each row's controls: a rejected
     * booking's recommit starts the form for race 33, the edit control starts the edit screen, a
     * tap on the row opens race 31's detail, and the service control opens a dialog whose save
     * succeeds.
     */
    @Test
    fun myBookedRacesAndTheirActions() {
        loginAs("13800000004")
        val (a, rv) = bookedList()
        val rejected = rowWith(rv, "2026海峡公棚幼鸽赛")
        assertTrue(texts(rejected).contains(a.getString(R.string.string_match_book_reject)))
        rejected.findViewById<View>(R.id.ll_recommit).performClick()
        nextStarted()!!.let { assertEquals(MatchBookActivity::class.java.name, it.component!!.className); assertEquals(33, it.getIntExtra("MATCH_ID", 0)) }
        openEdit(rv, "2026翔云公棚春季赛").let { assertEquals(EditMatchBookActivity::class.java.name, it.component!!.className); assertEquals(52, it.getIntExtra("MATCH_ID", 0)) }
        rowWith(rv, "2026翔云公棚春季赛").performClick()
        nextStarted()!!.let { assertEquals(MatchDetailActivity::class.java.name, it.component!!.className); assertEquals(31, it.getIntExtra("MATCH_ID", 0)) }
        rowWith(rv, "2026翔云公棚春季赛").findViewById<View>(R.id.ll_sever).performClick()
        waitFor("service dialog") { shownDialog(R.id.tv_phone) != null }
        tapDialog(R.id.tv_save)
        waitFor("saved") { toastShown("保存成功") }
        // leaving the screen after a good save tells of no failure
        a.recreate()
        settle()
        assertFalse(toastShown("保存失败"))
    }

    /**
     * Race 32's detail shows its title, exactly two menus in this order, and its final leg in the
     * schedule. Up then finishes the screen.
     */
    @Test
    fun raceDetailShowsTheRace() {
        loginAs()
        val a = start(MatchDetailActivity::class.java, match(32))
        waitFor("detail") { texts(a.root()).contains("2026翔云公棚秋季赛") }
        waitFor("menus") { rows(a.v(R.id.payRecyclerView)).any { texts(it).contains("报名") } }
        // race 32 has a leg (so a prize account) but no competitions or visits of its own
        assertEquals(listOf("报名", "收款账户"), rows(a.v(R.id.payRecyclerView)).flatMap { texts(it) })
        rowWith(a.v(R.id.scheduleRecyclerView), "秋季赛 决赛400公里")
        // android.R.id.home is the toolbar's Up item; handling it finishes the activity.
        shadowOf(a).clickMenuItem(android.R.id.home)
        assertTrue(a.isFinishing)
    }

    /**
     * The rules menu opens the rules screen, which renders the race's rules as HTML data in a
     * WebView rather than loading a URL.
     */
    @Test
    fun raceRulesFromTheDetailMenu() {
        val d = start(MatchDetailActivity::class.java, match(32))
        waitFor("detail") { texts(d.root()).contains("2026翔云公棚秋季赛") }
        drainStarted()
        shadowOf(d).clickMenuItem(R.id.rules)
        val a = open(nextStarted(), MatchRulesActivity::class.java)
        assertTrue(shadowOf(a.v<android.webkit.WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("报名费800元"))
    }

    /**
     * A full booking through the form: text fields, two region pickers, both ID photos and one
     * payment proof, then submit and confirm. The stored booking is read back from the stub
     * server.
     */
    @Test
    fun booksRace32WithIdPhotosAndPayment() {
        loginAs("13900000501")
        val a = open(tapOnDetail(32), MatchBookActivity::class.java)
        waitFor("init") { a.v<TextView>(R.id.matchNameTv).text == "2026翔云公棚秋季赛" }
        a.type(R.id.nameEt, "张三鸽舍")
        a.type(R.id.numEt, "4")
        a.type(R.id.realNameEt, "张三")
        a.type(R.id.idNumEt, "350203198005010011")
        // Both region fields must be enabled before they are tapped; a tap earlier would find no
        // picker to choose from.
        waitFor("regions") { a.v<View>(R.id.shoppingAddressTv).isEnabled && a.v<View>(R.id.adressTv).isEnabled }
        a.tap(R.id.adressTv); pickRegion("福建省", "福州市")
        a.tap(R.id.shoppingAddressTv); pickRegion("福建省", "厦门市", "思明区")
        a.type(R.id.addressEt, "鹭江道8号")
        a.type(R.id.et_remark, "张三转账")
        a.tap(R.id.frontCardIv); pickPhoto(a)
        a.tap(R.id.backCardIv); pickPhoto(a)
        val img = a.v<RecyclerView>(R.id.imgRv)
        // The image list's last row is its add slot, so after one upload itemCount is 2: the photo
        // plus that slot.
        rows(img).last().findViewById<View>(R.id.addLayout).performClick(); pickPhoto(a)
        // The wait covers all three uploads: the payment list's count and the ID image fields of
        // the activity's matchBookData.
        waitFor("uploads") { img.adapter!!.itemCount == 2 && a.matchBookData?.idImgFront != null && a.matchBookData?.idImgBack != null }
        a.tap(R.id.submitTv)
        tapDialog(R.id.tv_common_confirm_with_title_right)
        waitFor("stored") { bookings(32, "13900000501").isNotEmpty() }
        val b = bookings(32, "13900000501").single()
        // area and recArea are the picked names joined with no separator: two levels for the
        // address, three for the delivery region. checkStatus 1 is what this fresh submission
        // stores.
        assertEquals(listOf("张三鸽舍", "4", "福建省福州市", "福建省厦门市思明区", "鹭江道8号", "1"),
            listOf("name", "bookPigeonNum", "area", "recArea", "address", "checkStatus").map { b[it].asString })
        assertTrue(b["idImgFront"].asString.isNotEmpty() && b["idImgBack"].asString.isNotEmpty())
        assertEquals(1, b["payCertImages"].asJsonArray.size())
        // After the booking is stored, a service dialog with a close button appears.
        waitFor("service dialog") { shownDialog(R.id.tv_close) != null }
    }

    /**
     * A member who booked race 33 earlier opens the form for race 32. The address is prefilled
     * from that booking, and a confirm dialog leads to the booking history, whose chosen entry
     * fills the rest of the form.
     */
    @Test
    fun reusesAnEarlierBookingInANewOne() {
        bookedMember("13900000601", 33)
        val a = open(tapOnDetail(32), MatchBookActivity::class.java)
        waitFor("init") { a.v<TextView>(R.id.matchNameTv).text == "2026翔云公棚秋季赛" }
        assertEquals("福建省福州市", a.v<TextView>(R.id.adressTv).text.toString())
        // Drained so that nextStarted after the confirm tap returns the history screen.
        drainStarted()
        tapDialog(R.id.tv_common_confirm_with_title_right)
        val h = open(nextStarted(), MatchBookHistoryActivity::class.java)
        // History rows show the real name and the phone separated by two spaces.
        rowWith(h.v(R.id.historyRv), "李四  13900000601").performClick()
        val info = open(nextStarted(), MatchBookHistoryInfoActivity::class.java)
        info.tap(R.id.submitBtn)
        // The form activity a is still live: choosing the history entry fills it, and both screens
        // in between finish.
        waitFor("filled") { a.v<TextView>(R.id.realNameEt).text.toString() == "李四" }
        assertEquals(listOf("李四鸽舍", "350102198001010033", "福建省厦门市思明区", "五一路2号"),
            listOf(R.id.nameEt, R.id.idNumEt, R.id.shoppingAddressTv, R.id.addressEt).map { a.v<TextView>(it).text.toString() })
        assertTrue(h.isFinishing && info.isFinishing)
    }

    /**
     * For race 31, which the default login has booked, the book button opens the booking info
     * screen instead of the form.
     */
    @Test
    fun myBookingInfoFromTheDetailOfABookedRace() {
        loginAs()
        val a = open(tapOnDetail(31), MatchBookInfoActivity::class.java)
        waitFor("info") { texts(a.root()).containsAll(listOf("2026翔云公棚春季赛", "张三", "3", "350203198005010011", "详细地址：鹭江道100号")) }
    }

    /**
     * Changing the name and phone with the new phone's real code stores a modification request
     * keyed by booking id. The request holds both the new and the old info, and the edit screen
     * closes.
     */
    @Test
    fun modifiesABookingWithTheNewPhonesSmsCode() {
        val id = bookedMember("13900000801", 33)
        // The "my races" list belongs to the member logged in by bookedMember, so the title found
        // is that member's race 33 booking.
        val a = open(openEdit(bookedList().second, "2026海峡公棚幼鸽赛"), EditMatchBookActivity::class.java)
        waitFor("form") { a.v<TextView>(R.id.nameEt).text.toString() == "李四鸽舍" }
        a.type(R.id.nameEt, "李四赛鸽")
        changePhone(a, "13900000802", null)
        waitFor("applied") { server.rows("modifyApplies").any { it["bookId"].asInt == id } }
        val apply = server.rows("modifyApplies").single { it["bookId"].asInt == id }
        assertEquals("李四赛鸽", apply["newInfo"].asJsonObject["name"].asString)
        assertEquals("13900000802", apply["newInfo"].asJsonObject["mobile"].asString)
        assertEquals("李四鸽舍", apply["oldInfo"].asJsonObject["name"].asString)
        waitFor("closed") { a.isFinishing }
    }

    /**
     * The same change with a code other than the one sent is refused with an error toast. No
     * request is stored and the edit screen stays open.
     */
    @Test
    fun modifyRules_aWrongSmsCodeForTheNewPhoneIsRefused() {
        val id = bookedMember("13900000811", 33)
        val a = open(openEdit(bookedList().second, "2026海峡公棚幼鸽赛"), EditMatchBookActivity::class.java)
        waitFor("form") { a.v<TextView>(R.id.nameEt).text.toString() == "李四鸽舍" }
        changePhone(a, "13900000812", "0000000")
        waitFor("refused") { toastShown("验证码错误") }
        assertTrue(server.rows("modifyApplies").none { it["bookId"].asInt == id })
        assertTrue(!a.isFinishing)
    }

    /**
     * With a modification already pending, the edit control opens the modification detail instead
     * of the edit form. It shows the review status with the old and the new name.
     */
    @Test
    fun aPendingModificationShowsItsStatus() {
        val id = bookedMember("13900000901", 33)
        // The pending request is made through the repository; only the name differs from the
        // booking.
        val r = runBlocking { MatchRepository().modifyBookSubmit(ModifyBookData(id = id, name = "李四二号", mobile = "13900000901", area = "福建省福州市",
            realName = "李四", idNo = "350102198001010033", recArea = "福建省厦门市思明区", address = "五一路2号")) }
        check(r is KResult.Success) { "$r" }
        val a = open(openEdit(bookedList().second, "2026海峡公棚幼鸽赛"), EditMatchBookDetailActivity::class.java)
        waitFor("status") { texts(a.root()).containsAll(listOf("审核中", "李四鸽舍", "李四二号")) }
    }

    /**
     * Race 32's elite booking needs an approved booking, which the test sets up by putting
     * checkStatus 2 on the stored row. The form then computes the fee, takes one payment proof and
     * stores the elite booking.
     */
    @Test
    fun booksTheEliteRaceOfAnApprovedBooking() {
        val id = bookedMember("13900001001", 32)
        val booking = server.rows("bookings").single { it["id"].asInt == id }.apply { addProperty("checkStatus", 2) } // the club approves it
        val a = open(tapOnDetail(32, R.id.tvEliteBook), MatchEliteBookActivity::class.java)
        waitFor("init") { a.v<TextView>(R.id.nameTv).text == "李四鸽舍" }
        a.type(R.id.numEt, "12")
        // The fee shown starts with 2400 for 12 birds, that is 200 per bird in this race's data.
        assertTrue(a.v<TextView>(R.id.moneyTv).text.startsWith("2400"))
        val img = a.v<RecyclerView>(R.id.imgRv)
        rows(img).last().findViewById<View>(R.id.addLayout).performClick(); pickPhoto(a)
        waitFor("upload") { img.adapter!!.itemCount == 2 }
        // The text typed into addressEt is what comes back as the stored remark below.
        a.type(R.id.addressEt, "李四转账")
        a.tap(R.id.submitTv)
        tapDialog(R.id.tv_common_confirm_with_title_right)
        // A lambda, so each read sees the stub server's current rows. Rows are matched by the
        // approved booking's userId.
        val mine = { server.rows("classicBooks").filter { it["userId"].asInt == booking["userId"].asInt } }
        waitFor("stored") { mine().isNotEmpty() }
        assertEquals(listOf("12", "李四转账"), listOf("bookPigeonNum", "remark").map { mine().single()[it].asString })
        assertEquals(1, mine().single()["payCertImages"].asJsonArray.size())
        waitFor("service dialog") { shownDialog(R.id.tv_close) != null }
    }

    /**
     * The default login's elite booking of race 31 opens its info screen from the elite book
     * button.
     */
    @Test
    fun myEliteBookingInfo() {
        loginAs()
        val a = open(tapOnDetail(31, R.id.tvEliteBook), EliteBookInfoActivity::class.java)
        waitFor("info") { texts(a.root()).containsAll(listOf("2026翔云公棚春季赛", "3", "13800000001")) }
    }

    /**
     * The menu group chosen by the second radio button lists the entrants: the first tab shows
     * booked entrants, the second elite ones.
     */
    @Test
    fun bookedEntrantListsFromTheQueryMenu() {
        loginAs()
        val d = start(MatchDetailActivity::class.java, match(31))
        d.tap(R.id.rb_2)
        drainStarted()
        rowWith(d.v(R.id.shedRecyclerView), "预订名单").performClick()
        val a = open(nextStarted(), MatchBookListActivity::class.java)
        // Every list with this id is searched, since each tab's page can hold one.
        val lists = { all(a.root(), R.id.matchRecycleView).map { it as RecyclerView } }
        waitFor("entrants") { lists().any { rv -> rows(rv).any { texts(it).contains("王五") } } }
        a.v<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Selecting tab 1 switches to elite entrants; the wait passes once any list shows a row
        // with this text.
        waitFor("elite entrants") { lists().any { rv -> rows(rv).any { texts(it).contains("3羽 ") } } }
    }

    /** Opens race 31's detail and taps the schedule leg [title]: its results screen. */
    private fun legResults(title: String): ScoreInfo2Activity {
        loginAs()
        val d = start(MatchDetailActivity::class.java, match(31))
        // Drained so the tap on the leg row is the next started intent.
        drainStarted()
        rowWith(d.v(R.id.scheduleRecyclerView), title).performClick()
        return open(nextStarted(), ScoreInfo2Activity::class.java)
    }

    /**
     * The results screen's first tab lists every score of the leg. The second shows the user's
     * summary count 3 and a list with their ring but not another member's.
     */
    @Test
    fun scheduleLegResultsAllAndMine() {
        val a = legResults("春季赛 预赛100公里")
        val lists = { all(a.root(), R.id.recycleView).map { it as RecyclerView } }
        waitFor("all scores") { lists().any { rv -> rows(rv).any { texts(it).contains("2026-13-0045601") } } }
        a.v<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor("my summary") { all(a.root(), R.id.tv_collectNum).any { (it as TextView).text == "3" } }
        // Requires a list that holds the user's ring and lacks the other ring, so a list still
        // showing everyone does not pass.
        waitFor("my scores") { lists().any { rv -> rows(rv).any { texts(it).contains("2026-13-0012301") } && rows(rv).none { texts(it).contains("2026-13-0045601") } } }
    }

    /**
     * A logged-out user who taps the second tab is sent to login. After logging in and coming
     * back, the same tap selects the tab.
     */
    @Test
    fun myTabOpensOnceTheUserLoggedInAndCameBack() {
        val d = start(MatchDetailActivity::class.java, match(31))
        drainStarted()
        rowWith(d.v(R.id.scheduleRecyclerView), "春季赛 预赛100公里").performClick()
        val c = Robolectric.buildActivity(ScoreInfo2Activity::class.java, nextStarted()).setup()
        val tabs = c.get().v<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.select()
        // Only the login intent is checked here; the tab position is checked after the return.
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        loginAs()
        // Pausing and resuming the controller is how the screen sees the user come back from
        // login.
        c.pause().resume()
        tabs.getTabAt(1)!!.select()
        assertEquals(1, tabs.selectedTabPosition)
    }

    /**
     * The leg's summary shows its collection rate, and tapping it lists the leg's pigeons.
     */
    @Test
    fun collectedPigeonsOfALegFromItsResults() {
        val s = legResults("春季赛 决赛500公里")
        waitFor("summary") { all(s.root(), R.id.topLayout).isNotEmpty() }
        // 2 of the race's 5 pigeons came back
        assertEquals("40%", (all(s.root(), R.id.rateText).single() as TextView).text.toString())
        all(s.root(), R.id.topLayout).first().performClick()
        val a = open(nextStarted(), CollectPigeonListActivity::class.java)
        assertEquals("春季赛 决赛500公里", a.v<TextView>(R.id.gameName).text.toString())
        rowWith(a.v(R.id.matchRecycleView), "2026-13-0045602")
        // 5 rows: the same 5 pigeons the rate counts, not only the 2 collected.
        assertEquals(5, rows(a.v(R.id.matchRecycleView)).size)
    }

    /**
     * With no race chosen, the title reads all races, and the user's ring appears once per leg, so
     * twice.
     */
    @Test
    fun myScores_allRacesListsTheScoresOfEveryLeg() {
        val a = start(MyScoreActivity::class.java)
        assertEquals("所有赛事", a.v<TextView>(R.id.matchnameTv).text.toString())
        waitFor("both legs' scores") { rows(a.v(R.id.searchRecycleView)).count { texts(it).contains("2026-13-0012301") } == 2 }
    }

    /**
     * The rank screen is reached through its route from any activity; a bare Activity is the
     * caller here.
     */
    @Test
    fun gameRankLookupFromItsRouteSearchesByRing() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.navigateTo(from, Router.ROUTE_RESULT_QUERY_RANK, mapOf("GAME_DATA" to GameRecord(4, 5, "2026-03-20 07:00:00", 41, "2026", 1, 11, status = 2, title = "春季赛 预赛100公里")))
        val a = open(nextStarted(), ScoreInfoActivity::class.java)
        rowWith(a.v(R.id.searchRv), "2026-13-0045601")
        a.type(R.id.et_key, "0012302")
        // Sends the search editor action to the field, as the keyboard's search key would. The
        // list narrows to the single row whose ring contains the typed digits.
        a.v<TextView>(R.id.et_key).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor("found") { rows(a.v(R.id.searchRv)).map { texts(it) }.let { it.size == 1 && it[0].contains("2026-13-0012302") } }
    }

    /**
     * Each submit shows one toast for the first rule broken, so filling the fields one by one
     * walks the rules in screen order, and nothing reaches the server.
     */
    @Test
    fun bookingFormRules_checkedInScreenOrderBeforeAnythingIsSent() {
        loginAs("13900000511")
        val a = open(tapOnDetail(32), MatchBookActivity::class.java)
        waitFor("init") { a.v<TextView>(R.id.matchNameTv).text == "2026翔云公棚秋季赛" && a.v<View>(R.id.adressTv).isEnabled }
        fun submitSays(hint: Int) { a.tap(R.id.submitTv); assertEquals(a.getString(hint), latestToast()) }
        submitSays(R.string.string_match_name_hint)
        a.type(R.id.nameEt, "王小鸽舍")
        submitSays(R.string.string_match_adress_hint)
        a.tap(R.id.adressTv); pickRegion("广东省", "深圳市")
        a.type(R.id.realNameEt, "赵六")
        // A real name not contained in the loft name is refused. This one fails, while the next
        // one, the loft name's first two characters, passes.
        submitSays(R.string.string_real_name_not_contain_input)
        a.type(R.id.realNameEt, "王小")
        submitSays(R.string.string_id_num_input_hint)
        a.type(R.id.idNumEt, "440305199001010011")
        // With the text fields valid, the missing ID front photo is the next rule.
        submitSays(R.string.string_idcard_front_hint)
        // All dialogs must be closed before the server is checked for a stored booking.
        waitFor("loading dialog closed") { ShadowDialog.getShownDialogs().none { it.isShowing } }
        assertTrue(bookings(32, "13900000511").isEmpty())
    }
}
