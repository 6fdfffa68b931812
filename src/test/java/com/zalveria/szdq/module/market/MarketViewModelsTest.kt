package com.zalveria.szdq.module.market

import android.os.Bundle
import android.os.Looper
import com.welsalia.base.arch.PageStateType
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.module.market.list.MBackdropListViewModel
import com.zalveria.szdq.module.market.list.MBrushListViewModel
import com.zalveria.szdq.module.market.list.MCoverListViewModel
import com.zalveria.szdq.module.market.list.MPasterListViewModel
import com.zalveria.szdq.module.market.list.emote2.Emote2ListViewModel
import com.zalveria.szdq.net.MainApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * The market's lists as their view models load them: the first-level types from the server
 * stand-in, each type's groups and resources, the built-in covers and the emotes of the asset.
 * The market calls return raw bodies, so a plain Retrofit client of MainApi reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MarketViewModelsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var mainApi: MainApi

    @Before
    fun startServer() {
        mainApi = Retrofit.Builder().baseUrl(StubServer.start()).build().create(MainApi::class.java)
    }

    @After
    fun stopServer() = StubServer.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun typeId(id: Long) = Bundle().apply { putLong("intent_market_type_id", id) }

    @Test
    fun marketTabReadsTheFirstLevelTypes() {
        val viewModel = MarketManageViewModel(app, mainApi)
        var loaded = false
        viewModel.registerCallback(object : MarketManageViewModel.ClassifyCallback {
            override fun onError() {}
            override fun onDataLoaded() { loaded = true }
        })
        viewModel.refresh()
        idleUntil { loaded }
        assertEquals(listOf("背景", "画笔", "贴纸", "封面"), viewModel.titles)
        assertEquals(listOf(1L, 2L, 3L, 4L), viewModel.classifyTypes?.map { it.id })
    }

    @Test
    fun marketTabFailureReachesOnErrorAndTheErrorState() {
        StubServer.stop()
        val viewModel = MarketManageViewModel(app, mainApi)
        var failed = false
        viewModel.registerCallback(object : MarketManageViewModel.ClassifyCallback {
            override fun onError() { failed = true }
            override fun onDataLoaded() {}
        })
        viewModel.refresh()
        idleUntil { failed }
        idleUntil { viewModel.pageState.value?.type == PageStateType.ERROR }
        assertTrue(viewModel.titles.isEmpty())
    }

    @Test
    fun stickerGroupsComeWithTheirStickersAllSelected() {
        val viewModel = MPasterListViewModel(app, mainApi, typeId(3))
        var done = false
        viewModel.setListenerCallback(object : MPasterListViewModel.ResultCallback {
            override fun onError() {}
            override fun onSuccess() { done = true }
        })
        viewModel.loadClassifyTypes()
        idleUntil { done }
        val groups = viewModel.classifyTypes!!
        assertEquals(listOf("形状", "心情"), groups.map { it.label })
        assertEquals(listOf(4, 3), groups.map { it.appResourceVoList!!.size })
        assertTrue(groups.all { it.selected })
    }

    @Test
    fun backdropGroupsComeWithTheirImages() {
        val viewModel = MBackdropListViewModel(app, mainApi, typeId(1))
        viewModel.refresh()
        idleUntil { viewModel.itemsLiveData.value != null }
        val groups = viewModel.itemsLiveData.value!!
        assertEquals(listOf("纯色", "清新"), groups.map { it.label })
        assertEquals(listOf("蓝色信纸", "粉色信纸", "黄色信纸"), groups[0].appResourceVoList!!.map { it.name })
    }

    @Test
    fun brushTypesThenTheResourcesOfTheChosenType() {
        val viewModel = MBrushListViewModel(app, mainApi, typeId(2))
        val states = mutableListOf<Int>()
        viewModel.setStateListener(object : MBrushListViewModel.StateListener {
            override fun onError() {}
            override fun onStateChanged(type: Int) { states += type }
        })
        viewModel.loadClassTypes()
        idleUntil { states == listOf(2, 1) }
        assertEquals(listOf("图案", "胶带"), viewModel.classTypes!!.map { it.label })
        assertEquals(listOf(true, false), viewModel.classTypes!!.map { it.selected })
        assertEquals(listOf("彩色几何", "暖色几何"), viewModel.resources!!.map { it.name })

        viewModel.loadResources(viewModel.classTypes!![1].id)
        idleUntil { states.size == 3 }
        assertEquals(listOf("橙色胶带", "蓝色胶带", "粉色胶带"), viewModel.resources!!.map { it.name })
    }

    @Test
    fun coverListHoldsTheSixBuiltInCovers() {
        val viewModel = MCoverListViewModel(app, mainApi, typeId(4))
        viewModel.refresh()
        idleUntil { viewModel.itemsLiveData.value != null }
        val covers: List<ResourcesItemModel> = viewModel.itemsLiveData.value!!
        assertEquals((1..6).map { "ic_hand_account_0$it" }, covers.map { it.url })
    }

    @Test
    fun emoteGroupsComeFromTheAsset() {
        val groups = (0..2).map { type ->
            val viewModel = Emote2ListViewModel(app, Bundle().apply { putInt("emote_type", type) })
            viewModel.refresh()
            idleUntil { viewModel.itemsLiveData.value != null }
            viewModel.itemsLiveData.value!!.map { it.text }
        }
        assertTrue(groups.all { it.isNotEmpty() })
        assertEquals(3, groups.distinct().size)
    }
}
