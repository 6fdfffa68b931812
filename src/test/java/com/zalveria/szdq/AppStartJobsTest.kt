package com.zalveria.szdq

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Looper
import android.os.Parcel
import app.network.NetworkClient
import com.welsalia.common.AhzyApplication
import com.welsalia.common.net.AhzyApi
import com.welsalia.retry.RetryManager
import com.welsalia.retry.db.RetryDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import log.upload.LogFileManager
import log.upload.LogWriter
import logcollect.LogCollector
import network.AhzyNetworkConfig
import network.NetTestApp
import oaid.provider.HelperOaidProvider
import oaid.provider.InitializingOaidProvider
import oaid.provider.NubiaIdProvider
import oaid.provider.ProxyOaidProvider
import oaid.provider.SamsungOaidProvider
import oaid.provider.SdkOaidProvider
import oaid.provider.VendorOaidProvider
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import stubserver.StubServer

/**
 * The jobs App.onCreate starts: the OAID read, the log file and its upload, the retry queue.
 * App cannot load yet (app.di's view models are not all built), so each test makes the same calls
 * App makes, on an AhzyApplication.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class AppStartJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as AhzyApplication

    @After
    fun stop() {
        stopKoin()
        StubServer.stop()
    }

    @Test
    fun oaidIsReadOffTheMainThreadIntoTheApplication() {
        // A Samsung device whose id service answers; its answer comes on the main thread.
        ShadowBuild.setManufacturer("samsung")
        val component = ComponentName(
            "com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService")
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply!!.writeNoException()
                reply.writeString("samsung-oaid")
                return true
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, service)

        // App.onCreate: thread { oaid = readOaid() }
        val reader = thread {
            app.oaid = when (Build.MANUFACTURER.lowercase()) {
                "nubia" -> NubiaIdProvider().getOaid(app)
                "samsung" -> SamsungOaidProvider().getOaid(app)
                else -> listOf(HelperOaidProvider(), InitializingOaidProvider(), ProxyOaidProvider(), VendorOaidProvider(), SdkOaidProvider())
                    .firstNotNullOfOrNull { it.getOaid(app) }
            }
        }
        while (reader.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            reader.join(10)
        }

        assertEquals("samsung-oaid", app.oaid)
    }

    @Test
    fun finishedDaysLogIsUploadedAndDeleted() {
        StubServer.start()
        startKoin {
            androidContext(app)
            modules(module { single { NetworkClient.moshi }; single<AhzyApi> { AhzyNetworkConfig().api } })
        }
        val uploaded = StubServer.logs().size
        val dir = File(app.filesDir, "log").apply { mkdirs() }
        File(dir, "20200101.log").writeText("H, older\n")
        File(dir, "20200102.log").writeText("H, java.lang.IllegalStateException\n")
        val today = SimpleDateFormat("yyyyMMdd").format(Date()) + ".log"

        // App.onCreate
        val logDir = File(app.filesDir, "log").path
        LogWriter.setConfig(logDir, SimpleDateFormat("yyyyMMdd").format(Date()) + ".log", "${Build.MODEL} ${app.getVersionCode()}")
        LogWriter.log("today")
        LogFileManager(logDir, LogCollector { json ->
            runBlocking { app.get<AhzyApi>().uploadLog(RequestBody.create(MediaType.parse("application/json"), json)) }
            true
        }).startUpload()

        val deadline = System.currentTimeMillis() + 10_000
        while (dir.list()!!.size > 1 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf(today), dir.list()!!.toList())
        assertEquals("${Build.MODEL} 1, today\n", File(dir, today).readText())
        val log = StubServer.logs().drop(uploaded).single()
        assertEquals("id", log.get("type").asString)
        assertEquals("H, java.lang.IllegalStateException\n", log.get("error").asString)
    }

    @Test
    fun retryQueueKeepsRequestsOnceTheAppStartedIt() {
        // App.onCreate
        RetryManager.init(app, 60_000)

        RetryManager.addRetryData("order-42", "app-start", retryAction = object : RetryManager.RetryAction {
            override suspend fun retry(data: String?) = false
        })
        val dao = RetryDatabase.getInstance(app).retryDao()
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { dao.getAll() }.none { it.tag == "app-start" } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(runBlocking { dao.getAll() }.any { it.tag == "app-start" && it.data == "order-42" })
    }
}
