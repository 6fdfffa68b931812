/*
 * Sets up the app's shared services when the process starts. onCreate starts Koin first, since
 * onAgreementAccepted resolves AhzyApi through it. It then opens the books database and
 * StatisticsManager, points LogWriter at the day's file, wraps the crash handler and starts
 * RetryManager. Reading the OAID and uploading logs wait for the agreement, which is either
 * already accepted at start or arrives later through a call to onAgreementAccepted.
 */
package com.zalveria.szdq

import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import app.di.AppModules
import app.di.ViewModelModule
import app.local.prefs.AppPreferences
import com.welsalia.common.AhzyApplication
import com.welsalia.common.net.AhzyApi
import com.welsalia.retry.RetryManager
import com.welsalia.statistics.StatisticsManager
import com.zalveria.szdq.db.HandAccoutDataBase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import log.upload.LogFileManager
import log.upload.LogWriter
import logcollect.LogCollector
import oaid.provider.HelperOaidProvider
import oaid.provider.InitializingOaidProvider
import oaid.provider.NubiaIdProvider
import oaid.provider.ProxyOaidProvider
import oaid.provider.SamsungOaidProvider
import oaid.provider.SdkOaidProvider
import oaid.provider.VendorOaidProvider
import okhttp3.MediaType
import okhttp3.RequestBody
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The app's Application: tells the maker's libraries the app's parameters, opens the books
 * database and the statistics store, and starts Koin with the view models
 * and the network services (MainApi, AhzyApi, Moshi). It writes the day's log file
 * (files/log/yyyyMMdd.log), uncaught exceptions included, and starts the retry queue; once the
 * user has agreed to the privacy policy it reads the device's OAID off the main thread and hands
 * the newest finished log to the maker's server. Open for the tests' TestApp, which first
 * clears what one test process keeps from the app before (Koin, the database).
 */
open class App : AhzyApplication() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(module(moduleDeclaration = ViewModelModule), AppModules.networkModule)
        }
        HandAccoutDataBase.init(this)
        StatisticsManager.init(this)
        // The file name is fixed from the date at start, so a process that runs past midnight
        // keeps writing to the start day's file. The last argument joins the device model and the
        // version code.
        LogWriter.setConfig(File(filesDir, "log").path, SimpleDateFormat("yyyyMMdd").format(Date()) + ".log", "${Build.MODEL} ${getVersionCode()}")
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // LogWriter records the throwable first. The earlier handler then still gets the crash, so
        // the usual crash handling goes on.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> LogWriter.logThrowable(e); previousHandler?.uncaughtException(t, e) }
        if (AppPreferences.isAgreementAccepted(this)) onAgreementAccepted()
        RetryManager.init(this, 60_000)
    }

    /** Reads the OAID and uploads the finished days' log, once the user has agreed to the privacy policy. */
    override fun onAgreementAccepted() {
        // readOaid may block, so it runs on its own thread, and oaid is written from that thread.
        thread { oaid = readOaid() }
        LogFileManager(LogWriter.logDir, LogCollector { json ->
            runBlocking { get<AhzyApi>().uploadLog(RequestBody.create(MediaType.parse("application/json"), json)) }
            true
        }).startUpload()
    }

    /** Nubia's and Samsung's own id services on their devices, else the first device SDK that answers. May block. */
    private fun readOaid(): String? = when (Build.MANUFACTURER.lowercase()) {
        "nubia" -> NubiaIdProvider().getOaid(this)
        "samsung" -> SamsungOaidProvider().getOaid(this)
        else -> listOf(HelperOaidProvider(), InitializingOaidProvider(), ProxyOaidProvider(), VendorOaidProvider(), SdkOaidProvider())
            .firstNotNullOfOrNull { it.getOaid(this) }
    }

    /**
     * The infix and binds tighter than !=, so this reads as (flags and FLAG_DEBUGGABLE) != 0.
     */
    override fun isDebug() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun getAppId(): String = packageName

    override fun getAppKey() = "szdq"

    /**
     * The long version code holds versionCodeMajor in its upper 32 bits. toInt keeps the lower 32,
     * which are the plain versionCode.
     */
    override fun getVersionCode() =
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()
}
