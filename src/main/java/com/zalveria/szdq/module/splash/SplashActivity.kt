/*
 * Shows a splash screen that gives its base class a layout, a splash ad unit id and further ad
 * configurations, and opens the main tab screen when onSplashFinished is called. While it is
 * shown, a main-scope coroutine raises a rating bar's progress every half second until onDestroy
 * cancels the scope.
 */
package com.zalveria.szdq.module.splash

import android.os.Bundle
import android.widget.RatingBar
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.AdAuditHelper
import com.welsalia.topon.TopOnGlobalCallBack
import com.zalveria.szdq.R
import com.zalveria.szdq.module.main.MainTabActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.StatusBarHelper

class SplashActivity : AhzySplashActivity(), CoroutineScope by MainScope() {

    private val adConfigs = listOf(
        AhzySplashActivity.AdConfig("b6642fee7554fc", TopOnGlobalCallBack.AdType.INTERSTITIAL,
            arrayOf("home_interstitial_ad", "account_book_list_interstitial_ad", "save_bookpage_interstitial_ad")),
        AhzySplashActivity.AdConfig("b6642fee7d41d9", TopOnGlobalCallBack.AdType.REWARD, emptyArray())
    )
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getAdUnitId(): String {
        // The event is reported only when isAdLoaded() is false at the time the id is requested.
        if (!isAdLoaded()) {
            AdAuditHelper.reportEvent("first_splash_ad")
        }
        return "b6642fee6cb367"
    }

    override fun onSplashFinished() {
        // MainTabActivity is started only when isAdLoaded() is false, but this activity finishes
        // in either case.
        if (!isAdLoaded()) {
            MainTabActivity.start(this)
        }
        finish()
    }

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> {
        return adConfigs
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparentStatusBar(this)
        StatusBarHelper.setLightStatusBarMode(this)
        val progressBar = findViewById<RatingBar>(R.id.rb_progress_bar)

        //模拟进度增长
        launch {
            delay(500)
            // The loop has no exit condition and ends only when the scope is cancelled.
            while (true) {
                progressBar.progress += 1
                delay(500)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here ends the progress loop so it stops updating the view of a destroyed
        // activity.
        cancel() // 关键：取消 CoroutineScope，即关闭协程
        super.onDestroy()
    }

}
