/*
 * Robolectric tests for receiving accounts, award applications, refund records and moving a race
 * entry to another race. Each test drives the screens and then checks the server's rows in
 * bankAccounts, awardApplies, awardAccounts and bookings. follow() matches a screen by its simple
 * class name and starts whatever class the intent names. pickPhoto answers the photo picker with a
 * temporary file, pickRegion walks the region list dialog level by level, and confirmDialog taps
 * the confirm button of the dialog on top. Some tests edit server rows, such as districts or
 * booking 52, before opening a screen, so the screen loads the changed data.
 */
package com.nordator.kaier.money

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.ui.match.account.MyAwardAccountActivity
import com.nordator.kaier.ui.mine.myaccount.AddEditAccountActivity
import com.nordator.kaier.ui.mine.myaccount.AwardAccountActivity
import com.nordator.kaier.ui.mine.myaccount.MyAccountActivity
import com.nordator.kaier.ui.mine.myaccount.TransferEditMatchBookActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Money — receiving accounts, award applications, refunds, transfers. */
class MoneyTest : AppTest() {

    /** A member with approved entries in races 31 and 32 and a refund on record, used by no other area. */
    private val OTHER = "13800000005"

    /**
     * Class.forName gives a Class<*>, and casting it to Class<Activity> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun follow(expected: String): Activity {
        val i: Intent = nextStarted() ?: error("no screen opened, expected $expected")
        // Only the part after the last dot is compared, so a screen can be expected without
        // importing its class.
        assertEquals(expected, i.component!!.shortClassName.substringAfterLast('.'))
        // Starts the class the intent itself names, with that intent, so the extras reach it.
        return start(Class.forName(i.component!!.className) as Class<Activity>, i)
    }

    /**
     * performClick returns true only when a click listener ran, so a tap on a view with no
     * listener fails the test.
     */
    private fun Activity.tap(id: Int) = assertTrue(findViewById<View>(id).performClick())

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    private fun row(a: Activity, list: Int, index: Int): View {
        val rv = a.findViewById<RecyclerView>(list)
        // Ready only when the adapter holds more than index items and the list has more than index
        // children.
        waitFor("row $index") {
            // Called on each poll, ahead of the child count check; its result is not used.
            rows(rv, 1920)
            // the data, not the empty view the list shows until its data comes
            ((rv.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0) > index && rv.childCount > index
        }
        // Returns the child at this index.
        return rv.getChildAt(index)
    }

    /** Answers the picker the screen opened with one picked photo; with [shownIn], waits until the uploaded photo shows there. */
    private fun pickPhoto(act: Activity, shownIn: Int = 0) {
        // The screen must have started the Matisse picker for a result. Its intent is passed back
        // unchanged in receiveResult.
        val req = shadowOf(act).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, req.intent.component?.className)
        // A three-byte temporary .jpg stands as the picked file, and its path goes into the
        // selection-path extra.
        val f = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(act).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, arrayListOf(f.path)))
        // Glide sets its custom-view-target tag on a view when it puts a load there, so the tag
        // appearing shows the uploaded photo is being shown.
        if (shownIn != 0) waitFor("photo shown") { act.findViewById<View>(shownIn).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null }
    }

    /** Taps [field] until the region picker shows (a tap does nothing before the regions arrive), then picks the rows named [names], level by level. */
    private fun pickRegion(act: Activity, field: Int, vararg names: String) {
        // Depth-first search for the first ListView under the view.
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val shown = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { list(it.window!!.decorView) } }
        // Each poll taps the field only while no picker is showing, then checks again. Taps made
        // before the regions load do nothing and are simply repeated.
        waitFor("region picker") { shown() != null || run { act.tap(field); shown() != null } }
        val lv = shown()!!
        for (n in names) {
            // Finds the first position whose adapter item equals the name, and throws if there is
            // none. The same ListView is used for every level, so each pick must refill this list
            // with the next level.
            val pos = (0 until lv.adapter.count).first { lv.adapter.getItem(it) == n }
            // A null view is enough for the list's item click listener here.
            lv.performItemClick(null, pos, pos.toLong())
        }
    }

    private fun rows(a: Activity, list: Int): List<View> = rows(a.findViewById<RecyclerView>(list), 1920)

    private fun rowNamed(a: Activity, list: Int, name: String): View {
        // Unlike HomeTest, a row must contain a text exactly equal to the name.
        waitFor("row $name") { rows(a, list).any { texts(it).contains(name) } }
        return rows(a, list).first { texts(it).contains(name) }
    }

    private fun confirmDialog() {
        // Takes the last showing dialog that has the confirm button, so an older dialog still
        // showing underneath is skipped.
        val ok = { ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(R.id.tv_common_confirm_with_title_right) }.lastOrNull() }
        waitFor("dialog") { ok() != null }
        ok()!!.performClick()
    }

    /**
     * Lists the server's bank accounts of user 1001.
     */
    private fun accounts(): List<JsonObject> = server.rows("bankAccounts").filter { it["userId"].asInt == 1001 }

    /** Member 13800000004's spring entry moved to the autumn race, up to its info screen with the amounts in. */
    private fun transferInfoScreen(): Activity {
        loginAs("13800000004")
        val hub = start(MyAccountActivity::class.java)
        hub.tap(R.id.ll_return_account)
        // The return-account choice opens a dialog, and its transfer entry starts the three-step
        // transfer.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_transfer).performClick()
        val out = follow("TransferShedOutActivity")
        rowNamed(out, R.id.recycleView, "2026翔云公棚春季赛").performClick()
        out.tap(R.id.next)
        val into = follow("TransferShedInActivity")
        rowNamed(into, R.id.recycleView, "2026翔云公棚秋季赛").performClick()
        into.tap(R.id.submitTv)
        val info = follow("TransferMatchBookActivity")
        // 800 for the autumn race against the 600 paid
        waitFor("amounts") { info.findViewById<TextView>(R.id.shouldPayAmt).text.toString() == "¥200" }
        return info
    }

    private fun refundScreen(): Activity {
        // Does not log in, so each caller must log in first.
        val hub = start(MyAccountActivity::class.java)
        hub.tap(R.id.ll_return_account)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_refund).performClick()
        return follow("RefundAccountActivity")
    }

    @Test
    fun addABankAccount() {
        loginAs(OTHER)
        val refund = refundScreen()
        refund.tap(R.id.addAccount)
        val edit = follow("AddEditAccountActivity")
        edit.tap(R.id.submitTv)
        // With nothing filled in, the first complaint is the missing ID front photo.
        assertEquals(edit.getString(R.string.string_upload_id_card_front_photo), latestToast())
        edit.tap(R.id.cardFontIv)
        pickPhoto(edit, R.id.cardFontIv)
        edit.tap(R.id.bankCardIv)
        pickPhoto(edit, R.id.bankCardIv)
        edit.type(R.id.nameEt, "赵六")
        val card = edit.findViewById<TextView>(R.id.banckCardNumEt)
        // Focus moves into the card field and then to the bank-name field. The bank lookup is
        // awaited right after this focus change.
        card.requestFocus()
        card.text = "6217000000005678"
        edit.findViewById<View>(R.id.bankNameEt).requestFocus()
        waitFor("bank looked up") { edit.findViewById<TextView>(R.id.belongBankEt).text.toString() == "中国建设银行" }
        pickRegion(edit, R.id.bankAddressTv, "福建省", "厦门市", "思明区")
        assertEquals("福建省厦门市思明区", edit.findViewById<TextView>(R.id.bankAddressTv).text.toString())
        edit.type(R.id.bankNameEt, "建设银行思明支行")
        edit.tap(R.id.submitTv)
        waitFor("saved") { edit.isFinishing }
        // OTHER is user 1005, and the new account is its last row.
        val saved = server.rows("bankAccounts").last { it["userId"].asInt == 1005 }
        assertEquals("6217000000005678", saved["cardNo"].asString)
        assertEquals("中国建设银行", saved["belongBank"].asString)
        // The county is stored as the picked district's code.
        assertEquals(350203, saved["county"].asInt)
        assertTrue(saved["idFrontImage"].asString.isNotEmpty() && saved["bankImage"].asString.isNotEmpty())
        // The refund screen reloads its account list after the edit screen closes.
        waitFor("listed") { rows(refund, R.id.recycleViewAccount).any { texts(it).contains("6217000000005678") } }
    }

    @Test
    fun editAnAccount_anUnknownCardNumberIsNotLookedUp() {
        loginAs(OTHER)
        val refund = refundScreen()
        rowNamed(refund, R.id.recycleViewAccount, "6222020000009999").findViewById<View>(R.id.edit).performClick()
        val edit = follow("AddEditAccountActivity")
        waitFor("account loaded") { edit.findViewById<TextView>(R.id.nameEt).text.toString() == "赵六" }
        assertEquals("福建省福州市鼓楼区", edit.findViewById<TextView>(R.id.bankAddressTv).text.toString())
        val card = edit.findViewById<TextView>(R.id.banckCardNumEt)
        card.requestFocus()
        // An unrecognised number shows a toast, and the bank name looked up earlier stays in
        // place.
        card.text = "9999888877776666"
        edit.findViewById<View>(R.id.bankNameEt).requestFocus()
        waitFor("lookup refused") { toastShown("无法识别的银行卡号") }
        assertEquals("中国工商银行", edit.findViewById<TextView>(R.id.belongBankEt).text.toString())
        // The real number is put back before saving, so only the branch name changes.
        card.text = "6222020000009999"
        edit.type(R.id.bankNameEt, "工商银行五一支行")
        edit.tap(R.id.submitTv)
        waitFor("saved") { edit.isFinishing }
        // Editing keeps the row id 9501 rather than adding a row. The county stays 350102 because
        // no region was picked again.
        val saved = server.rows("bankAccounts").single { it["id"].asInt == 9501 }
        assertEquals("工商银行五一支行", saved["bankName"].asString)
        assertEquals(350102, saved["county"].asInt)
        waitFor("list refreshed") { rows(refund, R.id.recycleViewAccount).any { texts(it).any { t -> t.contains("工商银行五一支行") } } }
    }

    @Test
    fun aCityWithoutDistrictsIsTheWholeBankAddress() {
        // Removes the child list of that city inside the province entries. Picking the city then
        // ends the picker with an address of just province and city.
        server.rows("districts").flatMap { it["cityList"].asJsonArray.map { c -> c.asJsonObject } }.single { it["name"].asString == "厦门市" }.remove("cityList")
        loginAs(OTHER)
        val edit = start(AddEditAccountActivity::class.java)
        pickRegion(edit, R.id.bankAddressTv, "福建省", "厦门市")
        assertEquals("福建省厦门市", edit.findViewById<TextView>(R.id.bankAddressTv).text.toString())
    }

    @Test
    fun theAccountHubFromTheMineMenuShowsItsTitleRowsAndChoices_andGoesBack() {
        loginAs()
        val hub = start(MyAccountActivity::class.java, mineMenu("收款账户"))
        val bar = hub.findViewById<ViewGroup>(R.id.mToolbar)
        assertTrue(texts(bar).contains(hub.getString(R.string.string_mine_account_receive)))
        // The three hub entries show these labels, in this order.
        assertEquals(listOf("转出并返水", "领取比赛彩金", "联系客服"),
            listOf(R.id.ll_return_account, R.id.ll_award_account, R.id.ll_contact_service).flatMap { texts(hub.findViewById(it)) })
        hub.tap(R.id.ll_return_account)
        // The return-account dialog offers refund and transfer, in that order.
        assertEquals(listOf("退款", "转账"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(hub.isFinishing)
    }

    @Test
    fun applyForTheAwardMoney_thenSeeTheRecord() {
        loginAs()
        // The award screen needs an account to pay into, so one is added through the repository
        // when user 1001 has none on the server.
        if (accounts().isEmpty()) runBlocking {
            MyAccountRepository().submitAccount(mapOf("name" to "张三", "cardNo" to "6216610000001234", "belongBank" to "中国银行",
                "bankName" to "中国银行厦门分行", "areas" to listOf(350000, 350200), "area" to "福建省厦门市", "bankImage" to "b.png", "idFrontImage" to "i.png"))
        }
        val hub = start(MyAccountActivity::class.java)
        hub.tap(R.id.ll_award_account)
        val award = follow("AwardAccountActivity")
        // The first account row is read before applying. The application must then point at that
        // same account.
        val first = texts(row(award, R.id.recycleViewAccount, 0))
        waitFor("prize shown") { award.findViewById<TextView>(R.id.tv_award_title).text.toString() == "恭喜您获奖！" }
        award.tap(R.id.submitTv)
        confirmDialog()
        waitFor("applied") { award.isFinishing }
        assertTrue(toastShown("提交成功"))
        // The application is stored for winner 71 with the id of the chosen account. The error
        // messages print the rows if either lookup fails.
        val applied = server.rows("awardApplies").firstOrNull { it["winnerId"].asInt == 71 } ?: error("${server.rows("awardApplies")}")
        val acc = server.rows("bankAccounts").firstOrNull { it["id"].asInt == applied["accountId"].asInt } ?: error("$applied ${server.rows("bankAccounts")}")
        assertTrue(first.contains(acc["cardNo"].asString))
        hub.tap(R.id.ll_award_account)
        val again = follow("AwardAccountActivity")
        waitFor("submitted account shown") { again.findViewById<TextView>(R.id.gameName).text.toString() == "春季赛 决赛500公里" }
        // Once applied, the screen shows the submitted account and hides the bottom bar, so a
        // second application can't be made.
        assertEquals(View.GONE, again.findViewById<View>(R.id.ll_bottom).visibility)
        shadowOf(again).clickMenuItem(R.id.commit_record)
        val records = follow("AwardRecordActivity")
        assertTrue(texts(row(records, R.id.recycle_view, 0)).contains("春季赛 决赛500公里"))
    }

    @Test
    fun aMemberWithoutAPrizeSeesNothingToApplyFor() {
        loginAs("13800000004")
        val award = start(AwardAccountActivity::class.java)
        settle()
        // With no prize, only the empty view is shown.
        assertEquals(View.VISIBLE, award.findViewById<View>(R.id.empty_view).visibility)
        assertEquals(View.GONE, award.findViewById<View>(R.id.ll_award_account).visibility)
    }

    @Test
    fun refundRecordsShowTheAccountPhotos() {
        loginAs(OTHER)
        val refund = refundScreen()
        shadowOf(refund).clickMenuItem(R.id.refund_record)
        val records = follow("RefundRecordActivity")
        val r = row(records, R.id.recycleView, 0)
        // The record shows the race, its state and the account's card number. Tapping the bank
        // photo opens the large preview with that account's image URL.
        assertTrue(texts(r).containsAll(listOf("2026海峡公棚幼鸽赛", "进行中", "6222020000009999")))
        assertTrue(r.findViewById<View>(R.id.bankPic).performClick())
        val big = nextStarted()!!
        assertEquals("LargeImagePreActivity", big.component!!.shortClassName.substringAfterLast('.'))
        assertTrue(big.getStringExtra("IMAGE_URL")!!.endsWith("bank9501.png"))
    }

    @Test
    fun transferMyEntryToAnotherRace() {
        loginAs(OTHER)
        val hub = start(MyAccountActivity::class.java)
        hub.tap(R.id.ll_return_account)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_transfer).performClick()
        val out = follow("TransferShedOutActivity")
        // The row is only waited for, not picked, so Next must refuse with a toast.
        rowNamed(out, R.id.recycleView, "2026翔云公棚春季赛")
        out.tap(R.id.next)
        assertEquals("请选择要转出的赛事", latestToast())
        rowNamed(out, R.id.recycleView, "2026翔云公棚春季赛").performClick()
        out.tap(R.id.next)
        val into = follow("TransferShedInActivity")
        into.tap(R.id.submitTv)
        assertEquals("请选择要转入的赛事", latestToast())
        rowNamed(into, R.id.recycleView, "2026海峡公棚幼鸽赛").performClick()
        into.tap(R.id.submitTv)
        val info = follow("TransferMatchBookActivity")
        // the 600 paid for the spring race against the 500 of the young-bird race: 100 back
        waitFor("amounts") { info.findViewById<TextView>(R.id.shouldPayAmt).text.toString() == "¥-100" }
        // A negative difference is labelled as an amount to refund. The entry's name is filled in
        // from the booking.
        assertEquals("应退金额", info.findViewById<TextView>(R.id.payText).text.toString())
        assertEquals("赵六", info.findViewById<TextView>(R.id.name).text.toString())
        info.tap(R.id.editText)
        val edit = follow("TransferEditMatchBookActivity")
        edit.type(R.id.addressEt, "五四路2号")
        edit.tap(R.id.submitTv)
        // The edit screen requires the ID-card front photo first.
        assertEquals(edit.getString(R.string.string_idcard_front_hint), latestToast())
        edit.tap(R.id.frontCardIv)
        pickPhoto(edit)
        edit.tap(R.id.backCardIv)
        pickPhoto(edit)
        // Reads the activity's bean directly because the uploaded photo URLs are not shown as
        // text.
        val bean = { (edit as TransferEditMatchBookActivity).mBookInfoBean!! }
        waitFor("photos uploaded") { !bean().idImgFront.isNullOrEmpty() && !bean().idImgBack.isNullOrEmpty() }
        edit.tap(R.id.submitTv)
        waitFor("edited") { edit.isFinishing }
        // The info screen shows the edited address after the edit screen closes.
        assertEquals("五四路2号", info.findViewById<TextView>(R.id.address).text.toString())
        info.tap(R.id.submitTv)
        confirmDialog()
        waitFor("transferred") { info.isFinishing }
        // A confirmed transfer closes all three transfer screens.
        assertTrue(out.isFinishing && into.isFinishing)
        // The moved entry is a new booking for race 33 that records the old booking 59 in
        // transferFrom. The old booking is left with checkStatus 6.
        val moved = server.rows("bookings").single { it["userId"].asInt == 1005 && it["rulesId"].asInt == 33 }
        assertEquals(59, moved["transferFrom"].asInt)
        assertEquals("2", moved["bookPigeonNum"].asString)
        assertEquals("五四路2号", moved["address"].asString)
        assertTrue(moved["idImgBack"].asString.isNotEmpty())
        assertEquals(6, server.rows("bookings").single { it["id"].asInt == 59 }["checkStatus"].asInt)
    }

    @Test
    fun aDifferenceDueNeedsAVoucherAndTheRemitter() {
        val info = transferInfoScreen()
        // A positive difference is labelled as an amount still to pay.
        assertEquals("应补缴金额", info.findViewById<TextView>(R.id.payText).text.toString())
        info.tap(R.id.submitTv)
        assertEquals("请上传付款凭证", latestToast())
        // The first item of the voucher list opens the photo picker.
        row(info, R.id.imgRv, 0).findViewById<View>(R.id.addLayout).performClick()
        pickPhoto(info)
        // After the pick the voucher list holds two items.
        waitFor("voucher shown") { info.findViewById<RecyclerView>(R.id.imgRv).adapter!!.itemCount == 2 }
        info.tap(R.id.submitTv)
        // With the voucher in place, the next check is the remitter's name.
        assertEquals("请填写汇款人姓名", latestToast())
    }

    @Test
    fun setThePrizeAccountOfOneRace() {
        loginAs(OTHER)
        // The race's menu entry for the receiving account opens MyAwardAccountActivity.
        val accIntent = raceMenu(31, "收款账户")
        assertEquals("MyAwardAccountActivity", accIntent.component!!.shortClassName.substringAfterLast('.'))
        val acc = start(MyAwardAccountActivity::class.java, accIntent)
        // The form is usable once bottomLayout is visible.
        waitFor("form") { acc.findViewById<View>(R.id.bottomLayout).visibility == View.VISIBLE }
        acc.tap(R.id.submitTv)
        // Here the name is checked before the photos, the reverse of the refund-account form.
        assertEquals(acc.getString(R.string.string_input_card_owner_name), latestToast())
        acc.type(R.id.nameEt, "赵六")
        val card = acc.findViewById<TextView>(R.id.banckCardNumEt)
        card.requestFocus()
        card.text = "6222020000004321"
        acc.findViewById<View>(R.id.bankNameEt).requestFocus()
        waitFor("bank looked up") { acc.findViewById<TextView>(R.id.belongBankEt).text.toString() == "中国工商银行" }
        pickRegion(acc, R.id.bankAddressTv, "福建省", "福州市", "鼓楼区")
        acc.type(R.id.bankNameEt, "工商银行鼓楼支行")
        acc.tap(R.id.submitTv)
        assertEquals(acc.getString(R.string.string_upload_id_card_front_photo), latestToast())
        acc.tap(R.id.cardFontIv)
        pickPhoto(acc, R.id.cardFontIv)
        acc.tap(R.id.bankCardIv)
        pickPhoto(acc, R.id.bankCardIv)
        acc.tap(R.id.submitTv)
        waitFor("saved") { acc.isFinishing }
        assertTrue(toastShown("保存成功"))
        // Exactly one award account is stored for user 1005 and race 31.
        val saved = server.rows("awardAccounts").single { it["userId"].asInt == 1005 && it["rulesId"].asInt == 31 }
        assertEquals("6222020000004321", saved["cardNo"].asString)
        assertEquals("福建省福州市鼓楼区", saved["area"].asString)
        // Reopening with a copy of the same intent shows the saved account. The name field is then
        // disabled.
        val again = start(MyAwardAccountActivity::class.java, Intent(acc.intent))
        waitFor("saved account shown") { again.findViewById<TextView>(R.id.nameEt).text.toString() == "赵六" }
        assertFalse(again.findViewById<View>(R.id.nameEt).isEnabled)
    }

    @Test
    fun aCityWithoutDistrictsGivesAnAddressOfProvinceAndCity() {
        loginAs(OTHER)
        // Removes the child list from the first city of the first province.
        server.rows("districts").first()["cityList"].asJsonArray[0].asJsonObject.remove("cityList") // 福州市
        val acc = start(MyAwardAccountActivity::class.java, raceMenu(31, "收款账户"))
        pickRegion(acc, R.id.bankAddressTv, "福建省", "福州市")
        assertEquals("福建省福州市", acc.findViewById<TextView>(R.id.bankAddressTv).text.toString())
    }

    @Test
    fun aMemberWithoutRefundRecords_theRecordScreenStopsLoadingAndAPullEnds() {
        loginAs()
        val refund = refundScreen()
        // Waits until the refund screen's loading dialog is gone before opening the record menu.
        waitFor("refund screen loaded") { ShadowDialog.getShownDialogs().none { it.isShowing && it.ownerActivity == refund } }
        shadowOf(refund).clickMenuItem(R.id.refund_record)
        val records = follow("RefundRecordActivity")
        waitFor("loading closed") { ShadowDialog.getShownDialogs().none { it.isShowing && it.ownerActivity == records } }
        val layout = records.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Measures and lays out the refresh layout at 1080 by 1920 before the gesture.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 1080, 1920)
        // A drag at x=500 from y=100 to y=1500, so 1400 px down, which pulls the header into
        // refreshing.
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 1500f, MotionEvent.ACTION_UP to 1500f)
            .forEach { (action, y) -> layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500f, y, 0)) }
        val header = (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<ClassicsHeader>().single()
        // The header must show the refreshing text at once. It must also leave that text even
        // though there are no records to load.
        assertEquals(ClassicsHeader.REFRESH_HEADER_REFRESHING, header.text.toString())
        waitFor("refresh ended") { header.text.toString() != ClassicsHeader.REFRESH_HEADER_REFRESHING }
    }

    @Test
    fun theEntryOfAPassportHolderOpensForEditingWithThePassportPart() {
        // Marks booking 52 as a passport holder with a passport image before the transfer screens
        // load it.
        server.rows("bookings").single { it["id"].asInt == 52 }.apply { addProperty("idType", 3); addProperty("passportImg", "passport52.png") }
        val info = transferInfoScreen()
        info.tap(R.id.editText)
        val edit = follow("TransferEditMatchBookActivity")
        // For idType 3 the editor hides both ID-card sections and shows the passport and
        // country-code sections.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.idCardLayout, R.id.passLayout, R.id.passportLayout, R.id.countryCodeLayout).map { edit.findViewById<View>(it).visibility })
    }
}
