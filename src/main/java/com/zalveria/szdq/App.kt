package com.zalveria.szdq

import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import app.di.AppModules
import app.di.ViewModelModule
import app.placeholder.TopOnCallbackHolder
import com.anythink.core.api.ATAdInfo
import com.welsalia.common.AhzyApplication
import com.welsalia.statistics.StatisticsManager
import com.welsalia.statistics.db.entity.StatisticsEntity
import com.welsalia.topon.TopOnGlobalCallBack
import com.zalveria.szdq.db.HandAccoutDataBase
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The app's Application: tells the maker's libraries the app's parameters, opens the books
 * database and the statistics store, keeps the ad events, and starts Koin with the view models
 * and the network services (MainApi, AhzyApi, Moshi). Open for the tests' TestApp, which first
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
        TopOnCallbackHolder.globalCallBack = AdEvents
    }

    override fun isDebug() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun getAppId(): String = packageName

    override fun getAppKey() = "szdq"

    override fun getVersionCode() =
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()

    /** Every shown, clicked or rewarded ad becomes a statistics event (name = ad type). */
    private object AdEvents : TopOnGlobalCallBack {
        override fun onShow(type: TopOnGlobalCallBack.AdType, info: ATAdInfo?) = record(type.name, "show")

        override fun onClick(type: TopOnGlobalCallBack.AdType, info: ATAdInfo?) = record(type.name, "click")

        override fun onReward(info: ATAdInfo?) = record(TopOnGlobalCallBack.AdType.REWARD.name, "reward")

        private fun record(type: String, action: String) =
            StatisticsManager.record(StatisticsEntity().also { it.name = "ad_$type"; it.action = action })
    }
}
