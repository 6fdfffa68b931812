package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.network.NetworkClient
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.net.AhzyApi
import java.io.File
import kotlinx.coroutines.runBlocking
import network.AhzyNetworkConfig
import network.NetTestApp
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Settings' "check update": the server stand-in's version against the app's, then the download. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class CheckAppUpdateTest {

    private val app = RuntimeEnvironment.getApplication() as NetTestApp
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        StubServer.start()
        stopKoin()
        startKoin {
            androidContext(app as Application)
            modules(module {
                single { NetworkClient.moshi }
                single<AhzyApi> { AhzyNetworkConfig().api }
            })
        }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        StubServer.stop()
    }

    @Test
    fun sameVersionSaysItIsCurrent() {
        app.appVersionCode = 2
        runBlocking { AppHolder.checkAppUpdate(activity, true) }
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun newerVersionOpensTheDialogWhichDownloadsAndInstalls() {
        app.appVersionCode = 1
        runBlocking { AppHolder.checkAppUpdate(activity, true) }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is UpdateDialog && dialog.isShowing)
        assertEquals("1. 修复已知问题\n2. 优化使用体验", dialog.findViewById<TextView>(R.id.updateContent).text.toString())

        dialog.findViewById<TextView>(R.id.updateConfirm).performClick()
        var install: Intent? = null
        repeat(500) {
            if (install != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            install = shadowOf(app).nextStartedActivity
            if (install == null) Thread.sleep(10)
        }
        assertNotNull(install)
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        val apk = File(install!!.data!!.path!!)
        assertEquals("2.apk", apk.name)
        assertArrayEquals(File("stubs/stubserver/data/app/szdq-2.apk").readBytes(), apk.readBytes())
        assertTrue(!dialog.isShowing)
    }
}
