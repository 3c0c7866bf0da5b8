/*
 * Drives the visit screens end to end against the test server's tables (visits, bookings,
 * visitVideos, bankAccounts, visitRefunds). Each test logs in, resets or edits rows, opens a
 * screen through Router or a race menu, acts on its views, then checks both what is shown and what
 * the server stored. A screen started by another screen does not run by itself: shadowNext peeks
 * at the started intent, and follow or startNext launches it with that intent. Some set-up goes
 * straight through the repositories, where ok turns a failed call into a test failure, and waitFor
 * lets asynchronous loads settle.
 */
package com.nordator.kaier.visits

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.king.zxing.DefaultCameraScan
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.model.repository.VisitRepository
import com.nordator.kaier.model.request.VisitHotelRequest
import com.lorvinix.core.KResult
import com.nordator.kaier.util.Router
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Visits to the shed — the way chosen, the applications with their fee vouchers, the results, the scan at the gate. */
class VisitsTest : AppTest() {

    /**
     * Plain activity handed to Router by open; it starts the first screen of a route.
     */
    private val from: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Suppress("UNCHECKED_CAST")
    private fun follow(expected: String): Activity {
        val i: Intent = nextStarted() ?: error("no screen opened, expected $expected")
        assertEquals(expected, i.component!!.shortClassName.substringAfterLast('.'))
        return start(Class.forName(i.component!!.className) as Class<Activity>, i)
    }

    /**
     * Routes with MATCH_ID 31 unless other params are given (the scan screen passes none), then
     * starts whatever screen the route opened.
     */
    private fun open(route: String, params: Map<String, Any> = mapOf("MATCH_ID" to 31)): Activity {
        Router.navigateTo(from, route, params)
        return startNext(nextStarted() ?: error("nothing opened for $route"))
    }

    /** Starts the screen that [i] asks for. */
    @Suppress("UNCHECKED_CAST")
    private fun startNext(i: Intent): Activity = start(Class.forName(i.component!!.className) as Class<Activity>, i)

    /** The rows of a list once it holds [atLeast] items, laid out on a tall screen so that each has a view. */
    private fun rows(a: Activity, list: Int, atLeast: Int): List<View> {
        val rv = a.findViewById<RecyclerView>(list)
        // Each poll lays the list out again with rows(rv, 40000). Both counts are needed because
        // the adapter can hold items that have no child view yet. All children are returned, which
        // may be more than atLeast.
        waitFor("$atLeast rows") {
            rows(rv, 40000)
            (rv.adapter?.itemCount ?: 0) >= atLeast && rv.childCount >= atLeast
        }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Picks a voucher photo in the gallery the add tile opens. */
    private fun pickVoucher(a: Activity, list: Int) {
        // The add tile is taken to be the last row, and the gallery request it makes must target
        // MatisseActivity.
        rows(a, list, 1).last().findViewById<View>(R.id.addLayout).performClick()
        val req = shadowOf(a).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, req.intent.component?.className)
        // A three-byte temp file is enough to give the result a path; the test never reads its
        // content.
        val f = File.createTempFile("voucher", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, arrayListOf(f.path)))
        // Two items means the picked photo plus the add tile, so the list must hold only the tile
        // beforehand.
        waitFor("voucher uploaded") { (a.findViewById<RecyclerView>(list).adapter?.itemCount ?: 0) == 2 }
    }

    /** Race 31's detail with its menu [title] tapped: the screen that opens. */
    private fun menu(title: String): Activity = startNext(raceMenu(31, title))

    /** The way screen of race 31 (its detail's visit menu), with the visit's status loaded. */
    private fun wayScreen(): Activity = menu("探视").also { w ->
        waitFor("visit status") { own(w, R.id.statusCheckLayout).visibility == View.GONE || text(w, R.id.statusTv).isNotEmpty() }
    }

    /** From the way screen, "see detail"/"go to pay" opens [expected]. */
    private fun detailFromWay(expected: String): Activity {
        val w = wayScreen()
        click(w, R.id.tv_see_detail)
        // shadowNext only peeks, so follow below still reads this same intent.
        waitFor("$expected opened") { shadowNext() != null }
        return follow(expected)
    }

    /** The screen's own view [id], not a same-named one inside a list row. */
    private fun own(a: Activity, id: Int): View {
        // Depth-first. The id match is tested before the RecyclerView test, so a list itself can
        // be found by its id but nothing inside it.
        fun find(v: View): View? = when {
            v.id == id -> v
            v is RecyclerView || v !is android.view.ViewGroup -> null
            else -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
        }
        return find(a.window.decorView) ?: error("no view $id")
    }
    /**
     * performClick returns false when no click listener is set, so a dead button fails the test
     * here.
     */
    private fun click(a: Activity, id: Int) = assertTrue(own(a, id).performClick())
    private fun check(a: Activity, id: Int) = (own(a, id) as android.widget.RadioButton).performClick()
    private fun text(a: Activity, id: Int) = (own(a, id) as TextView).text.toString()
    /**
     * Polls until some text anywhere under the window contains what.
     */
    private fun shows(a: Activity, what: String) = waitFor("'$what' shown") { texts(a.window.decorView).any { it.contains(what) } }

    /** The member's visit of race 31 as the server holds it. */
    private fun visit(uid: Int = 1001): JsonObject? = server.rows("visits").firstOrNull { it["userId"].asInt == uid && it["rulesId"].asInt == 31 }

    /** Each test starts from its own visit state: a member whose booking of race 31 is approved (other areas' tests may
     *  have refunded it), no way chosen yet (or, for 1004, the seeded approved on-site visit). */
    private fun freshVisit(uid: Int = 1001) {
        // Only the last matching booking is changed; with no booking or no visit row the ?. calls
        // do nothing.
        server.rows("bookings").lastOrNull { it["userId"].asInt == uid && it["rulesId"].asInt == 31 }?.addProperty("checkStatus", 2)
        visit(uid)?.run {
            // 1004 goes back to on-site (selectType 1), approved (status 2), with 100 paid. Any
            // other member goes back to no way, status 0, no hotel info and nothing paid. Both
            // lose their vouchers.
            if (uid == 1004) { addProperty("selectType", 1); addProperty("status", 2) } else { addProperty("selectType", 0); addProperty("status", 0); remove("hotelInfo") }
            add("payCertImages", JsonArray()); addProperty("paidAmt", if (uid == 1004) 100.0 else 0.0)
        }
    }

    /**
     * Answers whichever dialog opened last with its right-hand confirm button.
     */
    private fun confirmDialog() = assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_common_confirm_with_title_right).performClick())

    @Test
    fun chooseTheVideoWay_seesPigeonsThenThePendingFee() {
        loginAs(); freshVisit()
        val way = menu("探视")
        assertEquals("VisitWaySelectActivity", way.javaClass.simpleName)
        assertEquals(3, rows(way, R.id.recyclerView, 3).size)
        assertEquals("赛鸽羽数: 3", text(way, R.id.numTv))
        waitFor("ways offered") { own(way, R.id.statusCheckLayout).visibility == View.GONE }
        click(way, R.id.visitVideoTv)
        confirmDialog()
        // selectType 2 is the video way, read from the stored row rather than the screen.
        waitFor("video way stored") { visit()?.get("selectType")?.asInt == 2 }
        // 3 pigeons at 20 each wait for payment: the screen goes on to the video application
        waitFor("submit opened") { shadowNext() != null }
        assertEquals("VisitVideoSubmitActivity", nextStarted()!!.component!!.shortClassName.substringAfterLast('.'))
        // The status line is a fixed prefix joined to the video way's string, and the fee still
        // shows as waiting for payment.
        waitFor("status shown") { text(way, R.id.statusTv) == "已选" + way.getString(R.string.string_visit_way_video) }
        assertEquals(View.VISIBLE, own(way, R.id.statusCheckLayout).visibility)
        assertEquals(way.getString(R.string.string_visit_state_wait_pay), text(way, R.id.tv_mark_desc))
    }

    @Test
    fun bookTheHotel_choosesTheOnSiteWay() {
        loginAs(); freshVisit()
        val way = wayScreen()
        click(way, R.id.visitSceneTv)
        val hotel = follow("VisitHotelBookActivity")
        waitFor("hotel dates") { text(hotel, R.id.checkInTv).contains("2026-04-16") }
        // Confirming before the self-drive choice is refused with a toast.
        click(hotel, R.id.confirmTv)
        assertEquals(hotel.getString(R.string.string_select_self_drive), latestToast())
        check(hotel, R.id.selfDriveType_yes)
        // Choosing no, then yes, for accommodation reveals the hotel form below.
        check(hotel, R.id.accommodation_no)
        check(hotel, R.id.accommodation_yes)
        assertEquals(View.VISIBLE, own(hotel, R.id.hotelBottomLayout).visibility)
        rows(hotel, R.id.hotelRv, 1)[0].findViewById<EditText>(R.id.nameEt).setText("张小明")
        hotel.findViewById<EditText>(R.id.phoneEt).setText("13800000001")
        click(hotel, R.id.confirmTv)
        confirmDialog()
        // The screen finishing marks the booking as sent; the stored hotelInfo is then checked
        // field by field.
        waitFor("booked") { hotel.isFinishing }
        val v = visit()!!
        assertEquals(1, v["selectType"].asInt)
        val info = v["hotelInfo"].asJsonObject
        assertEquals(1, info["needHotel"].asInt)
        assertEquals("张小明", info["persons"].asJsonArray[0].asJsonObject["name"].asString)
        assertEquals(1, info["selfDrive"].asInt)
        assertEquals("13800000001", info["mobile"].asString)
    }

    @Test
    fun onSiteApplication_needsTheFeeVoucher_thenWaitsForReview() {
        loginAs(); freshVisit()
        // Sets the on-site way through the repository, with no hotel, instead of through the
        // booking screen.
        runBlocking { ok(VisitRepository().subSceneHotelInfo(VisitHotelRequest(mobile = "13800000001", rulesId = 31, needHotel = 0, selfDriving = 1))) }
        val submit = detailFromWay("VisitSceneSubmitActivity")
        // 3 pigeons at the on-site fee of 50
        waitFor("fee") { text(submit, R.id.tv_order_amount_left) == "￥ 150" || text(submit, R.id.tv_order_amount_left) == "￥ 150.00" }
        submit.findViewById<EditText>(R.id.et_remark).setText("张三")
        click(submit, R.id.confirm_tv)
        // The voucher is required before anything is sent.
        assertEquals(submit.getString(R.string.string_please_upload_voucher), latestToast())
        pickVoucher(submit, R.id.img_rv)
        click(submit, R.id.confirm_tv)
        waitFor("submitted") { submit.isFinishing }
        val v = visit()!!
        // Status 1 is submitted and waiting for review, stored with one voucher and the remark.
        assertEquals(1, v["status"].asInt)
        assertEquals(1, v["payCertImages"].asJsonArray.size())
        assertEquals("张三", v["remark"].asString)
    }

    @Test
    fun myApprovedOnSiteVisitShowsTheAdmissionCode() {
        loginAs("13800000004"); freshVisit(1004)
        // The default MATCH_ID 31 names the race.
        val detail = open(Router.ROUTE_OFFLINE_VISIT_RESULT)
        waitFor("status shown") { text(detail, R.id.status) == detail.getString(R.string.string_match_book_pass) }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.qrCodeLayout).visibility)
        assertEquals(2, rows(detail, R.id.pigeonRv, 2).size)
    }

    @Test
    fun staffScansTheVisitorsCode_andRegistersTheArrival() {
        freshVisit(1004)
        loginAs("13800000002")
        val scan = open(Router.ROUTE_SCAN, emptyMap())
        // The scanned JSON names visit 161 with status 2, the approved state that freshVisit(1004)
        // set.
        assertTrue(DefaultCameraScan.scan("""{"id":161,"status":2}"""))
        waitFor("scan checked") { shadowNext() != null }
        val arrival = follow("VisitSceneScanResultActivity")
        waitFor("visitor shown") { text(arrival, R.id.memberName) == "王五" }
        assertEquals("2", text(arrival, R.id.numTv))
        click(arrival, R.id.confirmTv)
        waitFor("registered") { arrival.isFinishing }
        // Registering the arrival moves the visit from status 2 to 4.
        assertEquals(4, visit(1004)!!["status"].asInt)
        scan.finish()
    }

    @Test
    fun videoApplication_sendsTheVoucherAndRemitter() {
        // way(2) stores the video way through the repository before any screen loads.
        loginAs(); freshVisit(); way(2)
        val submit = detailFromWay("VisitVideoSubmitActivity")
        // 3 pigeons at the video fee of 20
        waitFor("fee") { text(submit, R.id.tv_order_amount).contains("60") }
        pickVoucher(submit, R.id.imgRv)
        click(submit, R.id.confirmTv)
        // The remitter check comes after the voucher is already in place.
        assertEquals(submit.getString(R.string.string_please_input_remitter), latestToast())
        submit.findViewById<EditText>(R.id.et_remark).setText("  李四 ")
        click(submit, R.id.confirmTv)
        waitFor("submitted") { submit.isFinishing }
        val v = visit()!!
        assertEquals(2, v["selectType"].asInt)
        assertEquals(1, v["status"].asInt)
        // The remark typed with spaces around it is stored trimmed.
        assertEquals("李四", v["remark"].asString)
        assertEquals(1, v["payCertImages"].asJsonArray.size())
    }

    @Test
    fun approvedVideoVisit_showsTheResultAndPlaysAndSavesAPigeonsVideo() {
        loginAs(); freshVisit(); way(2)
        visit()!!.run { addProperty("status", 2); addProperty("remark", "张三") }   // the shed approved it
        // viewFlag 0 marks the video as unwatched; opening the player sets it to 2.
        video("2026-13-0012301").addProperty("viewFlag", 0)
        val detail = detailFromWay("VisitVideoDetailActivity")
        waitFor("result") { text(detail, R.id.status) == detail.getString(R.string.string_match_book_pass) }
        assertEquals("张三", text(detail, R.id.remarkTv))
        // The row is found by its ring text, so the test does not depend on list order.
        val first = rows(detail, R.id.pigeonRv, 2).first { texts(it).contains("环号: 2026-13-0012301") }
        first.performClick()
        waitFor("player opened") { shadowNext() != null }
        val play = nextStarted()!!
        assertEquals("PlayVideoActivity", play.component!!.shortClassName.substringAfterLast('.'))
        assertTrue(play.getStringExtra("VIDEO_PATH")!!.endsWith("video88.mp4"))
        assertEquals(2, video("2026-13-0012301")["viewFlag"].asInt)
        // 下载 stores the pigeon's video in the album
        val player = startNext(play)
        val (name, bytes) = savedVideo(player) { click(player, R.id.tv_download) }
        assertEquals("video88.mp4", name)
        // Bytes 4 to 7 of an MP4 file hold the ftyp box type, so the saved file is checked as
        // video, not only by its name.
        assertEquals("ftyp", String(bytes, 4, 4))
    }

    private fun videoList(): Activity = menu("视频探视")

    @Test
    fun myPigeonsVideos_playAndOfferTheRefund() {
        loginAs()
        video("2026-13-0012302").run { addProperty("refundStatus", 1); addProperty("viewFlag", 0) }
        val list = videoList()
        val row = rows(list, R.id.recyclerView, 2).first { texts(it).contains("2026-13-0012302") }
        // refundStatus 1 puts the refund action on the row.
        assertTrue(texts(row).contains("退费"))
        // a refund before the video was watched is refused with a reminder that plays it
        row.findViewById<View>(R.id.tv_operate).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A dialog appears instead of a screen: nothing was started.
        assertEquals(null, nextStarted())
        row.performClick()
        waitFor("player opened") { shadowNext() != null }
        assertTrue(nextStarted()!!.getStringExtra("VIDEO_PATH")!!.endsWith("video89.mp4"))
        assertEquals(2, video("2026-13-0012302")["viewFlag"].asInt)
    }

    private fun bankAccount() {
        // Adds the account only when 1001 has none, so tests in any order share a single account.
        if (server.rows("bankAccounts").none { it["userId"].asInt == 1001 }) runBlocking {
            ok(MyAccountRepository().submitAccount(mapOf("name" to "张三", "cardNo" to "6216610000001234", "belongBank" to "中国银行",
                "bankName" to "中国银行厦门分行", "areas" to listOf(350000, 350200), "area" to "福建省厦门市", "bankImage" to "b.png", "idFrontImage" to "i.png")))
        }
    }

    @Test
    fun refundOfAWatchedVideo_toTheChosenAccount() {
        loginAs(); bankAccount()
        // viewFlag 2 means watched, which lets the refund action open the account screen.
        video("2026-13-0012301").run { addProperty("refundStatus", 1); addProperty("viewFlag", 2) }
        val list = videoList()
        rows(list, R.id.recyclerView, 2).first { texts(it).contains("2026-13-0012301") }.findViewById<View>(R.id.tv_operate).performClick()
        val refund = follow("VisitRefundAccountActivity")
        // The ring number travels as the PIGEON_NUM extra.
        assertEquals("2026-13-0012301", refund.intent.getStringExtra("PIGEON_NUM"))
        // Waits for at least one account row before submitting, so there is an account to choose.
        rows(refund, R.id.recycleViewAccount, 1)
        click(refund, R.id.submitTv)
        confirmDialog()
        waitFor("refund asked") { refund.isFinishing }
        assertTrue(toastShown("提交成功"))
        // Failure messages dump the video rows to show what state the refund left behind.
        val asked = server.rows("visitRefunds").lastOrNull() ?: error("no refund stored; videos ${server.rows("visitVideos")}")
        assertEquals("2026-13-0012301", asked["ringNum"].asString)
        assertEquals(server.rows("visitVideos").toString(), 2, video("2026-13-0012301")["refundStatus"].asInt)
        // The refund row starts at status 1 while the video moves to refundStatus 2.
        assertEquals(1, asked["status"].asInt)
    }

    @Test
    fun refundRecord_showsTheReceivingAccount() {
        loginAs(); bankAccount()
        video("2026-13-0012302").run { addProperty("refundStatus", 1); addProperty("viewFlag", 2) }
        val account = server.rows("bankAccounts").first { it["userId"].asInt == 1001 }
        // The refund is filed through the repository, so the list row now offers to view it.
        runBlocking { ok(com.nordator.kaier.model.repository.VisitRefundAccountRepository().visitRefundSubmit(
            mapOf("rulesId" to 31, "bankAccountId" to account["id"].asInt, "ringNum" to "2026-13-0012302"))) }
        val list = videoList()
        val row = rows(list, R.id.recyclerView, 2).first { texts(it).contains("2026-13-0012302") }
        assertTrue(texts(row).contains("查看"))
        row.findViewById<View>(R.id.tv_operate).performClick()
        val record = follow("VisitRefundDetailActivity")
        // The detail shows the stored card number and the bank name.
        shows(record, account["cardNo"].asString)
        shows(record, "中国银行")
    }

    @Test
    fun noVisit_submittedWithoutFee_thenItsResult() {
        loginAs(); freshVisit()
        val way = wayScreen()
        click(way, R.id.visitVideoNo)
        confirmDialog()
        waitFor("no-visit form opened") { shadowNext() != null }
        val submit = follow("VisitNoSubmitActivity")
        waitFor("fee") { text(submit, R.id.tv_order_amount_left).contains("0") }
        click(submit, R.id.confirmTv)
        assertEquals(submit.getString(R.string.string_please_input_remitter), latestToast())
        submit.findViewById<EditText>(R.id.et_remark).setText("本季不探视")
        click(submit, R.id.confirmTv)
        waitFor("submitted") { submit.isFinishing }
        // selectType 3 is the no-visit way, and status 1 means submitted.
        assertEquals(3, visit()!!["selectType"].asInt)
        assertEquals(1, visit()!!["status"].asInt)
        val result = detailFromWay("VisitNoDetailActivity")
        waitFor("result") { text(result, R.id.status) == result.getString(R.string.string_match_book_waiting) }
        assertEquals("本季不探视", text(result, R.id.remarkTv))
    }

    @Test
    fun visitNameList_searchesByName() {
        loginAs(); freshVisit(1004)
        val way = wayScreen()
        click(way, R.id.bookList)
        val names = follow("VisitBookListActivity")
        // the first row may be the empty-view placeholder until the list arrives
        var row: View? = null
        // Loops until a row with the member's name appears, keeping it in row for the check below.
        waitFor("王五 listed") { rows(names, R.id.matchRecycleView, 1).firstOrNull { texts(it).contains("王五") }?.also { row = it } != null }
        assertTrue(texts(row!!).contains("笼号：A03"))
        val key = names.findViewById<EditText>(R.id.etKey)
        key.setText("张")
        // The search runs on the keyboard's search action, not while typing.
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // Filtered once no text equals the name exactly.
        waitFor("filtered") { texts(names.window.decorView).none { it == "王五" } }
    }

    @Test
    fun aChosenWayCannotBeChanged() {
        // way(3) takes the no-visit branch of way.
        loginAs(); freshVisit(); way(3)
        val r = runBlocking { VisitRepository().submitVisitWayVideo(mapOf("rulesId" to 31)) }
        // The second choice comes back as a KResult.Error carrying the server's message, and the
        // stored way stays 3.
        assertEquals("探视方式已确定", (r as KResult.Error).exception.message)
        assertEquals(3, visit()!!["selectType"].asInt)
    }

    @Test
    fun aStaleCode_orAScanByAMember_isRefusedAtTheGate() {
        freshVisit(1004)
        loginAs("13800000002")
        open(Router.ROUTE_SCAN, emptyMap())
        // A code carrying status 1 while the visit is at 2 is refused with a toast.
        DefaultCameraScan.scan("""{"id":161,"status":1}""")
        waitFor("refused") { toastShown("二维码已失效，请刷新") }
        // loginAs() without a phone is the ordinary member, who may not register arrivals even
        // with a current code.
        loginAs()
        open(Router.ROUTE_SCAN, emptyMap())
        DefaultCameraScan.scan("""{"id":161,"status":2}""")
        waitFor("refused") { toastShown("仅公棚工作人员可扫码登记") }
        assertEquals(null, nextStarted())
        // Neither scan opened a screen or changed the visit.
        assertEquals(2, visit(1004)!!["status"].asInt)
    }

    /**
     * Peeks without consuming, so a later nextStarted or follow still gets the same intent.
     */
    private fun shadowNext(): Intent? = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
    private fun shadowOf(a: Activity) = org.robolectric.Shadows.shadowOf(a)
    /**
     * Calls Kotlin's check, not the view helper of the same name, and fails with the result in its
     * message.
     */
    private fun <T> ok(r: KResult<T>) = check(r is KResult.Success) { "request failed: $r" }
    /**
     * Type 2 submits the video way; any other value submits the no-visit way.
     */
    private fun way(type: Int) = runBlocking {
        val repo = VisitRepository()
        ok(if (type == 2) repo.submitVisitWayVideo(mapOf("rulesId" to 31)) else repo.submitVisitWayNo(mapOf("rulesId" to 31)))
    }
    /**
     * Throws when no video has that ring number.
     */
    private fun video(ring: String): JsonObject = server.rows("visitVideos").first { it["ringNum"].asString == ring }
}
