package dialog

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.local.prefs.AppPreferences
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AgreementUtil
import com.zalveria.szdq.R
import com.zalveria.szdq.module.main.MainTabActivity
import com.zalveria.szdq.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The consent asked on the first launch (PrivacyPolicyDialog over the splash screen; the app's
 * SplashActivity then opens the main tabs): the answer
 * is kept in AppPreferences, "agree" goes on to the splash (no ad comes, so it finishes at once),
 * "disagree" closes the screen, and the agreement links open the agreement page.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {

    /** A splash screen as the app's SplashActivity is: it only counts how often the splash ends. */
    class Splash : AhzySplashActivity() {
        var finishedSplashes = 0
        override fun getLayoutId() = R.layout.activity_splash
        override fun getAdUnitId() = "b6642fee6cb367"
        override fun onSplashFinished() {
            finishedSplashes++
            finish()
        }
    }

    private fun launch(): Splash {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    @Test
    fun agreeingOnceGoesOnNowAndOnEveryLaterLaunch() {
        val first = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyPolicyDialog && dialog.isShowing)
        assertEquals(0, first.finishedSplashes)

        dialog.findViewById<View>(R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(1, first.finishedSplashes)
        assertTrue(AppPreferences.isAgreementAccepted(first))

        val second = launch()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(1, second.finishedSplashes)
    }

    @Test
    fun theAppsSplashOpensTheMainTabsOnAgreeAndAtOnceOnTheNextLaunch() {
        val app = RuntimeEnvironment.getApplication()
        fun launchApp() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
        val first = launchApp()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = shadowOf(app).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, tabs.component!!.className)
        assertEquals(MainTabActivity::class.java.name, tabs.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        assertTrue(first.isFinishing)

        val second = launchApp()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(MainTabActivity::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        assertTrue(second.isFinishing)
    }

    @Test
    fun disagreeingClosesTheAppAndKeepsAsking() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_disagree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertEquals(0, splash.finishedSplashes)
        assertFalse(AppPreferences.isAgreementAccepted(splash))
    }

    @Test
    fun theUserAgreementLinkOpensItsPage() {
        launch()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message)
        val text = message.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "《用户协议》" }
        link.onClick(message)

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, started.component!!.className)
        assertEquals(WebPageFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        val page = started.getBundleExtra(FragmentContainerActivity.FRAGMENT_ARGS)!!
        assertTrue(page.toString(), page.keySet().any { page.get(it) == AgreementUtil.getUserAgreementUrl() })
        assertTrue(page.keySet().any { page.get(it) == "《用户协议》" })
    }
}
