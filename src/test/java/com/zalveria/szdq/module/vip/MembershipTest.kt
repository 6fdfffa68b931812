package com.zalveria.szdq.module.vip

import android.app.Activity
import android.os.Bundle
import app.network.NetworkClient
import com.alipay.sdk.app.PayTask
import com.welsalia.common.AppHolder
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.net.AhzyApi
import com.zalveria.szdq.module.set.SettingsTestApp
import com.zalveria.szdq.module.set.idleUntil
import network.AhzyNetworkConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The membership page's view model: goods from the server, selecting one, paying; membership stays the server's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class MembershipTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: MemberViewModel

    @Before
    fun setUp() {
        StubServer.start()
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module { single { NetworkClient.moshi }; single<AhzyApi> { AhzyNetworkConfig().api } })
        }
        viewModel = MemberViewModel(app, Bundle())
        viewModel.payValue.observeForever {}
        viewModel.loadData()
        idleUntil { viewModel.goodList.value != null }
    }

    @After
    fun stop() {
        PayTask.setTestResultStatus(null)
        stopKoin()
        StubServer.stop()
    }

    /** As the goods list's item click does. */
    private fun select(good: GoodInfoWrap) {
        viewModel.selectedGood().value?.select?.set(false)
        viewModel.selectedGood().value = good
        good.select.set(true)
    }

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theServersGoodsAreOfferedAndOneIsSelected() {
        val goods = viewModel.goodList.value!!
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), goods.map { it.goodInfo.name })
        assertTrue(goods[0].select.get())
        assertEquals(25.0, viewModel.payValue.value)
        select(goods[1])
        assertFalse(goods[0].select.get())
        assertEquals(68.0, viewModel.payValue.value)
    }

    @Test
    fun anUnpaidAnswerShowsTheFailureAndMembershipStaysOff() {
        select(viewModel.goodList.value!![2])
        viewModel.pay(activity())
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("支付失败") == true }
        assertFalse(AppHolder.isVip(app))
    }

    @Test
    fun evenAPaidAnswerLeavesMembershipToTheServer() {
        PayTask.setTestResultStatus("9000")
        viewModel.pay(activity())
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("查询会员失败") == true }
        assertTrue(ShadowToast.shownToastCount() >= 2)
        assertFalse(AppHolder.isVip(app))
    }
}
