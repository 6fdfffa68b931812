/*
 * Checks the work that the application's onCreate starts. Each test prepares files, preferences or
 * services, then calls onCreate again on the running app. The rule [s] gives the server, looper
 * driving through [AppScreens.until], and a launch for the consent step. Tests wait on the app's
 * state rather than on fixed time, except where they check that nothing has happened yet.
 */
package com.zalveria.szdq

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Parcel
import app.local.prefs.AppPreferences
import com.welsalia.retry.RetryManager
import com.welsalia.retry.db.RetryDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import log.upload.LogWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import stubserver.StubServer

/**
 * The jobs App.onCreate starts: the log file with the crash log, the retry queue, and once the user
 * has agreed, the OAID read and the log upload. Each test sets the device up, then runs the app's
 * start again (TestApp restarts Koin and the database).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartJobsTest {

    @get:Rule
    val s = AppScreens()

    /**
     * The rule's application is cast to App to reach oaid and onCreate; the test application must
     * therefore be an App.
     */
    private val app get() = s.app as App

    @Test
    fun oaidIsReadOffTheMainThreadIntoTheApplication() {
        // A Samsung device whose id service answers; its answer comes on the main thread.
        ShadowBuild.setManufacturer("samsung")
        val component = ComponentName(
            "com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService")
        // Answers every transaction, whatever its code, with a success header followed by the
        // string.
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply!!.writeNoException()
                reply.writeString("samsung-oaid")
                return true
            }
        }
        // A bind to an intent with this component now connects to [service].
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, service)
        // Cleared first, so the wait below sees only what this onCreate writes.
        app.oaid = null
        // Consent is stored before onCreate, since the id is read only once the user has agreed.
        AppPreferences.setAgreementAccepted(app)

        app.onCreate()
        s.until("oaid") { app.oaid != null }
        assertEquals("samsung-oaid", app.oaid)
    }

    @Test
    fun finishedDaysLogIsUploadedAndDeletedOnceTheUserAgrees() {
        // Counted first, so logs already on the server from earlier tests are not taken for this
        // test's.
        val uploaded = StubServer.logs().size
        val dir = File(app.filesDir, "log").apply { mkdirs() }
        // Two older day files, one of which holds an exception line. Today's file is deleted so
        // that the write below starts it fresh.
        File(dir, "20200101.log").writeText("H, older\n")
        File(dir, "20200102.log").writeText("H, java.lang.IllegalStateException\n")
        val today = SimpleDateFormat("yyyyMMdd").format(Date()) + ".log"
        File(dir, today).delete()

        app.onCreate()
        LogWriter.log("today")
        // Half a second of real time gives a background upload the chance to run, so a count of 3
        // shows that sending waited for consent.
        Thread.sleep(500)
        assertEquals(3, dir.list()!!.size) // nothing is sent before the consent dialog is answered
        s.launch()
        s.until("upload") { dir.list()!!.size == 1 }
        assertEquals(listOf(today), dir.list()!!.toList())
        // The line written today carries a prefix that starts with the device model.
        assertEquals("${Build.MODEL} 1, today\n", File(dir, today).readText())
        // Only one log is sent: the older file holding the exception, whose text becomes the error
        // field. Both older files are gone.
        val log = StubServer.logs().drop(uploaded).single()
        assertEquals("id", log.get("type").asString)
        assertEquals("H, java.lang.IllegalStateException\n", log.get("error").asString)
    }

    @Test
    fun uncaughtExceptionIsLoggedThenHandedToTheHandlerBefore() {
        // The handler present before the test is kept and put back afterwards, so later tests keep
        // it.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val handed = mutableListOf<Throwable>()
        // Installed before onCreate, so the app's own handler finds this one as the handler that
        // came before it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handed += e }
        app.onCreate()
        // join returns once the thread has died, by which time both handlers have run.
        thread { throw IllegalStateException("crash") }.join()
        Thread.setDefaultUncaughtExceptionHandler(before)
        val today = SimpleDateFormat("yyyyMMdd").format(Date()) + ".log"
        assertTrue(File(app.filesDir, "log/$today").readText().contains("java.lang.IllegalStateException: crash"))
        assertEquals("crash", handed.single().message)
    }

    @Test
    fun retryQueueKeepsRequestsOnceTheAppStartedIt() {
        // The action always reports failure, so the entry stays queued for the check below.
        RetryManager.addRetryData("order-42", "app-start", retryAction = object : RetryManager.RetryAction {
            override suspend fun retry(data: String?) = false
        })
        val dao = RetryDatabase.getInstance(app).retryDao()
        // runBlocking calls the suspending DAO from the test thread; the wait ends once a row with
        // this tag and this data is stored.
        s.until("kept") { runBlocking { dao.getAll() }.any { it.tag == "app-start" && it.data == "order-42" } }
    }
}
