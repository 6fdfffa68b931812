/*
 * Covers settings for a signed-in user: the update check against StubServer's version, the
 * download and install handoff, the membership page with PayTask, and the account page's sign-out.
 * signIn() stores the user before each test. signOut() clears it and PayTask's test status
 * afterwards, so no test passes a user or a pay result to the next. The update tests set the
 * installed version code on Robolectric's package info, making the server's version either equal
 * or newer.
 */
package com.zalveria.szdq.module.set

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.local.prefs.AppPreferences
import com.alipay.sdk.app.PayTask
import com.welsalia.common.AppHolder
import com.welsalia.common.R as CommonR
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.update.UpdateDialog
import com.zalveria.szdq.AppScreens
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Settings for a signed-in user: the sign-in stand-ins sign no one in, so the user is saved the
 * way the app keeps one (AppPreferences.saveUser) before the launch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SignedInScreensTest {
    @get:Rule
    val s = AppScreens()

    @Before
    fun signIn() = AppPreferences.saveUser(s.app, User(nickName = "小满"))

    @After
    fun signOut() {
        // null puts PayTask back to the answer the membership test gets before it sets any status.
        PayTask.setTestResultStatus(null)
        AppPreferences.clearUser(s.app)
    }

    @Test
    fun checkUpdateSaysCurrentOrDownloadsTheNewerVersionAndInstallsIt() {
        s.openSettings()
        // Installed as version 2, the server's version: nothing to update.
        val installed = shadowOf(s.app.packageManager).getInternalMutablePackageInfo(s.app.packageName)
        // Editing the installed package's info changes the version code the app compares with the
        // server's.
        installed.longVersionCode = 2
        s.tap("检查更新")
        s.until("answer") { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
        // When the versions match there is only the toast, no UpdateDialog.
        assertFalse(ShadowDialog.getLatestDialog() is UpdateDialog)

        installed.longVersionCode = 1
        s.tap("检查更新")
        s.until("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A download that fails gives the buttons back: the dialog closes, and a new check offers it again.
        StubServer.stop()
        s.click(ShadowDialog.getLatestDialog().findViewById(CommonR.id.updateConfirm))
        // The buttons are disabled while the download runs. updateCancel being enabled again marks
        // the end of the failed download.
        s.until("buttons back") { ShadowDialog.getLatestDialog().findViewById<View>(CommonR.id.updateCancel).isEnabled }
        // Restarted before cancelling so that the next check and download reach the server.
        StubServer.restart()
        s.click(ShadowDialog.getLatestDialog().findViewById(CommonR.id.updateCancel))
        s.tap("检查更新")
        s.until("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertEquals("1. 修复已知问题\n2. 优化使用体验", dialog.findViewById<TextView>(CommonR.id.updateContent).text.toString())
        s.click(dialog.findViewById(CommonR.id.updateConfirm))
        // The download is asynchronous, so the test waits for the ACTION_VIEW intent that hands
        // the file to the installer.
        s.until("installer") { s.outside.any { it.action == Intent.ACTION_VIEW } }
        val install = s.outside.last()
        assertEquals("application/vnd.android.package-archive", install.type)
        // The handed-over file must hold exactly the bytes the server serves. The source path is
        // relative to the working directory.
        assertArrayEquals(File("stubs/stubserver/data/app/szdq-2.apk").readBytes(), File(install.data!!.path!!).readBytes())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anUpdateLeftToTheAppDownloadsWhereInstallsAreAllowed() {
        // The server's answer without useDownloadUrl: the dialog downloads once the app may install.
        val data = Files.createTempDirectory("data").toFile()
        // The edit is made on a copy so that the shared data folder stays unchanged.
        File("stubs/stubserver/data").copyRecursively(data)
        // The replace only changes the file if it spells the field exactly as "useDownloadUrl":
        // true.
        File(data, "version.json").apply { writeText(readText().replace("\"useDownloadUrl\": true", "\"useDownloadUrl\": false")) }
        // From here on, StubServer serves the edited copy.
        StubServer.start(data)
        shadowOf(s.app.packageManager).setCanRequestPackageInstalls(true)
        s.openSettings()
        shadowOf(s.app.packageManager).getInternalMutablePackageInfo(s.app.packageName).longVersionCode = 1
        s.tap("检查更新")
        s.until("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        s.click(ShadowDialog.getLatestDialog().findViewById(CommonR.id.updateConfirm))
        s.until("installer") { s.outside.any { it.action == Intent.ACTION_VIEW } }
        data.deleteRecursively()
    }

    @Test
    fun membershipShowsGoodsAndNeitherAnUnpaidNorAPaidAnswerTurnsItOn() {
        s.openSettings()
        s.tap("开通会员，解锁全部素材")
        assertEquals("会员中心", s.texts()[1])
        assertTrue(s.texts().any { it.startsWith("用户**") && it.endsWith("购买了") })
        s.until("goods") { "立即开通 ¥25.0" in s.texts() } // the first good is selected
        s.tap("年度会员")
        // Choosing 年度会员 moves the button's price to that good, while the list keeps each good's
        // own price.
        assertTrue(s.texts().containsAll(listOf("月度会员", "¥25.0", "永久会员", "¥128.0", "立即开通 ¥68.0")))
        s.tap("立即开通 ¥68.0")
        // With no test status set, PayTask reports a failure and no membership is granted.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"))
        assertFalse(AppHolder.isVip(s.app))
        // Even a paid answer leaves the membership to the account server, which the stand-in is not.
        PayTask.setTestResultStatus("9000")
        s.tap("立即开通 ¥68.0")
        // After the paid status the app asks for the membership, and that query fails, so isVip
        // stays false.
        s.until("membership asked") { ShadowToast.getTextOfLatestToast().startsWith("查询会员失败") }
        assertFalse(AppHolder.isVip(s.app))
        s.back()
        // Index 3 is the membership row, still offered on return.
        assertEquals("开通会员，解锁全部素材", s.texts()[3])
    }

    @Test
    fun accountPageShowsTheUserAndSignsOut() {
        s.openSettings()
        // Index 2 is the user row, showing the saved nickname.
        assertEquals("小满", s.texts()[2])
        s.tap("小满")
        assertTrue(s.texts().contains("小满"))
        s.tap("退出登录")
        // Sign-out clears the stored user at once, but the return to settings has to be waited
        // for.
        assertNull(AppHolder.getUser(s.app))
        s.until("settings again") { s.texts()[1] == "设置" }
        assertEquals("未登录", s.texts()[2])
        // The membership row is shown only to a signed-in user.
        assertFalse(s.texts().contains("开通会员，解锁全部素材"))
    }
}
