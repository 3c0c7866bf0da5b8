package com.nordator.kaier.areaEG

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.ui.match.elite.EliteCheckListActivity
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

/** Area E/G: entering the competitions inside a race, and the money screens. */
class AreaEGTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    private fun follow(expected: String): Activity {
        var next: Intent? = null
        waitFor("$expected opened") { nextStarted()?.also { next = it } != null }
        val i = next!!
        assertEquals(expected, i.component!!.shortClassName.substringAfterLast('.'))
        return start(Class.forName(i.component!!.className) as Class<Activity>, i)
    }

    private fun row(a: Activity, list: Int, index: Int): View = row(a.findViewById(list), index)

    private fun row(rv: RecyclerView, index: Int): View {
        waitFor("row $index") {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            (rv.adapter?.itemCount ?: 0) > index && rv.childCount > index
        }
        return rv.getChildAt(index)
    }

    private fun click(a: Activity, id: Int) = assertTrue(a.findViewById<View>(id).performClick())

    @Test
    fun eliteEntry_twoPigeonsPaidFromTheDeposit() {
        loginAs()
        val games = start(EliteGameListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EliteGameListActivity::class.java).putExtra("MATCH_ID", 31))
        row(games, R.id.recycleView, 0).performClick()
        val checks = follow("EliteCheckListActivity")
        click(checks, R.id.confirmTv)
        val join = follow("EliteJoinActivity")
        row(join, R.id.recyclerView, 0).performClick()
        row(join, R.id.recyclerView, 1).performClick()
        click(join, R.id.nextTv)
        val submitIntent = nextStarted()!!
        // 2 pigeons at the game's price of 200
        assertEquals(400.0, submitIntent.getDoubleExtra("AMOUNT", 0.0), 0.001)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        @Suppress("UNCHECKED_CAST")
        val submit = start(Class.forName(submitIntent.component!!.className) as Class<Activity>, submitIntent)
        // the member's approved deposit of 1000 covers the 400, so nothing is left to pay
        waitFor("amount left") { submit.findViewById<TextView>(R.id.tv_order_amount_left).text.contains("0") }
        click(submit, R.id.confirmTv)
        assertEquals(submit.getString(R.string.string_please_input_remitter), latestToast())
        submit.findViewById<EditText>(R.id.et_remark).setText("张三")
        click(submit, R.id.confirmTv)
        waitFor("submitted") { submit.isFinishing }
        assertEquals(submit.getString(R.string.string_submit_success), latestToast())
        val again = start(EliteCheckListActivity::class.java, Intent(checks.intent))
        waitFor("entry listed") { texts(again.window.decorView).any { it.contains("400") } }
    }

    @Test
    fun refund_fromMyAccountChooser() {
        loginAs()
        runBlocking {
            MyAccountRepository().submitAccount(mapOf("name" to "张三", "cardNo" to "6216610000001234", "belongBank" to "中国银行",
                "bankName" to "中国银行厦门分行", "areas" to listOf(350000, 350200), "area" to "福建省厦门市", "bankImage" to "b.png", "idFrontImage" to "i.png"))
        }
        val hub = start(MyAccountActivity::class.java)
        click(hub, R.id.ll_return_account)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_refund).performClick()
        val refund = follow("RefundAccountActivity")
        row(refund, R.id.recycleViewAccount, 0)
        click(refund, R.id.submitTv)
        assertEquals("请选择退款赛事", latestToast())
        val race = row(refund, R.id.recycleViewMatch, 0)
        val raceName = texts(race).first()
        race.performClick()
        click(refund, R.id.submitTv)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_common_confirm_with_title_right).performClick()
        waitFor("refund submitted") { refund.isFinishing }
        assertEquals("提交成功", latestToast())
        val records = start(RefundRecordActivity::class.java)
        waitFor("record listed") { texts(records.window.decorView).contains(raceName) }
    }

    @Test
    fun kingEntry_pricesOfTheChosenGroupsAreSummed_andADueAmountNeedsAVoucher() {
        loginAs()
        val games = start(SpecifyGameListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SpecifyGameListActivity::class.java).putExtra("MATCH_ID", 31))
        row(games, R.id.recycleView, 0).performClick()
        val checks = follow("SpecifyCheckListActivity")
        click(checks, R.id.confirmTv)
        val pigeons = follow("SpecifySelectPigeonActivity")
        click(pigeons, R.id.nextTv)
        assertEquals(pigeons.getString(R.string.string_match_pigeon_null), latestToast())
        row(pigeons, R.id.recyclerView, 0).performClick()
        click(pigeons, R.id.nextTv)
        val groups = follow("SpecifySelectGroupActivity")
        val grid = row(groups, R.id.rv_data, 0).findViewById<RecyclerView>(R.id.rv_position)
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
        assertEquals(submit.getString(R.string.string_payment_voucher_hint), latestToast())
    }

    private fun shadowOf(app: android.app.Application) = org.robolectric.Shadows.shadowOf(app)
}
