/*
 * Drives the app's competition-entry and refund screens end to end under Robolectric, checking
 * what each screen shows, the toasts it raises and what the in-process server stored. Each test
 * logs in and walks from race 31's pay menu through the game list, check list, join and submit
 * screens. Navigation goes through follow, which takes the next recorded activity start, checks
 * its class and starts it with the same intent. item and row wait until a list has data and
 * laid-out children before a row is tapped. Some steps hold the server's monitor while the main
 * looper is idled, so the order of answers against taps and tab changes can be arranged.
 */
package com.nordator.kaier.competitions

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.nordator.kaier.model.repository.MyAccountRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.nordator.kaier.ui.match.add.AddCheckListActivity
import com.nordator.kaier.ui.match.add.AddGameListActivity
import com.nordator.kaier.ui.match.elite.EliteCheckListActivity
import com.nordator.kaier.ui.match.group.GroupGameListActivity
import com.zhihu.matisse.ui.MatisseActivity
import androidx.viewpager2.widget.ViewPager2
import com.nordator.kaier.ui.match.level.GroupEntryDetailActivity
import com.nordator.kaier.ui.match.level.LevelGameTastActivity
import com.nordator.kaier.ui.match.level.MemberGroupFragment
import com.nordator.kaier.ui.match.level.MyGroupFragment
import com.nordator.kaier.ui.prew.ImagePreActivity
import org.robolectric.Robolectric
import com.lorvinix.core.KResult
import com.nordator.kaier.model.repository.LevelRepository
import com.nordator.kaier.model.request.GroupPayRequest
import java.io.File
import com.nordator.kaier.ui.match.elite.EliteGameListActivity
import com.nordator.kaier.ui.match.specify.SpecifyGameListActivity
import com.nordator.kaier.ui.mine.myaccount.MyAccountActivity
import com.nordator.kaier.ui.mine.myaccount.RefundRecordActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Entering the competitions inside a race, and the money screens. */
class CompetitionsTest : AppTest() {

    /**
     * Waits until an activity start is recorded, checks its bare class name against expected, then
     * starts that class with the very same intent so its extras reach the new screen. Fails
     * through the wait if nothing starts, and through the assertion if a different screen was
     * asked for; the cast is unchecked because Class.forName yields Class<*>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun follow(expected: String): Activity {
        // The intent is kept from the poll that found it rather than asked for again after the
        // wait.
        var next: Intent? = null
        waitFor("$expected opened") { nextStarted()?.also { next = it } != null }
        val i = next!!
        // Whether shortClassName is package-relative or fully qualified, the part after the last
        // dot is the bare class name compared here.
        assertEquals(expected, i.component!!.shortClassName.substringAfterLast('.'))
        return start(Class.forName(i.component!!.className) as Class<Activity>, i)
    }

    /**
     * Resolves the list by id; unlike item it does not look at BaseQuickAdapter data, so it also
     * hands back a row the adapter adds on its own.
     */
    private fun row(a: Activity, list: Int, index: Int): View = row(a.findViewById(list), index)

    private fun row(rv: RecyclerView, index: Int): View {
        // Each poll repeats rows(rv, 1920) before checking. The index must be below both the
        // adapter's item count and the attached child count, because getChildAt only sees attached
        // children.
        waitFor("row $index") {
            rows(rv, 1920)
            (rv.adapter?.itemCount ?: 0) > index && rv.childCount > index
        }
        // getChildAt counts attached children, so index matches the adapter position only while
        // the list sits at its top.
        return rv.getChildAt(index)
    }

    /**
     * performClick returns false when the view has no click listener, so a view that ignores taps
     * fails here.
     */
    private fun click(a: Activity, id: Int) = assertTrue(a.findViewById<View>(id).performClick())

    @Test
    fun eliteEntry_twoPigeonsPaidFromTheDeposit_thenMyEntryAndTheNameList() {
        loginAs()
        val games = open(EliteGameListActivity::class.java, "精英赛")
        item(games, R.id.recycleView, 0).performClick()
        val checks = follow("EliteCheckListActivity")
        click(checks, R.id.confirmTv)
        val join = follow("EliteJoinActivity")
        item(join, R.id.recyclerView, 0).performClick()
        item(join, R.id.recyclerView, 1).performClick()
        click(join, R.id.nextTv)
        // The submit intent is read before it is started so its AMOUNT extra can be checked.
        val submitIntent = nextStarted()!!
        // 2 pigeons at the game's price of 200
        assertEquals(400.0, submitIntent.getDoubleExtra("AMOUNT", 0.0), 0.001)
        // Clears the remaining recorded starts, so a later follow cannot pick up this submit
        // intent again.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        @Suppress("UNCHECKED_CAST")
        val submit = start(Class.forName(submitIntent.component!!.className) as Class<Activity>, submitIntent)
        // the member's approved deposit of 1000 covers the 400, so nothing is left to pay
        waitFor("amount left") { submit.findViewById<TextView>(R.id.tv_order_amount_left).text.contains("0") }
        click(submit, R.id.confirmTv)
        // Confirming with no remitter name is refused with the prompt toast, before anything is
        // sent.
        assertEquals(submit.getString(R.string.string_please_input_remitter), latestToast())
        submit.findViewById<EditText>(R.id.et_remark).setText("张三")
        click(submit, R.id.confirmTv)
        waitFor("submitted") { submit.isFinishing }
        assertTrue(toastShown(submit.getString(R.string.string_submit_success)))
        // A fresh copy of the check list's intent reopens the same game, so the new entry is
        // loaded from the server.
        val again = start(EliteCheckListActivity::class.java, Intent(checks.intent))
        waitFor("entry listed") { texts(again.window.decorView).any { it.contains("400") } }
        item(again, R.id.recyclerView, 0).performClick()
        val detail = follow("EliteListDetailActivity")
        shows(detail, "\uffe5400", "2026-13-0012301", "雨点", "2026-13-0012302", "张三")
        // The game list is still alive, so its list entrance opens the public name list of
        // entries.
        click(games, R.id.listEntrance)
        val names = follow("EliteBookListActivity")
        shows(names, "2026-13-0012302", "张三")
    }

    @Test
    fun refund_fromMyAccountChooser() {
        loginAs()
        runBlocking {
            // The refund account is stored straight through the repository, so the refund screen
            // has an account row to show.
            MyAccountRepository().submitAccount(mapOf("name" to "张三", "cardNo" to "6216610000001234", "belongBank" to "中国银行",
                "bankName" to "中国银行厦门分行", "areas" to listOf(350000, 350200), "area" to "福建省厦门市", "bankImage" to "b.png", "idFrontImage" to "i.png"))
        }
        val hub = start(MyAccountActivity::class.java)
        click(hub, R.id.ll_return_account)
        // The account button opens a chooser dialog, and its refund line leads on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_refund).performClick()
        val refund = follow("RefundAccountActivity")
        // Only waits for the accounts to load; the row is not tapped.
        item(refund, R.id.recycleViewAccount, 0)
        click(refund, R.id.submitTv)
        // Submitting with no race chosen is refused with this toast.
        assertEquals("请选择退款赛事", latestToast())
        val race = item(refund, R.id.recycleViewMatch, 0)
        // The race's first visible text is kept so the refund record list can be searched for it
        // later.
        val raceName = texts(race).first()
        race.performClick()
        click(refund, R.id.submitTv)
        // The submit asks for confirmation in a dialog, and its right-hand button sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_common_confirm_with_title_right).performClick()
        waitFor("refund submitted") { refund.isFinishing }
        assertTrue(toastShown("提交成功"))
        val records = start(RefundRecordActivity::class.java)
        waitFor("record listed") { texts(records.window.decorView).contains(raceName) }
    }

    @Test
    fun kingEntry_pricesOfTheChosenGroupsAreSummed_aDueAmountNeedsAVoucher_thenMyEntry() {
        loginAs()
        val games = open(SpecifyGameListActivity::class.java, "指定赛")
        item(games, R.id.recycleView, 0).performClick()
        val checks = follow("SpecifyCheckListActivity")
        click(checks, R.id.confirmTv)
        val pigeons = follow("SpecifySelectPigeonActivity")
        click(pigeons, R.id.nextTv)
        assertEquals(pigeons.getString(R.string.string_match_pigeon_null), latestToast())
        item(pigeons, R.id.recyclerView, 0).performClick()
        click(pigeons, R.id.nextTv)
        val groups = follow("SpecifySelectGroupActivity")
        // Each group row holds its own nested position list, whose rows are reached through row.
        val grid = item(groups, R.id.rv_data, 0).findViewById<RecyclerView>(R.id.rv_position)
        row(grid, 0).findViewById<View>(R.id.cb_check).performClick()
        row(grid, 1).findViewById<View>(R.id.cb_check).performClick()
        click(groups, R.id.btn_pay)
        val submitIntent = nextStarted()!!
        // the 100 and the 500 group of the seeded king game
        assertEquals(600.0, submitIntent.getDoubleExtra("AMOUNT", 0.0), 0.001)
        @Suppress("UNCHECKED_CAST")
        val submit = start(Class.forName(submitIntent.component!!.className) as Class<Activity>, submitIntent)
        submit.findViewById<EditText>(R.id.et_remark).setText("张三")
        click(submit, R.id.confirmTv)
        // With a remark but no voucher, the due amount makes the screen ask for a payment voucher.
        assertEquals(submit.getString(R.string.string_payment_voucher_hint), latestToast())
        addVoucher(submit)
        click(submit, R.id.confirmTv)
        waitFor("submitted") { submit.isFinishing }
        // The stored entry carries the summed 100 + 500 = 600 as its due amount.
        assertEquals(600.0, mine("specifies").single()["shouldAmt"].asDouble, 0.001)
        // back on the groups, the taken ones show checked and locked
        val taken = item(start(groups.javaClass, Intent(groups.intent)), R.id.rv_data, 0).findViewById<RecyclerView>(R.id.rv_position)
        row(taken, 1).findViewById<CheckBox>(R.id.cb_check).let { assertTrue(it.isChecked && !it.isEnabled) }
        val again = start(checks.javaClass, Intent(checks.intent))
        item(again, R.id.recyclerView, 0).performClick()
        val detail = follow("SpecifyListDetailActivity")
        shows(detail, "\uffe5600", "2026-13-0012301", "100元组,500元组", "张三")
    }

    /**
     * Robolectric's shadow of the Application, used to clear the recorded activity starts.
     */
    private fun shadowOf(app: android.app.Application) = org.robolectric.Shadows.shadowOf(app)

    /** Race 31's detail with its pay menu [menu] tapped, as a member enters a competition: the screen [cls] that opens. */
    private fun <T : Activity> open(cls: Class<T>, menu: String): T =
        raceMenu(31, menu).let { assertEquals(cls.name, it.component!!.className); start(cls, it) }

    /** Row [index] of an adapter's data (not its empty view), laid out. */
    private fun item(a: Activity, list: Int, index: Int): View {
        val rv = a.findViewById<RecyclerView>(list)
        // A list whose adapter is not a BaseQuickAdapter counts as empty here, so waiting on it
        // times out.
        waitFor("item $index") { ((rv.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0) > index }
        return row(rv, index)
    }

    /**
     * Every poll lays the screen out 6000 px tall so long screens have all rows laid out. Each
     * expected string must appear inside some visible text.
     */
    private fun shows(a: Activity, vararg what: String) = try {
        waitFor("shown: ${what.toList()}") { layout(a, 6000); texts(a.window.decorView).let { t -> what.all { w -> t.any { it.contains(w) } } } }
    } catch (e: IllegalStateException) {
        // A timed-out wait surfaces as IllegalStateException; it is rethrown as an AssertionError
        // listing the texts actually on screen.
        throw AssertionError("${what.toList()} not among ${texts(a.window.decorView)}")
    }

    /** Taps the add tile of the voucher list and answers the picker with one photo; waits for its upload. */
    private fun addVoucher(a: Activity) {
        // The add tile is the first row of the voucher list; tapping it starts the picker for a
        // result.
        item(a, R.id.imgRv, 0).findViewById<View>(R.id.addLayout).performClick()
        val req = org.robolectric.Shadows.shadowOf(a).nextStartedActivityForResult
        val f = File.createTempFile("voucher", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker's reply carries the temp file's path in Matisse's selection-path extra, as a
        // real pick would.
        org.robolectric.Shadows.shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, arrayListOf(f.path)))
        // The list goes from the lone add tile to two entries once the image has been added.
        waitFor("voucher uploaded") { (a.findViewById<RecyclerView>(R.id.imgRv).adapter as BaseQuickAdapter<*, *>).data.size == 2 }
    }

    /**
     * Server rows of the given table whose userId is 1001; the tests using it log in with
     * loginAs().
     */
    private fun mine(table: String) = server.rows(table).filter { it["userId"].asInt == 1001 }

    @Test
    fun teamEntry_aFullGroupIsSaved_andListedByName() {
        loginAs()
        val games = open(GroupGameListActivity::class.java, "团体赛")
        item(games, R.id.recycleView, 0).performClick()
        val join = follow("GroupJoinActivity")
        // Waits until a second group row is loaded before choosing.
        item(join, R.id.rv_group, 1)
        click(join, R.id.btn_choose)
        click(join, R.id.btn_save)
        // Saving with no pigeons placed is refused, since at least one group has to stay.
        assertEquals("最少要保留一组分组", latestToast())
        item(join, R.id.rv_data, 0).performClick()
        item(join, R.id.rv_data, 1).performClick()
        click(join, R.id.btn_save)
        // the game's groups take 3 pigeons each
        assertEquals("第1组需要分配3只鸽子，请分配完成后再提交", latestToast())
        item(join, R.id.rv_data, 2).performClick()
        click(join, R.id.btn_save)
        waitFor("saved") { toastShown(join.getString(R.string.string_submit_success)) }
        // Waits until the third saved row shows in the display list.
        item(join, R.id.rv_show_data, 2)
        val group = mine("teamEntries").single()
        // The stored team holds the three ring numbers in this order.
        assertEquals(listOf("2026-13-0012301", "2026-13-0012302", "2026-13-0012303"), group["pigeons"].asJsonArray.map { it.asJsonObject["ringNum"].asString })
        click(games, R.id.listEntrance)
        val names = follow("GroupBookListActivity")
        shows(names, "2026-13-0012303", "第1组", "春季赛 团体赛")
    }

    @Test
    fun extraEntry_pricedPerPigeon_thenMyEntryAndThePublicList() {
        loginAs()
        val games = open(AddGameListActivity::class.java, "附加赛")
        item(games, R.id.recycleView, 0).performClick()
        val checks = follow("AddCheckListActivity")
        click(checks, R.id.confirmTv)
        val join = follow("AddJoinActivity")
        // Waits until three pigeon rows are loaded before tapping on with none selected.
        item(join, R.id.recyclerView, 2)
        click(join, R.id.nextTv)
        assertEquals(join.getString(R.string.string_match_pigeon_null), latestToast())
        item(join, R.id.recyclerView, 0).performClick()
        item(join, R.id.recyclerView, 1).performClick()
        click(join, R.id.nextTv)
        val submit = follow("AddSubmitActivity")
        // 2 pigeons at the extra game's price of 100
        assertEquals("\uffe5200", submit.findViewById<TextView>(R.id.tv_order_amount_left).text.toString())
        submit.findViewById<EditText>(R.id.et_remark).setText("张三")
        click(submit, R.id.confirmTv)
        assertEquals(submit.getString(R.string.string_payment_voucher_hint), latestToast())
        addVoucher(submit)
        click(submit, R.id.confirmTv)
        waitFor("submitted") { submit.isFinishing }
        // One extra-game record belongs to the member, with 2 × 100 = 200 due and the remark typed
        // above.
        val book = mine("extraBooks").single()
        assertEquals(200.0, book["shouldAmt"].asDouble, 0.001)
        assertEquals("张三", book["remark"].asString)
        val again = start(AddCheckListActivity::class.java, Intent(checks.intent))
        item(again, R.id.recyclerView, 0).performClick()
        val detail = follow("AddListDetailActivity")
        shows(detail, "\uffe5200", "2026-13-0012301", "雨点", "2026-13-0012302", "张三")
        click(games, R.id.listEntrance)
        val names = follow("AddBookListActivity")
        shows(names, "2026-13-0012302", "张三")
        // an entered pigeon is not passed on a second time
        click(again, R.id.confirmTv)
        // On the second pass, tapping row 0 selects nothing passable, so the empty-selection toast
        // comes back.
        val join2 = follow("AddJoinActivity")
        item(join2, R.id.recyclerView, 0).performClick()
        click(join2, R.id.nextTv)
        assertEquals(join2.getString(R.string.string_match_pigeon_null), latestToast())
    }

    @Test
    fun multiItemEntry_groupsPricedPerItem_thenItsVoucher() {
        loginAs()
        val tasks = open(LevelGameTastActivity::class.java, "多项赛")
        item(tasks, R.id.recycleView, 0).performClick()
        val entries = follow("LevelGameListActivity")
        click(entries, R.id.tv_add)
        val createIntent = nextStarted()!!
        assertEquals(GroupEntryDetailActivity::class.java.name, createIntent.component!!.className)
        // add tapped before the screen's items have arrived does nothing
        val createCtl = synchronized(server) {
            // Built and tapped while the server is held, so the screen's items cannot have arrived
            // when add is tapped.
            Robolectric.buildActivity(GroupEntryDetailActivity::class.java, createIntent).setup().also { click(it.get(), R.id.tv_add) }
        }
        // The early tap started nothing.
        assertEquals(null, nextStarted())
        val create = createCtl.get()
        shows(create, "春季赛 多项赛", "单羽组", "二羽组")
        click(create, R.id.tv_pay_detail)
        assertEquals("请新增多羽赛分组", latestToast())
        // Each pick lays the screen out, taps add on the current item page, checks the toast for
        // an empty pick, then selects the given rows. Pause and resume on the controller put the
        // create screen through onPause/onResume, as after coming back from the picker.
        fun pickPigeons(none: String, vararg rows: Int) {
            layout(create); waitFor { true }
            click(create, R.id.tv_add)
            val pick = follow("SelectGroupPigeonActivity")
            click(pick, R.id.tv_sure)
            assertEquals(none, latestToast())
            rows.forEach { item(pick, R.id.recycleView, it).performClick() }
            click(pick, R.id.tv_sure)
            assertTrue(pick.isFinishing)
            createCtl.pause().resume()
        }
        // the single-pigeon item makes one group of each pigeon; the two-pigeon item one group of both
        pickPigeons("请选择信鸽", 0, 1)
        // Switches to the second item's page without animation, so the next pick goes to the
        // two-pigeon item.
        create.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        pickPigeons("必须选择2羽信鸽成组", 0, 2)
        assertEquals("\u00a5400", create.findViewById<TextView>(R.id.tv_total_amount).text.toString())
        click(create, R.id.tv_pay_detail)
        val pay = follow("PayDetailSubmitActivity")
        shows(pay, "\u00a5400")
        pay.findViewById<EditText>(R.id.et_remark).setText("张三")
        addVoucher(pay)
        click(pay, R.id.confirmTv)
        // Submitting finishes both the pay screen and the create screen behind it.
        waitFor("submitted") { pay.isFinishing && create.isFinishing }
        val entry = mine("mfEntries").single()
        assertEquals(400, entry["amount"].asInt)
        // Two single-pigeon groups plus one pair from the two-pigeon item make 3 groups.
        assertEquals(3, entry["groups"].asJsonArray.size())
        // The entry list screen is still alive and now shows the new entry.
        item(entries, R.id.recycleView, 0).performClick()
        val voucher = follow("PayDetailActivity")
        shows(voucher, "\u00a5400", "审核中", "张三", "2026-13-0012303")
        click(voucher, R.id.tv_check_payment)
        // Tapping the payment proof opens the image preview.
        assertEquals(ImagePreActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** Lays the screen out [height] px tall, as a scroll through it would show every row. */
    private fun layout(a: Activity, height: Int = 1920) {
        // Measures the decor view exactly 1080 px wide and height tall, then lays it out at that
        // size.
        val d = a.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, height)
    }

    /** Picks [index] in the drop-down list on top, as a tap on that line. */
    private fun chooseInPopup(index: Int) =
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow!!.performItemClick(index))

    /** Member 13800000004 entered with one pigeon in the one-pigeon item: the task list, and its groups screen laid out. */
    private fun myGroups(): Pair<Activity, FragmentActivity> {
        // This member's entry is made through the repository rather than the screens: item 1, one
        // group holding a single ring.
        loginAs("13800000004")
        runBlocking {
            val r = LevelRepository().submit(GroupPayRequest(mfId = 86, payCertImages = listOf("v.png"), payName = "王五",
                items = mutableListOf(com.nordator.kaier.model.request.item(1, mutableListOf(listOf("2026-13-0045601"))))))
            // check throws with the result's text when the submission did not succeed.
            check(r is KResult.Success) { "$r" }
        }
        val tasks = open(LevelGameTastActivity::class.java, "多项赛")
        item(tasks, R.id.recycleView, 0).performClick()
        val entries = follow("LevelGameListActivity")
        click(entries, R.id.tv_group)
        // Cast so its fragment manager can be reached when tabs are switched later.
        val groups = follow("MyGroupActivity") as FragmentActivity
        layout(groups)
        return tasks to groups
    }

    @Test
    fun multiItemGroups_myGroupsPerItem_aRingChanged_andTheEntrantList() {
        val (tasks, groups) = myGroups()
        shows(groups, "单羽组", "二羽组", "单羽组1", "2026-13-0045601")
        click(groups, R.id.tv_replace_ring)
        val change = follow("ChangeGroupActivity")
        // the member's other pigeon is listed without a group
        item(change, R.id.recycleView, 1).findViewById<View>(R.id.ll_group).performClick()
        item(change, R.id.recycleView, 0).findViewById<View>(R.id.ll_group).performClick()
        chooseInPopup(0)
        click(change, R.id.tv_sure)
        assertEquals("请检查分组，共1组，每组1羽", latestToast())
        item(change, R.id.recycleView, 1).findViewById<View>(R.id.ll_group).performClick()
        chooseInPopup(1)
        click(change, R.id.tv_sure)
        waitFor("changed") { change.isFinishing }
        assertTrue(toastShown("更换成功"))
        // The member's stored entry now holds a single group whose only ring is the member's other
        // pigeon.
        val stored = server.rows("mfEntries").single { it["userId"].asInt == 1004 }["groups"].asJsonArray.single().asJsonObject
        assertEquals("2026-13-0045602", stored["rings"].asJsonArray.single().asString)
        // The groups screen, still alive, shows the new ring.
        shows(groups, "2026-13-0045602")
        item(tasks, R.id.recycleView, 0).findViewById<View>(R.id.tv_name_list).performClick()
        val names = follow("NameListActivity")
        layout(names)
        shows(names, "王五", "2026-13-0045602")
    }

    @Test
    fun teamEntry_pigeonsShortOfAFullGroup_formOneSmallerGroup() {
        loginAs("13800000004")
        val games = open(GroupGameListActivity::class.java, "团体赛")
        item(games, R.id.recycleView, 0).performClick()
        val join = follow("GroupJoinActivity")
        click(join, R.id.btn_choose)
        item(join, R.id.rv_data, 0).performClick()
        click(join, R.id.btn_save)
        // two pigeons are fewer than the 3 a group holds, yet not fewer than its minimum of 2
        assertEquals("第1组需要分配2只鸽子，请分配完成后再提交", latestToast())
        item(join, R.id.rv_data, 1).performClick()
        click(join, R.id.btn_save)
        waitFor("saved") { toastShown(join.getString(R.string.string_submit_success)) }
        // The member's stored team entry holds just the two pigeons.
        assertEquals(2, server.rows("teamEntries").single { it["userId"].asInt == 1004 }["pigeons"].asJsonArray.size())
    }

    @Test
    fun multiItemGroups_aTabLeftBeforeItsListArrives_keepsItsListOffTheNextPage() {
        val (tasks, groups) = myGroups()
        shows(groups, "单羽组1", "2026-13-0045601")
        // the two-pigeon item, where the member has no group, keeps its empty page
        assertEquals(emptyList<Any>(), secondPageWhenTheFirstAnswersLate(groups) { (it as MyGroupFragment).groupAdapter.data })
        item(tasks, R.id.recycleView, 0).findViewById<View>(R.id.tv_name_list).performClick()
        val names = follow("NameListActivity") as FragmentActivity
        layout(names)
        shows(names, "王五")
        // The same race is played on the entrant list, whose pages are MemberGroupFragment.
        assertEquals(emptyList<Any>(), secondPageWhenTheFirstAnswersLate(names) { (it as MemberGroupFragment).groupAdapter.data })
    }

    /**
     * On [a]'s item tabs: the second tab shown, the first chosen again and the second chosen once more before the
     * first one's list is in; what the second page holds when that list has arrived and the second's has not.
     */
    private fun secondPageWhenTheFirstAnswersLate(a: FragmentActivity, data: (Fragment) -> List<*>): List<*> {
        // "f1" below is the tag ViewPager2's FragmentStateAdapter gives the fragment of item id 1,
        // the second page.
        val pager = a.findViewById<ViewPager2>(R.id.viewPager)
        pager.setCurrentItem(1, false)
        // Relays out on each poll until the second page's fragment has a view.
        waitFor("second page") { layout(a); a.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        settle()
        pager.setCurrentItem(0, false)
        // the first tab's request sets out (some view models pass through the main thread first); the server waits meanwhile
        synchronized(server) { org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle() }
        // Lets the first tab's request be answered while the main looper is not idled, so its
        // answer waits there unshown.
        answeredNotShown()
        return synchronized(server) {
            // Still holding the server, so the second page's own request cannot be answered.
            // Idling then delivers only the first tab's queued answer.
            pager.setCurrentItem(1, false)
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
            // toList copies the data, so later changes to the adapter do not alter the returned
            // list.
            data(a.supportFragmentManager.findFragmentByTag("f1")!!).toList()
        }
    }

    /** Waits, leaving the main looper alone, until no request has run for a while: their answers wait there unshown. */
    private fun answeredNotShown() {
        // quietSince moves forward whenever busy() reports a request running. The loop ends after
        // 300 ms without one, polling every 20 ms, and keeps going for as long as busy() stays
        // true.
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 300) {
            if (busy()) quietSince = System.currentTimeMillis()
            Thread.sleep(20)
        }
    }
}
