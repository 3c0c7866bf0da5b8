/*
 * Drives the app's entry photo, award pigeon and certificate scan screens under Robolectric
 * against the test server held by AppTest, checking both visible views and the rows the server
 * stores. Small helpers find a list row by its text, reach the list inside a pager fragment, press
 * the confirm button of the newest showing dialog, and look up an entry photo row by id. Tests
 * that expect a click to open a screen first drain the started-activity queue with nextStarted, so
 * the next intent read is the one that click caused. Photo capture is simulated by answering the
 * camera's result request with a small temporary file.
 */
package com.nordator.kaier.photos

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.google.android.material.tabs.TabLayout
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.king.zxing.DefaultCameraScan
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.nordator.kaier.ui.entershed.EnterShedHomeActivity
import com.nordator.kaier.ui.entershedorder.EnterShedOrderActivity
import com.nordator.kaier.ui.entershedpigeon.EnterShedPigeonActivity
import com.nordator.kaier.ui.entershed.EnterShedListActivity
import com.nordator.kaier.ui.entershed.EnterShedRejectedListFragment
import com.nordator.kaier.ui.entershed.EnterShedStateActivity
import com.nordator.kaier.ui.entershed.EnterShedWaitListFragment
import com.nordator.kaier.ui.match.award.AwardPigeonActivity
import com.nordator.kaier.ui.match.award.AwardSearchActivity
import com.nordator.kaier.ui.record.CameraActivity
import com.nordator.kaier.ui.scan.ScanActivity
import com.nordator.kaier.ui.tools.HotToolsActivity
import com.nordator.kaier.ui.tools.ScanCheckActivity
import com.nordator.kaier.ui.web.WebViewActivity
import com.nordator.kaier.ui.match.book.MatchDetailActivity
import com.nordator.kaier.ui.match.entranceshed.EntrancePhotoSearchActivity
import com.nordator.kaier.ui.prew.ImagePreDownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Entry photos taken by the shed's staff, and award pigeons with their certificate check by QR code. */
class PhotosTest : AppTest() {

    /**
     * Returns the first row of list whose texts include text, waiting until such a row appears;
     * the lookup runs again after the wait, so the returned view is the current one, and the
     * non-null assertion relies on the row still being there.
     */
    private fun row(list: RecyclerView, text: String): View {
        val find = { rows(list).firstOrNull { texts(it).contains(text) } }
        waitFor("row $text") { find() != null }
        return find()!!
    }

    /**
     * Takes the first attached fragment of type T and finds view id inside it; first throws
     * NoSuchElementException when no such fragment is attached, and requireView throws when its
     * view is not created yet.
     */
    private inline fun <reified T : Fragment> FragmentActivity.page(id: Int): RecyclerView =
        supportFragmentManager.fragments.first { it is T }.requireView().findViewById(id)

    private fun confirmDialog() {
        // Among dialogs still showing, takes the last one that has the titled confirm button, so a
        // newer dialog stacked over an older one wins; dismissed dialogs are filtered out because
        // the shown list can still hold them.
        val ok = { ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(R.id.tv_common_confirm_with_title_right) }.lastOrNull() }
        waitFor("dialog") { ok() != null }
        ok()!!.performClick()
    }

    /**
     * Null when the server holds no entryPhotos row with this id, which is how the removal test
     * sees a delete take effect.
     */
    private fun entry(id: Int) = server.rows("entryPhotos").firstOrNull { it["id"].asInt == id }

    /** Taps the add cell of [list], answers the camera it opens with a new photo, and waits for the upload. */
    private fun takePhoto(act: Activity, list: RecyclerView) {
        // Granted before the tap, since the tap itself is expected to start the camera for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The upload counts as done when the adapter has exactly one more item; with only the add
        // cell, an empty list goes from 1 item to 2.
        val before = list.adapter!!.itemCount
        // The add cell is the last row, after any photos already taken.
        rows(list).last().findViewById<View>(R.id.addLayout).performClick()
        val req = shadowOf(act).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, req.intent.component?.className)
        // The file holds three bytes; only its path goes back, in the RESULT_PATH extra, as if the
        // camera had saved it.
        val f = File.createTempFile("pigeon", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(act).receiveResult(req.intent, Activity.RESULT_OK, Intent().putExtra("RESULT_PATH", f.path))
        waitFor("upload") { list.adapter!!.itemCount == before + 1 }
    }

    @Test
    fun staffTakesAndSubmitsEntryPhotos() {
        loginAsManager()
        val intent = mineMenu("入棚照片") // opens once the season is checked
        assertEquals(EnterShedHomeActivity::class.java.name, intent.component?.className)
        // getIntExtra defaults to 0, so a menu entry that drops the match id fails here rather
        // than later.
        assertEquals(33, intent.getIntExtra("MATCH_ID", 0))
        val home = start(EnterShedHomeActivity::class.java, intent)
        home.findViewById<View>(R.id.confirmTv).performClick()
        assertEquals("请先上传入棚照", latestToast())
        val before = server.rows("entryPhotos").size
        // One photo goes into each list, so the stored row is expected to hold one image in
        // enterShedImgs and one in recListImgs.
        takePhoto(home, home.findViewById(R.id.imgRv))
        takePhoto(home, home.findViewById(R.id.imgRvCollect))
        home.findViewById<View>(R.id.confirmTv).performClick()
        waitFor("submitted") { server.rows("entryPhotos").size == before + 1 }
        val e = server.rows("entryPhotos").last()
        // A new submission is expected to be stored with checkStatus 1, the same value the
        // resubmit test checks.
        assertEquals(1, e["checkStatus"].asInt)
        assertEquals(1, e["enterShedImgs"].asJsonArray.size())
        assertEquals(1, e["recListImgs"].asJsonArray.size())
        // After a successful submit imgRv shrinks back to one item, the add cell alone.
        waitFor("cleared") { home.findViewById<RecyclerView>(R.id.imgRv).adapter!!.itemCount == 1 }
    }

    /**
     * Opens the taken-photos list through the home screen's menu; intents queued before the click,
     * such as any the home screen starts on launch, are drained first so nextStarted then returns
     * the list's intent.
     */
    private fun takenList(): EnterShedListActivity {
        loginAsManager()
        val home = start(EnterShedHomeActivity::class.java, Intent().putExtra("MATCH_ID", 33))
        while (nextStarted() != null) Unit
        shadowOf(home).clickMenuItem(R.id.take_pictures)
        val intent = nextStarted()!!
        assertEquals(EnterShedListActivity::class.java.name, intent.component?.className)
        return start(EnterShedListActivity::class.java, intent)
    }

    @Test
    fun reviewsPendingAndRejectedEntriesAndRemovesOne() {
        val list = takenList()
        val pending = list.page<EnterShedWaitListFragment>(R.id.matchRecycleView)
        val r = row(pending, "2026-02-03 11:00:00")
        // Deleting asks for confirmation, so the server row is expected to go only after
        // confirmDialog.
        r.findViewById<View>(R.id.delete).performClick()
        confirmDialog()
        // Both the server row and the list row are awaited, so the list must refresh after the
        // delete and not only the server.
        waitFor("removed") { entry(164) == null }
        waitFor("gone from list") { rows(pending).none { texts(it).contains("2026-02-03 11:00:00") } }
    }

    @Test
    fun fixesAndResubmitsRejectedEntry() {
        val list = takenList()
        // Selecting tab 1 brings the rejected page up; page() looks it up at once, so its fragment
        // must already be attached.
        list.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val rejected = row(list.page<EnterShedRejectedListFragment>(R.id.matchRecycleView), "2026-02-01 11:00:00")
        assertTrue(texts(rejected).containsAll(listOf("张三", "驳回原因:照片不清晰")))
        while (nextStarted() != null) Unit
        rejected.findViewById<View>(R.id.moreLayout).performClick()
        val intent = nextStarted()!!
        assertEquals(EnterShedStateActivity::class.java.name, intent.component?.className)
        val state = start(EnterShedStateActivity::class.java, intent)
        waitFor("detail") { state.findViewById<TextView>(R.id.rejectReason).text == "驳回原因:照片不清晰" }
        val photos = state.findViewById<RecyclerView>(R.id.imgRv)
        waitFor("photos") { photos.adapter!!.itemCount == 2 }
        // Only the first row shows a delete icon with an image; takePhoto later taps the add cell
        // in the last row, so the second row is where the new photo is added.
        assertEquals(listOf(true, false), rows(photos).map { it.findViewById<ImageView>(R.id.iv_del).run { isShown && drawable != null } })
        rows(photos)[0].findViewById<View>(R.id.iv_del).performClick()
        // Removing a photo changes the count at once, with no dialog and no wait.
        assertEquals(1, photos.adapter!!.itemCount)
        takePhoto(state, photos)
        state.findViewById<View>(R.id.confirmTv).performClick()
        // The state screen finishing is taken as the sign that the resubmission went through.
        waitFor("resubmitted") { state.isFinishing }
        // Entry 162 must be pending again with checkStatus 1 and hold a single image that is not
        // its old entry162 file.
        val e = entry(162)!!
        assertEquals(1, e["checkStatus"].asInt)
        assertTrue(e["enterShedImgs"].asJsonArray.single().asString != "{base}files/entry162.png")
        assertTrue(!e["enterShedImgs"].asJsonArray.single().asString.contains("entry162"))
    }

    @Test
    fun browsesAwardPigeonsOpensOneAndSavesItsVideo() {
        loginAs(MEMBER)
        val race = start(MatchDetailActivity::class.java, Intent().putExtra("MATCH_ID", 31))
        val menus = race.findViewById<RecyclerView>(R.id.shedRecyclerView)
        val award = row(menus, "获奖鸽")
        while (nextStarted() != null) Unit
        award.performClick()
        val search = start(AwardSearchActivity::class.java, nextStarted())
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        val first = row(list, "2026-13-0012301")
        assertTrue(texts(first).containsAll(listOf("第1名", "张三")))
        // The second pigeon is awaited so the filter below starts from the full list.
        row(list, "2026-13-0045601")
        settle()
        // Spinner position 1 chooses which field the key is matched against; the typed suffix then
        // narrows the list to one ring.
        search.findViewById<Spinner>(R.id.spinnerSearch).setSelection(1)
        search.findViewById<TextView>(R.id.etKey).text = "0045601"
        // The search is triggered through the keyboard's search action.
        search.findViewById<TextView>(R.id.etKey).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor("filtered") { rows(list).size == 1 && texts(rows(list)[0]).contains("2026-13-0045601") }
        while (nextStarted() != null) Unit
        rows(list)[0].performClick()
        val intent = nextStarted()!!
        assertEquals(AwardPigeonActivity::class.java.name, intent.component?.className)
        val show = start(AwardPigeonActivity::class.java, intent)
        waitFor("picture") { texts(show.window.decorView).containsAll(listOf("图片 1/1", "视频")) }
        // the video tab turns to the video page, whose save menu stores the video in the album
        val pages = show.findViewById<RecyclerView>(R.id.recyclerView).also { rows(it, 1000) }
        val tab = show.findViewById<TextView>(R.id.videoTv).apply { performClick() }
        // Each poll advances the main looper by 50 ms so the page change can progress, then reads
        // the pages again; the tab turning white marks the video page as current.
        waitFor("video page") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); rows(pages, 1000); tab.currentTextColor == show.getColor(R.color.white) }
        // Jzvd keeps the active player in CURRENT_JZVD, whose source must be this award's video
        // file.
        assertTrue(Jzvd.CURRENT_JZVD?.jzDataSource?.currentUrl.toString().endsWith("award73.mp4"))
        // The save menu runs inside savedVideo, which yields the name and bytes of what was
        // stored.
        val (name, bytes) = savedVideo(show) { shadowOf(show).clickMenuItem(R.id.save) }
        assertEquals("award73.mp4", name)
        // Bytes 4 to 7 of an MP4 file hold the ftyp box type, so this checks that real video
        // content was written.
        assertEquals("ftyp", String(bytes, 4, 4))
    }

    @Test
    fun staffPhotographsCollectionSheetOfABatch() {
        loginAsManager()
        val order = start(EnterShedOrderActivity::class.java, mineMenu("收鸽单拍照"))
        // Exactly one collection task must load into the spinner before anything is submitted.
        waitFor("task") { order.findViewById<Spinner>(R.id.spinnerSearch).adapter?.count == 1 }
        order.findViewById<View>(R.id.confirmTv).performClick()
        assertEquals("请先上传收鸽单", latestToast())
        takePhoto(order, order.findViewById(R.id.imgRvCollect))
        // The hand_match menu opens a dialog listing batches to pick by hand.
        shadowOf(order).clickMenuItem(R.id.hand_match)
        // Looks in the newest showing dialog for the row with B102; null until the dialog and its
        // rows exist.
        val batch = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<RecyclerView>(R.id.recyclerView)?.let { rv -> rows(rv).firstOrNull { texts(it).contains("B102") } } }
        waitFor("batches") { batch() != null }
        batch()!!.performClick()
        assertEquals("B102", order.findViewById<TextView>(R.id.handBatch).text.toString())
        order.findViewById<View>(R.id.confirmTv).performClick()
        // The count is read before confirming, since the submit button only opens the confirm
        // dialog and the row is added after it.
        val before = server.rows("esOrders").size
        confirmDialog()
        waitFor("submitted") { server.rows("esOrders").size == before + 1 }
        val o = server.rows("esOrders").last()
        assertEquals("B102", o["batchNo"].asString)
        // The stored order holds the one collection sheet photo taken above.
        assertEquals(1, o["urls"].asJsonArray.size())
    }

    @Test
    fun staffPhotographsAPigeonWhoseRingIsSpoken() {
        loginAsManager()
        // SpeechUtility is created before the screen uses SpeechRecognizer.
        SpeechUtility.createUtility(RuntimeEnvironment.getApplication(), "appid=test")
        val intent = mineMenu("入棚拍照")
        assertEquals(EnterShedPigeonActivity::class.java.name, intent.component?.className)
        val shoot = start(EnterShedPigeonActivity::class.java, intent)
        waitFor("task") { shoot.findViewById<Spinner>(R.id.spinnerTitle).adapter?.count == 1 }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // The mic listens while pressed, so a single ACTION_DOWN is sent and speak delivers the
        // ring as recognized speech.
        shoot.findViewById<View>(R.id.speechIv).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        SpeechRecognizer.speak("2026-13-0077701")
        waitFor("pigeon") { shoot.findViewById<TextView>(R.id.ringNumTv).text.toString() == "2026-13-0077701" }
        shoot.findViewById<View>(R.id.takePhoto).performClick()
        val req = shadowOf(shoot).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, req.intent.component?.className)
        val f = File.createTempFile("pigeon", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(shoot).receiveResult(req.intent, Activity.RESULT_OK, Intent().putExtra("RESULT_PATH", f.path))
        // After the camera returns, a preview dialog appears whose tv_sure must be pressed before
        // the upload starts.
        val sure = { ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(R.id.tv_sure) }.lastOrNull() }
        waitFor("preview") { sure() != null }
        sure()!!.performClick()
        val p = { server.rows("esPigeons").first { it["id"].asInt == 141 } }
        // Pigeon 141 is expected to reach shotStatus 2 and carry a non-empty photo once uploaded.
        waitFor("uploaded") { p()["shotStatus"].asInt == 2 }
        assertTrue(p()["photo"].asString.isNotEmpty())
        // The search key is emptied after the upload, ready for the next pigeon.
        waitFor("cleared") { shoot.findViewById<TextView>(R.id.etKey).text.isEmpty() }
        settle()
        shoot.findViewById<View>(R.id.confirm_tv).performClick()
        // confirm_tv opens a dialog with exactly one team; picking it and pressing tv_sure must
        // give pigeon 141 a cage number.
        val team = ShadowDialog.getShownDialogs().last { it.isShowing }
        rows(team.findViewById(R.id.recyclerView)).single().performClick()
        team.findViewById<View>(R.id.tv_sure).performClick()
        waitFor("caged") { p()["cageNum"].asString.isNotEmpty() }
    }

    @Test
    fun ownerFindsEntryPhotoByRingAndOpensIt() {
        loginAs(MEMBER)
        val race = start(MatchDetailActivity::class.java, Intent().putExtra("MATCH_ID", 31))
        val menus = race.findViewById<RecyclerView>(R.id.shedRecyclerView)
        val photos = row(menus, "入棚照片")
        while (nextStarted() != null) Unit
        photos.performClick()
        val intent = nextStarted()!!
        assertEquals(EntrancePhotoSearchActivity::class.java.name, intent.component?.className)
        // Built through its controller instead of start, so the same activity can be recreated
        // below.
        val searchCtl = Robolectric.buildActivity(EntrancePhotoSearchActivity::class.java, intent).setup()
        val search = searchCtl.get()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        // The member's three pigeons are listed before any search.
        waitFor("my pigeons") { rows(list).size == 3 }
        search.findViewById<TextView>(R.id.etKey).text = "0012302"
        search.findViewById<TextView>(R.id.etKey).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor("found") { rows(list).size == 1 }
        assertTrue(texts(rows(list)[0]).containsAll(listOf("2026-13-0012302", "灰")))
        while (nextStarted() != null) Unit
        rows(list)[0].performClick()
        var preview: Intent? = null
        // The preview may start only after a load, so nextStarted is polled and the intent kept
        // when it appears.
        waitFor("preview") { nextStarted()?.also { preview = it } != null }
        assertEquals(ImagePreDownloadActivity::class.java.name, preview!!.component?.className)
        assertTrue(preview!!.getStringExtra("IMAGE_URL")!!.endsWith("/files/pigeon62.png"))
        start(ImagePreDownloadActivity::class.java, preview)
        // turning the phone opens the preview no second time
        searchCtl.recreate()
        settle()
        // After recreation no new intent may be queued.
        assertEquals(null, nextStarted())
    }

    @Test
    fun checksCertificateByScanningItsCode() {
        loginAs(MEMBER)
        val tools = start(HotToolsActivity::class.java)
        val rv = tools.findViewById<RecyclerView>(R.id.recyclerView)
        // The list must hold two tools; the first opens the certificate check.
        waitFor("tools") { rv.childCount == 2 }
        rv.getChildAt(0).performClick()
        val check = start(ScanCheckActivity::class.java, nextStarted())
        check.findViewById<View>(R.id.scanLayout).performClick()
        val scanIntent = nextStarted()!!
        assertEquals(ScanActivity::class.java.name, scanIntent.component?.className)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        start(ScanActivity::class.java, scanIntent)
        // The code is fed again on each poll until scan returns true.
        waitFor("camera") { DefaultCameraScan.scan("https://bloodverify.example/verify?code=AB12") }
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The started page keeps the scanned address and its code, with a mobile parameter
        // appended after an ampersand.
        assertTrue(web.getStringExtra("url")!!.startsWith("https://bloodverify.example/verify?code=AB12&mobile="))
    }

    @Test
    fun scanRules_unknownAndLookalikeCodesAreRejected() {
        loginAs(MEMBER)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // One plain text and one host that only resembles the accepted one; each must be refused
        // with the same toast and open no screen.
        for (code in listOf("hello", "https://xbloodverify.example/verify?code=1")) {
            // A fresh ScanActivity is started for each code.
            start(ScanActivity::class.java)
            waitFor("camera") { DefaultCameraScan.scan(code) }
            assertEquals("无法识别的二维码类型: $code", latestToast())
            assertEquals(null, nextStarted())
        }
        // After refusing codes the scanner must still take new ones instead of stopping.
        waitFor("scans again") { DefaultCameraScan.scan("hello") }
    }
}
