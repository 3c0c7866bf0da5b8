/*
 * Drives the account screens under Robolectric against StubServer, one test per flow: login,
 * password reset and change, logout, account deletion, real-name verification, profile, delivery
 * addresses, agreements and feedback. Each test taps real views and answers pickers and dialogs
 * itself. It then checks both what the screens show or toast and the rows the server stored.
 */
package com.nordator.kaier.account

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.nordator.kaier.model.constant.isAgree
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.ui.feedback.FeedbackActivity
import com.nordator.kaier.ui.login.activity.ForgetPasswordActivity
import com.nordator.kaier.ui.login.activity.LoginActivity
import com.nordator.kaier.ui.login.activity.UserServiceActivity
import com.nordator.kaier.ui.main.MainActivity
import com.nordator.kaier.ui.mine.abount.AboutActivity
import com.nordator.kaier.ui.mine.abount.RecommendActivity
import com.nordator.kaier.ui.mine.info.DeliveryAddressListActivity
import com.nordator.kaier.ui.mine.info.DeliverySetActivity
import com.nordator.kaier.ui.mine.info.IdentifyActivity
import com.nordator.kaier.ui.mine.info.NickNameActivity
import com.nordator.kaier.ui.mine.info.PersonalInfoActivity
import com.nordator.kaier.ui.web.WebViewActivity
import com.nordator.kaier.ui.welcome.WelcomeActivity
import com.nordator.kaier.widget.X5WebView
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Account and identity — log in, passwords, log out, account deletion, profile, addresses, feedback. */
class AccountTest : AppTest() {

    /**
     * The server's user row with this mobile, or null, which lets tests check what the server
     * stored or removed.
     */
    private fun user(mobile: String): JsonObject? = server.rows("users").firstOrNull { it["mobile"]?.asString == mobile }

    /**
     * The !! makes a missing view fail the test at the lookup rather than later.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    private fun Activity.type(id: Int, text: String) = v<TextView>(id).setText(text)

    /**
     * performClick returns false when no click listener ran, so tapping a view the screen never
     * wired fails the test.
     */
    private fun Activity.tap(id: Int) = assertTrue(v<View>(id).performClick())

    /** Taps the confirm button of the dialog on top. */
    private fun confirmDialog() {
        // Re-evaluated on each poll: among the dialogs still showing, the last one shown that has
        // the common confirm button.
        val ok = { ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(R.id.tv_common_confirm_with_title_right) }.lastOrNull() }
        waitFor("dialog") { ok() != null }
        ok()!!.performClick()
    }

    /** Answers the picker the screen opened with one picked file, as the user's choice. */
    private fun pickFile(act: Activity, name: String) {
        // The screen must have asked the Matisse picker for a result; the reply carries one
        // three-byte temp file path as the selection.
        val req = shadowOf(act).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, req.intent.component?.className)
        val f = File.createTempFile(name, ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(act).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, arrayListOf(f.path)))
    }

    /** Takes a photo through the picker's take-photo row: the camera writes the file the picker hands it. */
    private fun takePhoto(act: Activity) {
        val req = shadowOf(act).nextStartedActivityForResult
        // Unlike pickFile, this runs the picker itself, so its take-photo row and its result path
        // are the ones the app really uses.
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, req.intent).setup().get()
        shadowOf(findList(picker.window.decorView)).clickFirstItemContainingText("拍照")
        val cam = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.intent.action)
        // Writes to the output URI the picker passed to the camera, as a camera app would, then
        // reports success.
        picker.contentResolver.openOutputStream(cam.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(byteArrayOf(4, 5, 6)) }
        shadowOf(picker).receiveResult(cam.intent, Activity.RESULT_OK, null)
        assertTrue(picker.isFinishing)
        // The picker's own result code and intent are forwarded to the screen, as the system does
        // when the picker finishes.
        shadowOf(act).receiveResult(req.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun findList(v: View): ListView? = v as? ListView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    private fun smsCode(act: Activity, phoneId: Int, codeBtn: Int, phone: String): String {
        act.type(phoneId, phone)
        act.tap(codeBtn)
        // The test reads the code the server recorded, so it waits until one exists for this
        // phone.
        waitFor("code for $phone") { server.lastCode(phone) != null }
        return server.lastCode(phone)!!
    }

    @Test
    fun memberLogsInWithPhoneAndSmsCode() {
        // Cleared first so the login screen starts from a logged-out state.
        isLogin = false
        val login = start(LoginActivity::class.java)
        login.tap(R.id.rbMenber)
        val code = smsCode(login, R.id.etMenberPhone, R.id.tvCode, MEMBER)
        login.type(R.id.etCode, code)
        login.v<CompoundButton>(R.id.accommodationCheck).isChecked = true
        login.tap(R.id.login)
        waitFor("login") { login.isFinishing }
        assertTrue(isLogin)
        assertEquals(1001, userId)
    }

    @Test
    fun managerLogsInWithUserNameAndPassword() {
        loginAsManager()
        // The stored id must be that of the server's user row with the manager's mobile.
        assertEquals(user("13800000002")!!["id"].asInt, userId)
    }

    @Test
    fun loginRules_agreementFieldsAndWrongPassword() {
        isLogin = false
        val login = start(LoginActivity::class.java)
        login.tap(R.id.rbManager)
        // With the agreement box unchecked, login stops at its toast before looking at the fields;
        // these local checks toast at once, so latestToast is read right after each tap.
        login.tap(R.id.login)
        assertEquals(login.getString(R.string.read_agree_register), latestToast())
        login.v<CompoundButton>(R.id.accommodationCheck).isChecked = true
        login.tap(R.id.login)
        assertEquals(login.getString(R.string.string_account_input_hit), latestToast())
        login.type(R.id.etManagerPhone, "admin")
        login.type(R.id.etPassword, "wrong")
        login.tap(R.id.login)
        // The wrong password reaches the server, and its answer arrives later; toastShown is used
        // because other toasts may follow it.
        waitFor("error") { toastShown("用户名或密码错误") }
        login.tap(R.id.rbMenber)
        login.type(R.id.etMenberPhone, "123")
        login.tap(R.id.tvCode)
        // A malformed number is refused locally before any code is requested.
        assertEquals(login.getString(R.string.string_phone_num_input_error), latestToast())
        assertFalse(login.isFinishing || isLogin)
    }

    @Test
    fun resetsForgottenPassword() {
        val phone = "13900000031"
        loginAs(phone) // registers the number
        // The reset is entered logged out, through the forgotten-password link on the manager tab.
        isLogin = false
        val login = start(LoginActivity::class.java)
        login.tap(R.id.rbManager)
        login.tap(R.id.tvForget)
        val forget = start(ForgetPasswordActivity::class.java, nextStarted())
        val code = smsCode(forget, R.id.phoneEt, R.id.verifyCodeTv, phone)
        forget.type(R.id.verifyCodeEt, code)
        forget.type(R.id.passwordEt, "secret1")
        forget.type(R.id.passwordEtAgain, "secret2")
        forget.tap(R.id.submitTv)
        assertEquals(forget.getString(R.string.string_password_input_agian), latestToast())
        // a too-short password is refused before the code is used up
        forget.type(R.id.passwordEt, "abc")
        forget.type(R.id.passwordEtAgain, "abc")
        forget.tap(R.id.submitTv)
        waitFor("refused") { toastShown("密码至少6位") }
        forget.type(R.id.passwordEt, "secret1")
        forget.type(R.id.passwordEtAgain, "secret1")
        forget.tap(R.id.submitTv)
        waitFor("reset") { forget.isFinishing }
        assertEquals("secret1", user(phone)!!["password"].asString)
    }

    @Test
    fun changesPasswordFromMineMenu() {
        val phone = "13900000041"
        loginAs(phone)
        val screen = mineMenu("修改密码")
        // The mine menu opens the reset screen with TYPE 1, which makes it show the
        // change-password title checked next.
        assertEquals(1, screen.getIntExtra(ForgetPasswordActivity.TYPE, 0))
        val change = start(ForgetPasswordActivity::class.java, screen)
        assertTrue(texts(change.window.decorView).contains(change.getString(R.string.string_mine_change_password)))
        val code = smsCode(change, R.id.phoneEt, R.id.verifyCodeTv, phone)
        change.type(R.id.verifyCodeEt, code)
        change.type(R.id.passwordEt, "changed1")
        change.type(R.id.passwordEtAgain, "changed1")
        change.tap(R.id.submitTv)
        waitFor("change") { change.isFinishing }
        assertEquals("changed1", user(phone)!!["password"].asString)
    }

    @Test
    fun logsOutFromMineTab() {
        loginAs("13900000051")
        val main = start(MainActivity::class.java)
        main.v<BottomNavigationView>(R.id.navView).selectedItemId = R.id.profile
        // The logout button is looked up on the mine page once that page is on screen.
        waitFor("mine") { main.findViewById<View>(R.id.logoutTv)?.isShown == true }
        main.tap(R.id.logoutTv)
        // Logout asks for confirmation through the common dialog.
        confirmDialog()
        waitFor("logout") { !isLogin }
        assertEquals(-1, userId)
    }

    @Test
    fun deletesAccountFromAbout() {
        val phone = "13900000061"
        loginAs(phone)
        val screen = mineMenu("关于软件")
        val about = start(AboutActivity::class.java, screen)
        // Deletion sits in the About screen's options menu, so it is clicked through the activity
        // shadow.
        shadowOf(about).clickMenuItem(R.id.logoff)
        confirmDialog()
        waitFor("log off") { !isLogin }
        assertEquals(null, user(phone))
    }

    @Test
    fun verifiesRealNameWithIdPhotos() {
        loginAs("13900000071")
        val id = start(IdentifyActivity::class.java, mineMenu("实名认证"))
        // The form is checked field by field: with only a name, the id-number hint is toasted;
        // once the number is filled, the front-photo hint is toasted.
        id.type(R.id.realNameEt, "赵六")
        id.tap(R.id.submitTv)
        assertEquals(id.getString(R.string.string_id_num_input_hint), latestToast())
        id.type(R.id.idNumEt, "350203199001010022")
        id.tap(R.id.submitTv)
        assertEquals(id.getString(R.string.string_idcard_front_hint), latestToast())
        // The two photos come in by both routes: the front from a picked file, the back from the
        // camera through the picker.
        id.tap(R.id.frontCardIv); pickFile(id, "front")
        id.tap(R.id.backCardIv); takePhoto(id)
        // Glide tags the image views it loads into, so both tags being set shows that both photos
        // were taken up before submitting.
        waitFor("photos shown") { listOf(R.id.frontCardIv, R.id.backCardIv).all { id.v<View>(it).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null } }
        id.tap(R.id.submitTv)
        waitFor("submitted") { id.isFinishing }
        // The stored row for this user must carry the name and both uploaded photo references.
        val stored = server.rows("realNames").first { it["userId"].asInt == userId }
        assertEquals("赵六", stored["realName"].asString)
        assertTrue(stored["idImgFront"].asString.isNotEmpty() && stored["idImgBack"].asString.isNotEmpty())
    }

    @Test
    fun aFailedLoadOfTheRealNameIsShown() {
        // No login runs in this test, and the cookie jar is cleared after each test, so the server
        // refuses the load and the screen must show that.
        start(IdentifyActivity::class.java)
        waitFor("refused") { toastShown("请先登录") }
    }

    @Test
    fun profileAvatarAndNickname() {
        val phone = "13900000081"
        loginAs(phone)
        val main = start(MainActivity::class.java)
        main.v<BottomNavigationView>(R.id.navView).selectedItemId = R.id.profile
        waitFor("mine") { main.findViewById<View>(R.id.ll_top_info)?.isShown == true }
        // Drains earlier start requests so that the next one read is the profile screen's.
        while (nextStarted() != null) Unit
        main.tap(R.id.ll_top_info)
        val profile = start(PersonalInfoActivity::class.java, nextStarted())
        waitFor("profile") { texts(profile.window.decorView).contains(phone) }
        profile.tap(R.id.avatarIV); pickFile(profile, "avatar")
        // The avatar is uploaded from the picked file; success shows as a toast and is stored on
        // the server.
        waitFor("avatar") { toastShown(profile.getString(R.string.string_modity_avatar_success)) }
        assertTrue(user(phone)!!["avatar"].asString.isNotEmpty())

        profile.tap(R.id.memberName)
        val nick = start(NickNameActivity::class.java, nextStarted())
        nick.tap(R.id.submitTv)
        assertEquals("请输入昵称", latestToast())
        nick.type(R.id.nickNameEt, "新昵称")
        nick.tap(R.id.submitTv)
        waitFor("nickname") { nick.isFinishing }
        // The profile screen stays open underneath and must show the new nickname once the
        // nickname screen has closed.
        waitFor("profile reload") { profile.v<TextView>(R.id.memberName).text.toString() == "新昵称" }
        assertEquals("新昵称", user(phone)!!["nickName"].asString)
    }


    /** Taps the named rows, one level after the other, in the region picker the screen shows. */
    private fun pickRegion(vararg names: String) {
        // The region picker is the latest dialog; each level's names are found as rows of the
        // first ListView in it.
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker.isShowing)
        val list = findList(picker.window!!.decorView)!!
        for (n in names) shadowOf(list).clickFirstItemContainingText(n)
        assertFalse(picker.isShowing)
    }

    @Test
    fun addsEditsDefaultsAndDeletesAddresses() {
        loginAs("13900000101")
        // The controller is kept so the list can be paused, stopped and restarted around each
        // form, as when another screen covers it.
        val listCtl = Robolectric.buildActivity(DeliveryAddressListActivity::class.java, mineMenu("收货地址")).setup()
        val list = listCtl.get()
        val rv = list.v<RecyclerView>(R.id.recyclerView)
        // form opens the edit screen after stopping the list, so that save can give the list a
        // real return to the foreground.
        fun form(open: () -> Unit): DeliverySetActivity { open(); listCtl.pause().stop(); return start(DeliverySetActivity::class.java, nextStarted()) }
        fun save(set: DeliverySetActivity) { set.tap(R.id.submitTv); waitFor("saved") { set.isFinishing }; listCtl.restart().resume() }
        for ((name, region) in listOf("甲" to arrayOf("福建省", "厦门市", "思明区"), "乙" to arrayOf("广东省", "深圳市", "南山区"))) {
            val set = form { list.tap(R.id.confirmTv) }
            // Submitting an empty form toasts the missing recipient name; once name and phone are
            // filled, it toasts the missing area.
            set.tap(R.id.submitTv)
            assertEquals(set.getString(R.string.address_realname_input), latestToast())
            set.type(R.id.realNameEt, name)
            set.type(R.id.phoneNameEt, "13911112222")
            set.tap(R.id.submitTv)
            assertEquals(set.getString(R.string.address_area_input), latestToast())
            // The area field turns enabled when the districts are loaded; the picker is opened
            // only after that.
            waitFor("districts") { set.v<TextView>(R.id.areaTv).isEnabled }
            set.tap(R.id.addressLayout)
            pickRegion(*region)
            assertEquals(region.joinToString(""), set.v<TextView>(R.id.areaTv).text.toString())
            set.type(R.id.detailAddressEt, "鹭江道$name")
            save(set)
        }
        // This user's addresses on the server, in stored order, so index 0 is the first one added.
        fun mine() = server.rows("addresses").filter { it["userId"].asInt == userId }
        assertEquals(listOf("甲", "乙"), mine().map { it["recName"].asString })
        // areas is compared as JSON text, so its element order and count must match exactly.
        assertEquals("[350000,350200,350203]", mine()[0]["areas"].toString())
        fun row(name: String) = rows(rv).first { texts(it).contains(name) }
        waitFor("list") { texts(rv).containsAll(listOf("甲", "乙")) }

        val edit = form { row("甲").findViewById<View>(R.id.ivEdit)!!.performClick() }
        // The edit form fills from the saved address asynchronously, so the test waits for the
        // recipient name.
        waitFor("detail") { edit.v<TextView>(R.id.realNameEt).text.toString() == "甲" }
        assertEquals("福建省厦门市思明区", edit.v<TextView>(R.id.areaTv).text.toString())
        edit.type(R.id.detailAddressEt, "中山路1号")
        save(edit)
        assertEquals("中山路1号", mine()[0]["address"].asString)
        // Changing only the street must leave the stored areas as they were.
        assertEquals("[350000,350200,350203]", mine()[0]["areas"].toString())

        waitFor("edited") { texts(rv).contains("福建省厦门市思明区中山路1号") }
        row("乙").findViewById<CompoundButton>(R.id.addressSwitch)!!.performClick()
        // Switching the second address to default clears the first one's flag on the server, and
        // the list then shows the default first.
        waitFor("default") { mine().map { it["defaultFlag"].asInt } == listOf(0, 1) }
        waitFor("default first") { texts(rows(rv)[0]).contains("乙") }
        row("甲").findViewById<View>(R.id.addressDelete)!!.performClick()
        confirmDialog()
        waitFor("deleted") { texts(rv).let { "乙" in it && "甲" !in it } }
        assertEquals(listOf("乙"), mine().map { it["recName"].asString })
    }


    @Test
    fun firstStartAgreementLinkShowsTheServiceAgreement() {
        // With the agreement unaccepted, the welcome screen shows the agreement dialog, whose link
        // is used here.
        isAgree = false
        start(WelcomeActivity::class.java)
        // The link is a ClickableSpan inside the text; its onClick is invoked directly because the
        // span, not the view, holds the click.
        val link = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvGo)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).first().onClick(link)
        val agreement = start(UserServiceActivity::class.java, nextStarted())
        assertTrue(texts(agreement.window.decorView).containsAll(listOf("软件服务协议", agreement.getString(R.string.string_user_service_content))))
    }

    @Test
    fun agreementAndPoliciesFromAbout() {
        val about = start(AboutActivity::class.java)
        while (nextStarted() != null) Unit
        about.tap(R.id.serveTv)
        val agreement = start(UserServiceActivity::class.java, nextStarted())
        assertTrue(texts(agreement.window.decorView).isNotEmpty())
        about.tap(R.id.privacyTv)
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        // The privacy link opens the web screen, whose web view must have loaded the policy URL
        // from Config.
        assertEquals(Config.USER_PRIVATE_POLICY, shadowOf(page.v<X5WebView>(R.id.webView)).lastLoadedUrl)
    }


    @Test
    fun showsAndSavesRecommendQrCode() {
        loginAs("13900000141")
        val ctl = Robolectric.buildActivity(RecommendActivity::class.java, mineMenu("推荐下载")).setup()
        val recommend = ctl.get()
        val img = recommend.v<ImageView>(R.id.codeImg)
        // The QR image is set after loading, so the test waits for a drawable with a real width.
        waitFor("qr") { img.drawable != null }
        assertTrue(img.drawable.intrinsicWidth > 0)
        // A long press offers to save the code through the confirm dialog.
        img.performLongClick()
        confirmDialog()
        waitFor("saved") { toastShown("保存成功") }
        // No failure toast may have been shown at any point, including while the screen was
        // destroyed.
        ctl.destroy()
        assertFalse(toastShown("保存失败"))
    }


    @Test
    fun submitsFeedbackWithPhoto() {
        loginAs("13900000151")
        val fb = start(FeedbackActivity::class.java, mineMenu("意见反馈"))
        shadowOf(fb).clickMenuItem(R.id.submit)
        assertEquals("请选择问题类型", latestToast())
        val cats = fb.v<RecyclerView>(R.id.categoryRv)
        // The categories come from the server, so the test waits until the expected one is laid
        // out.
        waitFor("categories") { rows(cats).any { texts(it).contains("功能建议") } }
        fb.tap(R.id.ll_call1)
        assertEquals("tel:0592-5550001", nextStarted()!!.data.toString())
        rows(cats).first { texts(it).contains("功能建议") }.performClick()
        shadowOf(fb).clickMenuItem(R.id.submit)
        assertEquals("请描述您遇到的问题或对我们的建议", latestToast())
        fb.type(R.id.feedbackContent, "成绩页打不开")
        fb.type(R.id.phoneEt, "13900000151")
        // The first image row holds the add button; one picked file should raise the counter to
        // one of nine.
        rows(fb.v(R.id.imgRv))[0].findViewById<View>(R.id.addLayout)!!.performClick()
        pickFile(fb, "shot")
        waitFor("photo") { fb.v<TextView>(R.id.imgSize).text.toString() == "上传问题截图1/9" }
        shadowOf(fb).clickMenuItem(R.id.submit)
        confirmDialog()
        waitFor("sent") { fb.isFinishing }
        // This feedback is the server's last feedback row; it keeps the category name and one
        // screenshot.
        val sent = server.rows("feedback").last()
        assertEquals("功能建议", sent["category"].asString)
        assertEquals(1, sent["screenshots"].asJsonArray.size())
    }
}
