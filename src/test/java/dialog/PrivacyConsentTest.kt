/*
 * Starts SplashActivity itself instead of calling s.launch(), so the consent dialog is met and
 * answered by each test. consentDialog() settles after the start and returns the latest dialog,
 * which must be the PrivacyPolicyDialog. Each test then checks one path: the stored flag and the
 * activity stack after 同意 or 不同意, or the page that a link in the message opens.
 */
package dialog

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import app.local.prefs.AppPreferences
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AgreementUtil
import com.zalveria.szdq.AppScreens
import com.zalveria.szdq.R
import com.zalveria.szdq.module.main.MainTabActivity
import com.zalveria.szdq.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The consent asked on the first launch (PrivacyPolicyDialog over the splash screen): the answer
 * is kept, "同意" goes on to the main tabs (no ad comes, so the splash finishes at once), "不同意"
 * closes the app, and the agreement links open the agreement page.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {
    @get:Rule
    val s = AppScreens()

    private fun consentDialog(): PrivacyPolicyDialog {
        s.start(Intent(s.app, SplashActivity::class.java))
        s.settle()
        return ShadowDialog.getLatestDialog() as PrivacyPolicyDialog
    }

    @Test
    fun agreeingOpensTheMainTabsNowAndAtOnceOnEveryLaterLaunch() {
        val dialog = consentDialog()
        assertTrue(dialog.isShowing)
        assertTrue(s.top is SplashActivity)
        s.tap("同意")
        assertFalse(dialog.isShowing)
        assertTrue(AppPreferences.isAgreementAccepted(s.app))
        s.page<MainTabActivity>()
        assertEquals(1, s.stack.size) // the splash finished

        s.launch()
        // getShownDialogs counts every dialog since the test began, so a count of one means the
        // later launch showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is PrivacyPolicyDialog })
        s.page<MainTabActivity>()
        // The later launch puts a second main tabs activity on top of the first, with no splash
        // left in the stack.
        assertEquals(2, s.stack.size)
    }

    @Test
    fun disagreeingClosesTheApp() {
        consentDialog()
        s.tap("不同意")
        // Declining empties the activity stack and leaves the agreement unaccepted.
        assertTrue(s.stack.isEmpty())
        assertFalse(AppPreferences.isAgreementAccepted(s.app))
    }

    @Test
    fun theUserAgreementLinkOpensItsPage() {
        val message = consentDialog().findViewById<TextView>(R.id.tv_message)
        val text = message.text as Spanned
        // The link is a ClickableSpan in the message. It is found by the text it covers and fired
        // through onClick.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "《用户协议》" }
            .onClick(message)
        s.settle()
        s.page<WebPageFragment>()
        // The page title is the link text, brackets included.
        assertEquals(listOf("返回", "《用户协议》"), s.texts())
        assertEquals(AgreementUtil.getUserAgreementUrl(), shadowOf(s.all().filterIsInstance<WebView>().single()).lastLoadedUrl)
    }
}
