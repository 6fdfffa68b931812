/*
 * Walks the settings screen for a user who is not signed in, with StubServer serving the agreement
 * pages and receiving feedback. The first test goes through the rows in order. It checks switch
 * icons against the preferences they write, the intents sent out of the app, the agreement pages
 * and both outcomes of feedback. The other tests cover the login buttons and the about page.
 * assertWebPage is the shared agreement-page check and ends with back, so the next row can be
 * tapped.
 */
package com.zalveria.szdq.module.set

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import app.local.prefs.AppPreferences
import com.welsalia.common.AppHolder
import com.welsalia.common.util.UrlUtils
import com.zalveria.szdq.AppScreens
import com.zalveria.szdq.R
import com.zalveria.szdq.module.login.UserLoginActivity
import com.zalveria.szdq.module.set.about.AboutUsFragment
import com.zalveria.szdq.utils.VibrationSetting
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The settings screen as a new user meets it: launcher, "同意", the home screen's "设置". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsScreensTest {
    @get:Rule
    val s = AppScreens()

    /** The page opened is the stand-in's agreement page for [url]. */
    private fun assertWebPage(title: String, url: String) {
        assertEquals(listOf("返回", title), s.texts())
        assertEquals(url, shadowOf(s.all().filterIsInstance<WebView>().single()).lastLoadedUrl)
        // Fetches the url from the test JVM itself, so the app's agreement urls must point at a
        // reachable server whose page carries the title in an h1.
        assertTrue(URL(url).readText().contains("<h1>$title</h1>"))
        s.back()
    }

    @Test
    fun rowsSwitchesAgreementsAndFeedback() {
        s.openSettings()
        val root = s.top.window.decorView
        // The full row list in screen order: a user who is not signed in sees 未登录 at index 2 and
        // no membership row.
        assertEquals(listOf("返回", "设置", "未登录", "背景音乐", "按键震动", "联系我们", "检查更新", "我的账号", "意见反馈", "隐私政策", "用户协议"), s.texts())
        assertEquals(View.GONE, root.findViewById<View>(R.id.ad_frame).visibility)

        // createdFromResId names the drawable resource the ImageView was given, which is how a
        // switch's state is read.
        fun icon(id: Int) = shadowOf((root.findViewById<ImageView>(id)).drawable).createdFromResId
        assertEquals(R.drawable.ic_switch_on, icon(R.id.iv_music_switch))
        assertEquals(R.drawable.ic_switch_off, icon(R.id.iv_shock_switch))
        s.tap("背景音乐")
        s.tap("按键震动")
        assertEquals(R.drawable.ic_switch_off, icon(R.id.iv_music_switch))
        assertEquals(R.drawable.ic_switch_on, icon(R.id.iv_shock_switch))
        // Each default is the opposite of the expected value, so a check passes only if the tap
        // actually wrote the key.
        assertFalse(AppPreferences.getPreferences(s.app).getBoolean("is_play_bg_music", true))
        assertTrue(AppPreferences.getPreferences(s.app).getBoolean("is_vibration", false))
        assertEquals(true, VibrationSetting.enabled.value) // touches vibrate from now on

        s.tap("联系我们")
        // s.outside collects intents that leave the app; the contact row sends one with its own
        // url scheme.
        assertTrue(s.outside.last().dataString!!.startsWith("mqqopensdkapi://bizAgent/qm/qr"))
        s.tap("检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())

        s.tap("隐私政策")
        assertWebPage("隐私政策", UrlUtils.getPrivacyUrl())
        s.tap("用户协议")
        assertWebPage("用户协议", UrlUtils.getUserUrl())

        s.tap("意见反馈")
        // Submitting with nothing typed gives the empty warning and sends nothing.
        s.tap("提交")
        assertEquals("您的心思我猜不到哦，请直接吩咐吧~", ShadowToast.getTextOfLatestToast())
        // Destructuring takes the first two EditTexts in view order: content first, then contact.
        val (content, contact) = s.all().filterIsInstance<EditText>()
        content.setText("希望多一些贴纸")
        contact.setText("qq 10001")
        // Cleared so that single() below counts only this submission.
        StubServer.clearFeedbacks()
        s.tap("提交")
        // The answer comes back from the server asynchronously, so the wait is on the toast
        // changing.
        s.until("feedback sent") { ShadowToast.getTextOfLatestToast() != "您的心思我猜不到哦，请直接吩咐吧~" }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        val sent = StubServer.feedbacks().single()
        assertEquals("希望多一些贴纸", sent.get("content").asString)
        assertEquals("qq 10001", sent.get("contactWay").asString)
        // On success the feedback screen closes and settings is on top again.
        assertEquals("设置", s.texts()[1])

        s.tap("意见反馈")
        s.all().filterIsInstance<EditText>().first().setText("打不开了")
        // With the server down the submit fails, and the feedback screen stays open with its own
        // title.
        StubServer.stop()
        s.tap("提交")
        s.until("feedback failed") { ShadowToast.getTextOfLatestToast() != "提交成功，感谢您的反馈" }
        assertEquals("提交失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertEquals("意见反馈", s.texts()[1])
    }

    @Test
    fun loginButtonsFailWithoutSigningIn() {
        s.openSettings()
        s.tap("未登录")
        assertEquals("请先登录~", ShadowToast.getTextOfLatestToast())
        // Tapping the user row with no saved user asks for login and opens UserLoginActivity.
        assertTrue(s.top is UserLoginActivity)
        s.tap("微信登录")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("微信登录失败"))
        s.tap("QQ登录")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("QQ登录失败"))
        // Neither sign-in button signs anyone in; each only toasts a failure, and the stored user
        // stays null.
        assertNull(AppHolder.getUser(s.app))
        s.back()
        assertEquals("未登录", s.texts()[2])
    }

    @Test
    fun aboutUsOpensAgreementsCopiesTheEmailAndOpensTheMarket() {
        s.openSettings()
        s.open<AboutUsFragment>()
        assertEquals("关于我们", s.texts()[1])
        s.tap("用户协议")
        assertWebPage("用户协议", UrlUtils.getUserUrl())
        s.tap("隐私政策")
        assertWebPage("隐私政策", UrlUtils.getPrivacyUrl())
        s.tap("support@mail.example")
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast())
        val clipboard = s.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item must hold the same address that was tapped.
        assertEquals("support@mail.example", clipboard.primaryClip!!.getItemAt(0).text)
        s.tap("给我们评分")
        // The rating row sends an intent whose data names the app's package.
        assertTrue(s.outside.last().dataString!!.contains("com.zalveria.szdq"))
    }
}
