package com.zalveria.szdq.module.set

import android.view.View
import app.local.prefs.AppPreferences
import app.net.MainApiProvider
import app.network.NetworkClient
import com.welsalia.common.AppHolder
import com.welsalia.common.data.bean.User
import com.zalveria.szdq.module.set.accout.AccoutManageViewModel
import com.zalveria.szdq.module.set.feedback.FeedbackViewModel
import com.zalveria.szdq.utils.MyModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The settings page's jobs through its view models: switches, sign-out, feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class SettingsJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun koin() {
        startKoin { modules(module { single { NetworkClient.moshi } }) }
    }

    @After
    fun stop() {
        stopKoin()
        StubServer.stop()
        AppPreferences.clearUser(app)
    }

    @Test
    fun vibrationSwitchIsKeptAndDrivesTheTouchVibration() {
        val viewModel = SettingViewModel(app)
        assertEquals(false, viewModel.vibration.value)
        viewModel.toggleVibration()
        assertEquals(true, viewModel.vibration.value)
        assertTrue(AppPreferences.getPreferences(app).getBoolean("is_vibration", false))
        assertEquals(true, MyModule.loadingState.value)
        viewModel.toggleVibration()
        assertFalse(AppPreferences.getPreferences(app).getBoolean("is_vibration", true))
        assertEquals(false, MyModule.loadingState.value)
    }

    @Test
    fun musicSwitchIsKept() {
        val viewModel = SettingViewModel(app)
        viewModel.toggleBgMusic()
        assertEquals(false, viewModel.bgMusic.value)
        assertFalse(AppPreferences.getPreferences(app).getBoolean("is_play_bg_music", true))
    }

    @Test
    fun signingOutShowsOnTheSettingsPageOnReturn() {
        AppPreferences.saveUser(app, User(nickName = "小满"))
        val settings = SettingViewModel(app)
        val account = AccoutManageViewModel(app)
        assertEquals("小满", account.user.value?.nickName)
        assertEquals("小满", settings.user.value?.nickName)

        account.logout()
        assertNull(account.user.value)
        assertNull(AppHolder.getUser(app))
        settings.refreshUser()
        assertNull(settings.user.value)
    }

    @Test
    fun feedbackNeedsContentAndReachesTheServer() {
        StubServer.start()
        StubServer.clearFeedbacks()
        val viewModel = FeedbackViewModel(app, MainApiProvider().createMainApi())
        var closed = false
        viewModel.setListener(object : FeedbackViewModel.OnSubmitListener {
            override fun onSubmitSuccess() {
                closed = true
            }
        })

        viewModel.submit(View(app))
        assertEquals("您的心思我猜不到哦，请直接吩咐吧~", ShadowToast.getTextOfLatestToast())

        viewModel.content.value = "希望多一些贴纸"
        viewModel.contact.value = "qq 10001"
        viewModel.submit(View(app))
        idleUntil { closed }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        val kept = StubServer.feedbacks().single()
        assertEquals("希望多一些贴纸", kept.get("content").asString)
        assertEquals("qq 10001", kept.get("contactWay").asString)
    }

    @Test
    fun feedbackThatCannotBeSentSaysSo() {
        StubServer.start()
        val viewModel = FeedbackViewModel(app, MainApiProvider().createMainApi())
        StubServer.stop()
        viewModel.content.value = "打不开了"
        viewModel.submit(View(app))
        idleUntil { ShadowToast.getTextOfLatestToast() == "提交失败，请稍后再试" }
    }
}
